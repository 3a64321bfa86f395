/*
 * Stand-in for the maker's ad service (com.viterbi.basecore), which is not rebuilt here: it shows
 * no ad, and an interstitial finishes at once, so the code that waits for it goes on.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface OnAdFinishListener {
        void onFinish();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showAd(Activity activity, String position) {
    }

    public void showInterstitialAd(Activity activity, OnAdFinishListener listener) {
        listener.onFinish();
    }
}
