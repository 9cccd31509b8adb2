/*
 * Renders the third step of the present-charge flow as a navigation destination body. invoke reads
 * the current popup, progress and UI state from the held State objects and wraps onFinish in a
 * remembered lambda. It then passes these values, with fromMpno and actions, to
 * ChargeCardPresentStep3Screen. The lambda is cached in the composer inside a replace group and
 * rebuilt when onFinish changes or the slot is empty. When called, it first sends the captured
 * function and a decoded name to CallDispatcher2's CHECK_CAPTURED entry, then runs the function
 * through INVOKE_FUNCTION.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentActions
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentUiState
import com.quasarix.util.compose.component.PopupData

import unnamed.StringDecoder
import unnamed.CallDispatcher2

import kotlin.jvm.functions.Function4

/**
 * Matches the destination content signature of scope, back-stack entry, composer and change flags,
 * but invoke reads only the composer; every other input comes from these constructor fields.
 */
class ChargeCardPresentStep3Content(
    private val fromMpno: String,
    private val actions: ChargeCardPresentActions,
    private val onFinish: () -> Unit,
    private val showPopup: State<PopupData>,
    private val showProgress: State<Boolean>,
    private val uiState: State<ChargeCardPresentUiState>,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        // These State values are read during composition, so a change in any of them invalidates
        // this content and runs invoke again.
        val popup = showPopup.value
        val progress = showProgress.value
        val mpno = fromMpno
        val state = uiState.value
        val presentActions = actions
        // The group key is one of two adjacent constants, chosen by comparing a decoded value. The
        // endReplaceGroup below must run on every path, or the composer's group stack is left
        // unbalanced.
        composer.startReplaceGroup(
            if (StringDecoder.decodeKeyThenBytes(691490399, byteArrayOf(), -2093485138, 1426266408, false)
                    .toInt() <= -1080277335) -1080277336 else -1080277335
        )
        // changed records onFinish in the composer and reports whether it differs from the value
        // stored at the last composition.
        val changed = composer.changed(onFinish)
        val finish = onFinish
        StringDecoder.decodeA(byteArrayOf(-58), 1749799098, 443197701, false).toInt()
        var remembered = composer.rememberedValue()
        StringDecoder.decodeA(byteArrayOf(-58), 1749799098, 443197701, false).toInt()
        // A new lambda is built on first composition, when the slot holds Composer.Empty, or when
        // onFinish has changed; otherwise the stored instance is reused, so the screen sees a
        // stable callback.
        if (changed || remembered === Composer.Empty) {
            StringDecoder.decodeA(byteArrayOf(-58), 1749799098, 443197701, false).toInt()
            // The argument count and slot positions come from decoded values. The captured
            // function and the name go to CHECK_CAPTURED before INVOKE_FUNCTION runs the function
            // with an empty or one-slot argument array.
            remembered = {
                val name = StringDecoder.decodeD(589606286, byteArrayOf(), 1633391146, false)
                val check = CallDispatcher2.CHECK_CAPTURED
                // Argument slots are picked from decoded values
                val args = arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithFourKeys(byteArrayOf(), 440537451, -1461449072, -135279687, -1680975785,
                            false).toInt() > 1) 2 else 1
                )
                args[if (StringDecoder.decodeA(byteArrayOf(-58), 1749799098, 443197701, false).toInt() > 1) 1 else 0] =
                    finish
                args[if (StringDecoder.decodeD(1967319083, byteArrayOf(), -350057405, false).toInt() > 0) 1 else 0] =
                    name
                CallDispatcher2.dispatch(null, check, args)
                CallDispatcher2.dispatch(
                    finish, CallDispatcher2.INVOKE_FUNCTION,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeA(byteArrayOf(-58), 1749799098, 443197701, false).toInt() > 1) 1 else 0
                    )
                )
                Unit
            }
            // Stores the new lambda so the next composition finds it through rememberedValue.
            composer.updateRememberedValue(remembered)
        }
        // The unchecked cast holds because this slot only ever receives the lambda written above,
        // in this composition or an earlier one.
        @Suppress("UNCHECKED_CAST")
        val finishAction = remembered as () -> Unit
        // Runs on both the cached and the rebuilt path, closing the group opened above.
        composer.endReplaceGroup()
        // default mask of the compiled call; the composable lambda takes none
        if (StringDecoder.decodeA(byteArrayOf(-58), 1749799098, 443197701, false).toInt() > 1) 1 else 0
        (@Composable { ChargeCardPresentStep3Screen(popup,
            progress,
            mpno,
            state,
            presentActions,
            finishAction) } as (Composer, Int) -> Unit)(composer, 0 or 0x1000)
    }
}
