/*
 * Returns the device model string from Build.MODEL as a static call usable from Java.
 */
package com.quarorix.xpzjz.utils

import android.os.Build

object AppRunData {

    @JvmStatic
    fun getPhoneMode(): String = Build.MODEL
}
