/*
 * Saves and reads one advertisement string under the key "ad" through a shared-preferences helper.
 * The helper is made once from the application context when the object is first used.
 */
package com.quarorix.xpzjz.utils

import com.quarorix.xpzjz.base.BaseApplication

/**
 * Description: 数据保存工具
 */
object SaveUtil {
    @JvmField
    val sharedPreferencesUtil: MySharedPreferences.SharedPreferencesUtil

    init {
        sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(BaseApplication.context)
    }
    fun setAd(ad:String){
        sharedPreferencesUtil.saveData("ad",ad)
    }
    //获取广告信息
    fun getAd():String?{
        return sharedPreferencesUtil.getData("ad","")  as String
    }
}
