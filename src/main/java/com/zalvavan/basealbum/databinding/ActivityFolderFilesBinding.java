/*
 * Exposes the folder-files screen's title bar, list, empty text, add button and edit bar, each
 * found by id in the constructor.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvavan.basealbum.R;

public abstract class ActivityFolderFilesBinding extends SimpleViewDataBinding {
    public final VbalIncludeTitlebarBinding include;
    public final RecyclerView rv;
    public final TextView tvDataEmpty;
    public final ImageView ivAdd;
    public final LinearLayout clEdit;

    protected ActivityFolderFilesBinding(Object bindingComponent, View root) {
        // iv_add is passed to the base constructor and also kept as ivAdd, while tv_delete and
        // tv_export are passed but get no field.
        super(bindingComponent, root, R.id.iv_add, R.id.tv_delete, R.id.tv_export);
        include = include(R.id.include);
        rv = find(R.id.rv);
        tvDataEmpty = find(R.id.tv_data_empty);
        ivAdd = find(R.id.iv_add);
        clEdit = find(R.id.cl_edit);
    }
}
