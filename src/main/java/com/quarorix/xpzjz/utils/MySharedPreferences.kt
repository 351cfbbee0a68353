/*
 * Wraps SPUtils in an instance-style API. Each getInstance call returns a new stateless wrapper
 * and ignores the context, and saveData and getData forward directly to SPUtils.put and
 * SPUtils.get.
 */
package com.quarorix.xpzjz.utils

import android.content.Context

class MySharedPreferences {

    /**
     * SaveUtil's access to the preferences that SPUtils keeps.
     */
    class SharedPreferencesUtil private constructor() {

        fun saveData(key: String, data: Any?) = SPUtils.put(key, data)

        fun getData(key: String, defaultValue: Any): Any? = SPUtils.get(key, defaultValue)

        companion object {
            @JvmStatic
            fun getInstance(context: Context): SharedPreferencesUtil = SharedPreferencesUtil()
        }
    }
}
