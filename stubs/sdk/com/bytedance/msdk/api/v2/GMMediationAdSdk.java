// Stand-in for the ad SDK's (GroMore mediation) entry point: no network; init always succeeds.
package com.bytedance.msdk.api.v2;

import android.content.Context;

public class GMMediationAdSdk {
    public static void initialize(Context context, String appId, String appName) {
    }
}
