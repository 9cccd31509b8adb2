/*
 * Exposes PreviewUtilityButton40, with a stored changed value, as a Compose lambda over a Composer
 * and an Int. invoke and dispatch feed runPreview, which reduces a call code modulo a runtime
 * divisor. Remainder 1 draws the preview, remainder 4838 re-enters invoke, and any other value
 * returns null without drawing.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composer
import protection.ConstantProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PreviewUtilityButton40Content(
    val changed: Int
) : Lambda<Unit>(
    2
), Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        runPreview(
            296795,
            p1,
            p2
        )
    }

    private fun runPreview(
        dsCall: Int,
        vararg dsParams: Any?
    ): Any? {
        var ret: Any?  = null;
        // Call codes are reduced modulo a runtime-supplied constant.
        when (dsCall % (0x67230008 xor ConstantProvider.value())) {
            1->{
                val p1 = dsParams[0] as Composer
                val p2 = dsParams[1] as Int
                // Sets bit 0 on the stored changed flags (2 becomes 3) and ignores the Int passed
                // to invoke.
                PreviewUtilityButton40(
                    p1,
                    changed or 0x1
                )

            }
            4838->{
                val p1 = dsParams[0]
                val p2 = dsParams[1]
                invoke(p1 as Composer, (p2 as Number).toInt())
                ret = Unit
            }
        }
        return ret
    }

    fun dispatch(
        dsCall: Int,
        vararg dsParams: Any?
    ): Any? {
        return runPreview(dsCall, *dsParams)
    }
}
