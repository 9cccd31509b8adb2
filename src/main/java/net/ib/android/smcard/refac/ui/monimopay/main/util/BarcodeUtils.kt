package net.ib.android.smcard.refac.ui.monimopay.main.util

import android.content.res.Resources
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.quasarix.util.log.MLog

/**
 * Barcode bitmap generator utility
 *
 * Generates Code 128 barcode bitmaps with customizable dimensions.
 */
object BarcodeUtils {

    @JvmField
    val TAG = BarcodeUtils::class.simpleName

    /**
     * Generate a barcode bitmap with specified parameters
     *
     * @param barcode The barcode content to encode
     * @param widthPx Width of the bitmap in pixels (272dp by default)
     * @param heightPx Height of the bitmap in pixels (80dp by default)
     * @return Bitmap containing the barcode image
     */
    fun getBitmap(
        barcode: String,
        widthPx: Int = (272 * Resources.getSystem().displayMetrics.density).toInt(),
        heightPx: Int = (80 * Resources.getSystem().displayMetrics.density).toInt()
    ): Bitmap {
        // Text shown in the log; replaced when the barcode is empty
        val logText = barcode.ifEmpty { "CEGIKMOQSUMOQSUWY[]_" }

        MLog.d(TAG, logText)

        // Encoded at a width of 1, then stretched to the requested size
        return Bitmap.createScaledBitmap(
            BarcodeEncoder().encodeBitmap(barcode, BarcodeFormat.CODE_128, 1, heightPx),
            widthPx,
            heightPx,
            false
        )
    }
}
