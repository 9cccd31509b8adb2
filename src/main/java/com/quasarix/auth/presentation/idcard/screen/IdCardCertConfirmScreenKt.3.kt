/*
 * Holds private helpers behind a Compose confirmation screen: some read and write a remembered
 * MutableIntState, others read and write a MutableState<Boolean> by unboxing and boxing, one
 * re-invokes IdCardCertConfirmScreenImpl to restart composition, and three turn an NFilterEvent
 * into a Boolean flag plus an IdCardCertAction.ShowNFilter for one field. Every state access goes
 * through CallDispatcher2 or CallDispatcher3 by an id, with an argument array. The size of that
 * array and the slot that gets filled come from integers parsed out of StringDecoder results
 * rather than from literals. The event handlers write the Boolean state before dispatching, so the
 * remembered flag and the action always agree.
 */
package com.quasarix.auth.presentation.idcard.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.quasarix.auth.presentation.idcard.data.IdCardCertAction
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.data.IdCardCertNFilterField
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import com.quasarix.util.compose.data.NFilterEvent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function5
import unnamed.StringDecoder
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3

// Stores a new value in the remembered int state.
private fun IdCardCertConfirmScreenImplLambda10(
    state: MutableIntState,
    value: Int,
) {
    // Parses a decoded string and drops the result; Integer.parseInt throws NumberFormatException
    // on non-numeric text, so this call runs, and can fail, before the state is touched.
    Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false))
    // Length is 1 when the keyed decode parses above zero, otherwise 0; the slot filled below is 0
    // or 1 depending on a separate comparison.
    val args = arrayOfNulls<Any?>(
        if (Integer.parseInt(StringDecoder.decodeKeyed(921603713, -501137070, byteArrayOf(), -302359602,
                -823873531, false)) > 0) 1 else 0,
    )
    args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false)) <= 1) 0 else 1] =
        value
    // The dispatch with intSetterId on the state receiver performs the actual write, taking the
    // new value from the argument array.
    CallDispatcher2.dispatch(state, CallDispatcher2.intSetterId, args)
}

// Reads the current value of the remembered int state.
private fun IdCardCertConfirmScreenImplLambda12(state: MutableIntState): Int {
    Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false))
    // Reads go through CallDispatcher3 with getterId, unlike the setters, which use
    // CallDispatcher2; the Any result is cast to Int, throwing ClassCastException for any other
    // type.
    return CallDispatcher3.dispatch(
        state,
        CallDispatcher3.getterId,
        arrayOfNulls<Any?>(
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false)) <= 1) 0
            else 1,
        ),
    ) as Int
}

/**
 * Repeats the int writer above step for step: it sizes the argument array from parsed decoded
 * values, places the value, and stores it through intSetterId.
 */
private fun IdCardCertConfirmScreenImplLambda13(
    state: MutableIntState,
    value: Int,
) {
    Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false))
    val args = arrayOfNulls<Any?>(
        if (Integer.parseInt(StringDecoder.decodeKeyed(921603713, -501137070, byteArrayOf(), -302359602,
                -823873531, false)) > 0) 1 else 0,
    )
    args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false)) <= 1) 0 else 1] =
        value
    CallDispatcher2.dispatch(state, CallDispatcher2.intSetterId, args)
}

// Reads the state's boxed value and unboxes it.
private fun IdCardCertConfirmScreenImplLambda15(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false))
    // The first dispatch fetches the raw state value as Any; the unboxing happens in the second
    // call.
    val value = CallDispatcher2.dispatch(
        state,
        CallDispatcher2.stateValueId,
        arrayOfNulls<Any?>(
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false)) > 1) 1
            else 0,
        ),
    )
    // The second dispatch unboxes the Boolean? through booleanValueId; the final cast throws if
    // the dispatcher returns null or a non-Boolean.
    return CallDispatcher2.dispatch(
        value as Boolean?,
        CallDispatcher2.booleanValueId,
        arrayOfNulls<Any?>(
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false)) <= 1) 0
            else 1,
        ),
    ) as Boolean
}

// Boxes the flag and stores it in the state.
private fun IdCardCertConfirmScreenImplLambda16(
    state: MutableState<Boolean>,
    flag: Boolean,
) {
    // Boxing comes first, so the setter receives a reference value; boxBooleanId is dispatched
    // with a null receiver, acting as a static call that takes only the flag.
    val boxArgs = arrayOfNulls<Any?>(
        if (Integer.parseInt(StringDecoder.decodeKeyed(921603713, -501137070, byteArrayOf(), -302359602,
                -823873531, false)) > 0) 1 else 0,
    )
    boxArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false)) > 1) 1 else 0] =
        flag
    val boxed = CallDispatcher2.dispatch(null, CallDispatcher2.boxBooleanId, boxArgs) as Boolean?
    Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false))
    val setArgs = arrayOfNulls<Any?>(
        if (Integer.parseInt(StringDecoder.decodeKeyed(921603713, -501137070, byteArrayOf(), -302359602,
                -823873531, false)) > 0) 1 else 0,
    )
    // The boxed value, not the raw flag, goes into the setter arguments, matching the reference
    // type held by MutableState<Boolean>.
    setArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false)) <= 1) 0 else 1] =
        boxed
    CallDispatcher2.dispatch(state, CallDispatcher2.booleanSetterId, setArgs)
}

/**
 * Performs the same two-step read as the earlier Boolean reader (stateValueId, then
 * booleanValueId); which flag it reads depends only on the state passed in.
 */
private fun IdCardCertConfirmScreenImplLambda18(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false))
    val value = CallDispatcher2.dispatch(
        state,
        CallDispatcher2.stateValueId,
        arrayOfNulls<Any?>(
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false)) > 1) 1
            else 0,
        ),
    )
    return CallDispatcher2.dispatch(
        value as Boolean?,
        CallDispatcher2.booleanValueId,
        arrayOfNulls<Any?>(
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false)) <= 1) 0
            else 1,
        ),
    ) as Boolean
}

/**
 * Performs the same box-then-set sequence as the earlier Boolean writer; the DLN_FIRST handler
 * calls this one while both RRN handlers call the other, and each writes whatever state it is
 * given.
 */
private fun IdCardCertConfirmScreenImplLambda19(
    state: MutableState<Boolean>,
    flag: Boolean,
) {
    val boxArgs = arrayOfNulls<Any?>(
        if (Integer.parseInt(StringDecoder.decodeKeyed(921603713, -501137070, byteArrayOf(), -302359602,
                -823873531, false)) > 0) 1 else 0,
    )
    boxArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false)) > 1) 1 else 0] =
        flag
    val boxed = CallDispatcher2.dispatch(null, CallDispatcher2.boxBooleanId, boxArgs) as Boolean?
    Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false))
    val setArgs = arrayOfNulls<Any?>(
        if (Integer.parseInt(StringDecoder.decodeKeyed(921603713, -501137070, byteArrayOf(), -302359602,
                -823873531, false)) > 0) 1 else 0,
    )
    setArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false)) <= 1) 0 else 1] =
        boxed
    CallDispatcher2.dispatch(state, CallDispatcher2.booleanSetterId, setArgs)
}

// Restarts the composable with updated change flags.
private fun IdCardCertConfirmScreenImplLambda6Lambda5(
    modifier: Modifier?,
    state: IdCardCertState,
    dispatcher: IdCardCertActionDispatcher?,
    fiveArgCallback: Function5<*, *, *, *, *, *>,
    oneArgCallback: Function1<*, *>,
    noArgCallback: Function0<*>,
    otherOneArgCallback: Function1<*, *>?,
    changed: Int,
    defaultMask: Int,
    composer: Composer,
    scopeChanged: Int,
): Unit {
    // A single-slot array carries the mask into the changedFlagsId transform.
    val flagArgs = arrayOfNulls<Any?>(1)
    // Sets bit 0 of the caller's changed mask; in Compose's convention that bit forces the
    // restarted call to recompose instead of skipping. For example, a mask of 0b100 becomes 0b101
    // before the transform.
    flagArgs[0] = changed or 1
    // Every argument is passed on unchanged except the mask; composer goes before the transformed
    // flags and defaultMask, following IdCardCertConfirmScreenImpl's parameter order.
    IdCardCertConfirmScreenImpl(
        modifier,
        state,
        dispatcher,
        fiveArgCallback,
        oneArgCallback,
        noArgCallback,
        otherOneArgCallback,
        composer,
        CallDispatcher2.dispatch(null, CallDispatcher2.changedFlagsId, flagArgs) as Int,
        defaultMask,
    )
    return Unit
}

/**
 * Syncs NFilter show/hide events for the RRN_FIRST field.
 */
private fun IdCardCertConfirmScreenImplLambda88Lambda83Lambda82Lambda47Lambda41(
    dispatcher: IdCardCertActionDispatcher?,
    state: MutableState<Boolean>,
    event: NFilterEvent,
): Unit {
    // The flag starts as shown, and only the condition below can clear it.
    var isShow = true
    // The event's type picks which parsed value is tested and against which bound: zero for SHOW
    // and one for any other event. A true result sets isShow to false.
    if (if (event == NFilterEvent.SHOW) {
            Integer.parseInt(StringDecoder.decodeKeyed(921603713, -501137070, byteArrayOf(), -302359602, -823873531,
                false)) <= 0
        } else {
            Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false)) <= 1
        }
    ) {
        isShow = false
    }
    // The state is written before dispatch, so the remembered flag already matches when the action
    // is sent; with a null dispatcher the action is skipped but the state still changes.
    IdCardCertConfirmScreenImplLambda16(state, isShow)
    dispatcher?.dispatch(IdCardCertAction.ShowNFilter(isShow, IdCardCertNFilterField.RRN_FIRST))
    return Unit
}

/**
 * Syncs NFilter show/hide events for the RRN_SECOND field.
 */
private fun IdCardCertConfirmScreenImplLambda88Lambda83Lambda82Lambda47Lambda45(
    dispatcher: IdCardCertActionDispatcher?,
    state: MutableState<Boolean>,
    event: NFilterEvent,
): Unit {
    // This handler uses the same decision as the RRN_FIRST handler; only the field tag on the
    // action differs.
    var isShow = true
    if (if (event == NFilterEvent.SHOW) {
            Integer.parseInt(StringDecoder.decodeKeyed(921603713, -501137070, byteArrayOf(), -302359602, -823873531,
                false)) <= 0
        } else {
            Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false)) <= 1
        }
    ) {
        isShow = false
    }
    // It writes through the same Boolean writer as the RRN_FIRST handler, so which flag changes is
    // decided by the state the caller passes.
    IdCardCertConfirmScreenImplLambda16(state, isShow)
    dispatcher?.dispatch(IdCardCertAction.ShowNFilter(isShow, IdCardCertNFilterField.RRN_SECOND))
    return Unit
}

/**
 * Syncs NFilter show/hide events for the DLN_FIRST field.
 */
private fun IdCardCertConfirmScreenImplLambda88Lambda83Lambda82Lambda75Lambda65(
    dispatcher: IdCardCertActionDispatcher?,
    state: MutableState<Boolean>,
    event: NFilterEvent,
): Unit {
    var isShow = true
    if (if (event == NFilterEvent.SHOW) {
            Integer.parseInt(StringDecoder.decodeKeyed(921603713, -501137070, byteArrayOf(), -302359602, -823873531,
                false)) <= 0
        } else {
            Integer.parseInt(StringDecoder.decode(byteArrayOf(86), 1808546564, 1884119647, false)) <= 1
        }
    ) {
        isShow = false
    }
    // This handler uses the second Boolean writer, which behaves the same; only the state object
    // supplied by the caller differs.
    IdCardCertConfirmScreenImplLambda19(state, isShow)
    // Tagging the action with DLN_FIRST lets the dispatcher tell this field's show and hide events
    // apart from those of the two RRN fields.
    dispatcher?.dispatch(IdCardCertAction.ShowNFilter(isShow, IdCardCertNFilterField.DLN_FIRST))
    return Unit
}
