/*
 * Room stores each instance as one row of the play_record table, with the id assigned by the
 * database on insert. The url is fixed at construction and has no setter, while every other column
 * is filled in afterwards through its setter.
 */
package com.renmera.idmovies59.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A played video: its path or address, the kind of record (1 local video, 2 one that does not
 * open the player), its length in milliseconds, when it was played and the cover frame's path.
 */
@Entity(tableName = "play_record")
public class PlayRecordEntity {
    /**
     * With autoGenerate, a row inserted while id is still 0 gets a fresh key from the database.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String url;
    private int type;
    private long duration;
    private long createTime;
    private String coverPath;

    /**
     * Room builds rows through this constructor, matching the parameter name url to the column;
     * the other columns go in through their setters.
     */
    public PlayRecordEntity(String url) {
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }
}
