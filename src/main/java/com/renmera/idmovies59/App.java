/*
 * Starts the blankj utility library before any screen runs, because its toast and file helpers
 * need the application.
 */
package com.renmera.idmovies59;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application: it starts the utility library, which the screens use for toasts, paths and
 * sizes.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
