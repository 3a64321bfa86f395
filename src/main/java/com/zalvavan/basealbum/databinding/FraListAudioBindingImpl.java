/*
 * Plain binding for the FraListAudio root: it forwards component and root and exposes no views.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class FraListAudioBindingImpl extends SimpleViewDataBinding {
    public FraListAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
