package com.about.page.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import dshark.app.yingcang.R;

/**
 * Binding of the about screen (layout activity_about): the root LinearLayout and the title bar.
 */
public class AboutActivityBinding extends ViewDataBinding {

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TitleBar titleBar;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the title bar; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.titleBar, 1);
    }

    public AboutActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 must stay one above the highest slot index used.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 2, sViewsWithIds));
    }

    private AboutActivityBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        titleBar = (TitleBar) views[1];
        rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        j();
    }

    @Override
    public void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean k(int index, Object data) {
        // The layout has no variables.
        return true;
    }
}
