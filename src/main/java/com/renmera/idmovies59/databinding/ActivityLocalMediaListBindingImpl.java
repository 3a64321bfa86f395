/*
 * Concrete binding for the local media list layout, built on the vault module's abstract binding
 * so that screens there get the type they expect.
 */
package com.renmera.idmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvavan.basealbum.databinding.ActivityLocalMediaListBinding;

/**
 * The layout activity_local_media_list is the vault's: the merged mapper asks this module first,
 * so its binding is the vault's type.
 */
public class ActivityLocalMediaListBindingImpl extends ActivityLocalMediaListBinding {
    public ActivityLocalMediaListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
