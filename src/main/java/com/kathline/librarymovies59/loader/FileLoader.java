/*
 * The contract for file searches: loadFiles starts a search, and the results arrive through an
 * OnLoadListener given to the implementation.
 */
package com.kathline.librarymovies59.loader;

import com.kathline.librarymovies59.content.ZFileBean;

import java.util.List;

/**
 * Finds the device's files with the given extensions (without their dots) and hands them to its
 * listener on the main thread.
 */
public interface FileLoader {

    interface OnLoadListener {
        void onLoaded(List<ZFileBean> data);
    }

    void loadFiles(String[] extensions);
}
