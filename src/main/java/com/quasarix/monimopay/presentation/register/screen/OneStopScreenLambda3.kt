/*
 * Builds the body of a navigation destination that shows the card-password entry screen for the
 * one-stop registration flow. The untyped four-argument invoke casts its arguments and passes them
 * to the typed invoke. That method collects the card-password view model's progress-dialog flow,
 * renders QuasarixPayAuthCardPwScreen with the one-stop card list and both input view models,
 * starts a one-off effect, and installs a back handler. The constructor's view models and
 * finish-popup MutableState are captured by the inner lambdas, so every callback acts on those
 * same instances. Many flags, array sizes and slot indices come from strings returned by
 * StringDecoder, parsed with Integer.parseInt and compared with constants.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwScreen
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import com.quasarix.monimopay.presentation.auth.cardpassword.data.AuthCardPwState
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel

import unnamed.CallDispatcher
import unnamed.StringDecoder

/**
 * Holds the four values the destination needs, and implements Function4 so an instance can be
 * handed over as an untyped four-argument callback.
 */
class OneStopScreenLambda3(
    val authCardPwViewModel: QuasarixPayAuthCardPwViewModel,
    val viewModel: QuasarixPayOneStopViewModel,
    val nFilterViewModel: QuasarixPayNFilterViewModel,
    val showFinishPopupState: MutableState<Boolean>
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Untyped entry point; each argument is cast to its expected type, so a caller passing any
     * other type gets a ClassCastException before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The fourth argument arrives as a Number and is turned into an Int through the dispatcher
        // before the typed overload is called.
        invoke(
            p1 as AnimatedContentScope,
            p2 as NavBackStackEntry,
            p3 as Composer,
            CallDispatcher.dispatch(
                p4 as Number, CallDispatcher.INT_VALUE,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(95600984, byteArrayOf(-16), 1194238946,
                            503825691, -876926326, false)) <= 1) 0 else 1
                )
            ) as Int
        )
        // The typed overload returns nothing, so Unit is returned to satisfy the Any? result of
        // Function4.
        return Unit
    }

    /**
     * Runs inside composition with the given Composer, so every call below must happen on each
     * recomposition in the same order.
     */
    fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The initial value, used until the flow emits, is a comparison on a parsed decoded
        // string; Integer.parseInt throws NumberFormatException if that text is not a decimal
        // integer.
        val state: State<Boolean> = authCardPwViewModel.progressDialog.collectAsStateWithLifecycle(
            Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(95600984, byteArrayOf(-16), 1194238946,
                503825691, -876926326, false)) > 1,
            null,
            null,
            null,
            composer,
            56,
            14
        )
        // Passed as the first argument of the screen, so the card list is read from the one-stop
        // view model on each recomposition.
        val oneStopList = viewModel.cardList
        // Local aliases of the constructor values are captured by the lambdas below, so each
        // closure refers to the same instances.
        val cardPwModel: QuasarixPayAuthCardPwViewModel = authCardPwViewModel
        val nFilterModel: QuasarixPayNFilterViewModel = nFilterViewModel
        // Reading the collected state here subscribes this composition to it, so a new
        // progress-dialog value triggers recomposition.
        val isLoading: Boolean = isProgressDialogShown(state)
        val useRootElements: Boolean = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(95600984, byteArrayOf(-16),
            1194238946, 503825691, -876926326, false)) > 1
        val isCompleted: Boolean = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(95600984, byteArrayOf(-16),
            1194238946, 503825691, -876926326, false)) > 1
        val oneStopModel: QuasarixPayOneStopViewModel = viewModel
        QuasarixPayAuthCardPwScreen(
            oneStopList,
            cardPwModel,
            nFilterModel,
            isLoading,
            useRootElements,
            isCompleted,
            null,
            {
                // Before checkNeedSign runs, this callback sends oneStopModel and a decoded
                // message through the dispatcher's not-null check.
                val message = StringDecoder.decodeTwoIntsBytesTwoInts(-2137226340, 309619281, byteArrayOf(),
                    -1882061138, 428470611, false)
                val operation = CallDispatcher.CHECK_NOT_NULL
                // The array length and the slots that receive the model and the message depend on
                // parsed decoded values, so the two writes must land on valid, distinct indices.
                val args = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1691332298, byteArrayOf(-89), 1773889597,
                            316995317, 48855479, false)) > 1) 2 else 1
                )
                args[if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(95600984, byteArrayOf(-16), 1194238946,
                        503825691, -876926326, false)) > 1) 1 else 0] = oneStopModel
                args[if (Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(), 454084576, 1504136206,
                        false)) <= 0) 0 else 1] = message
                CallDispatcher.dispatch(null, operation, args)
                // This call is reached only after the dispatched check returns.
                oneStopModel.checkNeedSign()
            },
            composer,
            584,
            112
        )
        // Keyed on Unit, the effect starts once when this destination enters composition, is not
        // restarted by recomposition, and is cancelled when it leaves.
        LaunchedEffect(Unit, OneStopScreenLambda3Effect(viewModel, null), composer, 70)
        // When this flag is false, the BackHandler is installed but does not intercept back
        // presses.
        val backEnabled: Boolean = Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(), 454084576,
            1504136206, false)) > 0
        val backNFilterModel: QuasarixPayNFilterViewModel = nFilterViewModel
        val backCardPwModel: QuasarixPayAuthCardPwViewModel = authCardPwViewModel
        val finishPopupState: MutableState<Boolean> = showFinishPopupState
        // Back closes the keypad when it is open, otherwise shows the finish popup
        BackHandler(
            backEnabled,
            {
                // All three captured values pass through the dispatcher's not-null check, each
                // with its own message, before any branch is taken.
                val message = StringDecoder.decodeBytesFourInts(byteArrayOf(), 715475538, -329736537, 857067570,
                    -1476085154, false)
                val operation = CallDispatcher.CHECK_NOT_NULL
                val args = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1691332298, byteArrayOf(-89), 1773889597,
                            316995317, 48855479, false)) > 1) 2 else 1
                )
                args[if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(95600984, byteArrayOf(-16), 1194238946,
                        503825691, -876926326, false)) > 1) 1 else 0] = backNFilterModel
                args[if (Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(), 454084576, 1504136206,
                        false)) > 0) 1 else 0] = message
                CallDispatcher.dispatch(null, operation, args)
                val message1 = StringDecoder.decodeBytesTwoInts(byteArrayOf(), -4030446, 2021322689, false)
                val operation1 = CallDispatcher.CHECK_NOT_NULL
                // This array's length is compared against 3 rather than 1, while its slot indices
                // use the same comparisons as the first array.
                val args1 = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1691332298, byteArrayOf(-89), 1773889597,
                            316995317, 48855479, false)) > 3) 3 else 2
                )
                args1[if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(95600984, byteArrayOf(-16), 1194238946,
                        503825691, -876926326, false)) > 1) 1 else 0] = backCardPwModel
                args1[if (Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(), 454084576, 1504136206,
                        false)) > 0) 1 else 0] = message1
                CallDispatcher.dispatch(null, operation1, args1)
                val message2 = StringDecoder.decodeThreeIntsBytes(-1362181739, 240155850, 1691319921,
                    byteArrayOf(), false)
                val operation2 = CallDispatcher.CHECK_NOT_NULL
                val args2 = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1691332298, byteArrayOf(-89), 1773889597,
                            316995317, 48855479, false)) > 3) 3 else 2
                )
                args2[if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(95600984, byteArrayOf(-16), 1194238946,
                        503825691, -876926326, false)) > 1) 1 else 0] = finishPopupState
                args2[if (Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(), 454084576, 1504136206,
                        false)) > 0) 1 else 0] = message2
                CallDispatcher.dispatch(null, operation2, args2)
                // The keypad branch takes priority, so a back press with the keypad showing leaves
                // the finish-popup state untouched.
                if (backNFilterModel.isShow()) {
                    // The card-password state is set to NO_FOCUS before the keypad view model is
                    // hidden, keeping the two view models in step.
                    backCardPwModel.setState(AuthCardPwState.NO_FOCUS)
                    backNFilterModel.hideNFilter()
                } else {
                    // Writing the MutableState recomposes every reader of it; the value written is
                    // a parsed decoded value compared with 0.
                    finishPopupState.value = if (Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(),
                            454084576, 1504136206, false)) <= 0) false else true
                }
            },
            composer,
            6,
            if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(95600984, byteArrayOf(-16), 1194238946,
                    503825691, -876926326, false)) > 1) 1 else 0
        )
    }

    // Reads the current progress dialog flag from the collected state
    private fun isProgressDialogShown(state: State<Boolean>): Boolean {
        // The parsed value is discarded, but the call still runs and throws NumberFormatException
        // if the text is not numeric.
        Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(95600984, byteArrayOf(-16), 1194238946, 503825691,
            -876926326, false))
        // Reads State.value through the dispatcher, with an argument array whose length comes from
        // the same comparison.
        val value = CallDispatcher.dispatch(
            state, CallDispatcher.GET_VALUE,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(95600984, byteArrayOf(-16), 1194238946,
                        503825691, -876926326, false)) > 1) 1 else 0
            )
        )
        // The read value is cast to Boolean, which throws ClassCastException if it is not one, and
        // is then unboxed through the dispatcher.
        return CallDispatcher.dispatch(
            value as Boolean, CallDispatcher.BOOLEAN_VALUE,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(95600984, byteArrayOf(-16), 1194238946,
                        503825691, -876926326, false)) <= 1) 0 else 1
            )
        ) as Boolean
    }
}
