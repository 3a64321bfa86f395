/*
 * The vault home screen. The list always reflects the rows with folder id 0: load runs on start,
 * after the add screen returns RESULT_OK, and after each move-out or delete. Row taps open the
 * file with its lowercased extension. The more button opens MoreActionDialog, whose choices go
 * through remove. The five entries open FileFolderActivity with the folder kind as a number.
 */
package com.zalvavan.basealbum.ui.encrypt;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kathline.librarymovies59.common.FileOpener;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.zalvavan.basealbum.R;
import com.zalvavan.basealbum.dao.VbalDatabaseManager;
import com.zalvavan.basealbum.databinding.ActivityEncryptFileBinding;
import com.zalvavan.basealbum.entitys.EncryptFileEntity;
import com.zalvavan.basealbum.ui.encrypt.adapter.EncryptFileAdapter;
import com.zalvavan.basealbum.ui.media.LocalMediaListActivity;
import com.zalvavan.basealbum.utils.FileUtils;
import com.zalvavan.basealbum.widget.dialog.MoreActionDialog;

import java.io.File;
import java.util.Collections;

/**
 * The vault home: the five folder kinds, the encrypted files that belong to no folder (folder id
 * 0), and an add button that encrypts local videos through LocalMediaListActivity.
 */
public class EncryptFileActivity extends BaseActivity<ActivityEncryptFileBinding, BasePresenter> {
    /** The entries of the folder kinds 1 to 5, in that order. */
    private static final int[] ENTRIES = {R.id.tv_image, R.id.tv_video, R.id.tv_audio, R.id.tv_word, R.id.tv_note};
    private EncryptFileAdapter adapter;

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // The list is reloaded only when the add screen reports RESULT_OK. A cancelled
                    // pick leaves it as it was.
                    load();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_encrypt_file);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("文件保险箱");
        // Starts with a null list. load fills it at the end of initView and after every change.
        adapter = new EncryptFileAdapter(mContext, null, R.layout.vbal_item_medial);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12)));
        binding.rv.setAdapter(adapter);
        load();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener((view, position, item) ->
                FileOpener.getInstance().openFile(item.getFilePath(), item.getFileExtension().toLowerCase(), view));
        adapter.setButtonClickListener((view, position, item) ->
                new MoreActionDialog(mContext, true, new MoreActionDialog.MoreActionListener() {
                    @Override
                    public void onDecode() {
                        remove(item, true);
                    }

                    @Override
                    public void onDelete() {
                        remove(item, false);
                    }
                }).show());
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_add) {
            launcher.launch(new Intent(mContext, LocalMediaListActivity.class));
        }
        // Checked on every click. Index i stands for kind i + 1, so tv_audio at index 2 opens kind
        // 3.
        for (int i = 0; i < ENTRIES.length; i++) {
            if (ENTRIES[i] == id) {
                FileFolderActivity.Companion.start2(mContext, i + 1);
            }
        }
    }

    /**
     * Decode and delete as FolderFilesActivity does them: the file is moved out to the decode
     * folder or deleted, the media store is told, the record goes and the list reloads.
     */
    private void remove(EncryptFileEntity item, boolean decode) {
        if (decode) {
            // The file keeps its original name in the decode folder, for example decode folder +
            // "/clip.mp4".
            String dest = FileUtils.getDecodeBaseFolder() + "/" + item.getOriginalFileName();
            // An existing file at the destination, or a failed move, stops here with a toast. The
            // record and the list stay unchanged.
            if (new File(dest).exists() || !com.blankj.utilcode.util.FileUtils.move(item.getFilePath(), dest)) {
                ToastUtils.showShort("移出失败");
                return;
            }
            // Tells the media store about the new file so gallery apps can find it.
            MediaScannerConnection.scanFile(mContext, new String[]{dest}, null, null);
            ToastUtils.showLong("移出成功，请前往该路径下查找" + FileUtils.getDecodeBaseFolder());
        } else {
            // The media store is told only when the file was actually deleted.
            if (com.blankj.utilcode.util.FileUtils.delete(item.getFilePath())) {
                MediaScannerConnection.scanFile(mContext, new String[]{item.getFilePath()}, null, null);
            }
            ToastUtils.showShort("删除成功");
        }
        // The record is removed only once the file branch has not returned early, so a failed
        // move-out keeps it.
        VbalDatabaseManager.getInstance(mContext).getEncryptFileDao().delete(Collections.singletonList(item));
        load();
    }

    private void load() {
        // Folder id 0 selects the files that belong to no folder.
        adapter.addAllAndClear(VbalDatabaseManager.getInstance(mContext).getEncryptFileDao().queryByFolderId(0));
    }
}
