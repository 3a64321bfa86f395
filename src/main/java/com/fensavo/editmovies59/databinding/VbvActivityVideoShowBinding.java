/*
 * Fills the player screen's fields: the title bar bound as include, and the VideoView. It gives no
 * click ids, so clicks can arrive only through the title bar.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.SimpleViewDataBinding;

import com.fensavo.editmovies59.R;
import com.zalvavan.basealbum.databinding.VbalIncludeTitlebarBinding;

public abstract class VbvActivityVideoShowBinding extends SimpleViewDataBinding {
    public final VbalIncludeTitlebarBinding include;
    public final VideoView videoView;

    protected VbvActivityVideoShowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        include = include(R.id.include);
        videoView = find(R.id.video_view);
    }
}
