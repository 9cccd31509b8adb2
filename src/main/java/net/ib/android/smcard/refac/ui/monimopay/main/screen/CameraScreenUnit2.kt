/*
 * Writes a debug line when handed the scanner view, without reading or changing the view. invoke
 * forwards the view to the code dispatcher with a fixed code. The matching branch builds the
 * message one code point at a time and passes it to MLog.d.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.quasarix.util.log.MLog
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.SeedProvider

internal class CameraScreenUnit2 : Function1<DecoratedBarcodeView, Unit> {

    private fun logScannerView(
        code: Int,
        vararg args: Any?
    ): Any? = when (code % (0x67230008 xor ConstantProvider.value())) {
        1 -> {
            // Decode the obfuscated log text
            val seed = (SeedProvider.value() xor 0xfffff977.toInt()).toShort()
            val offset = (SeedProvider.value() xor 0xffff86d6.toInt()).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // Each value is shifted down by seed plus its position, then up by offset.
                decoded[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + index) + offset)
                index++
            }
            MLog.d(msg = String(decoded, 0, index))
        }
        4837 -> {
            invoke(args[0] as DecoratedBarcodeView)
            Unit
        }
        else -> null
    }

    fun dispatchCall(
        code: Int,
        vararg args: Any?
    ): Any? = logScannerView(code, *args)

    override fun invoke(decoratedBarcodeView: DecoratedBarcodeView) {
        logScannerView(
            code = 584015,
            decoratedBarcodeView
        )
    }
}
