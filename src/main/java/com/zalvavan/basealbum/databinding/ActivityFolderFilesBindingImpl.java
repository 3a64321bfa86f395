/*
 * Concrete ActivityFolderFilesBinding; it forwards its arguments so the parent does all the
 * lookups.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityFolderFilesBindingImpl extends ActivityFolderFilesBinding {
    public ActivityFolderFilesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
