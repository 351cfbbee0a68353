package com.quarorix.xpzjz.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.quarorix.xpzjz.app.Constant;

/**
 * Starts the Pangle SDK with the app's ad id and name, and hands out its manager.
 */
public class TTAdManagerHolder {

    public static void init(Context context) {
        TTAdSdk.init(context, Constant.csjad, Constant.csjad_name);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
