/*
 * Holds one row of a Room table for a vault folder. Room builds rows it reads through the empty
 * constructor and the setters, because the other constructor is marked @Ignore. App code uses that
 * other constructor to build a folder before inserting it.
 */
package com.zalvavan.basealbum.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A vault folder of one type (1 images, 2 videos, 3 audio, 4 documents, 5 notes), with the number
 * of files it holds.
 */
@Entity
public class FolderEntity {
    /**
     * Both constructors leave this at 0, which Room's autoGenerate treats as unset, so inserting
     * the entity assigns a new id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int type;
    private String folderName;
    private String folderPwd;
    private String coverPath;
    private int count;
    private long updateTime;

    public FolderEntity() {
    }

    @Ignore
    public FolderEntity(int type, String folderName, String folderPwd, long updateTime) {
        this.type = type;
        this.folderName = folderName;
        this.folderPwd = folderPwd;
        this.updateTime = updateTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderPwd() {
        return folderPwd;
    }

    public void setFolderPwd(String folderPwd) {
        this.folderPwd = folderPwd;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
