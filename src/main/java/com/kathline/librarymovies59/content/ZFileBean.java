/*
 * A snapshot of a file's name, absolute path, length and modification time, read once when the
 * object is built; the encrypted name and path are filled in later through the setters.
 */
package com.kathline.librarymovies59.content;

import java.io.File;

/**
 * A file on the device as the lists and the vault see it: its name, path, size and date, and the
 * name and path it gets once it is encrypted.
 */
public class ZFileBean {
    private final String fileName;
    private final String filePath;
    private final long size;
    private final long date;
    /**
     * Both of these stay null until their setters are called.
     */
    private String encryptName;
    private String encryptPath;

    public ZFileBean(File file) {
        fileName = file.getName();
        filePath = file.getAbsolutePath();
        // A missing file gives 0 for both size and date, as java.io.File reports them.
        size = file.length();
        date = file.lastModified();
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getSize() {
        return size;
    }

    public long getDate() {
        return date;
    }

    public void setEncryptName(String encryptName) {
        this.encryptName = encryptName;
    }

    public String getEncryptPath() {
        return encryptPath;
    }

    public void setEncryptPath(String encryptPath) {
        this.encryptPath = encryptPath;
    }
}
