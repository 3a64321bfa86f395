/*
 * Downloads a video URL to the app's download folder and then copies it into shared media storage.
 * Below Q the copy goes by path into the public Movies folder followed by a media scan; from Q on
 * it is written through a MediaStore row inserted before the download begins. The downloader's
 * `completed` callback calls `saveVideo`, which runs the copy on an io thread and shows the toast
 * on the main thread. A failure in the download or in the copy deletes the inserted row, and the
 * single `disposable` field tracks only the most recent copy.
 */
package com.fensavo.editmovies59.ui.mime.parse.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoDownloader {
    /**
     * Used for the content resolver, for `FileDownloader.setup` and for the media row calls.
     */
    private final Context context;

    public VideoDownloader(Context context) {
        this.context = context;
    }

    /**
     * Holds only the latest copy subscription; `saveVideo` replaces it and `release` disposes it.
     */
    private Disposable disposable;

    private void saveVideo(String path, Uri videoUri) {
        // If a second download completes while an earlier copy is still running, the earlier
        // subscription is disposed, so its completion or error toast is no longer delivered.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = Flowable.create((FlowableOnSubscribe<String>) emitter -> {
                    copyVideo(path, videoUri, emitter);
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ToastUtils.show("视频下载完成");
                }, e -> {
                    e.printStackTrace();
                    // Below Q `videoUri` is null and this call does nothing; from Q on it removes
                    // the row that was inserted for this download.
                    removeMediaUri(videoUri);
                    ToastUtils.show("视频下载出错");
                });
    }


    // 插入媒体文件
    private Uri insertMediaUri(String displayName) {
        // Only the display name and MIME type are set. `ContentResolver.insert` returns the new
        // row's Uri, or null if the insert fails.
        ContentValues contentValues = new ContentValues();
        // 文件名
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        // 文件类型
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        // 获取 ContentResolver
        ContentResolver contentResolver = context.getContentResolver();
        // 获取外部分区的URL
        Uri externalUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // 插入
        return contentResolver.insert(externalUri, contentValues);
    }

    // 删除未写入的媒体文件
    private void removeMediaUri(Uri videoUri) {
        // The null check covers the pre-Q path, where no row is ever inserted.
        if (videoUri != null) {
            context.getContentResolver().delete(videoUri, null, null);
        }
    }

    /**
     * 复制文件
     */
    private void copyVideo(String filePath, Uri videoUri, FlowableEmitter emitter) throws Throwable {
        // Below Q the file is copied by path into the public Movies folder and scanned there, and
        // there is no videoUri. From Q on, the bytes go through the MediaStore Uri.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The file keeps the downloaded name, which is the MD5-based name built in `download`.
            String target = PathUtils.getExternalMoviesPath() + File.separator + new File(filePath).getName();
            // A false return becomes an exception so that the subscriber's error branch runs
            // instead of the success toast.
            if (!FileUtils.copy(filePath, target)) {
                throw new IOException("copy failed: " + target);
            }
            FileUtils.notifySystemToScan(target);
        } else {
            writeToUri(filePath, videoUri);
        }
        // Emits exactly one item, which triggers the completion toast. A failed copy throws
        // instead, which reaches the subscriber as an error.
        emitter.onNext("成功");
    }


    /**
     * 通过UriPath输出视频文件
     */
    private void writeToUri(String filePath, Uri videoUri) throws IOException {

        // Try-with-resources closes the input stream, the output stream and then the descriptor,
        // in that order, even when a read or write throws. Mode "rw" opens the media row for
        // writing.
        try (// 将uri以写入二进制的形式打开资源文件
             AssetFileDescriptor afd = context.getContentResolver()
                    .openAssetFileDescriptor(videoUri, "rw");
             // 资源文件输出流
             FileOutputStream fos = afd.createOutputStream();
             // 文件输入流
             FileInputStream fis = new FileInputStream(filePath)) {
            // 文件传输
            byte[] temp = new byte[8 * 1024];
            int length;
            // Each pass writes only the bytes actually read, so the last chunk is not padded. For
            // example, a 20,000-byte file is written as 8192, 8192 and then 3616 bytes.
            while ((length = fis.read(temp, 0, temp.length)) != -1) {
                fos.write(temp, 0, length);
            }
        }
    }


    public void download(String url) {
        // The name is the MD5 hex of the URL, so the same URL always maps to the same save path
        // and the same display name.
        String savePath = PathUtils.getExternalAppDownloadPath() + File.separator + EncryptUtils.encryptMD5ToString(url) + ".mp4";
        // From Q on, a MediaStore row is inserted on every call before the download starts; it is
        // removed again when the download or the copy fails.
        Uri videoUri = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? null : insertMediaUri(EncryptUtils.encryptMD5ToString(url) + ".mp4");
        // Setup is called on every download, before `getImpl` is used.
        FileDownloader.setup(context);
        // Only `started`, `completed` and `error` do anything; the other callbacks are left empty.
        FileDownloader.getImpl().create(url).setPath(savePath).setListener(new FileDownloadListener() {
            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void started(BaseDownloadTask task) {
                super.started(task);
                ToastUtils.show("视频开始下载");
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // The downloaded file at task.getPath() is copied out from here.
                saveVideo(task.getPath(), videoUri);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                e.printStackTrace();
                // When the download fails no copy is attempted, so removing the row here is the
                // only cleanup.
                removeMediaUri(videoUri);
                ToastUtils.show("视频下载出错");
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        }).start();
    }

    /**
     * Only the copy subscription is disposed here; a download task that is still running is not
     * touched by this method.
     */
    public void release() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
