// Stand-in for the ad SDK's (Pangle) load type.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
