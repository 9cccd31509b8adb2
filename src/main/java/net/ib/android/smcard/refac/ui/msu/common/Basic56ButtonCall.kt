/*
 * Wraps one call to Basic56Button as a (Composer, Int) function object, holding every argument in
 * fields so the same call can be run again with a new composer. Both invoke and dispatch go
 * through one private switch, whose case is picked by the call key modulo 0x67230008 XORed with
 * DispatchKey.get().
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import guard.DispatchKey

import kotlin.jvm.internal.Lambda

class Basic56ButtonCall(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val buttonType: ButtonType,
    private val onClickEvent: () -> Unit,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // 호출 키에 따라 본문 또는 invoke로 분기
    private fun composeBasic56ButtonCall(i: Int, vararg os: Any?): Any? {
        when (i % (0x67230008 xor DispatchKey.get())) {
            1 -> {
                val composer = os[0] as Composer
                os[1] as Int
                // Passes the stored changed flags with bit 1 forced on. The Int read from os[1] is
                // cast but not forwarded.
                Basic56Button(modifier, text, enabled, buttonType, onClickEvent, composer,
                    changed or 1, default)
                return null
            }
            4838 -> {
                // Goes back through invoke with os[1] converted from any Number to Int, and
                // returns Unit rather than null.
                invoke(os[0] as Composer, (os[1] as Number).toInt())
                return Unit
            }
        }
        return null
    }


    fun dispatch(i: Int, vararg os: Any?): Any? {
        return composeBasic56ButtonCall(i, *os)
    }

    override operator fun invoke(composer: Composer, i: Int) {
        composeBasic56ButtonCall(134037, composer, i)
    }

}
