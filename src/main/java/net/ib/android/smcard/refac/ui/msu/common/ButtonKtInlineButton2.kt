/*
 * Draws one line of centered, bold inline-button text inside a Row, as a three-argument function
 * of a RowScope, a Composer and an int mask. It keeps only the text and the enclosing dirty mask.
 * Like its siblings, every entry point funnels into dispatch, where the id's remainder against a
 * divisor from ConstantProvider picks the branch. Branch 1 decides whether to skip, wraps the
 * drawing in optional trace events and emits a single Text.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import guard.CharDecoder
import guard.CodePointReader
import guard.ConstantProvider
import guard.XorSeed

import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

import net.ib.android.smcard.refac.ui.theme.getNewQuasarixTypography

/**
 * dirty is the caller's change mask. Only the bits read through shr 3 and 0xe are used, as the
 * text's change state.
 */
class ButtonKtInlineButton2(@JvmField val text: String, @JvmField val dirty: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    // The remainder of the id picks the branch to run.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        when (id % (0x67230008 xor ConstantProvider.value())) {
            1 -> {
                val scope = args[0] as RowScope
                val composer = args[1] as Composer
                val changedValue = args[2] as Int
                // When bits 1 to 3 of the incoming mask are all zero, the scope's state is
                // unknown, so the composer is asked. It ORs in 4 if the scope changed, else 2.
                // Example: an incoming 16 with an unchanged scope becomes 18.
                val changedFlags = if ((changedValue and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changedValue else changedValue
                // The mask 0x5b keeps bits 0, 1, 3, 4 and 6. A result of exactly 18 (bits 1 and 4)
                // while the composer is skipping lets the whole group be skipped. Example: 18 and
                // 0x5b is 18, so it skips.
                if ((changedFlags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The key is derived from XorSeed and truncated to Short. It is read only
                        // while a trace is running.
                        val key = (XorSeed.value() xor 0xffffc10d.toInt()).toShort()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            // Each code point is shifted down by the key plus its index before
                            // being stored, so the trace name depends on both the key and
                            // position.
                            codePoints[length] = decoder.encode(decoder.decode(codePoint) - (key + length))
                            length++
                        }
                        // Only the length-many decoded code points form the trace name. The
                        // incoming mask, not changedFlags, is reported.
                        traceEventStart(103395229, changedValue, -1, String(codePoints, 0, length))
                    }
                    // The modifier fills the row's width and centers the text vertically. It needs
                    // the RowScope receiver for align.
                    val modifier = with(scope) { Modifier.fillMaxWidth().align(Alignment.CenterVertically) }
                    val center = TextAlign.Center
                    val inlineButtonBold: TextStyle = getNewQuasarixTypography(composer, 0).inlineButtonBold
                    // The text is clipped rather than wrapped, with soft wrap off and at most one
                    // line. Shifting dirty right by 3 and masking with 0xe moves the text's change
                    // bits into Text's first slot. Example: a dirty of 0x30 gives 6.
                    Text(text, modifier, Color.Unspecified, TextUnit.Unspecified, null, null, null, TextUnit.Unspecified, null,
                        center, TextUnit.Unspecified, TextOverflow.Clip, false, 1, 0, null, inlineButtonBold, composer,
                        dirty shr 3 and 0xe, 3072, 56828)
                    // The end event is guarded by a separate check, so it matches the start only
                    // if tracing state stays the same across the draw.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // This branch is 4839 rather than 4838 because it takes three arguments. It casts the
            // scope, the Composer and a Number mask into the typed invoke, and a wrong type throws
            // ClassCastException.
            4839 -> {
                val scopeArg = args[0]
                val composerArg = args[1]
                val changedArg = args[2]
                invoke(scopeArg as RowScope, composerArg as Composer, (changedArg as Number).toInt())
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

    fun perform(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    public override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(148449, scopeArg, composerArg, changedArg)
    }

    fun invoke(scope: RowScope, composer: Composer, changedValue: Int) {
        dispatch(382961, scope, composer, changedValue)
    }
}
