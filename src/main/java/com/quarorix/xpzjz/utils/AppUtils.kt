/*
 * Requests one runtime permission through a new RxPermissions instance and passes the granted or
 * denied result to a single-method callback, which Java callers can supply as a lambda.
 */
package com.quarorix.xpzjz.utils

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions

object AppUtils {

    fun interface PermissionCallback {
        fun onResult(granted: Boolean)
    }

    @JvmStatic
    fun requestPermission(activity: FragmentActivity, permission: String, callback: PermissionCallback) {
        RxPermissions(activity).request(permission).subscribe { callback.onResult(it) }
    }
}
