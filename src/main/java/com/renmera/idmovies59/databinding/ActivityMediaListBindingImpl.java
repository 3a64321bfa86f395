/*
 * Concrete media list binding that adds nothing; it only passes the component and root up to the
 * abstract binding.
 */
package com.renmera.idmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMediaListBindingImpl extends ActivityMediaListBinding {
    public ActivityMediaListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
