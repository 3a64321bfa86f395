package com.zalvavan.basealbum.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A video filed under a vault folder.
 */
@Entity
public class VideoFolderEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long folderId;
    private String path;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFolderId() {
        return folderId;
    }

    public void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
