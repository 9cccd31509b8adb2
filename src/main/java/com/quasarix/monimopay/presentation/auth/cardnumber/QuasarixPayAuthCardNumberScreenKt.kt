/*
 * Reads and writes Compose MutableState holders for one InputField and several Boolean flags, with
 * one private function per accessor. The getters ask the dispatcher for the holder's value, and
 * for a Boolean they pass the boxed result back through the dispatcher to unbox it. The setters
 * first box a Boolean through the dispatcher, then put it in a fresh argument array and dispatch a
 * set on the same holder. The file keeps no state of its own: each function acts only on the
 * holder it is given, so the Boolean getter and setter pairs differ only in which state the caller
 * passes in.
 */
package com.quasarix.monimopay.presentation.auth.cardnumber

import androidx.compose.runtime.MutableState
import com.quasarix.monimopay.presentation.auth.cardnumber.data.InputField
import unnamed.CallDispatcher
import unnamed.StringDecoder

// Getters and setters for the card number screen's remembered state. Every read, write and
// boxing step goes through the call dispatcher, with argument array sizes and indices taken
// from decoded strings.

private fun quasarixPayAuthCardNumberLambda2(state: MutableState<InputField>): InputField {
    // The decoded result is not kept, but toInt still runs, so a decoded string that is not a
    // whole number throws NumberFormatException before the state is read.
    StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt()
    // The argument array is empty when the decoded value is 1 or less and holds one null slot
    // otherwise; a null result, or a result that is not an InputField, makes the final cast throw.
    return CallDispatcher.dispatch(
        state,
        CallDispatcher.STATE_GET_VALUE,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() <= 1) 0 else 1
        )
    ) as InputField
}

/**
 * Stores inputField as the single argument of a dispatched set on the given holder.
 */
private fun quasarixPayAuthCardNumberLambda3(
    state: MutableState<InputField>,
    inputField: InputField
) {
    StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt()
    // The array gets one slot only when the byte-keyed decoded value is positive; the next step
    // writes into that slot, so a positive value is required here.
    val setArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeString(byteArrayOf(40), -619577963, 71416030, 61263205, false).toInt() > 0) 1 else 0
    )
    // The index is 0 when the other decoded value is 1 or less, and 0 is the only index a one-slot
    // array accepts; a larger value raises ArrayIndexOutOfBoundsException.
    setArgs[if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() <= 1) 0 else 1] = inputField
    // The dispatch result is ignored; later reads of the same holder see inputField.
    CallDispatcher.dispatch(state, CallDispatcher.MUTABLE_STATE_SET_VALUE, setArgs)
}

/**
 * Sets a Boolean flag in two dispatched steps, and the order matters: the boxed value from the
 * first call is what the second call stores.
 */
private fun quasarixPayAuthCardNumberLambda10(
    state: MutableState<Boolean>,
    isFocused: Boolean
) {
    // Uses the same positive test as the set array below, so both calls take one argument or
    // neither does.
    val boxArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeString(byteArrayOf(40), -619577963, 71416030, 61263205, false).toInt() > 0) 1 else 0
    )
    // This index test is written the other way round (above 1 gives 1), yet for any value of 1 or
    // less it picks slot 0, as the set step does.
    boxArgs[if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() > 1) 1 else 0] = isFocused
    // The receiver is null because the boxing call needs no instance; the result is cast to
    // Boolean?, so a null passes on to the set unchanged.
    val boxed = CallDispatcher.dispatch(null, CallDispatcher.BOOLEAN_VALUE_OF, boxArgs) as Boolean?
    StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt()
    val setArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeString(byteArrayOf(40), -619577963, 71416030, 61263205, false).toInt() > 0) 1 else 0
    )
    // Puts the boxed flag, not the raw isFocused, into the set arguments.
    setArgs[if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() <= 1) 0 else 1] = boxed
    CallDispatcher.dispatch(state, CallDispatcher.MUTABLE_STATE_SET_VALUE, setArgs)
}

/**
 * Reads a Boolean flag in two dispatched steps: the first fetches the boxed value from the holder,
 * the second unboxes it.
 */
private fun quasarixPayAuthCardNumberLambda12(state: MutableState<Boolean>): Boolean {
    StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt()
    // For any decoded value of 1 or less, the get runs with an empty argument list.
    val value = CallDispatcher.dispatch(
        state,
        CallDispatcher.STATE_GET_VALUE,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() > 1) 1 else 0
        )
    )
    // The fetched value becomes the receiver of the unboxing call; the final cast to Boolean
    // throws if the dispatcher returns null.
    return CallDispatcher.dispatch(
        value as Boolean?,
        CallDispatcher.BOOLEAN_BOOLEAN_VALUE,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() <= 1) 0 else 1
        )
    ) as Boolean
}

/**
 * Same box-then-set order as the setter above, applied to whichever Boolean holder the caller
 * passes.
 */
private fun quasarixPayAuthCardNumberLambda13(
    state: MutableState<Boolean>,
    isFocused: Boolean
) {
    val boxArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeString(byteArrayOf(40), -619577963, 71416030, 61263205, false).toInt() > 0) 1 else 0
    )
    boxArgs[if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() > 1) 1 else 0] = isFocused
    // Boxing must finish before setArgs is filled, because the boxed value is what gets stored.
    val boxed = CallDispatcher.dispatch(null, CallDispatcher.BOOLEAN_VALUE_OF, boxArgs) as Boolean?
    StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt()
    val setArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeString(byteArrayOf(40), -619577963, 71416030, 61263205, false).toInt() > 0) 1 else 0
    )
    setArgs[if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() <= 1) 0 else 1] = boxed
    // After this call, the getters reading this holder return isFocused.
    CallDispatcher.dispatch(state, CallDispatcher.MUTABLE_STATE_SET_VALUE, setArgs)
}

/**
 * Same fetch-then-unbox order as the reader above; a null stored in the holder reaches the
 * unboxing call as its receiver.
 */
private fun quasarixPayAuthCardNumberLambda15(state: MutableState<Boolean>): Boolean {
    StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt()
    val value = CallDispatcher.dispatch(
        state,
        CallDispatcher.STATE_GET_VALUE,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() > 1) 1 else 0
        )
    )
    // Returns a primitive Boolean, so callers never see the boxed form.
    return CallDispatcher.dispatch(
        value as Boolean?,
        CallDispatcher.BOOLEAN_BOOLEAN_VALUE,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() <= 1) 0 else 1
        )
    ) as Boolean
}

/**
 * Another box-then-set writer for a Boolean holder; the array sizes and indices follow the same
 * decoded-value rules as the first setter.
 */
private fun quasarixPayAuthCardNumberLambda16(
    state: MutableState<Boolean>,
    isFocused: Boolean
) {
    val boxArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeString(byteArrayOf(40), -619577963, 71416030, 61263205, false).toInt() > 0) 1 else 0
    )
    boxArgs[if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() > 1) 1 else 0] = isFocused
    // The cast to Boolean? accepts whatever the boxing call returns, including null.
    val boxed = CallDispatcher.dispatch(null, CallDispatcher.BOOLEAN_VALUE_OF, boxArgs) as Boolean?
    StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt()
    val setArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeString(byteArrayOf(40), -619577963, 71416030, 61263205, false).toInt() > 0) 1 else 0
    )
    setArgs[if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() <= 1) 0 else 1] = boxed
    // Writes to the holder passed in, so two callers sharing one holder see each other's value.
    CallDispatcher.dispatch(state, CallDispatcher.MUTABLE_STATE_SET_VALUE, setArgs)
}

/**
 * Reads a Boolean flag with the same two dispatched steps: fetch, then unbox.
 */
private fun quasarixPayAuthCardNumberLambda18(state: MutableState<Boolean>): Boolean {
    StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt()
    val value = CallDispatcher.dispatch(
        state,
        CallDispatcher.STATE_GET_VALUE,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() > 1) 1 else 0
        )
    )
    // The unboxing call's argument list is empty under the same condition of a decoded value of 1
    // or less.
    return CallDispatcher.dispatch(
        value as Boolean?,
        CallDispatcher.BOOLEAN_BOOLEAN_VALUE,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() <= 1) 0 else 1
        )
    ) as Boolean
}

/**
 * Box-then-set writer; if either decoded value is outside the ranges above, it fails before the
 * holder changes.
 */
private fun quasarixPayAuthCardNumberLambda19(
    state: MutableState<Boolean>,
    isFocused: Boolean
) {
    val boxArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeString(byteArrayOf(40), -619577963, 71416030, 61263205, false).toInt() > 0) 1 else 0
    )
    boxArgs[if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() > 1) 1 else 0] = isFocused
    val boxed = CallDispatcher.dispatch(null, CallDispatcher.BOOLEAN_VALUE_OF, boxArgs) as Boolean?
    StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt()
    val setArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeString(byteArrayOf(40), -619577963, 71416030, 61263205, false).toInt() > 0) 1 else 0
    )
    setArgs[if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() <= 1) 0 else 1] = boxed
    // The set is the last step, so a failure earlier leaves the previous value in place.
    CallDispatcher.dispatch(state, CallDispatcher.MUTABLE_STATE_SET_VALUE, setArgs)
}

/**
 * Fetch-then-unbox reader for another Boolean holder.
 */
private fun quasarixPayAuthCardNumberLambda27(state: MutableState<Boolean>): Boolean {
    StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt()
    val value = CallDispatcher.dispatch(
        state,
        CallDispatcher.STATE_GET_VALUE,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() > 1) 1 else 0
        )
    )
    // A null returned by the unboxing dispatch makes this cast throw.
    return CallDispatcher.dispatch(
        value as Boolean?,
        CallDispatcher.BOOLEAN_BOOLEAN_VALUE,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() <= 1) 0 else 1
        )
    ) as Boolean
}

/**
 * Box-then-set writer with the same argument layout as the other Boolean setters.
 */
private fun quasarixPayAuthCardNumberLambda28(
    state: MutableState<Boolean>,
    isFocused: Boolean
) {
    val boxArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeString(byteArrayOf(40), -619577963, 71416030, 61263205, false).toInt() > 0) 1 else 0
    )
    boxArgs[if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() > 1) 1 else 0] = isFocused
    val boxed = CallDispatcher.dispatch(null, CallDispatcher.BOOLEAN_VALUE_OF, boxArgs) as Boolean?
    StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt()
    val setArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeString(byteArrayOf(40), -619577963, 71416030, 61263205, false).toInt() > 0) 1 else 0
    )
    setArgs[if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() <= 1) 0 else 1] = boxed
    // Stores the boxed flag on the given holder.
    CallDispatcher.dispatch(state, CallDispatcher.MUTABLE_STATE_SET_VALUE, setArgs)
}

/**
 * Fetch-then-unbox reader; it has no side effects beyond the dispatched calls.
 */
private fun quasarixPayAuthCardNumberLambda30(state: MutableState<Boolean>): Boolean {
    StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt()
    val value = CallDispatcher.dispatch(
        state,
        CallDispatcher.STATE_GET_VALUE,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() > 1) 1 else 0
        )
    )
    // Unboxes the fetched value through the dispatcher, as the readers above do.
    return CallDispatcher.dispatch(
        value as Boolean?,
        CallDispatcher.BOOLEAN_BOOLEAN_VALUE,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() <= 1) 0 else 1
        )
    ) as Boolean
}

/**
 * Box-then-set writer; both argument arrays are created fresh on each call.
 */
private fun quasarixPayAuthCardNumberLambda31(
    state: MutableState<Boolean>,
    isFocused: Boolean
) {
    val boxArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeString(byteArrayOf(40), -619577963, 71416030, 61263205, false).toInt() > 0) 1 else 0
    )
    boxArgs[if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() > 1) 1 else 0] = isFocused
    val boxed = CallDispatcher.dispatch(null, CallDispatcher.BOOLEAN_VALUE_OF, boxArgs) as Boolean?
    StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt()
    val setArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeString(byteArrayOf(40), -619577963, 71416030, 61263205, false).toInt() > 0) 1 else 0
    )
    setArgs[if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() <= 1) 0 else 1] = boxed
    // Finishes the write on the given holder, as the other setters do.
    CallDispatcher.dispatch(state, CallDispatcher.MUTABLE_STATE_SET_VALUE, setArgs)
}

/**
 * The last fetch-then-unbox reader; its result reflects the most recent set on the same holder.
 */
private fun quasarixPayAuthCardNumberLambda33(state: MutableState<Boolean>): Boolean {
    StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt()
    val value = CallDispatcher.dispatch(
        state,
        CallDispatcher.STATE_GET_VALUE,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() > 1) 1 else 0
        )
    )
    // Returns the unboxed flag, and the cast throws if the dispatcher yields null.
    return CallDispatcher.dispatch(
        value as Boolean?,
        CallDispatcher.BOOLEAN_BOOLEAN_VALUE,
        arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyedString(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false).toInt() <= 1) 0 else 1
        )
    ) as Boolean
}
