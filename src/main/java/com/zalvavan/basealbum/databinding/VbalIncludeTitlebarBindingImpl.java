/*
 * Concrete VbalIncludeTitlebarBinding; it forwards its arguments so the parent finds the three
 * views.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbalIncludeTitlebarBindingImpl extends VbalIncludeTitlebarBinding {
    public VbalIncludeTitlebarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
