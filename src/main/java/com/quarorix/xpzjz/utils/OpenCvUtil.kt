package com.quarorix.xpzjz.utils

import android.graphics.Bitmap

object OpenCvUtil {

    /**
     * Scales the bitmap to width x height.
     */
    fun zoomBitmap(bitmap: Bitmap?, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap!!, width, height, true)
}
