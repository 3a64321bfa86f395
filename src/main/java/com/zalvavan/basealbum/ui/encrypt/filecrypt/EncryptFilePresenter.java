/*
 * Moves the chosen files into the folder from FileUtils.getEncryptBaseFolder under hashed names,
 * stores one database row per moved file, and reports the outcome through EncryptCallback on the
 * main thread. Callers use encrypt or encryptInFolder. Both show a loading dialog and start
 * encryptFiles, whose work runs on the io scheduler. Its outcome, success or error, dismisses the
 * dialog. fileType and folderId are instance state that every later run reads, so values set by
 * encryptInFolder also apply to a plain encrypt made afterwards on the same presenter.
 */
package com.zalvavan.basealbum.ui.encrypt.filecrypt;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;

import com.blankj.utilcode.util.EncryptUtils;
import com.kathline.librarymovies59.content.ZFileBean;
import com.zalvavan.basealbum.dao.VbalDatabaseManager;
import com.zalvavan.basealbum.entitys.EncryptFileEntity;
import com.zalvavan.basealbum.utils.FileUtils;
import com.viterbi.common.widget.dialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件加密
 */
public class EncryptFilePresenter {
    /**
     * -1 means no override, so each entity keeps the file type that createFileEntity gave it. Only
     * encryptInFolder changes this, and nothing resets it.
     */
    private int fileType = -1;
    /**
     * Stays 0 until encryptInFolder sets it. Every entity of a run gets this folder id.
     */
    private int folderId;
    /**
     * Made by the first showLoading that finds a live Activity, then reused. While it is still
     * null, dismissLoading does nothing.
     */
    private LoadingDialog loadingDialog;
    private final Context context;
    private final EncryptCallback callback;

    /**
     * Both methods are called on the main thread after the io work ends, and the loading dialog is
     * dismissed right after either one.
     */
    public interface EncryptCallback {
        void onSuccess(List<ZFileBean> files);

        void onError(@NonNull Throwable throwable);
    }

    public EncryptFilePresenter(Context context, EncryptCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Handles the whole batch in one subscription: on an io thread each file is named, moved and
     * turned into an entity, and the rows are saved; the main-thread observer then calls the
     * callback. An exception thrown inside subscribe, such as one from the insert, also reaches
     * onError.
     */
    private void encryptFiles(final List<ZFileBean> files) {
        Observable.create(new ObservableOnSubscribe<List<EncryptFileEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<EncryptFileEntity>> emitter) throws Throwable {
                List<EncryptFileEntity> fileEntities = new ArrayList<>();
                for (int i = 0, count = files.size(); i < count; i++) {
                    ZFileBean fileBean = files.get(i);
                    String folderPath = FileUtils.getEncryptBaseFolder();
                    // The path is hashed with the time, so files with equal names, from one
                    // folder or from several, never share an encryptPath.
                    String encryptName = EncryptUtils.encryptMD5ToString(fileBean.getFilePath() + System.nanoTime());
                    String encryptPath = folderPath + File.separatorChar + encryptName;
                    // The bean gets its new name and path before the entity is built, so the list
                    // later handed to onSuccess carries each file's new location.
                    fileBean.setEncryptName(encryptName);
                    fileBean.setEncryptPath(encryptPath);
                    EncryptFileEntity entity = FileUtils.createFileEntity(fileBean);
                    entity.setFolderId(folderId);
                    // Example: encryptInFolder(files, 2, 5) gives every entity type 2 and folder
                    // 5, while encrypt on a fresh presenter keeps each entity's built type and
                    // uses folder 0.
                    if (fileType != -1) {
                        entity.setFileType(fileType);
                    }
                    if (!com.blankj.utilcode.util.FileUtils.move(fileBean.getFilePath(),
                            encryptPath)) {
                        // A file that could not be moved gets no row.
                        continue;
                    }
                    fileEntities.add(entity);
                    //通知媒体库更新原文件路径
                    MediaScannerConnection.scanFile(context,
                            new String[]{fileBean.getFilePath()},
                            null,
                            null);
                }
                // The rows of the moved files are written in one batch, only after every file in
                // the list has been tried.
                VbalDatabaseManager.getInstance(context).getEncryptFileDao().insertAll(fileEntities);
                // The stream emits once and never calls onComplete, so only onNext or onError
                // reaches the observer. A file that could not be moved makes it an error.
                if (fileEntities.size() < files.size()) {
                    // The rows of the files that did move are already saved at this point, so the
                    // caller gets an error while part of the batch is recorded.
                    emitter.onError(new IOException("Not every file could be moved into the vault"));
                    return;
                }
                emitter.onNext(fileEntities);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<EncryptFileEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<EncryptFileEntity> fileEntities) {
                        if (callback != null) {
                            // The callback receives the original beans passed in, now carrying
                            // encryptName and encryptPath, not the entities.
                            callback.onSuccess(files);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(e);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs with whatever fileType and folderId the presenter holds: -1 and 0 unless
     * encryptInFolder ran earlier.
     */
    public void encrypt(List<ZFileBean> files) {
        showLoading();
        encryptFiles(files);
    }

    public void encryptInFolder(List<ZFileBean> files, int fileType, int folderId) {
        // The values are stored before the run starts, because encryptFiles reads these fields on
        // its io thread. They stay set for later calls.
        this.fileType = fileType;
        this.folderId = folderId;
        showLoading();
        encryptFiles(files);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    public void showLoading() {
        // The dialog appears only when the context is an Activity that is neither finishing nor
        // destroyed. Otherwise the run goes on without a dialog.
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!(activity.isDestroyed() || activity.isFinishing())) {
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(context, "正在加密中");
                    }
                    loadingDialog.showDialog();
                }
            }
        }
    }
}
