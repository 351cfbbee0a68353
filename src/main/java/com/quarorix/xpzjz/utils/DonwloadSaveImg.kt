/*
 * Downloads an image from a URL on a new background thread, decodes it and inserts it into the
 * device's image gallery through MediaStore. It then posts a short toast on the main thread saying
 * whether that worked.
 */
package com.quarorix.xpzjz.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.widget.Toast
import com.quarorix.xpzjz.http.response.GoodOrders
import java.net.URL
import kotlin.concurrent.thread

object DonwloadSaveImg {

    /**
     * Downloads the image off the main thread, saves it to the pictures and tells how it went.
     */
    @JvmStatic
    fun donwloadImg(context: Context, url: String?, bean: GoodOrders.DataBean?) {
        thread {
            val saved = try {
                val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                // The save counts as done only when insertImage returns a non-null URI.
                MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "IMG_" + System.currentTimeMillis(), null) != null
            } catch (e: Exception) {
                // Any exception while opening, reading or inserting gives the failure toast rather
                // than a crash.
                false
            }
            // Toasts must be shown from the main looper, so the result is posted there from the
            // worker thread.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, if (saved) "图片已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
