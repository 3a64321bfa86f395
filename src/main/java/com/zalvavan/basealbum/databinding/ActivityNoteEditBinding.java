/*
 * Exposes the note editor's title bar and its title and content fields, each found by id in the
 * constructor. No ids go to the base constructor.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.SimpleViewDataBinding;

import com.zalvavan.basealbum.R;

public abstract class ActivityNoteEditBinding extends SimpleViewDataBinding {
    public final VbalIncludeTitlebarBinding include;
    public final EditText etTitle;
    public final EditText etContent;

    protected ActivityNoteEditBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        include = include(R.id.include);
        etTitle = find(R.id.et_title);
        etContent = find(R.id.et_content);
    }
}
