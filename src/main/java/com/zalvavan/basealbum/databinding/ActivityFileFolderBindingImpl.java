/*
 * Concrete ActivityFileFolderBinding; it passes its arguments up and the parent finds the views.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityFileFolderBindingImpl extends ActivityFileFolderBinding {
    public ActivityFileFolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
