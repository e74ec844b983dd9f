// Stand-in for the androidx data-binding runtime (not served): maps a layout id to the binding class that
// binds it. a() = collectDependencies, b() = getDataBinder(View), c() = getDataBinder(View[]), d() =
// getLayoutId(tag).
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {

    public abstract List<DataBinderMapper> a();

    public abstract ViewDataBinding b(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId);

    public abstract int d(String tag);
}
