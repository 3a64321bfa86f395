package com.zalvavan.basealbum.entitys;

import java.io.Serializable;

/**
 * A note written in the vault, with the text file it is saved in.
 */
public class NoteEntity implements Serializable {
    private final String title;
    private final String content;
    private final String path;

    public NoteEntity(String title, String content, String path) {
        this.title = title;
        this.content = content;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPath() {
        return path;
    }
}
