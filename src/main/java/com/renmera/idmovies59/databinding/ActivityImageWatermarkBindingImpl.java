/*
 * Concrete watermark binding; all lookups happen in the abstract parent's constructor, to which
 * this passes its arguments.
 */
package com.renmera.idmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityImageWatermarkBindingImpl extends ActivityImageWatermarkBinding {
    public ActivityImageWatermarkBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
