/*
 * Runs one step of the signing status machine for the event it was built with. It logs the status
 * and the current image, then updates the shared flags or moves to the next event. CLEAR raises
 * the clear flag and returns to PREPARE after 100 ms, and PREPARE drops both the clear and the
 * enabled flags. CAPTURE stores a screenshot and moves to FINISH, which hands a stored image to
 * onFinish. Each branch acts only on the status passed in, so the next step runs only through a
 * new instance built with the new status.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.component

import android.graphics.Bitmap

import androidx.compose.runtime.MutableState

import com.quasarix.util.log.MLog

import codec.CharDecoder
import codec.CodePointReader
import codec.ConstantProvider
import codec.KeyTable

import kotlinx.coroutines.delay

import net.ib.android.smcard.refac.ui.monimopay.util.ScreenshotController

internal class RegisterSignStatusEffect(
    private val status: RegisterSignEvent,
    private val captureImage: Bitmap?,
    private val setStatus: (RegisterSignEvent) -> Unit,
    private val captureController: ScreenshotController,
    private val setImage: (Bitmap?) -> Unit,
    private val onFinish: (Bitmap) -> Unit,
    private val clearState: MutableState<Boolean>,
    private val enabledState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Log labels are decoded at runtime
        val prefixKey = (ConstantProvider.value() xor 0x3121).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixIndex = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val decoder = CharDecoder.of(codePoint)
            val keys = KeyTable.KEYS
            // Each decoded code point is reduced by the KeyTable entry at its position, wrapping
            // by the table size, XORed with the key plus the position.
            prefixCodes[prefixIndex] = decoder.encode(
                decoder.decode(codePoint) - (keys[prefixIndex % keys.size].toInt() xor (prefixKey + prefixIndex))
            )
            prefixIndex++
        }
        val separatorKey = (ConstantProvider.value() xor 0x721c).toShort()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorIndex = 0
        while (separatorReader.hasNext()) {
            val codePoint = separatorReader.next()
            val decoder = CharDecoder.of(codePoint)
            // Unlike the prefix, the separator uses no table and only adds the key plus the
            // position to each decoded code point.
            separatorCodes[separatorIndex] = decoder.encode(separatorKey + separatorIndex + decoder.decode(codePoint))
            separatorIndex++
        }
        MLog.d(
            msg = String(prefixCodes, 0, prefixIndex) + status +
                String(separatorCodes, 0, separatorIndex) + captureImage
        )
        when (status){
            RegisterSignEvent.PREPARE -> {
                clearState.value = false
                enabledState.value = false
            }
            RegisterSignEvent.CLEAR -> {
                clearState.value = true
                // The delay keeps clearState true for 100 ms, giving readers of the flag time to
                // see it before PREPARE sets it back to false.
                delay(100L)
                setStatus(RegisterSignEvent.PREPARE)
            }
            RegisterSignEvent.ENABLE -> {
                enabledState.value = true
            }
            RegisterSignEvent.CAPTURE -> {
                // A failed capture becomes null through getOrNull, so setImage may receive null.
                // FINISH then skips onFinish in that case.
                setImage(captureController.captureToBitmap().getOrNull())
                setStatus(RegisterSignEvent.FINISH)
            }
            RegisterSignEvent.FINISH -> {
                // captureImage is the value given at construction, so a bitmap stored during
                // CAPTURE is seen here only by a later instance.
                captureImage?.let { onFinish(it) }
            }
            else -> {}
        }
    }
}
