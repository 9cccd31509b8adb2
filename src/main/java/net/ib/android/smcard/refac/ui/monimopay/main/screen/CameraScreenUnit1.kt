/*
 * Builds the QR scanning view for a composable host. invoke takes a Context, passes it through a
 * private code dispatcher, and gets back a DecoratedBarcodeView with its laser hidden and a square
 * framing rectangle set. Before returning, it registers the view's inner BarcodeView with the
 * shared QrCodeManager and starts the manager. A debug line combining a computed prefix with the
 * context is written first.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import android.content.Context
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.Size
import com.quasarix.util.log.MLog
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.DensityHolder
import kh.KeyTable
import kh.MaskProvider
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.QrCodeManager

internal class CameraScreenUnit1(
    private val qrCodeManager: QrCodeManager
) : Function1<Context, DecoratedBarcodeView> {

    private fun configureScanner(
        code: Int,
        vararg args: Any?
    ): Any? {
        // The branch is chosen by the remainder of code divided by a value mixed from
        // ConstantProvider, so a caller's literal code matters only through that remainder. A zero
        // divisor would throw ArithmeticException.
        when (code % (0x67230008 xor ConstantProvider.value())) {
            1 -> {
                val context = args[0] as Context
                // Decode the obfuscated log prefix
                val mask = (MaskProvider.value() xor 0x1c0c).toShort()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    val value = decoder.toValue(codePoint)
                    val keys = KeyTable.keys
                    // Infix xor binds looser than +, so this computes key xor (mask + mask +
                    // index), then adds the code point's value. Keys cycle through index %
                    // keys.size.
                    decoded[index] = decoder.fromValue((keys[index % keys.size].toInt() xor mask + mask + index) + value)
                    index++
                }
                MLog.d(msg = StringBuilder().append(String(decoded, 0, index)).append(context).toString())
                val decoratedBarcodeView = DecoratedBarcodeView(context)
                decoratedBarcodeView.getViewFinder().setLaserVisibility(false)
                // The truncated pixel size serves as both width and height, which makes the frame
                // square. For example, 415.9 becomes 415.
                val sizeDp = DensityHolder.instance.dpToPx(context, 208.0f).toInt()
                decoratedBarcodeView.getBarcodeView().setFramingRectSize(Size(sizeDp, sizeDp))
                // The manager receives the inner view before start() is called. The decorated
                // wrapper, not the inner view, is what invoke returns.
                qrCodeManager.setBarcodeView(decoratedBarcodeView.getBarcodeView())
                qrCodeManager.start()
                return decoratedBarcodeView
            }
            // This fallback branch re-enters through invoke with the Context taken from args[0].
            4837 -> {
                return invoke(args[0] as Context)
            }
            else -> return null
        }
    }

    /**
     * This is the public entry for any code. A remainder that matches no branch returns null.
     */
    fun dispatchCall(
        code: Int,
        vararg args: Any?
    ): Any? = configureScanner(code, *args)

    override fun invoke(context: Context): DecoratedBarcodeView =
        configureScanner(
            code = 124463,
            context
        ) as DecoratedBarcodeView
}
