/*
 * Room row for record_video: a file path, the type key that queryByType filters on, and a creation
 * time, with an id that Room assigns on insert.
 */
package com.fensavo.editmovies59.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved video and the key of the tool that made it.
 */
@Entity(tableName = "record_video")
public class VbvRecordVideoEntity {
    /**
     * The constructor leaves this at 0, so insert makes Room generate it; Room writes it back
     * through setId.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String path;
    private String type;
    private long createTime;

    public VbvRecordVideoEntity(String path, String type, long createTime) {
        this.path = path;
        this.type = type;
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public long getCreateTime() {
        return createTime;
    }
}
