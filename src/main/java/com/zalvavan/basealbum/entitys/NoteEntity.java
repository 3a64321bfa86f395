/*
 * Serializable so that NoteEditActivity can put it into its result Intent under "note". It carries
 * only the file path.
 */
package com.zalvavan.basealbum.entitys;

import java.io.Serializable;

/**
 * A note written in the vault, by the text file it is saved in.
 */
public class NoteEntity implements Serializable {
    private final String path;

    public NoteEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
