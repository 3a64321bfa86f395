/*
 * Concrete form of the download binding; it adds nothing, as every view lookup runs in the
 * parent's constructor.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVideoDownloadBindingImpl extends ActivityVideoDownloadBinding {
    public ActivityVideoDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
