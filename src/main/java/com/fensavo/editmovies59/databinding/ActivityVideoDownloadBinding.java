/*
 * Fills the download screen's fields: the title bar as an included binding, then the text field,
 * button, result text and KWebView.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;

import com.fensavo.editmovies59.R;
import com.fensavo.editmovies59.ui.mime.parse.KWebView;
import com.zalvavan.basealbum.databinding.VbalIncludeTitlebarBinding;

public abstract class ActivityVideoDownloadBinding extends SimpleViewDataBinding {
    public final VbalIncludeTitlebarBinding include;
    public final EditText editText;
    public final Button button;
    public final TextView tvResult;
    public final KWebView webView;

    protected ActivityVideoDownloadBinding(Object bindingComponent, View root) {
        // tv_paste and tv_clear have no fields; they get only the listener given to
        // setOnClickListener, so a handler knows them by their view ids alone.
        super(bindingComponent, root, R.id.tv_paste, R.id.tv_clear);
        include = include(R.id.include);
        editText = find(R.id.edit_text);
        button = find(R.id.button);
        tvResult = find(R.id.tv_result);
        webView = find(R.id.web_view);
    }
}
