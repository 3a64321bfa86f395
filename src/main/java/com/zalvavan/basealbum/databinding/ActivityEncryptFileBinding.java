/*
 * Exposes the encrypt-file screen's list and its nested title bar binding, each looked up once by
 * id in the constructor.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvavan.basealbum.R;

public abstract class ActivityEncryptFileBinding extends SimpleViewDataBinding {
    public final VbalIncludeTitlebarBinding include;
    public final RecyclerView rv;

    protected ActivityEncryptFileBinding(Object bindingComponent, View root) {
        // The base constructor also receives six ids, tv_image through iv_add, and none of them
        // gets a field.
        super(bindingComponent, root, R.id.tv_image, R.id.tv_video, R.id.tv_audio, R.id.tv_word,
                R.id.tv_note, R.id.iv_add);
        include = include(R.id.include);
        rv = find(R.id.rv);
    }
}
