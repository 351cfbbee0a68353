package com.quarorix.xpzjz.config;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.quarorix.xpzjz.app.Constant;

/**
 * Starts the GroMore mediation SDK with the app's ad id and name.
 */
public class GMAdManagerHolder {

    public static void init(Context context) {
        GMMediationAdSdk.initialize(context, Constant.csjad, Constant.csjad_name);
    }
}
