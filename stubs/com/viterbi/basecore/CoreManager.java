/*
 * Stand-in for the maker's ad service gate (com.viterbi.basecore): attaching does nothing, and
 * checkAndRun lets the work go on at once.
 */
package com.viterbi.basecore;

import android.app.Activity;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface Callback {
        void onContinue();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }

    public void checkAndRun(Activity activity, Callback callback) {
        callback.onContinue();
    }
}
