/*
 * Data-binding class for the about screen; it adds nothing to TitleBarBindingImpl and passes the
 * component and root view through.
 */
package com.about.page.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.base.binding.TitleBarBindingImpl;

/**
 * Binding of the about screen (layout activity_about): the title-bar binding.
 */
public class AboutActivityBinding extends TitleBarBindingImpl {

    public AboutActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
