/*
 * Renders the action buttons of the charge card main screen and wires each one to
 * `ChargeCardMainActions`. When `data?.rsgAplcYn` equals a decoded flag value, a single full-width
 * tertiary button calls `actions.requestExtendCards`. Otherwise a padded `Row` of equally weighted
 * buttons is shown. With `isSsChargeCard`, that row holds charge, present and gift box buttons.
 * Otherwise it holds charge and refund. Each navigation handler first dispatches a static call
 * that carries `actions` and a decoded name, then invokes `actions.moveTarget` with a
 * `TargetType`, so both dispatches run in that order on every click.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainActions
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.ButtonType
import unnamed.CallDispatcher2
import unnamed.StringDecoder

/**
 * `data` may be null. The safe call in the first check and the explicit null test inside the `Row`
 * decide which layout a null value reaches.
 */
@Composable
fun ChargeCardButtons(
    data: ChargeCardData?,
    actions: ChargeCardMainActions
) {
    // Kotlin `==` on the safe-call result compares by value, so any `rsgAplcYn` that differs from
    // the decoded value falls through to the `Row` layout.
    if (data?.rsgAplcYn == StringDecoder.decode(1123264957, byteArrayOf(-45), -1895522344, -392278281, false)) {
        // The positional arguments are modifier, label, button type and click handler. Here the
        // handler is the actions' own function, passed without wrapping.
        ChargeCardNavButton(
            Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 30.dp, end = 20.dp, bottom = 20.dp),
            stringResource(R.string.charge_card_terminate_cancel),
            ButtonType.TERTIARY,
            actions.requestExtendCards
        )
    } else {
        // Bottom padding is 40.dp here against 20.dp in the single-button layout, and the start
        // inset is 13.dp instead of 12.dp.
        Row(
            modifier = Modifier.padding(start = 13.dp, top = 20.dp, end = 20.dp, bottom = 40.dp)
        ) {
            // Testing `data != null` first means a null `data` in this branch takes the two-button
            // path below.
            if (data != null && data.isSsChargeCard) {
                // Inside `RowScope`, `weight(1f)` on every child splits the row width equally, so
                // each of the three buttons gets one third.
                val chargeModifier = Modifier.weight(1f)
                val chargeText = stringResource(R.string.charge_card_charge)
                // Calls are routed through the dispatcher with encoded names and argument positions
                val onCharge: () -> Unit = remember(actions) {
                    {
                        // The name is decoded at click time, not during composition, so it is
                        // decoded again on each tap.
                        val name = StringDecoder.decode(byteArrayOf(), -258917957, -2033523059, -1163418466, false)
                        // The slot count comes from a decoded value parsed with `toInt()`: above 1
                        // gives two slots, otherwise one.
                        val args = arrayOfNulls<Any>(
                            if (StringDecoder.decode(byteArrayOf(), -225369621, 1109270421, 1203828530, false).toInt() > 1) 2 else 1
                        )
                        // The two index expressions pick where `actions` and `name` land. For
                        // example, if the first decoded number is 2 and the second is 0, `actions`
                        // goes to slot 1 and `name` to slot 0.
                        args[if (StringDecoder.decode(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(), false).toInt() > 1) 1 else 0] = actions
                        args[if (StringDecoder.decode(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0) 1 else 0] = name
                        // A null receiver with `staticCallId` marks this as a static dispatch. It
                        // always runs before the navigation dispatch below.
                        CallDispatcher2.dispatch(null, CallDispatcher2.staticCallId, args)
                        // `moveTarget` is read from `actions` when clicked, so it uses whatever
                        // value the property returns at that moment.
                        val moveTarget = actions.moveTarget
                        val targetArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0) 1 else 0
                        )
                        targetArgs[if (StringDecoder.decode(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(), false).toInt() > 1) 1 else 0] =
                            TargetType.CHARGE_CARD_CHARGE
                        // `invokeCallId` dispatches onto the `moveTarget` object itself, passing
                        // only the `TargetType` in `targetArgs`.
                        CallDispatcher2.dispatch(moveTarget, CallDispatcher2.invokeCallId, targetArgs)
                    }
                }
                // No `ButtonType` is passed, so this button uses `ChargeCardNavButton`'s default
                // type, unlike the tertiary buttons.
                ChargeCardNavButton(chargeModifier, chargeText, function = onCharge)

                val presentModifier = Modifier.weight(1f)
                val presentText = stringResource(R.string.charge_card_present)
                val onPresent: () -> Unit = remember(actions) {
                    {
                        val name = StringDecoder.decode(byteArrayOf(), -258917957, -2033523059, -1163418466, false)
                        val args = arrayOfNulls<Any>(
                            if (StringDecoder.decode(byteArrayOf(), -225369621, 1109270421, 1203828530, false).toInt() <= 3) 2 else 3
                        )
                        args[if (StringDecoder.decode(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(), false).toInt() > 1) 1 else 0] = actions
                        args[if (StringDecoder.decode(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0) 1 else 0] = name
                        CallDispatcher2.dispatch(null, CallDispatcher2.staticCallId, args)
                        val moveTarget = actions.moveTarget
                        val targetArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0) 1 else 0
                        )
                        targetArgs[if (StringDecoder.decode(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(), false).toInt() > 1) 1 else 0] =
                            TargetType.CHARGE_CARD_PRESENT
                        // This is the same dispatch sequence as the charge handler, but it
                        // navigates to `TargetType.CHARGE_CARD_PRESENT`.
                        CallDispatcher2.dispatch(moveTarget, CallDispatcher2.invokeCallId, targetArgs)
                    }
                }
                ChargeCardNavButton(presentModifier, presentText, function = onPresent)

                val giftBoxModifier = Modifier.weight(1f)
                val giftBoxText = stringResource(R.string.charge_card_gift_box)
                // The gift box handler repeats the present handler's slot sizing and ordering and
                // differs only in its target type.
                val onGiftBox: () -> Unit = remember(actions) {
                    {
                        val name = StringDecoder.decode(byteArrayOf(), -258917957, -2033523059, -1163418466, false)
                        val args = arrayOfNulls<Any>(
                            if (StringDecoder.decode(byteArrayOf(), -225369621, 1109270421, 1203828530, false).toInt() <= 3) 2 else 3
                        )
                        args[if (StringDecoder.decode(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(), false).toInt() > 1) 1 else 0] = actions
                        args[if (StringDecoder.decode(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0) 1 else 0] = name
                        CallDispatcher2.dispatch(null, CallDispatcher2.staticCallId, args)
                        val moveTarget = actions.moveTarget
                        val targetArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0) 1 else 0
                        )
                        targetArgs[if (StringDecoder.decode(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(), false).toInt() > 1) 1 else 0] =
                            TargetType.CHARGE_CARD_GIFTBOX
                        // It navigates to `TargetType.CHARGE_CARD_GIFTBOX` after the static
                        // dispatch completes.
                        CallDispatcher2.dispatch(moveTarget, CallDispatcher2.invokeCallId, targetArgs)
                    }
                }
                ChargeCardNavButton(giftBoxModifier, giftBoxText, function = onGiftBox)
            } else {
                // This is the two-button layout: each `weight(1f)` child takes half the row width.
                val chargeModifier = Modifier.weight(1f)
                val chargeText = stringResource(R.string.charge_card_charge)
                // This charge handler matches the one in the three-button branch, including the
                // one-or-two slot sizing.
                val onCharge: () -> Unit = remember(actions) {
                    {
                        val name = StringDecoder.decode(byteArrayOf(), -258917957, -2033523059, -1163418466, false)
                        val args = arrayOfNulls<Any>(
                            if (StringDecoder.decode(byteArrayOf(), -225369621, 1109270421, 1203828530, false).toInt() > 1) 2 else 1
                        )
                        args[if (StringDecoder.decode(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(), false).toInt() > 1) 1 else 0] = actions
                        args[if (StringDecoder.decode(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0) 1 else 0] = name
                        CallDispatcher2.dispatch(null, CallDispatcher2.staticCallId, args)
                        val moveTarget = actions.moveTarget
                        val targetArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0) 1 else 0
                        )
                        targetArgs[if (StringDecoder.decode(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(), false).toInt() > 1) 1 else 0] =
                            TargetType.CHARGE_CARD_CHARGE
                        CallDispatcher2.dispatch(moveTarget, CallDispatcher2.invokeCallId, targetArgs)
                    }
                }
                // The charge button keeps the default button type so it stands apart from the
                // tertiary refund button next to it.
                ChargeCardNavButton(chargeModifier, chargeText, function = onCharge)

                // Refund calls `actions.processBeforeRefund` directly. It does no dispatcher call
                // and no `moveTarget` navigation.
                ChargeCardNavButton(
                    Modifier.weight(1f),
                    stringResource(R.string.charge_card_refund),
                    ButtonType.TERTIARY,
                    actions.processBeforeRefund
                )
            }
        }
    }
}
