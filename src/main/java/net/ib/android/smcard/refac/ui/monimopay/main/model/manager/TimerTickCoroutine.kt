/*
 * Per-tick coroutine body launched by BarcodeValidTimer. It logs the remaining time with its
 * convertValidTime form, publishes it to manager._validTime, and emits manager._checkPayment once
 * the countdown has dropped at least 3000 ms below the last check point. That check point lives in
 * the shared Ref.LongRef, so instances launched on separate ticks pace their checks against one
 * value.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.manager

import com.quasarix.util.log.MLog

import codec.CharDecoder
import codec.CheckTimeKeyProvider
import codec.CodePointReader
import codec.ConstantProvider
import codec.KeyTable
import codec.LogKeyProvider
import codec.TickKeyProvider

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.convertValidTime

class TimerTickCoroutine(
    private val remainTime: Long,
    private val manager: BarcodeValidManager,
    private val checkTime: Ref.LongRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dispatchWithArgs(210634, scope)
    }

    private suspend fun dispatchTickWork(arity: Int, vararg args: Any?): Any? {
        // Only a remainder of 6 does work; any other remainder returns null without emitting.
        when (arity % (0x67230008 xor ConstantProvider.value())) {
            6 -> {
                // Decode the obfuscated text placed between a time and its formatted value
                val separatorKey = (TickKeyProvider.key() xor 0x18ba).toShort().toInt()
                val separatorCodes = IntArray("".length)
                val separatorReader = CodePointReader("")
                var separatorLength = 0
                while (separatorReader.hasNext()) {
                    val codePoint = separatorReader.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    separatorCodes[separatorLength] =
                        decoder.fromValue(separatorKey + separatorKey + separatorLength + decoder.toValue(codePoint))
                    separatorLength++
                }
                val separator = String(separatorCodes, 0, separatorLength)

                // Decode the obfuscated log prefix for the remaining time
                val remainKey = (LogKeyProvider.key() xor 0x5887).toShort().toInt()
                val remainCodes = IntArray("".length)
                val remainReader = CodePointReader("")
                var remainLength = 0
                while (remainReader.hasNext()) {
                    val codePoint = remainReader.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    val value = decoder.toValue(codePoint)
                    val table = KeyTable.values
                    remainCodes[remainLength] = decoder.fromValue(
                        (table[remainLength % table.size].toInt() xor (remainKey + remainKey + remainLength)) + value
                    )
                    remainLength++
                }
                MLog.d(
                    BarcodeValidManager.TAG,
                    String(remainCodes, 0, remainLength) + remainTime + separator + remainTime.convertValidTime()
                )
                // This is emitted before the comparison below, so observers get every unpaused
                // tick's remaining time whether or not a check fires.
                manager._validTime.emit(remainTime)

                // The timer counts down, so this holds once remainTime is 3000 ms or more below
                // the last check point. For example, with checkTime at 180000 and on-time 500 ms
                // ticks, it fires at 177000 and next at 174000.
                if (checkTime.element - 3000L >= remainTime) {
                    // Moving the check point to this tick makes the next check wait for a further
                    // 3000 ms drop.
                    checkTime.element = remainTime

                    // Decode the obfuscated log prefix for the check time
                    val checkKey = (CheckTimeKeyProvider.key() xor 0xffffcead.toInt()).toShort().toInt()
                    val checkCodes = IntArray("".length)
                    val checkReader = CodePointReader("")
                    var checkLength = 0
                    while (checkReader.hasNext()) {
                        val codePoint = checkReader.nextCodePoint()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        checkCodes[checkLength] = decoder.fromValue((checkKey xor checkLength) + decoder.toValue(codePoint))
                        checkLength++
                    }
                    MLog.d(
                        BarcodeValidManager.TAG,
                        String(checkCodes, 0, checkLength) + checkTime.element + separator +
                            checkTime.element.convertValidTime()
                    )
                    // Emitted at most once per tick, only after checkTime has been updated.
                    manager._checkPayment.emit(Unit)
                }
                return Unit
            }
        }
        return null
    }

    suspend fun dispatchWithArgs(arity: Int, vararg args: Any?): Any? {
        return dispatchTickWork(arity, *args)
    }
}
