// Stand-in for the ad SDK's (Pangle) entry point: no network; init always succeeds.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, String appId, String appName) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
