/*
 * Abstract binding type for a layout with a TitleBar and a FrameLayout container;
 * TitleBarBindingImpl supplies both views.
 */
package app.base.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class TitleBarBinding extends ViewDataBinding {

    public TitleBarBinding(Object obj, View root, int localFieldCount, FrameLayout fragmentContainer, TitleBar titleBar) {
        super(obj, root, localFieldCount);
    }
}
