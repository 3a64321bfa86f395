/*
 * Writes a new note. The title, or the current time when the title is empty, names a .txt file in
 * the app's "note" folder. The content is written there, and the note's path goes back to the
 * caller as the result.
 */
package com.zalvavan.basealbum.ui.note;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.zalvavan.basealbum.R;
import com.zalvavan.basealbum.databinding.ActivityNoteEditBinding;
import com.zalvavan.basealbum.entitys.NoteEntity;

import java.io.File;

/**
 * 新建笔记: 保存 writes the content to a text file named after the title (or the time when there
 * is none) and returns the note under "note" with RESULT_OK.
 */
public class NoteEditActivity extends BaseActivity<ActivityNoteEditBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_note_edit);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("新建笔记");
        binding.include.setTitleRight("保存");
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_title_right) {
            // Trimmed, so a title of only spaces counts as empty and the time is used.
            String title = binding.etTitle.getText().toString().trim();
            // Content is not trimmed and may be empty, which writes an empty file.
            String content = binding.etContent.getText().toString();
            // With no title the name is the current time in milliseconds, for example
            // 1700000000000.txt.
            String name = TextUtils.isEmpty(title) ? String.valueOf(System.currentTimeMillis()) : title;
            // The app-specific external "note" folder. A second note with the same title names the
            // same file.
            File file = new File(getExternalFilesDir("note"), name + ".txt");
            FileIOUtils.writeFileFromString(file, content);
            // The caller reads the saved file's path from the NoteEntity under "note".
            setResult(RESULT_OK, new Intent().putExtra("note", new NoteEntity(file.getAbsolutePath())));
            finish();
        }
    }
}
