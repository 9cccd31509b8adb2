// Stand-in for com.soltato.magicmrs.qrcode.QRCodeImageGenerator (Soltato MagicMRS SDK, absent from the tree; the SDK
// draws the code in a WebView page). Draws the QR code of qrString with ZXing and hands the bitmap to the callback
// on the main thread.
package com.soltato.magicmrs.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

class QRCodeImageGenerator(
    val context: Context,
    val qrData: String,
    val qrWidth: Int,
    val qrHeight: Int,
    val qrGeneratedCallback: (Bitmap) -> Unit
) {
    val qrString: String get() = qrData

    @Volatile
    private var dismissed = false

    fun show() {
        dismissed = false
        if (qrData.isEmpty() || qrWidth <= 0 || qrHeight <= 0) return
        val matrix = QRCodeWriter().encode(qrData, BarcodeFormat.QR_CODE, qrWidth, qrHeight)
        val pixels = IntArray(qrWidth * qrHeight) { i ->
            if (matrix.get(i % qrWidth, i / qrWidth)) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(pixels, qrWidth, qrHeight, Bitmap.Config.ARGB_8888)
        val deliver = { if (!dismissed) qrGeneratedCallback(bitmap) }
        if (Looper.myLooper() == Looper.getMainLooper()) deliver() else Handler(Looper.getMainLooper()).post { deliver() }
    }

    fun dismiss() {
        dismissed = true
    }
}
