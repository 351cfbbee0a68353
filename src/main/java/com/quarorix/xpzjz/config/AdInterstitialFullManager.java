/*
 * Each manager wraps one ad object for the Constant.tt_chaquanping unit, and nothing here starts a
 * second load. Callers wait for the callback passed to the constructor, then fetch the ad through
 * getGMInterstitialFullAd to show it. The three print methods log that unit id under TAG and
 * differ only in their message text.
 */
package com.quarorix.xpzjz.config;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.quarorix.xpzjz.app.Constant;

/**
 * Starts loading the interstitial full-screen ad as soon as it is made; the callback hears when it is
 * loaded and cached.
 */
public class AdInterstitialFullManager {
    public static final String TAG = AdInterstitialFullManager.class.getSimpleName();
    /**
     * Public, and also returned by the getter; only the constructor assigns it here.
     */
    public GMInterstitialFullAd mGMInterstitialFullAd;

    public AdInterstitialFullManager(Activity activity, GMInterstitialFullAdLoadCallback callback) {
        mGMInterstitialFullAd = new GMInterstitialFullAd(activity, Constant.tt_chaquanping);
        mGMInterstitialFullAd.loadAd(callback);
    }

    public void printLoadFailAdnInfo() {
        Log.d(TAG, "interstitial load fail info: " + Constant.tt_chaquanping);
    }

    public void printLoadAdInfo() {
        Log.d(TAG, "interstitial load info: " + Constant.tt_chaquanping);
    }

    public void printSHowAdInfo() {
        Log.d(TAG, "interstitial show info: " + Constant.tt_chaquanping);
    }

    public GMInterstitialFullAd getGMInterstitialFullAd() {
        return mGMInterstitialFullAd;
    }
}
