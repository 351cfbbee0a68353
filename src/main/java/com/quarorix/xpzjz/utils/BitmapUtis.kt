package com.quarorix.xpzjz.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Base64
import java.io.ByteArrayOutputStream

object BitmapUtis {
    /**
     * Lays baseBitmap out four across and two down, 10 px apart. For example, a 100x50 input gives
     * a 480x110 canvas, and the tiles end at x=430.
     */
    fun createBitmap(baseBitmap:Bitmap,color:String): Bitmap? {
        //定义要拼接成的bitmap的宽高
        val width: Int = baseBitmap.width * 4 + 80
        val height: Int = baseBitmap.height * 2 + 10
        val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)


        val paint: Paint = Paint()


        // parseColor throws IllegalArgumentException for an unrecognised color string.
        paint.setColor(Color.parseColor(color))
        val src: Rect = Rect(0, 0, baseBitmap.width, baseBitmap.height)

        //第一行图片


        for (i in 0 until 4) {

            var left: Int = baseBitmap.width * i


            if (i == 1 || i == 2 || i == 3) {

                val gap = Bitmap.createBitmap(10, baseBitmap.height, Bitmap.Config.ARGB_8888)

                // Shifts each tile right by 10 px per earlier tile, so with width 100 the lefts
                // are 0, 110, 220 and 330.
                left+=gap.width*i

                gap.eraseColor(Color.GRAY)
                val dst: Rect = Rect(left - gap.width, 0, left, gap.height)

                canvas.drawBitmap(gap, Rect(0, 0, gap.width, gap.height), dst, paint)
            }
            val dst: Rect = Rect(left, 0, left + baseBitmap.width, baseBitmap.height)
            canvas.drawBitmap(baseBitmap,src,dst,paint)

        }
        //第二行图片

        for (i in 0 until 4) {
            var left: Int = baseBitmap.width * i

            if (i == 1 || i == 2 || i == 3) {

                val gap = Bitmap.createBitmap(10, baseBitmap.height, Bitmap.Config.ARGB_8888)

                left+=gap.width*i

                gap.eraseColor(Color.GRAY)

                val dst: Rect = Rect(left - gap.width, baseBitmap.height+10, left, baseBitmap.height+10+gap.height)

                canvas.drawBitmap(gap, Rect(0, 0, gap.width, gap.height), dst, paint)
            }
            // Second-row tiles run from y = height+10 to 2*height+10, below a 10 px gap.
            val dst: Rect = Rect(left, baseBitmap.height+10, left + baseBitmap.width, baseBitmap.height+baseBitmap.height+10)
            canvas.drawBitmap(baseBitmap,src,dst,paint)

        }
        return bitmap
    }



    fun base64ToBitmap(base64Data: String): Bitmap? {
        // Malformed input throws IllegalArgumentException, and bytes that are not an image make
        // decodeByteArray return null.
        val bytes = Base64.decode(base64Data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /***
     * bitmap转base64
     */
    fun bitmapToBase64(bitmap:Bitmap): String? {

        val baos = ByteArrayOutputStream()

        // JPEG drops the alpha channel, and quality 100 keeps the least loss.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)

        // DEFAULT wraps the output with line breaks.
        return if (baos.toByteArray() == null) null else Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)

    }
}
