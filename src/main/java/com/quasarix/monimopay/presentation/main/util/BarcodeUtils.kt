/*
 * Turns barcode data into a Compose painter, paired with its payment number and validity time.
 * convertPaymentData chooses the symbology from the code type, sizes a linear barcode from the
 * screen width, and delegates to getBarcodeBitmap or getQRCodeBitmap. Both encode with ZXing using
 * zero margin. Default sizes are converted from dp to pixels with the system display density.
 */
package com.quasarix.monimopay.presentation.main.util

import android.content.res.Resources
import android.graphics.Bitmap

import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.quasarix.monimopay.presentation.main.model.data.PaymentBarcodeData
import com.quasarix.monimopay.presentation.main.model.enums.CodeType
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeData

import java.util.EnumMap

import unnamed.Logger
import unnamed.StringDecoder

object BarcodeUtils {

    @JvmField
    val TAG: String? = BarcodeUtils::class.simpleName

    /**
     * Конвертирует данные барзоды в удобную форму для использования
     * */
    fun convertPaymentData(barcodeData: BarcodeData, screenWidthDp: Int): PaymentBarcodeData? {
        Logger.log(TAG, "convertPaymentData BarcodeData: $barcodeData")
        // Without payload data nothing can be drawn, so the caller gets null.
        val data = barcodeData.data ?: return null

        val codeType = barcodeData.codeType
        Logger.log(TAG, "convertPaymentData CodeType: $codeType")
        // Every code type other than BARCODE is rendered as a QR code from the settlement info.
        val bitmap = if (codeType == CodeType.BARCODE) {
            // Ширина в dp: не больше 280dp, на узких экранах с отступами по 20dp
            val widthDp = if (screenWidthDp < 320) screenWidthDp - 40 else 280
            // Example: 300dp screen gives 260dp; a 360dp screen gives 280dp; at density 2.0, 260dp
            // becomes 520px.
            Logger.log(TAG, "convertPaymentData WidthDP: $widthDp")

            getBarcodeBitmap(
                code = data.otcNumberValue,
                widthPx = (widthDp * Resources.getSystem().displayMetrics.density).toInt()
            ).asImageBitmap()
        } else {
            getQRCodeBitmap(code = data.qrSettlementInfo).asImageBitmap()
        }

        // The OTC number is passed through for both symbologies; validity comes from the code
        // type.
        return PaymentBarcodeData(
            BitmapPainter(bitmap),
            data.otcNumberValue,
            validTime = codeType.validTime
        )

    }

    /**
     * Генерирует QR код
     * */
    fun getQRCodeBitmap(
        code: String,
        sizePx: Int = (110 * Resources.getSystem().displayMetrics.density).toInt(),
    ): Bitmap {

        // An empty code is logged as a decoded placeholder rather than a blank value.
        Logger.log(
            TAG,
            "getImage QRCode: ${code.ifEmpty { StringDecoder.decode(byteArrayOf(), 1413830276, -604237323, -1878797639, false) }}"
        )
        val hintMap: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
        // Zero margin drops the quiet-zone border, so the image fills its bounds.
        hintMap[EncodeHintType.MARGIN] = 0
        // Scaling without filtering keeps module edges hard so scanners read them.
        return Bitmap.createScaledBitmap(
            BarcodeEncoder()
                .encodeBitmap(code, BarcodeFormat.QR_CODE, sizePx, sizePx, hintMap),
            sizePx,
            sizePx,
            false
        )

    }

    /**
     * Генерирует штрих код
     * @param code - входящий номер
     * @param widthPx - ширина bitmap, по умолчанию 272dp
     * @param heightPx - высота bitmap, по умолчанию 80dp
     * */
    fun getBarcodeBitmap(
        code: String,
        widthPx: Int = (272 * Resources.getSystem().displayMetrics.density).toInt(),
        heightPx: Int = (80 * Resources.getSystem().displayMetrics.density).toInt()
    ): Bitmap {

        Logger.log(
            TAG,
            "getImage Barcode: ${code.ifEmpty { StringDecoder.decode(byteArrayOf(), 1413830276, -604237323, -1878797639, false) }}"
        )
        val hintMap: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
        hintMap[EncodeHintType.MARGIN] = 0

        // Encoding at width 1 lets the encoder use its minimum width, one pixel per module.
        // Nearest-neighbour scaling then stretches it to widthPx without blurring the bars.
        return Bitmap.createScaledBitmap(
            BarcodeEncoder()
                .encodeBitmap(code, BarcodeFormat.CODE_128, 1, heightPx, hintMap),
            widthPx,
            heightPx,
            false
        )
    }

}
