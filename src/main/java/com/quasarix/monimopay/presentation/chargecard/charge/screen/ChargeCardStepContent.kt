/*
 * Renders the second charge step for a navigation destination: on each invocation it derives a
 * regular-charge flag, a date, an amount and a price from the UI state, the typed amount and the
 * card data, and passes them to ChargeCardChargeStep2Screen. The finish callback is cached in the
 * composer's slot table, so recompositions reuse one click handler.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

import com.quasarix.monimopay.presentation.chargecard.charge.model.data.ChargeCardChargeUiState
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardChargeViewModel

import kotlin.jvm.functions.Function4

import unnamed.AmountFormatter
import unnamed.StringDecoder

internal class ChargeCardStepContent(
    private val viewModel: ChargeCardChargeViewModel,
    private val onFinish: () -> Unit,
    private val uiStateDelegate: State<ChargeCardChargeUiState>,
    private val chargeAmountDelegate: State<String>
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Reading State.value during composition subscribes this content to those states, so a
        // change to the UI state or the amount triggers recomposition.
        val isRegularCharge = uiStateDelegate.value.isRegularCharge
        // When the view model returns no regular charge date, a decoded fallback string is used
        // instead.
        val regularChargeDate = viewModel.getRegularChargeDate()
            ?: StringDecoder.reveal(857168867, ByteArray(0), -1797783512, 1578281320, 1503463170, false)
        val chargeAmount =
            AmountFormatter.parseIntWithComma(chargeAmountDelegate.value)
        // Null when chargeCardData or its chgeBlam is null; otherwise a decoded substring is
        // replaced before parsing, and a decoded flag decides whether case is ignored.
        val chgeBlam =
            viewModel.chargeCardData?.chgeBlam?.replace(
                StringDecoder.unscramble(1891538443, 1947053952, byteArrayOf(-119), -558762733, false),
                StringDecoder.reveal(857168867, ByteArray(0), -1797783512, 1578281320, 1503463170, false),
                Integer.parseInt(
                    StringDecoder.decode(-422888312, 192295785, byteArrayOf(), 938317532, -980495911, false)
                ) > 1
            )
        // Integer.parseInt throws NumberFormatException if the replaced text is not a plain
        // integer; a null value falls back to 1 or 0, depending on the same decoded flag.
        val chargePrice = chgeBlam?.let { Integer.parseInt(it) }
            ?: if (Integer.parseInt(
                    StringDecoder.decode(-422888312, 192295785, byteArrayOf(), 938317532, -980495911, false)
                ) > 1
            ) 1 else 0

        // The click handler is remembered and rebuilt only when onFinish changes.
        composer.startReplaceGroup(
            if (Integer.parseInt(
                    StringDecoder.decode(-1499210774, 1344859479, byteArrayOf(), 623848739, -1378711549, false)
                ) <= -1632707647
            ) -1632707648 else -1632707647
        )
        val onFinishChanged = composer.changed(onFinish)
        Integer.parseInt(StringDecoder.decode(-422888312, 192295785, byteArrayOf(), 938317532, -980495911, false))
        var remembered = composer.rememberedValue()
        Integer.parseInt(StringDecoder.decode(-422888312, 192295785, byteArrayOf(), 938317532, -980495911, false))
        // A new lambda is built on first composition, when the slot still holds Composer.Empty, or
        // when changed reports that onFinish differs from last time.
        if (onFinishChanged || remembered == Composer.Empty) {
            Integer.parseInt(StringDecoder.decode(-422888312, 192295785, byteArrayOf(), 938317532, -980495911, false))
            remembered = {
                onFinish()
            }
            composer.updateRememberedValue(remembered)
        }
        // The cast holds because this group only ever stores the lambda created above.
        @Suppress("UNCHECKED_CAST")
        val onClickNext = remembered as () -> Unit
        // Must pair with startReplaceGroup above; leaving the group open would misalign every slot
        // read after it.
        composer.endReplaceGroup()

        (@Composable { ChargeCardChargeStep2Screen(isRegularCharge,
            regularChargeDate,
            chargeAmount,
            chargePrice,
            onClickNext) } as (Composer, Int) -> Unit)(composer, if (Integer.parseInt(
                    StringDecoder.decode(-422888312, 192295785, byteArrayOf(), 938317532, -980495911, false)
                ) > 1
            ) 1 else 0)
    }
}
