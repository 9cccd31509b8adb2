/*
 * Builds the pay-card selection destination. invoke reads the popup, progress, card list and
 * selected-card States and wraps the view model, onVerify and navController in three callbacks. It
 * hands these, with onFinish unchanged, to ChargeCardSelectPayCardScreen. The selection and back
 * callbacks are plain lambdas created anew on every invoke. The verify callback is cached in the
 * composer inside a replace group and rebuilt when onVerify changes or the slot is empty. Each
 * callback first passes its captured object and a decoded name to CallDispatcher2's CHECK_CAPTURED
 * entry. Selection then calls setSelectedCard, verify invokes onVerify through INVOKE_FUNCTION,
 * and back runs NAV_CONTROLLER_ACTION on the controller through CallDispatcher3.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.chargecard.charge.screen.ChargeCardSelectPayCardScreen
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel
import com.quasarix.util.compose.component.PopupData

import unnamed.StringDecoder
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3

import kotlin.jvm.functions.Function4

/**
 * Only the composer passed to invoke is used; the scope, back-stack entry and flags are ignored.
 */
class ChargeCardSelectPayCardContent(
    private val onVerify: () -> Unit,
    private val onFinish: () -> Unit,
    private val showPopup: State<PopupData>,
    private val showSelectPayCardPopup: State<PopupData>,
    private val showSelectPayCardProgress: State<Boolean>,
    private val cardList: State<List<CardItem?>>,
    private val selectedCard: State<CardItem?>,
    private val selectPayCardViewModel: ChargeCardSelectPayCardViewModel,
    private val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        // Reading these States during composition subscribes this content to them, so a new popup,
        // progress flag, list or selection triggers recomposition.
        val popup = showPopup.value
        val selectPayCardPopup = showSelectPayCardPopup.value
        val selectPayCardProgress = showSelectPayCardProgress.value
        val cards = cardList.value
        val card = selectedCard.value
        val model = selectPayCardViewModel
        // This lambda is created anew on each invoke, so the screen gets a new instance every
        // recomposition. The index goes to setSelectedCard unchanged, with no range check here, so
        // out-of-range handling is left to the view model.
        val onItemSelected: (Int) -> Unit = { index: Int ->
            val name = StringDecoder.decodeE(622167788, -1976601623, -509936434, byteArrayOf(), -508643846, false)
            val check = CallDispatcher2.CHECK_CAPTURED
            // Argument slots are picked from decoded values
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeE(-60103285, 1093745785, -1635882220, byteArrayOf(), -907124387, false)
                        .toInt() <= 3) 2 else 3
            )
            args[if (StringDecoder.decodeA(byteArrayOf(), -243349504, -573021517, false).toInt() > 1) 1 else 0] = model
            args[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-63), 150932419, 1878374968, -2071373452, false)
                    .toInt() <= 0) 0 else 1] = name
            CallDispatcher2.dispatch(null, check, args)
            model.setSelectedCard(index)
        }
        // The key is one of two adjacent constants, picked by a decoded comparison. The matching
        // endReplaceGroup below must always run to keep the composer's groups balanced.
        composer.startReplaceGroup(
            if (StringDecoder.decodeWithFourKeys(byteArrayOf(), 1432399535, 1307815962, 54392614, -456782164, false)
                    .toInt() > -1080297625) -1080297624 else -1080297625
        )
        // changed reports whether onVerify differs from the value recorded at the previous
        // composition.
        val changed = composer.changed(onVerify)
        val verify = onVerify
        StringDecoder.decodeA(byteArrayOf(), -243349504, -573021517, false).toInt()
        var remembered = composer.rememberedValue()
        StringDecoder.decodeA(byteArrayOf(), -243349504, -573021517, false).toInt()
        // The verify lambda is rebuilt only on first composition or after onVerify changes;
        // otherwise the cached one is reused.
        if (changed || remembered === Composer.Empty) {
            StringDecoder.decodeA(byteArrayOf(), -243349504, -573021517, false).toInt()
            // The argument array has one or two slots, depending on a decoded value. The check
            // call receives onVerify and the name before INVOKE_FUNCTION runs onVerify with an
            // empty or one-slot array.
            remembered = {
                val name = StringDecoder.decodeA(byteArrayOf(), -273083090, -469887095, false)
                val check = CallDispatcher2.CHECK_CAPTURED
                val args = arrayOfNulls<Any>(
                    if (StringDecoder.decodeE(-60103285, 1093745785, -1635882220, byteArrayOf(), -907124387, false)
                            .toInt() > 1) 2 else 1
                )
                args[if (StringDecoder.decodeA(byteArrayOf(), -243349504, -573021517, false).toInt() > 1) 1 else 0] =
                    verify
                args[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-63), 150932419, 1878374968, -2071373452, false)
                        .toInt() > 0) 1 else 0] = name
                CallDispatcher2.dispatch(null, check, args)
                CallDispatcher2.dispatch(
                    verify, CallDispatcher2.INVOKE_FUNCTION,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeA(byteArrayOf(), -243349504, -573021517, false).toInt() > 1) 1 else 0
                    )
                )
                Unit
            }
            // Saves the lambda in the group's slot for the next rememberedValue read.
            composer.updateRememberedValue(remembered)
        }
        // The slot only ever holds the lambda stored above, which makes the unchecked cast hold.
        @Suppress("UNCHECKED_CAST")
        val verifyAction = remembered as () -> Unit
        // Reached on both the cached and the rebuilt path, closing the group opened above.
        composer.endReplaceGroup()
        // The controller is captured into a local, so the back lambda keeps the instance held by
        // this content.
        val controller = navController
        // Not remembered, so it is new on every invoke. The dispatcher result is cast to Boolean,
        // and a non-Boolean result throws ClassCastException. The value is then dropped because
        // the lambda returns Unit.
        val onBack: () -> Unit = {
            val name = StringDecoder.decodeD(-1432500420, byteArrayOf(), -2001325760, false)
            val check = CallDispatcher2.CHECK_CAPTURED
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeE(-60103285, 1093745785, -1635882220, byteArrayOf(), -907124387, false)
                        .toInt() <= 3) 2 else 3
            )
            args[if (StringDecoder.decodeA(byteArrayOf(), -243349504, -573021517, false).toInt() > 1) 1 else 0] =
                controller
            args[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-63), 150932419, 1878374968, -2071373452, false)
                    .toInt() > 0) 1 else 0] = name
            CallDispatcher2.dispatch(null, check, args)
            CallDispatcher3.dispatch(
                controller, CallDispatcher3.NAV_CONTROLLER_ACTION,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeA(byteArrayOf(), -243349504, -573021517, false).toInt() > 1) 1 else 0
                )
            ) as Boolean
        }
        // default mask of the compiled call; the composable lambda takes none
        if (StringDecoder.decodeA(byteArrayOf(), -243349504, -573021517, false).toInt() > 1) 1 else 0
        (@Composable { ChargeCardSelectPayCardScreen(popup,
            selectPayCardPopup,
            selectPayCardProgress,
            @Suppress("UNCHECKED_CAST") (cards as List<CardItem>),
            card,
            onItemSelected,
            verifyAction,
            onBack,
            onFinish) } as (Composer, Int) -> Unit)(composer, 0 or 0x1000 or (0 shl
                (if (StringDecoder.decodeKeysThenBytes(-1920402403, 1830212380, -1831188877, byteArrayOf(109), false)
                        .toInt() > 2) 3 else 2)))
    }
}
