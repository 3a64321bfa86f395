/*
 * A Room row for each vaulted file. FileUtils.createFileEntity fills it in before the file moves,
 * and EncryptFileActivity reads it back by folder id to list, open, move out or delete the file.
 */
package com.zalvavan.basealbum.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A file moved into the vault: where it is now, what it was called and what kind it is.
 * folderId 0 means it belongs to no folder.
 */
@Entity
public class EncryptFileEntity {
    /**
     * Room assigns the key when a row is inserted with id 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String originalFileName;
    /**
     * The path inside the vault, meaning the encrypt path that createFileEntity gives it, not the
     * path the file had before.
     */
    private String filePath;
    /**
     * Keeps the case it had in the name. EncryptFileActivity lowercases it before opening the
     * file.
     */
    private String fileExtension;
    private long originalSize;
    private long date;
    /**
     * Set by createFileEntity: 1 image, 2 video, 3 audio, otherwise 4.
     */
    private int fileType;
    /**
     * In milliseconds. It is filled only for types 2 and 3, so other files keep 0.
     */
    private long duration;
    private int folderId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public long getOriginalSize() {
        return originalSize;
    }

    public void setOriginalSize(long originalSize) {
        this.originalSize = originalSize;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }
}
