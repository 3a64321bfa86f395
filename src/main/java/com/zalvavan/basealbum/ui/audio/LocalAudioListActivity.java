/*
 * A picker for local audio files. initView builds a LocalMediaAdapter that is always in edit mode
 * and fills it once MediaFileLoader reports the files with the given extensions. Row taps and
 * select-mark taps both toggle the selection. The confirm button turns that selection into a list
 * of paths for the caller.
 */
package com.zalvavan.basealbum.ui.audio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kathline.librarymovies59.content.ZFileBean;
import com.kathline.librarymovies59.loader.MediaFileLoader;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.zalvavan.basealbum.R;
import com.zalvavan.basealbum.databinding.ActivityLocalAudioListBinding;
import com.zalvavan.basealbum.ui.adapter.LocalMediaAdapter;

import java.util.ArrayList;

/**
 * 本地音频: picks audio files; 确定 returns their paths under "pathList" with RESULT_OK.
 */
public class LocalAudioListActivity extends BaseActivity<ActivityLocalAudioListBinding, BasePresenter> {
    private LocalMediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_audio_list);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("请选择音频");
        binding.include.setTitleRight("确定");
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        // A null list, filled later by the loader. Type 2 makes each row show the name and size
        // rather than a picture.
        adapter = new LocalMediaAdapter(mContext, null, R.layout.vbal_item_local_audio, 2);
        // Edit mode must be on so the select marks show and taps have a visible effect.
        adapter.changeEditStatus(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(adapter);
        // The callback replaces the list and shows the empty view only when no file matched.
        new MediaFileLoader(mContext, data -> {
            adapter.addAllAndClear(data);
            binding.tvDataEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        }).loadFiles(new String[]{"mp3", "aac", "wav", "m4a"});
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Both the row and its select mark call addSelected, so tapping either one toggles the
        // same file.
        adapter.setOnItemClickLitener((view, position, item) -> adapter.addSelected(item));
        adapter.setButtonClickListener((view, position, item) -> adapter.addSelected(item));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_title_right) {
            ArrayList<String> paths = new ArrayList<>();
            for (ZFileBean bean : adapter.getSelectedData()) {
                paths.add(bean.getFilePath());
            }
            // Nothing is returned until at least one file is picked. The screen stays open with a
            // toast.
            if (paths.isEmpty()) {
                ToastUtils.show("请选择音频");
                return;
            }
            // The caller reads the paths from "pathList" in the result Intent.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("pathList", paths));
            finish();
        }
    }
}
