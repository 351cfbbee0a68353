package com.quarorix.xpzjz.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences. They belong to the application, so get and put need no
 * getInstance first.
 */
object SPUtils {

    private fun sp(): SharedPreferences =
        AppGlobals.getApplication<Application>().getSharedPreferences("sp_data", Context.MODE_PRIVATE)

    @JvmStatic
    fun getInstance(context: Context): SPUtils = this

    /**
     * A Boolean default reads a boolean, any other a String.
     */
    @JvmStatic
    fun get(key: String, defaultValue: Any): Any? =
        if (defaultValue is Boolean) sp().getBoolean(key, defaultValue) else sp().getString(key, defaultValue as String)

    /**
     * Stores the value as a String; null removes the key.
     */
    @JvmStatic
    fun put(key: String, value: Any?) = sp().edit().putString(key, value?.toString()).apply()
}
