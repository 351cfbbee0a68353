/*
 * Gathers @JvmStatic helpers over the application instance and fixed SPUtils keys.
 * loginUserAccount stores the user and posts "TOKEN" on code 200, and clears only the token on any
 * other code or an error. exitUserAccount writes null to the same four keys.
 */
package com.quarorix.xpzjz.utils

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.quarorix.xpzjz.app.Constant
import com.quarorix.xpzjz.base.BaseApplication
import com.quarorix.xpzjz.http.RetrofitApi
import com.ut.device.UTDevice
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The application and what is stored for the user: token, consent flag and agreement URLs.
 */
object AppGlobals {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = BaseApplication.instance as T

    @JvmStatic
    fun getAppName(context: Context): String = BaseApplication.getAppName(context)

    @JvmStatic
    fun getUserToken(): String = SPUtils.get("user_token", "") as String

    /**
     * True once the user has accepted the agreements.
     */
    @JvmStatic
    fun getUserAuth(): Boolean = "true" == SPUtils.get("user_auth", "")

    /**
     * Saved as text and read back with "true" ==, so only the exact string "true" counts; "True"
     * or "1" make getUserAuth return false.
     */
    @JvmStatic
    fun setUserAuth(auth: String) = SPUtils.put("user_auth", auth)

    @JvmStatic
    fun getUserProUrl(): String = SPUtils.get("user_pro_url", "") as String

    @JvmStatic
    fun setUserProUrl(url: String?) = SPUtils.put("user_pro_url", url)

    @JvmStatic
    fun getPrivacyProUrl(): String = SPUtils.get("privacy_pro_url", "") as String

    @JvmStatic
    fun setPrivacyProUrl(url: String?) = SPUtils.put("privacy_pro_url", url)

    /**
     * Logs in with the device id and stores the user, then posts "TOKEN". A non-empty reason
     * asks for a toast telling how it went.
     */
    @JvmStatic
    fun loginUserAccount(reason: String?) {
        val map = hashMapOf<String, Any?>("appId" to Constant.APP_ID, "deviceId" to UTDevice.getUtdid(getApplication()),
            "client" to "android", "vipType" to "0", "channel" to BaseApplication.CHANNEL)
        // The request runs on the io scheduler, and both callbacks run on the main thread, where
        // the toasts are shown.
        RetrofitApi.init().requestLoginValidation(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code == 200) {
                    SPUtils.put("user_token", response.data.accessToken)
                    // The "" + prefix turns a null id into the text "null" before it is stored.
                    SPUtils.put("user_id", "" + response.data.appUserInfo.id)
                    SPUtils.put("user_name", response.data.appUserInfo.nickname)
                    SPUtils.put("user_phone", response.data.appUserInfo.mobile)
                    // Posted after all four values are written, so a listener reacting to "TOKEN"
                    // can read them from SPUtils.
                    MyObservable.getInstance().postMessage("TOKEN")
                    if (!TextUtils.isEmpty(reason)) {
                        ToastyUtil.normalToast(getApplication(), "登录成功")
                    }
                } else {
                    // Other codes clear the token but leave the stored id, name and phone as they
                    // were, and show no toast.
                    SPUtils.put("user_token", "")
                }
            }, {
                SPUtils.put("user_token", "")
                if (!TextUtils.isEmpty(reason)) {
                    ToastyUtil.normalToast(getApplication(), "登录失败")
                }
            })
    }

    @JvmStatic
    fun exitUserAccount() {
        for (key in arrayOf("user_token", "user_id", "user_name", "user_phone")) {
            SPUtils.put(key, null)
        }
    }
}
