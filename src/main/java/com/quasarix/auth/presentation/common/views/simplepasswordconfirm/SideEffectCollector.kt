/*
 * Sends the simple password confirm activity to another screen in response to each side-effect
 * state. Every emitted value first goes through a dispatched check together with MoveToPayMain. A
 * true answer opens the pay main flow, whose popup callback runs two more dispatched calls before
 * handing the popup to the view model. Otherwise only MoveToEmergency is handled, by opening a web
 * view built from that value's data, and any other state is ignored. The activity's mover and
 * viewModel are read at emit time.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.os.Bundle
import com.quasarix.mover.PayType
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

/**
 * Holds the concrete activity because emit needs its mover, its viewModel and the activity itself
 * as a navigation context.
 */
class SideEffectCollector(
    private val activity: SimplePasswordConfirmActivity
) : FlowCollector<SimplePasswordConfirmSideEffectState> {
    /**
     * Handles one state per call and returns nothing; states that match neither routed case leave
     * no effect.
     */
    override suspend fun emit(value: SimplePasswordConfirmSideEffectState) {
        // MoveToPayMain is passed as an argument to the dispatched check instead of being compared
        // here with an is-test, so the dispatched check alone decides this branch.
        val main = MoveToPayMain
        val stateCheck = CallDispatcher.stateCheckId
        // Dispatched check on the state and MoveToPayMain; a true result opens the pay main screen
        val stateArgs = arrayOfNulls<Any>(
            if (StringDecoder.decipherString(-1967639878, 280283572, byteArrayOf(-17), 1674133334,
                    -1647896611, false).toInt() > 1) 2 else 1
        )
        // The array length and each slot index come from decoded strings parsed with toInt, so a
        // non-numeric decode result throws NumberFormatException before any dispatch happens.
        stateArgs[if (StringDecoder.decryptText(-1864685862, -823663222, -1380035225, byteArrayOf(), false)
                .toInt() > 1) 1 else 0] = value
        stateArgs[if (StringDecoder.decryptString(-1083203702, -101702852, byteArrayOf(113), 128695602, false)
                .toInt() > 0) 1 else 0] = main
        // The dispatch result is cast to Boolean, so a null or non-Boolean result throws
        // ClassCastException instead of falling through to the emergency branch.
        if (CallDispatcher.dispatch(null, stateCheck, stateArgs) as Boolean) {
            // The popup callback dispatches two valueCheckId calls, one with the activity and one
            // with the incoming result, and ignores what they return. It then casts the result to
            // PopupData, so any other type throws ClassCastException inside the callback.
            activity.mover.navigate(
                context = activity,
                payType = PayType.PAY_MAIN,
                showPopup = { result ->
                    val activityText = StringDecoder.decrypt(byteArrayOf(), 2096822645, 1427794959,
                        1462233587, false)
                    val activityCheck = CallDispatcher.valueCheckId
                    val activityArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decipherString(-1967639878, 280283572, byteArrayOf(-17), 1674133334,
                                -1647896611, false).toInt() > 3) 3 else 2
                    )
                    activityArgs[if (StringDecoder.decryptText(-1864685862, -823663222, -1380035225,
                            byteArrayOf(), false).toInt() > 1) 1 else 0] = activity
                    activityArgs[if (StringDecoder.decryptString(-1083203702, -101702852, byteArrayOf(113),
                            128695602, false).toInt() > 0) 1 else 0] = activityText
                    CallDispatcher.dispatch(null, activityCheck, activityArgs)
                    val resultText = StringDecoder.decodeString(-252800202, byteArrayOf(), 67310575, false)
                    val resultCheck = CallDispatcher.valueCheckId
                    val resultArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decipherString(-1967639878, 280283572, byteArrayOf(-17), 1674133334,
                                -1647896611, false).toInt() <= 3) 2 else 3
                    )
                    resultArgs[if (StringDecoder.decryptText(-1864685862, -823663222, -1380035225,
                            byteArrayOf(), false).toInt() > 1) 1 else 0] = result
                    resultArgs[if (StringDecoder.decryptString(-1083203702, -101702852, byteArrayOf(113),
                            128695602, false).toInt() > 0) 1 else 0] = resultText
                    CallDispatcher.dispatch(null, resultCheck, resultArgs)
                    activity.viewModel.showPopup(result as PopupData)
                }
            )
        } else if (value is MoveToEmergency) {
            // Reached only when the pay main check returned false; the with block lets linkUrl and
            // aflcmpC resolve against the emergency data.
            with(value.data) {
                // Logs the whole data object through its string form.
                unnamed.Logger.log("[QuaviFen] sideEffectState.MoveToEmergency : $this")
                // The web view target is turned into a move request bound to the activity before
                // navigating. Its last constructor argument is 268435457 when the decoded number
                // exceeds 268435457, and 268435456 otherwise.
                activity.mover.navigate(
                    ViewModelMoveTarget(
                        TargetType.WEB_VIEW,
                        Bundle().apply {
                            StringDecoder.decryptText(-1864685862, -823663222, -1380035225, byteArrayOf(), false)
                                .toInt()
                            // linkUrl and aflcmpC come from the emergency data, while the third
                            // string value is itself decoded.
                            putString(StringDecoder.decodeText(1986041642, 657894090, byteArrayOf(), false), linkUrl)
                            putString(StringDecoder.decryptText(-1746769546, -1708020494, -1090343312,
                                byteArrayOf(), false), aflcmpC)
                            putString(StringDecoder.decodeText(1030166844, -337776357, byteArrayOf(), false),
                                StringDecoder.decipher(byteArrayOf(35), -1317370267, 382379734, 671925728,
                                    1156867890, false))
                            // The flag is true only when the decoded string parses to a positive
                            // number; for example 1 gives true and 0 gives false.
                            putBoolean(StringDecoder.decode(byteArrayOf(), 523573159, -1133240944, false),
                                StringDecoder.decryptString(-1083203702, -101702852, byteArrayOf(113), 128695602,
                                    false).toInt() > 0)
                        },
                        if (StringDecoder.decipherText(551601436, 1195982220, 1354924877, 2130704211,
                                byteArrayOf(), false).toInt() > 268435457) 268435457 else 268435456
                    ).toMoveRequest(activity)
                )
            }
        }
    }
}
