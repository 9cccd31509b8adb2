/*
 * Resizes, mirrors and oval-masks Android bitmaps; each method builds a new Bitmap or byte array
 * from its input, and the class holds no state, so calls can come in any order. encodeWithOvalMask
 * composites through a mask bitmap and hands the result to the supplied ImageConverter for
 * encoding.
 */
package kr.co.brivelor.kiiLib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import java.io.IOException

class BitmapUtils{
    /**
     * The intermediate is width by width*4/3, so for widths of 3 or more the first branch runs.
     * Example: 900 wide gives 900x1200, then 600x800; 450 wide gives 450x600, then 580x773, which
     * enlarges it.
     */
    fun scaleToTemplate(bitmap: Bitmap): Bitmap {
        val original = bitmap

        val newWidth = original.width
        val newHeight = original.width * 4 / 3
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)

        return if (scaledBitmap.height > scaledBitmap.width) {
            if (scaledBitmap.width > 600) {
                Bitmap.createScaledBitmap(bitmap, 600, scaledBitmap.height * 600 / scaledBitmap.width, true)
            } else {
                Bitmap.createScaledBitmap(bitmap, 580, scaledBitmap.height * 580 / scaledBitmap.width, true)
            }
        } else{
            if (scaledBitmap.height > 600) {
                Bitmap.createScaledBitmap(bitmap, scaledBitmap.width * 600 / scaledBitmap.height, 600, true)
            } else {
                Bitmap.createScaledBitmap(bitmap, scaledBitmap.width * 580 / scaledBitmap.height, 580, true)
            }
        }
    }

    /**
     * Example: 800x600 into 400x400: 1.0 is not above the ratio 1.33, so height becomes 300,
     * giving 400x300. A non-positive container side returns the input bitmap itself.
     */
    fun scaleToFit(bitmap: Bitmap, containerWidth: Int, containerHeight: Int): Bitmap {
        var newBitmap = bitmap
        var newWidth: Int = containerWidth
        var newHeight: Int = containerHeight

        if (newWidth > 0 && newHeight > 0) {
            val ratio = newBitmap.width.toFloat() / newBitmap.height
            if (newWidth.toFloat() / newHeight.toFloat() > ratio) {
                newWidth =  (newHeight * ratio).toInt()
            } else {
                newHeight = (newWidth / ratio).toInt()
            }
            newBitmap = Bitmap.createScaledBitmap(newBitmap, newWidth, newHeight, true)
        }

        return newBitmap
    }

    /**
     * Example: x 150 over width 600 gives 0.25; a zero dimension yields Infinity or NaN under
     * float division.
     */
    internal fun computeScaleRatio(x: Float, y: Float, newWidth: Float, newHeight: Float): CropRect {
        return CropRect(x/newWidth,y/newHeight)
    }

    @Throws(IOException::class)
    fun encodeWithOvalMask(imageConverter: ImageConverter, croppedFaceBitmap: Bitmap, decorationOpacity: Int):ByteArray {
        val canvas = Canvas()

        var bitmapW = croppedFaceBitmap.width
        var bitmapH = croppedFaceBitmap.height

        val result = Bitmap.createBitmap(bitmapW, bitmapH, Bitmap.Config.ARGB_8888)
        val mask = Bitmap.createBitmap(bitmapW, bitmapH, Bitmap.Config.ARGB_8888)

        canvas.setBitmap(mask)

        val bitmapF = RectF(0f, 0f, bitmapW.toFloat(), bitmapH.toFloat())



        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            alpha = decorationOpacity
        }
        canvas.drawRect(bitmapF, paint)

        // Clear a centered oval out of the mask, leaving only the border opaque
        paint.apply {
            style = Paint.Style.FILL_AND_STROKE
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        }
        // The centred oval is width/1.45 by height/1.2: for 600x800 it is about 414x667, starting
        // at (93, 67). SRC_OUT clears it fully only when decorationOpacity is 255.
        canvas.drawOval(((bitmapW - bitmapW/1.45)/2).toFloat(), ((bitmapH - bitmapH/1.2)/2).toFloat(), ((bitmapW - bitmapW/1.45)/2 + (bitmapW/1.45)).toFloat(), ((bitmapH - bitmapH/1.2)/2 + (bitmapH/1.2)).toFloat(), paint)

        canvas.setBitmap(result)
        canvas.drawBitmap(croppedFaceBitmap, 0f, 0f, null)
        val maskPaint = Paint().apply {
            isFilterBitmap = false
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
        // DST_OUT lowers the image's alpha by the mask's alpha, so outside the oval the image
        // fades by decorationOpacity and vanishes at 255.
        canvas.drawBitmap(mask, 0f, 0f, maskPaint)




        maskPaint.xfermode = null

        canvas.drawBitmap(result, 0f, 0f, null)


        return imageConverter.convertToBytes(result)
    }

    /**
     * createBitmap re-places the mirrored pixels into a bitmap of the original width and height.
     */
    fun flipHorizontal(bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postScale(-1f, 1f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
