/*
 * Wraps one call to Basic56IconButton as a (Composer, Int) function object. It stores the text,
 * icon, description, five colors, the enabled flag, the click callback and three flag words, so
 * the call can be replayed with a fresh composer. invoke and dispatch share one private switch,
 * whose case is picked by the key modulo 0x67230008 XORed with DispatchKey.get(). One case runs
 * the composable, and the other re-enters invoke.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

import guard.DispatchKey

import kotlin.jvm.internal.Lambda

class Basic56IconButtonCall(
    private val modifier: Modifier,
    private val text: String,
    private val icon: Painter,
    private val description: String,
    private val normalContainerColor: Color,
    private val pressedContainerColor: Color,
    private val disabledContainerColor: Color,
    private val contentColor: Color,
    private val disabledContentColor: Color,
    private val enabled: Boolean,
    private val onClickEvent: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // 호출 키에 따라 본문 또는 invoke로 분기
    private fun composeBasic56IconButtonCall(i: Int, vararg os: Any?): Any? {
        when (i % (0x67230008 xor DispatchKey.get())) {
            1 -> {
                val composer: Composer = os[0] as Composer
                os[1] as Int
                // The first changed word goes out with bit 1 forced on. changed1 and default are
                // passed unchanged. The incoming Int from os[1] is only cast.
                Basic56IconButton(modifier, text, icon, description, normalContainerColor,
                    pressedContainerColor, disabledContainerColor,
                    contentColor, disabledContentColor,
                    enabled, onClickEvent, composer, changed or 1, changed1, default)
                return null
            }
            4838 -> {
                // Converts os[1] from any Number to Int before calling invoke, then returns Unit.
                invoke(os[0] as Composer, (os[1] as Number).toInt())
                return Unit
            }
        }
        return null
    }


    fun dispatch(i: Int, vararg os: Any?): Any? {
        return composeBasic56IconButtonCall(i, *os)
    }

    override operator fun invoke(composer: Composer, i: Int) {
        composeBasic56IconButtonCall(95741, composer, i)
    }

}
