// Stand-in for the ad SDK's (GroMore) error; the stand-in never fails, so none is made.
package com.bytedance.msdk.api;

public class AdError {
    public String message;
}
