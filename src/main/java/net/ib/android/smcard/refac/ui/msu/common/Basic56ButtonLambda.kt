/*
 * Builds the body of a 56dp-high Material3 Button with 12dp rounded corners and 16dp horizontal
 * padding. Its colors come from getButtonColor for the button type and the current pressed state.
 * The click callback is kept in the composer's remembered slot and is rebuilt only when
 * onClickEvent changes. The label is passed as a tracked composable lambda built from text and
 * dirty. As with the other call objects here, invoke and dispatch both route through one key-based
 * switch.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import guard.CodePointCodec
import guard.CodePointIterator
import guard.DispatchKey
import guard.SourceKey

import kotlin.jvm.internal.Lambda

/**
 * 56dp 높이의 기본 버튼
 */
class Basic56ButtonLambda(
    private val modifier: Modifier,
    private val buttonType: ButtonType,
    private val dirty: Int,
    private val onClickEvent: () -> Unit,
    private val enabled: Boolean,
    private val border: BorderStroke?,
    private val source: MutableInteractionSource,
    private val isPressed: State<Boolean>,
    private val text: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // 호출 키에 따라 본문 또는 invoke로 분기
    private fun composeBasic56Button(i: Int, vararg os: Any?): Any? {
        when (i % (0x67230008 xor DispatchKey.get())) {
            1 -> {
                val composer = os[0] as Composer
                val i2 = os[1] as Int
                // The whole body is skipped only when the changed bits masked with 0xb equal 2 and
                // the composer reports skipping. In that case skipToGroupEnd leaves the group as
                // it was.
                if ((i2 and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return null
                }
                // traceEventStart and traceEventEnd are each guarded by isTraceInProgress, so they
                // stay paired.
                if (isTraceInProgress()) {
                    val traceKey = (DispatchKey.get() xor 0x438c).toShort().toInt()
                    val traceStep = (DispatchKey.get() xor 0x7ac6).toShort().toInt()
                    // Builds the trace name one code point at a time. Each value is reduced by
                    // (index * traceStep) XOR traceKey, and the string is cut to the number of
                    // code points written.
                    val traceCodes = IntArray("".length)
                    val traceReader = CodePointIterator("")
                    var traceLength = 0
                    while (traceReader.hasNext()) {
                        val codePoint = traceReader.next()
                        val codec = CodePointCodec.of(codePoint)
                        traceCodes[traceLength] =
                            codec.toCodePoint(codec.toValue(codePoint) - (traceLength * traceStep xor traceKey))
                        traceLength++
                    }
                    traceEventStart(-1010226925, i2, -1, String(traceCodes, 0, traceLength))
                }
                val heightModifier = modifier.height(56.dp)
                val shape = RoundedCornerShape(12.dp)
                val values = PaddingValues(horizontal = 16.dp)
                // getButtonColor gets (dirty shr 9) and 0xE as its changed flags. For example,
                // dirty 0x1C00 gives 0xE. Reading isPressed.value here makes this body depend on
                // the pressed state.
                val buttonColor: ButtonColors = getButtonColor(buttonType, isPressed.value, composer,
                    (dirty shr 9) and 0xE) // buttonType와 isPressed를 반영하는 동적 색상 생성
                val function = onClickEvent
                // This replaceable group holds only the remember step. Its start must stay matched
                // with the endReplaceableGroup after updateRememberedValue.
                composer.startReplaceableGroup(1157296644)
                val sourceKey = (SourceKey.get() xor 0xffffbe6f.toInt()).toShort().toInt()
                val sourceStep = (SourceKey.get() xor 0xffff9098.toInt()).toShort().toInt()
                val sourceCodes = IntArray("".length)
                val sourceReader = CodePointIterator("")
                var sourceLength = 0
                while (sourceReader.hasNext()) {
                    val codePoint = sourceReader.next()
                    val codec = CodePointCodec.of(codePoint)
                    sourceCodes[sourceLength] =
                        codec.toCodePoint(codec.toValue(codePoint) - (sourceKey + sourceLength) + sourceStep)
                    sourceLength++
                }
                sourceInformation(composer, String(sourceCodes, 0, sourceLength))
                val changed = composer.changed(function)
                var remembered = composer.rememberedValue()
                // A new click wrapper is made when onClickEvent differs from the previous
                // composition or nothing is stored yet (Composer.Empty). Otherwise the stored
                // instance is reused, so Button receives the same onClick object.
                if (changed || remembered === Composer.Empty) {
                    remembered = `ButtonKt$Basic56Button$1$1$1`(function)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                Button(remembered as Function0<Unit>, heightModifier, enabled,
                    shape, buttonColor, null, border,
                    values, source,
                    composableLambda(composer, 427351843, true,
                        `ButtonKt$Basic56Button$1$2`(text, dirty)) as Function3<RowScope, Composer, Int, Unit>,
                    composer, (dirty and 0x380) or 0x36c00000, 32)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return null
            }
            4838 -> {
                // Goes back through invoke with the Number in os[1] converted to Int, and returns
                // Unit.
                invoke(os[0] as Composer, (os[1] as Number).toInt())
                return Unit
            }
        }
        return null
    }


    fun dispatch(i: Int, vararg os: Any?): Any? {
        return composeBasic56Button(i, *os)
    }

    override operator fun invoke(composer: Composer, i: Int) {
        composeBasic56Button(229777, composer, i)
    }

}
