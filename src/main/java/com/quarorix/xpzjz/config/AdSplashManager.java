/*
 * The constructor only stores the activity, the forceLoadBottom choice and both SDK callbacks.
 * loadSplashAd then builds the ad from them and keeps the ad and the unit id it used, which
 * getSplashAd, printInfo and destroy read afterwards.
 */
package com.quarorix.xpzjz.config;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.quarorix.xpzjz.app.Constant;

/**
 * Loads one splash ad at a time; with forceLoadBottom it loads the fallback splash id instead of the
 * one asked for.
 */
public class AdSplashManager {
    public static final String TAG = AdSplashManager.class.getSimpleName();
    public Activity mActivity;
    public boolean mForceLoadBottom;
    public GMSplashAdLoadCallback mSplashAdLoadCallback;
    public GMSplashAdListener mSplashAdListener;
    public GMSplashAd mSplashAd;
    public String mAdUnitId;

    public AdSplashManager(Activity activity, boolean forceLoadBottom, GMSplashAdLoadCallback splashAdLoadCallback, GMSplashAdListener splashAdListener) {
        mActivity = activity;
        mForceLoadBottom = forceLoadBottom;
        mSplashAdLoadCallback = splashAdLoadCallback;
        mSplashAdListener = splashAdListener;
    }

    public void loadSplashAd(String adUnitId) {
        mAdUnitId = mForceLoadBottom ? Constant.kaiping_doudi : adUnitId;
        // Each call creates and stores a new ad object, so getSplashAd and destroy act on the most
        // recent load.
        mSplashAd = new GMSplashAd(mActivity, mAdUnitId);
        // Set before loadAd so the ad carries its listener from the start of this load.
        mSplashAd.setAdSplashListener(mSplashAdListener);
        mSplashAd.loadAd(mSplashAdLoadCallback);
    }

    public void printInfo() {
        Log.d(TAG, "splash ad loaded: " + mAdUnitId);
    }

    public GMSplashAd getSplashAd() {
        return mSplashAd;
    }

    /**
     * Before any load mSplashAd is null, and the call does nothing.
     */
    public void destroy() {
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
    }
}
