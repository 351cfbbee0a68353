package com.quarorix.xpzjz.bean.photomakeutil

import android.graphics.Bitmap
import com.quarorix.xpzjz.utils.BitmapUtis

/**
 * The photo at each step of editing: the original, the cutout, the cutout on its background and
 * the beauty result.
 */
class PhotoBean {
    var humanFaceWithBackBitmap: Bitmap? = null
    var humanFaceBitmap: Bitmap? = null
    var humanFaceBase64: String? = null
    var destBitmap: Bitmap? = null
    var destBase64: String? = null
    var color: String? = null
    var humanFaceMeiYanBase64: String? = null

    /**
     * Keeps the beauty result as base64; null drops it.
     */
    fun setHumanFaceMeiYanBitmap(bitmap: Bitmap?) {
        humanFaceMeiYanBase64 = bitmap?.let { BitmapUtis.bitmapToBase64(it) }
    }

    /**
     * Drops the beauty result.
     */
    fun clear() {
        humanFaceMeiYanBase64 = null
    }
}
