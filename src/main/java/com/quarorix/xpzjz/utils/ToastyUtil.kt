/*
 * Shows toasts through static calls: normalToast uses the short duration and errorToast the long
 * one.
 */
package com.quarorix.xpzjz.utils

import android.content.Context
import android.widget.Toast

object ToastyUtil {

    @JvmStatic
    fun normalToast(context: Context, msg: String?) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun errorToast(context: Context, msg: String?) = Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
}
