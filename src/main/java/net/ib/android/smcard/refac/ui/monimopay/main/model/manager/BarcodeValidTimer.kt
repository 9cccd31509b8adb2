/*
 * Counts down a 180000 ms barcode validity window, ticking every 500 ms, and sends both timer
 * callbacks through one integer-keyed dispatcher. On a tick, unless the manager reports a pause,
 * it launches a TimerTickCoroutine on the main dispatcher with the remaining millis, the manager
 * and the checkTime holder. When the countdown finishes, it logs and calls
 * manager.clearTimer(true). The same Ref.LongRef goes to every tick's coroutine, so a change one
 * tick makes to checkTime is seen by later ticks.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.manager

import android.os.CountDownTimer

import com.quasarix.util.log.MLog

import codec.CharDecoder
import codec.CodePointReader
import codec.ConstantProvider
import codec.LogKeyProvider

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Barcode 카운팅 타이머
 * manager BarcodeValidManager
 * checkTime 결제내역 확인 by millis
 */
class BarcodeValidTimer(
    private val manager: BarcodeValidManager,
    private val checkTime: Ref.LongRef
) : CountDownTimer(180000L, 500L) {

    /**
     * Runs once when the countdown reaches zero. Its code reaches the dispatcher, which acts on it
     * only through the remainder it computes.
     */
    override fun onFinish() {
        dispatchWithArgs(172334)
    }

    /**
     * Called about every 500 ms with the milliseconds left, which are forwarded as args[0].
     */
    override fun onTick(remainTime: Long) {
        dispatchWithArgs(430833, remainTime)
    }

    private fun dispatchTimerEvent(arity: Int, vararg args: Any?): Any? {
        // The branch is picked by arity modulo a value derived from ConstantProvider. Any other
        // remainder falls through to return null.
        when (arity % (0x67230008 xor ConstantProvider.value())) {
            2 -> {
                // Decode the obfuscated log message
                val key = (LogKeyProvider.key() xor 0x2d34).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    // Each output code point is the input's decoder value plus the key XORed with
                    // the index, mapped back by the same decoder.
                    codes[length] = decoder.fromValue((key xor length) + decoder.toValue(codePoint))
                    length++
                }
                MLog.d(BarcodeValidManager.TAG, String(codes, 0, length))
                manager.clearTimer(true)
            }
            3 -> {
                // The cast requires the caller to pass the remaining time as a Long.
                val millis = args[0] as Long

                // Decode the obfuscated log prefix
                val firstKey = (LogKeyProvider.key() xor 0x368e).toShort().toInt()
                val secondKey = (LogKeyProvider.key() xor 0x5e02).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[length] = decoder.fromValue(decoder.toValue(codePoint) - ((length * secondKey) xor firstKey))
                    length++
                }
                MLog.d(BarcodeValidManager.TAG, "${String(codes, 0, length)}${manager.isPause}]")
                // While paused, the tick is still logged, but no coroutine is launched, so neither
                // the valid time nor checkTime changes on that tick.
                if (manager.isPause) {
                    return null
                }

                CoroutineScope(Dispatchers.Main).launch(block = TimerTickCoroutine(millis, manager, checkTime))
            }
        }

        return null
    }

    fun dispatchWithArgs(arity: Int, vararg args: Any?): Any? {
        return dispatchTimerEvent(arity, *args)
    }
}
