// Stand-in for the ad SDK's (GroMore) interstitial full-screen ad: loading reports it loaded and cached;
// showing draws nothing and reports it shown, then closed. Callbacks are posted on the main thread.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class GMInterstitialFullAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMInterstitialFullAdListener listener;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMInterstitialFullAdLoadCallback callback) {
        handler.post(() -> {
            ready = true;
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        if (listener != null) {
            handler.post(() -> {
                listener.onInterstitialFullShow();
                listener.onInterstitialFullClosed();
            });
        }
    }
}
