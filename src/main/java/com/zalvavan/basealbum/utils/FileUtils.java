/*
 * Decides where vaulted and moved-out files live and builds the Room record for a file about to
 * enter the vault. The record's type comes from matching the extension against the lists below.
 */
package com.zalvavan.basealbum.utils;

import android.os.Environment;

import com.kathline.librarymovies59.content.ZFileBean;
import com.viterbi.common.utils.MediaUtils;
import com.zalvavan.basealbum.entitys.EncryptFileEntity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Where the vault keeps its files, and the record of a file that goes into it.
 */
public class FileUtils {
    /**
     * Lowercase entries. createFileEntity lowercases the extension before it matches against them.
     */
    private static final List<String> IMAGES = Arrays.asList("png", "jpg", "jpeg", "gif", "bmp", "webp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "flv");
    /**
     * An audio extension that is also in an earlier list would be caught by that list first. The
     * order of the checks decides the type.
     */
    private static final List<String> AUDIOS = Arrays.asList("mp3", "aac", "wav", "m4a", "amr", "flac");

    /**
     * The hidden folder that holds the encrypted files, created when missing.
     */
    public static String getEncryptBaseFolder() {
        return folder(new File(Environment.getExternalStorageDirectory(), ".vbal_encrypt"));
    }

    /**
     * The folder that decoded files are moved back to, created when missing.
     */
    public static String getDecodeBaseFolder() {
        return folder(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "vbal_decode"));
    }

    /**
     * mkdirs creates the folder and its parents when missing. The path is returned either way.
     */
    private static String folder(File dir) {
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * The record of a file about to be encrypted to bean's encrypt path. The type follows the
     * extension: 1 image, 2 video, 3 audio, else 4 document; videos and audio keep their length
     * in milliseconds, read before the file moves.
     */
    public static EncryptFileEntity createFileEntity(ZFileBean bean) {
        // Taken from the file name, so a name with no extension matches no list and the file gets
        // type 4.
        String extension = com.blankj.utilcode.util.FileUtils.getFileExtension(bean.getFileName());
        String lower = extension.toLowerCase();
        // For example "Clip.MP4" becomes "mp4" and gives 2, and "report.pdf" gives 4.
        int type = IMAGES.contains(lower) ? 1 : VIDEOS.contains(lower) ? 2 : AUDIOS.contains(lower) ? 3 : 4;
        EncryptFileEntity entity = new EncryptFileEntity();
        entity.setOriginalFileName(bean.getFileName());
        // Records the path the file will have in the vault, not its current one.
        entity.setFilePath(bean.getEncryptPath());
        entity.setFileExtension(extension);
        entity.setOriginalSize(bean.getSize());
        entity.setDate(bean.getDate());
        entity.setFileType(type);
        if (type == 2 || type == 3) {
            // Read from the current path, so this must run before the file moves. The same call
            // serves audio.
            entity.setDuration(MediaUtils.getVideoDuration(bean.getFilePath()));
        }
        return entity;
    }
}
