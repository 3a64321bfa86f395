/*
 * Shows the encrypted file records of one folder for one file type, and lets the user add, open,
 * export or delete them. The intent's fileType (1 to 5) picks both the list layout in initView and
 * the picker that open() starts; each picked path becomes a ZFileBean and goes to encryptInFolder
 * with this folder's id. Every change ends in loadFiles(true): after encryption through the
 * presenter callback, and after export or delete through deleteRecord, which first removes the
 * database rows on the io thread. loadFiles(true) rewrites the folder's stored count and sets
 * RESULT_OK, so the launcher passed to start() learns that the folder changed. Edit mode, toggled
 * from the title button, turns item taps into selection and shows the delete and export bar.
 */
package com.zalvavan.basealbum.ui.encrypt;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kathline.librarymovies59.content.ZFileBean;
import com.kathline.librarymovies59.common.FileOpener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvavan.basealbum.R;
import com.zalvavan.basealbum.dao.VbalDatabaseManager;
import com.zalvavan.basealbum.databinding.ActivityFolderFilesBinding;
import com.zalvavan.basealbum.entitys.EncryptFileEntity;
import com.zalvavan.basealbum.entitys.FolderEntity;
import com.zalvavan.basealbum.entitys.NoteEntity;
import com.zalvavan.basealbum.ui.audio.LocalAudioListActivity;
import com.zalvavan.basealbum.ui.encrypt.adapter.FolderFilesAdapter;
import com.zalvavan.basealbum.ui.encrypt.filecrypt.EncryptFilePresenter;
import com.zalvavan.basealbum.ui.media.WordListActivity;
import com.zalvavan.basealbum.ui.note.NoteEditActivity;
import com.zalvavan.basealbum.utils.FileUtils;
import com.renmera.idmovies59.utils.GlideEngine;
import com.zalvavan.basealbum.utils.GlideEngine2;
import com.renmera.idmovies59.utils.VTBStringUtils;
import com.zalvavan.basealbum.widget.dialog.ConfirmDialog;
import com.zalvavan.basealbum.widget.dialog.MoreActionDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件夹内的加密文件列表
 */
public class FolderFilesActivity extends BaseActivity<ActivityFolderFilesBinding, BasePresenter> {
    private String TAG = "EncryptFileFragment";
    private static final String EXTRA_FILE_TYPE = "fileType";
    /**
     * Set once in initView; values 1 to 5 each choose an item layout and a picker, and any other
     * value leaves adapter null, so bindEvent and loadFiles do nothing and open() starts no
     * picker.
     */
    private int fileType;
    /**
     * Id of the shown folder; rows are queried by it, and for encryptInFolder it is cast to int,
     * which keeps only its low 32 bits.
     */
    private long folderId;
    //声明一个适配器对象
    private FolderFilesAdapter adapter;
    /**
     * Loaded once in initView; if no row matches folderId it stays null, and the title, edit icon
     * and add button are not set up.
     */
    private FolderEntity folderEntity;

    /**
     * Receives the paths chosen on the audio and document list screens (fileType 3 and 4) as the
     * "pathList" string list extra; a cancelled result, a missing intent or a missing extra
     * encrypts nothing.
     */
    private ActivityResultLauncher pathListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            List<String> selection =
                                    result.getData().getStringArrayListExtra("pathList");
                            if (selection != null) {
                                ArrayList<ZFileBean> zFileList = new ArrayList<>();
                                for (String path : selection) {
                                    zFileList.add(toZFile(path));
                                }
                                // Each path becomes one ZFileBean, so two chosen paths give a
                                // two-item list that is encrypted into this folder in one call.
                                encryptFilePresenter.encryptInFolder(zFileList, fileType, (int) folderId);
                            }
                        }
                    }
                }
            });

    /**
     * Receives the note written in the note editor (fileType 5) as the serializable "note" extra;
     * only its path is encrypted, wrapped in a one-item list.
     */
    private ActivityResultLauncher noteLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            NoteEntity selection =
                                    (NoteEntity) result.getData().getSerializableExtra("note");
                            encryptFilePresenter.encryptInFolder(java.util.Collections.singletonList(toZFile(selection.getPath())), fileType, (int) folderId);
                        }
                    }
                }
            });
    /**
     * Its callbacks reload the list with changed=true after success and after failure alike.
     */
    private EncryptFilePresenter encryptFilePresenter;

    /**
     * First load, from initView: shows the rows without touching the folder count or the activity
     * result.
     */
    private void loadFiles() {
        loadFiles(false);
    }

    // 按文件类型选择要加密的文件
    private void open() {
        // Each type from 1 to 5 has its own source; any other fileType opens nothing here.
        if (fileType == 1) {
            // Photo album picker capped at 9 items; the path of each returned Photo is encrypted,
            // and an empty result is ignored.
            EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance())
                    .setCount(9)
                    .start(new SelectCallback() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                            if (resultPhotos.size() > 0) {
                                ArrayList<ZFileBean> zFileList = new ArrayList<>();
                                for (Photo photo : resultPhotos) {
                                    zFileList.add(toZFile(photo.path));
                                }
                                encryptFilePresenter.encryptInFolder(zFileList, fileType, (int) folderId);
                            }
                        }
                    });
        } else if (fileType == 2) {
            // Video-only gallery without the camera entry, at most 9 picks, and a video length
            // filter of 60*60 = 3600 seconds; getPictureSelectorPath turns each LocalMedia into
            // the file path that is wrapped.
            PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofVideo())
                    .setFilterVideoMaxSecond(60 * 60)
                    .setSelectionMode(2)
                    .setMaxSelectNum(9)
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine2.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // 结果回调
                            List<ZFileBean> zFileList = new ArrayList<>();
                            for (LocalMedia media : result) {
                                String path = VTBStringUtils.getPictureSelectorPath(mContext, media);
                                zFileList.add(toZFile(path));
                            }
                            // Unlike the photo branch there is no size check here, so an empty
                            // result still calls encryptInFolder, with an empty list.
                            encryptFilePresenter.encryptInFolder(zFileList, fileType, (int) folderId);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else if (fileType == 3) {
            // Audio and document picks return through pathListLauncher; the note returns through
            // noteLauncher below.
            pathListLauncher.launch(new Intent(mContext, LocalAudioListActivity.class));
        } else if (fileType == 4) {
            pathListLauncher.launch(new Intent(mContext, WordListActivity.class));
        } else if (fileType == 5) {
            noteLauncher.launch(new Intent(mContext, NoteEditActivity.class));
        }
    }

    private void requestPersmissions() {
        // Asks for read and write external storage; open() runs only when the callback reports
        // granted, otherwise a toast asks for the permission and no picker opens.
        PermissionUtils.requestPermissions(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            open();
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 打开文件夹内的加密文件列表
     *
     * @param fileType 加密文件类型
     * @param folderId 文件夹id
     */
    public static void start(Context context, int fileType, long folderId, ActivityResultLauncher<Intent> launcher) {
        // The caller's launcher receives RESULT_OK only if loadFiles(true) ran before this screen
        // closed, that is after an encryption, an export or a delete.
        Intent intent = new Intent(context, FolderFilesActivity.class);
        intent.putExtra(EXTRA_FILE_TYPE, fileType);
        intent.putExtra("folderId", folderId);
        launcher.launch(intent);
    }

    /**
     * Wraps the path without checking that it exists; the presenter gets whatever File the path
     * names.
     */
    private ZFileBean toZFile(String path) {
        return new ZFileBean(new File(path));
    }

    @Override
    public void bindEvent() {
        // A single handler serves all bound clicks; onClickCallback tells the views apart by id.
        binding.setOnClickListener(this::onClickCallback);
        // Listeners are attached only when an adapter exists, which initView creates just for
        // fileType 1 to 5.
        if (adapter != null) {
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<EncryptFileEntity>() {
                @Override
                public void onItemClick(View view, int position, EncryptFileEntity item) {
                    // Outside edit mode a tap opens the stored file with its lower-cased
                    // extension; in edit mode the same tap passes the item to addSelected instead.
                    if (!adapter.isEdit()) {
                        FileOpener.getInstance().openFile(item.getFilePath(), item.getFileExtension().toLowerCase(), view);
                    } else {
                        adapter.addSelected(item);
                    }
                }
            });
            adapter.setButtonClickListener(new BaseRecylerAdapter.OnButtonClickListener<EncryptFileEntity>() {
                @Override
                public void onButtonClick(View view, int position, EncryptFileEntity item) {
                    // The more button opens a decode/delete menu for this one item; the select
                    // button goes to addSelected, like a tap in edit mode.
                    if (view.getId() == R.id.iv_more) {
                        new MoreActionDialog(mContext, true, new MoreActionDialog.MoreActionListener() {
                            @Override
                            public void onDecode() {
                                // Wrapping the single item in a list lets the menu reuse the same
                                // list-based decode and delete as the bulk buttons.
                                List<EncryptFileEntity> temp = new ArrayList<>();
                                temp.add(item);
                                decode(temp);
                            }

                            @Override
                            public void onDelete() {
                                List<EncryptFileEntity> temp = new ArrayList<>();
                                temp.add(item);
                                delete(temp);
                            }
                        }).show();
                    } else if (view.getId() == R.id.iv_select) {
                        adapter.addSelected(item);
                    }
                }
            });
        }
    }

    /**
     * Keeps the title icon and bottom bar in step with the adapter mode: true shows the close icon
     * and the delete/export bar, false shows the edit icon and hides the bar.
     */
    public void changeEditStatus(boolean edit) {
        adapter.changeEditStatus(edit);
        binding.include.ivTitleRight.setImageResource(edit ? R.mipmap.vbal_ic_folder_files_edit_close : R.mipmap.vbal_ic_folder_files_edit);
        binding.clEdit.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on the main thread. Each file is moved into the decode folder under its original name,
     * unless a file of that name is there already, and the destination is then scanned so the
     * media store picks it up.
     */
    public void decode(List<EncryptFileEntity> datas) {
        String desFolder = FileUtils.getDecodeBaseFolder();
        List<EncryptFileEntity> moved = new ArrayList<>();
        for (EncryptFileEntity file : datas) {
            // A record whose original name is a.jpg goes to the decode folder as a.jpg; if two
            // records in one call share that name, the second finds the first already there and is
            // skipped.
            String dest = desFolder + "/" + file.getOriginalFileName();
            //移动文件到解密目录, 不覆盖已有的同名文件
            if (new File(dest).exists() || !com.blankj.utilcode.util.FileUtils.move(file.getFilePath(), dest)) {
                continue;
            }
            moved.add(file);
            MediaScannerConnection.scanFile(mContext, new String[]{dest}, null, null);
        }
        // Only the records of the moved files go to deleteRecord: a file that could not be moved
        // stays in the vault with its record. move=true makes the completion toast show the
        // decode folder path, when every file moved.
        if (moved.size() < datas.size()) {
            ToastUtils.showShort("移出失败");
        }
        // Example: 3 chosen and 2 moved gives the failure toast, then deleteRecord with those 2
        // records and move=false, so no path toast follows.
        deleteRecord(moved, moved.size() == datas.size());
    }

    /**
     * Deletes each file and scans only the paths whose delete succeeded, so the media store drops
     * them; the records of all entries are then removed whether or not their file went away, and
     * the success toast shows at once, before the database work ends.
     */
    public void delete(List<EncryptFileEntity> datas) {
        for (EncryptFileEntity file : datas) {
            if (com.blankj.utilcode.util.FileUtils.delete(file.getFilePath())) {
                MediaScannerConnection.scanFile(mContext, new String[]{file.getFilePath()}, null, null);
            }
        }
        deleteRecord(datas, false);
        ToastUtils.showShort("删除成功");
    }

    /**
     * Removes the rows on the io thread; on the main thread it then hides the loading dialog,
     * shows the decode folder path when move is true, and reloads with changed=true so the folder
     * count and result follow.
     */
    public void deleteRecord(List<EncryptFileEntity> datas, boolean move) {
        Observable.create((ObservableOnSubscribe<List<EncryptFileEntity>>) emitter -> {
                    VbalDatabaseManager.getInstance(mContext).getEncryptFileDao().delete(datas);
                    // The emitter only completes and never emits, so onNext is never called; an
                    // exception from the delete reaches onError, which does nothing, and the list
                    // is then not reloaded.
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<EncryptFileEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<EncryptFileEntity> entities) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                        if (move) {
                            // The toast names the decode folder itself, not each moved file.
                            ToastUtils.showLong("移出成功，请前往该路径下查找" + FileUtils.getDecodeBaseFolder());
                        }
                        loadFiles(true);
                    }
                });
    }

    public List<EncryptFileEntity> getSelectedData() {
        return adapter.getSelected();
    }

    @Override
    public void initView() {
        // These keys must stay equal to the ones written in start(): EXTRA_FILE_TYPE is
        // "fileType". The defaults 0 and -1 mean no layout is chosen and no folder is loaded.
        fileType = getIntent().getIntExtra("fileType", 0);
        folderId = getIntent().getLongExtra("folderId", -1);

        // Type 1 uses a two-column grid with 12dp gaps; types 2 to 5 use a vertical list with 12dp
        // padding and differ only in item layout.
        if (fileType == 1) {
            // The adapter starts without data; loadFiles fills it later through addAllAndClear.
            adapter = new FolderFilesAdapter(mContext, null, R.layout.vbal_item_media_video3, fileType);
            //设置Grid管理器
            binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
            //设置间距
            int space = SizeUtils.dp2px(12);
            binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, space, false));
            binding.rv.setAdapter(adapter);
        } else if (fileType == 2) {
            adapter = new FolderFilesAdapter(mContext, null, R.layout.vbal_item_media_video, fileType);
            //设置线性管理器
            binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
            //设置间距
            int space = SizeUtils.dp2px(12);
            binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, space));
            binding.rv.setAdapter(adapter);
        } else if (fileType == 3) {
            adapter = new FolderFilesAdapter(mContext, null, R.layout.vbal_item_media_audio, fileType);
            //设置线性管理器
            binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
            //设置间距
            int space = SizeUtils.dp2px(12);
            binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, space));
            binding.rv.setAdapter(adapter);
        } else if (fileType == 4) {
            adapter = new FolderFilesAdapter(mContext, null, R.layout.vbal_item_word, fileType);
            //设置线性管理器
            binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
            //设置间距
            int space = SizeUtils.dp2px(12);
            binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, space));
            binding.rv.setAdapter(adapter);
        } else if (fileType == 5) {
            adapter = new FolderFilesAdapter(mContext, null, R.layout.vbal_item_note, fileType);
            //设置线性管理器
            binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
            //设置间距
            int space = SizeUtils.dp2px(12);
            binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, space));
            binding.rv.setAdapter(adapter);
        }

        // The add button and edit icon are set up only when the folder row exists; if it doesn't,
        // they keep their layout state and nothing is loaded.
        if (folderId > 0) {
            folderEntity = VbalDatabaseManager.getInstance(getApplicationContext()).getFolderEntityDao().queryById(folderId);
            if (folderEntity != null) {
                binding.include.setTitleStr(folderEntity.getFolderName());
                binding.include.ivTitleRight.setImageResource(R.mipmap.vbal_ic_folder_files_edit);
                binding.ivAdd.setVisibility(View.VISIBLE);
                loadFiles();
            }
        }

        // The presenter is created after the first loadFiles(). That call does not use it, and
        // open() can only be reached from a later click.
        encryptFilePresenter = new EncryptFilePresenter(this, new EncryptFilePresenter.EncryptCallback() {
            @Override
            public void onSuccess(List<ZFileBean> fileEntityList) {
                // The reload with changed=true rewrites the folder count and sets RESULT_OK for
                // the caller.
                com.viterbi.common.utils.ToastUtils.show("加密成功");
                loadFiles(true);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // Files that were moved before the failure are in the vault: they are listed.
                com.viterbi.common.utils.ToastUtils.show("加密失败");
                loadFiles(true);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            // Closing keeps any RESULT_OK already set by an earlier loadFiles(true).
            finish();
        } else if (view.getId() == R.id.iv_title_right) {
            // Toggles from the adapter's current mode, so repeated taps alternate between edit and
            // normal.
            changeEditStatus(!adapter.isEdit());
        } else if (view.getId() == R.id.tv_delete) {
            // A copy taken at click time, so changeEditStatus(false) or any later change to the
            // adapter's selection can't alter the list handed to delete.
            List<EncryptFileEntity> checked = new ArrayList<>(adapter.getSelected());
            // With nothing selected, no dialog appears and nothing is deleted.
            if (checked.size() > 0) {
                new ConfirmDialog(mContext, "删除", "是否删除文件", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        binding.clEdit.setVisibility(View.GONE);
                        changeEditStatus(false);
                        delete(checked);
                    }
                }).show();
            }
        } else if (view.getId() == R.id.tv_export) {
            // Same snapshot and empty check as for delete; confirming exports the copy through
            // decode.
            List<EncryptFileEntity> checked = new ArrayList<>(adapter.getSelected());
            if (checked.size() > 0) {
                new ConfirmDialog(mContext, "解密", "是否导出至手机", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        binding.clEdit.setVisibility(View.GONE);
                        changeEditStatus(false);
                        decode(checked);
                    }
                }).show();
            }
        } else if (view.getId() == R.id.iv_add) {
            // Adding always goes through the permission request before any picker opens.
            requestPersmissions();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers activity_folder_files as the data-binding layout behind the binding field.
        setDataBindingLayout(R.layout.activity_folder_files);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void selectAll() {
        adapter.selectAll();
    }

    /**
     * Loads this folder's records on the io thread and shows them on the main thread. With changed
     * true it also stores the record count on the folder and marks the result RESULT_OK. Without
     * an adapter (fileType outside 1 to 5) nothing is loaded.
     */
    private void loadFiles(boolean changed) {
        if (adapter == null) return;
        Observable.create((ObservableOnSubscribe<List<EncryptFileEntity>>) emitter -> {
                    // Rows are read by folderId; a folder with no rows yields an empty list, which
                    // shows the empty text and hides the edit button.
                    List<EncryptFileEntity> records = VbalDatabaseManager.getInstance(getApplicationContext()).getEncryptFileDao().queryByFolderId(folderId);
                    if (changed) {
                        //更新文件夹文件数量
                        FolderEntity folder = VbalDatabaseManager.getInstance(getApplicationContext()).getFolderEntityDao().queryById(folderId);
                        // The stored count is the number of rows just read: adding 3 files to a
                        // folder of 2 gives 5, and deleting 1 of them afterwards gives 4.
                        folder.setCount(records.size());
                        VbalDatabaseManager.getInstance(getApplicationContext()).getFolderEntityDao().update(folder);
                    }
                    // Emits once and never completes; the Consumer-only subscriber has no error
                    // handler, so an exception in the query or update goes to RxJava's global
                    // error handling.
                    emitter.onNext(records);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<EncryptFileEntity>>() {
            @Override
            public void accept(List<EncryptFileEntity> records) throws Throwable {
                // Both views use one test: with rows the empty text hides and the edit button
                // shows, and without rows it is the other way round.
                binding.tvDataEmpty.setVisibility(records != null && records.size() > 0 ? View.GONE : View.VISIBLE);
                binding.include.ivTitleRight.setVisibility(records != null && records.size() > 0 ? View.VISIBLE : View.GONE);
                if (adapter != null) {
                    adapter.addAllAndClear(records);
                }
                if (changed) {
                    // RESULT_OK is set only after a change, so the caller of start() can tell a
                    // plain visit from one that changed the folder.
                    setResult(RESULT_OK);
                }
            }
        });
    }
}
