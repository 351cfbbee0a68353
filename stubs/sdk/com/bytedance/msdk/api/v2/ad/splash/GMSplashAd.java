// Stand-in for the ad SDK's (GroMore) splash ad: loading reports a loaded ad; showing puts an empty view
// in the container and reports the ad shown, then dismissed 3 s later. Callbacks are posted on the main thread.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class GMSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMSplashAdLoadCallback callback) {
        handler.post(callback::onSplashAdLoadSuccess);
    }

    public void showAd(ViewGroup container) {
        container.removeAllViews();
        container.addView(new View(container.getContext()));
        if (listener != null) {
            handler.post(listener::onAdShow);
            handler.postDelayed(listener::onAdDismiss, 3000);
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
