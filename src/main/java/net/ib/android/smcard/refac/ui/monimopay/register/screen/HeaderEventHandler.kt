/*
 * Handles header taps for the register flow. Each event is logged after a prefix that is rebuilt
 * on every call from code points, using a key table and a value derived from XorSeed. CLOSE and
 * BACK both set the shared finishPopupShow state to true, and every other event type does nothing.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.quasarix.util.log.MLog
import kh.CharDecoder
import kh.CodePointReader
import kh.KeyTable
import kh.XorSeed
import net.ib.android.smcard.refac.ui.monimopay.register.type.QuasarixPayRegisterScreenType

class HeaderEventHandler(
    private val currentScreen: QuasarixPayRegisterScreenType,
    private val navController: NavHostController,
    private val finishPopupShow: MutableState<Boolean>
) : (net.ib.android.smcard.refac.ui.msu.common.HeaderEventType) -> Unit {

    override fun invoke(headerEvent: net.ib.android.smcard.refac.ui.msu.common.HeaderEventType) = handleHeaderEvent(headerEvent)

    private fun handleHeaderEvent(headerEvent: net.ib.android.smcard.refac.ui.msu.common.HeaderEventType) {
        // Decodes the log message prefix
        val seed = (XorSeed.seed() xor 0xffffcbdc.toInt()).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            val value = decoder.toValue(codePoint)
            val keys = KeyTable.keys
            // Each output adds the key at index mod table size, XORed with twice the seed plus the
            // index, to the code point's value, so the keys repeat over the table.
            decoded[index] = decoder.fromValue((keys[index % keys.size].toInt() xor (seed + seed + index)) + value)
            index++
        }
        MLog.d(msg = String(decoded, 0, index) + headerEvent)
        when (headerEvent) {
            net.ib.android.smcard.refac.ui.msu.common.HeaderEventType.CLOSE -> {
                finishPopupShow.value = true
            }

            net.ib.android.smcard.refac.ui.msu.common.HeaderEventType.BACK -> {
                finishPopupShow.value = true
            }

            else -> Unit
        }
    }
}
