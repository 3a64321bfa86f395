/*
 * A plain holder for one document row in WordAdapter.
 */
package com.zalvavan.basealbum.entitys;

/**
 * A document found on the device; type is its extension without the dot.
 */
public class WordItem {
    /**
     * Has a setter but no getter, so nothing shown reads it.
     */
    private long id;
    private String name;
    private String path;
    private long size;
    /**
     * In milliseconds; WordAdapter formats it with TimeUtils.millis2String.
     */
    private long lastModified;
    /**
     * Must not be null. WordAdapter switches on it with exact, case-sensitive labels, so "DOCX"
     * gets the default icon.
     */
    private String type;

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
