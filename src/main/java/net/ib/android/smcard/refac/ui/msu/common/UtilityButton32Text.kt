/*
 * Draws the text label inside a Row as a three-argument Compose lambda over a RowScope, a Composer
 * and an Int of changed flags. invoke and dispatch both go through runContent, which branches on a
 * call code taken modulo a runtime divisor. Remainder 1 runs the composable body and remainder
 * 4839 forwards to invoke. The body first decides from the flags and the composer whether it may
 * skip. If it cannot, it optionally opens a trace section, lays out the Text, and closes the
 * trace.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import protection.CharDecoder
import protection.CodePointReader
import protection.ConstantProvider
import protection.KeyTable
import protection.TraceKeySeed
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import net.ib.android.smcard.refac.ui.theme.TypeKt

class UtilityButton32Text(
    val text: String,
    val dirty: Int
) : Lambda<Unit>(
    3
), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ) {
        runContent(
            114889,
            p1,
            p2,
            p3
        )
    }

    private fun runContent(
        dsCall: Int,
        vararg dsParams: Any?
    ): Any? {
        var ret: Any?  = null;
        // Call codes are reduced modulo a runtime-supplied constant.
        when (dsCall % (0x67230008 xor ConstantProvider.value())) {
            1->{
                val p1 = dsParams[0] as RowScope
                val p2 = dsParams[1] as Composer
                val p3 = dsParams[2] as Int
                var mask = p3
                // When bits 1–3 of the incoming flags are all clear, the RowScope's state is
                // unknown, so the composer is asked. It adds 0x4 if the scope changed and 0x2 if
                // not.
                if ( ((p3 and 0xE) == 0)) {
                    mask = (mask or (if (p2.changed(p1)) 0x4 else 0x2))
                }
                // Skipping needs bits 0, 1, 3, 4 and 6 of mask to match exactly 0x12 and the
                // composer to be skipping. For example p3 = 0x10 with an unchanged scope gives
                // mask 0x12 and may skip, while a changed scope gives 0x14, which masks to 0x10
                // and forces drawing.
                if ( ((mask and 0x5B) != 0x12 || !p2.skipping)) {
                    if (isTraceInProgress()) {
                        // The trace source name is decoded at runtime.
                        val traceKey = (TraceKeySeed.value() xor 0xffffc312.toInt()).toShort()
                        // traceKey and traceStep both come from the same runtime seed. Each
                        // decoded character subtracts a key-table entry (cycled by index) XORed
                        // with index times step plus key.
                        val traceStep = (TraceKeySeed.value() xor 0xffffc4d7.toInt()).toShort()
                        val traceName = IntArray("".length)
                        val traceReader = CodePointReader("")
                        var traceIndex = 0
                        while (traceReader.hasNext()) {
                            val codePoint = traceReader.next()
                            val decoder = CharDecoder.of(codePoint)
                            val code = decoder.codeOf(codePoint)
                            val keys = KeyTable.keys
                            traceName[traceIndex] = decoder.charOf(
                                code - (keys[traceIndex % keys.size].toInt() xor (traceIndex * traceStep + traceKey))
                            )
                            traceIndex++
                        }
                        // Opens a trace section keyed by a fixed id and the raw incoming flags.
                        // The name is built from only the traceIndex characters actually decoded.
                        traceEventStart(
                            -1969021024,
                            p3,
                            -1,
                            String(traceName, 0, traceIndex)
                        )
                    }
                    // Fills the row's width and centres the label vertically within the row.
                    val modifier = p1.align(
                        Modifier.fillMaxWidth(),
                        Alignment.Companion.CenterVertically
                    )
                    // The flags passed to Text move bits 4–6 of dirty into bits 1–3. For example,
                    // dirty 0x30 yields 0x6. The style is read from the theme typography through
                    // the same composer.
                    TextKt.`Text-4IGK_g`(
                        text,
                        modifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        TypeKt.getNewQuasarixTypography(p2, 0).getCaptionMediumBold(),
                        p2,
                        dirty shr 0x3 and 0xE,
                        3072,
                        56828
                    )
                    // Closes the section opened above, so the start and end stay paired while
                    // tracing.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Nothing relevant changed and the composer allows skipping, so the recorded
                    // group is reused without redrawing.
                    p2.skipToGroupEnd()
                }

            }
            // Expects exactly three arguments. The third may be any Number and is narrowed to Int
            // before invoke.
            4839->{
                val p1 = dsParams[0]
                val p2 = dsParams[1]
                val p3 = dsParams[2]
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                ret = Unit
            }
        }
        return ret
    }

    fun dispatch(
        dsCall: Int,
        vararg dsParams: Any?
    ): Any? {
        return runContent(dsCall, *dsParams)
    }
}
