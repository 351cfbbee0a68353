/*
 * Runs the startup chain in order: make sure the agreement URLs are stored, get the user's
 * consent, make sure a login token exists, then ask the server whether ads are on and open either
 * the ad splash or the main screen. Each step starts only after the previous request returns on
 * the main thread. Results are saved in AppGlobals, SPUtils and SaveUtil, so later launches skip
 * the steps already done.
 */
package com.quarorix.xpzjz.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.quarorix.xpzjz.MainActivity
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.app.Constant
import com.quarorix.xpzjz.base.BaseApplication
import com.quarorix.xpzjz.config.GMAdManagerHolder
import com.quarorix.xpzjz.config.TTAdManagerHolder
import com.quarorix.xpzjz.http.RetrofitApi
import com.quarorix.xpzjz.ui.view.ServiceDialog
import com.quarorix.xpzjz.utils.AppGlobals
import com.quarorix.xpzjz.utils.MyObservable
import com.quarorix.xpzjz.utils.SPUtils
import com.quarorix.xpzjz.utils.SaveUtil
import com.orhanobut.logger.Logger
import com.ut.device.UTDevice
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedHashMap

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // A stored user agreement URL means the protocol was already fetched, so that request is
        // skipped.
        if (!TextUtils.isEmpty(AppGlobals.getUserProUrl())) {
            checkServicePrivate()
        } else {
            getProtocol()
        }
    }

    fun getProtocol() {
        val reqForMap = LinkedHashMap<String, Any>()
        reqForMap["appId"] = Constant.APP_ID
        reqForMap["channel"] = BaseApplication.CHANNEL
        Logger.d("协议", "协议 json:$reqForMap")
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the Toast and the next step run. A non-200 code or an error only shows a toast,
        // and no navigation follows.
        RetrofitApi.init().getProtocol(reqForMap).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (data.code == 200) {
                    AppGlobals.setPrivacyProUrl(data.data.privacyProUrl)
                    AppGlobals.setUserProUrl(data.data.userProUrl)
                    checkServicePrivate()
                } else {
                    Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show()
                }
            }, { e -> Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show() })
    }

    fun intentTime() {
        // Handler() uses the calling thread's looper, so gotoHome runs there after 1000 ms.
        Handler().postDelayed({ gotoHome() }, 1000)
    }
    fun checkServicePrivate() {
        val user_token = AppGlobals.getUserToken()
        var user_auth = AppGlobals.getUserAuth()
        // Without recorded consent the dialog is shown. Agreeing records consent and starts a
        // login only if no token is saved, and cancelling finishes this activity. When consent was
        // already given, a saved token leads straight to userOpen, and a missing one triggers a
        // login first.
        if (!user_auth) {
            ServiceDialog(this@SplashActivity)
                .builder()
                .setOnClickItemListener(object : ServiceDialog.OnClickItemListener {
                    override fun onItemClick() {
                        val token = SPUtils.get("user_token", "") as String
                        if (TextUtils.isEmpty(token)) {
                            loginUserAccount()
                        }
                        // Consent is saved right after the login is started, not after it
                        // completes, so a failed login still leaves consent recorded.
                        AppGlobals.setUserAuth("true")
                    }
                })
                .setOnCancelListener(object : ServiceDialog.OnCancelClickListener {
                    override fun onCancelClick() {
                        finish()
                    }
                })
                .show()
        } else {
            val token = SPUtils.get("user_token", "") as String
            if (TextUtils.isEmpty(token)) {
                loginUserAccount()
            } else {
                userOpen()
            }
        }
    }

    fun loginUserAccount() {
        val utdid = UTDevice.getUtdid(AppGlobals.getApplication())
        val reqForMap = LinkedHashMap<String, Any>()
        reqForMap["appId"] = Constant.APP_ID
        reqForMap["deviceId"] = utdid
        reqForMap["client"] = "android"
        reqForMap["channel"] = BaseApplication.CHANNEL

        reqForMap["vipType"] = "0"
        RetrofitApi.init().requestLoginValidation(reqForMap).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (data.code == 200) {
                    if (data.data.status == 1) {
                        // Concatenating with "" turns the numeric id into text, so 42 is stored as
                        // "42".
                        val userId = "" + data.data.appUserInfo.id
                        SPUtils.put("user_token", data.data.accessToken)
                        SPUtils.put("user_id", userId)
                        SPUtils.put("user_name", data.data.appUserInfo.nickname)
                        SPUtils.put("user_phone", data.data.appUserInfo.mobile)
                        // This tells every registered observer that a new token has been saved.
                        MyObservable.getInstance().postMessage("TOKEN")
                        userOpen()
                    }
                } else {
                    // Clearing the token after a rejected or failed login makes the next launch
                    // try to log in again instead of calling userOpen.
                    SPUtils.put("user_token", "")
                    Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show()
                }
            }, { e ->
                SPUtils.put("user_token", "")
                Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            })
    }
    fun userOpen() {
        val reqForMap = LinkedHashMap<String, Any>()
        reqForMap["appId"] = Constant.APP_ID
        reqForMap["channelName"] = BaseApplication.CHANNEL
        RetrofitApi.init().userOpen(reqForMap).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (data.code == 200) {
                    // Status is compared here as the string "1", while login compares its status
                    // as the number 1. The ad SDKs are set up only on this branch. A non-200 code
                    // or an error goes home without changing the saved ad flag.
                    if (data.data.status=="1"){
                        GMAdManagerHolder.init(this)
                        TTAdManagerHolder.init(this)
                        SaveUtil.setAd("1")
                        gotoAd()
                    }else{
                        SaveUtil.setAd("0")
                        gotoHome()
                    }
                } else {
                    gotoHome()
                }
            }, { e ->  gotoHome() })
    }

    fun gotoHome() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        // Calling finish removes the splash screen from the back stack, so pressing Back on the
        // next screen does not return here.
        finish()
    }

    fun gotoAd() {
        startActivity(Intent(this@SplashActivity, SplashAdActivity::class.java))
        finish()
    }
}
