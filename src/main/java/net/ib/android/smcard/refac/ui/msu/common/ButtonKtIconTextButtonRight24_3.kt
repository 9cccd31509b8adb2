/*
 * Bundles the arguments of an IconTextButtonRight24 call with its changed and default masks, so
 * the call can be run again as a two-argument function of a Composer and an int mask. The two
 * invoke overloads and perform each pass an id into dispatch. dispatch reduces that id modulo a
 * divisor from ConstantProvider and runs only the matching branch.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

import guard.ConstantProvider

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ButtonKtIconTextButtonRight24_3(
    @JvmField val modifier: Modifier,
    @JvmField val buttonType: IconTextButtonType,
    @JvmField val enabled: Boolean,
    @JvmField val text: String,
    @JvmField val painter: Painter,
    @JvmField val contentDescription: String,
    @JvmField val onClickEvent: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val default: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // The remainder of the id picks the branch to run.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        // Remainder 1 runs the button call. Remainder 4838 casts the boxed arguments into the
        // typed invoke and returns Unit. Other remainders return null.
        when (id % (0x67230008 xor ConstantProvider.value())) {
            1 -> {
                val composer = args[0] as Composer
                // The replay uses the stored changed mask with its lowest bit forced to 1, and the
                // stored default mask unchanged.
                IconTextButtonRight24(modifier, buttonType, enabled, text, painter,
                    contentDescription, onClickEvent, composer, changed or 1, default)
            }
            4838 -> {
                val composerArg = args[0]
                val changedArg = args[1]
                // A mistyped first argument raises ClassCastException. The mask is read as any
                // Number and converted with toInt.
                invoke(composerArg as Composer, (changedArg as Number).toInt())
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

    /**
     * Forwards id and spread arguments without checks. Missing arguments for a branch raise
     * ArrayIndexOutOfBoundsException.
     */
    fun perform(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    public override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(828202, composerArg, changedArg)
    }

    fun invoke(composer: Composer, changedValue: Int) {
        dispatch(813791, composer, changedValue)
    }
}
