/*
 * Holds app-wide static settings: the ad load delay in milliseconds, the ad placement and app ids,
 * the display name and a payment flag.
 */
package com.quarorix.xpzjz.app;

public class Constant {
    public static long loadAddaytime = 3000;
    public static String csjad = "YOUR_CSJ_APP_ID";
    public static String csjad_name = "小朋证件照";
    public static String tt_chaquanping = "YOUR_INTERSTITIAL_AD_CODE_ID";
    public static String kaiping = "YOUR_SPLASH_AD_CODE_ID";//开屏广告位id
    public static String kaiping_doudi = "YOUR_SPLASH_FALLBACK_AD_CODE_ID";//开屏广告位id
    public static int APP_ID = 36;
    public static boolean wxPay;
}
