package com.about.page.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;

import app.base.binding.TitleBarBindingImpl;
import app.base.common.ViewIds;

/**
 * Binding of the about screen (layout activity_about): the title-bar binding, keeping the title bar.
 */
public class AboutActivityBinding extends TitleBarBindingImpl {

    public final TitleBar titleBar;

    public AboutActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = root.findViewById(ViewIds.titleBar);
    }
}
