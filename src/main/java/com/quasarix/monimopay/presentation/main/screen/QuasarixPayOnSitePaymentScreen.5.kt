package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

// State accessors: every call is routed through a dispatcher by id, and array sizes
// and indices are taken from decoded strings.
private fun QuasarixPayOnSitePaymentScreenImplLambda14(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    // Reads the state with GET_VALUE, then unwraps it with BOOLEAN_VALUE. The argument array holds
    // only nulls. Its length is 0 or 1, set by whether the parsed text is above 1, and that length
    // is all the dispatcher gets besides the receiver.
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    // The final cast is non-null, so a null from the dispatcher throws here instead of reading as
    // false. A stored value that is not a Boolean already throws at `value as Boolean?`.
    return CallDispatcher2.dispatch(
        value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Boolean
}

/**
 * Writes a Boolean into the state in two dispatched steps. BOOLEAN_VALUE_OF is called with a null
 * receiver, then SET_VALUE stores its result. The BOOLEAN_VALUE_OF step has to run first because
 * its result is what gets stored.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda15(state: MutableState<Boolean>, value: Boolean) {
    val valueOfId = CallDispatcher2.BOOLEAN_VALUE_OF
    // Array length comes from a separately decoded value: 1 when it parses above 0, otherwise 0.
    val valueOfArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    // This write only succeeds when the index falls inside the array. That needs the value above
    // to parse above 0 (length 1) and this one to parse to at most 1 (index 0). For example, 1 and
    // 1 give length 1 and index 0. A first value of 0 gives length 0, and any index then throws
    // ArrayIndexOutOfBoundsException before anything is dispatched.
    valueOfArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = value
    val boxed = CallDispatcher2.dispatch(null, valueOfId, valueOfArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    // Same slot as the line above with the condition written the other way round (<= 1 gives 0),
    // so the length and index rule is unchanged.
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = boxed
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Same GET_VALUE then BOOLEAN_VALUE read as Lambda14, with the same throw on a null result.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda17(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    return CallDispatcher2.dispatch(
        value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Boolean
}

/**
 * Same BOOLEAN_VALUE_OF then SET_VALUE write as Lambda15. The same length and index rule decides
 * whether the array writes throw.
 */
internal fun QuasarixPayOnSitePaymentScreenImplLambda18(state: MutableState<Boolean>, value: Boolean) {
    val valueOfId = CallDispatcher2.BOOLEAN_VALUE_OF
    val valueOfArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    valueOfArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = value
    val boxed = CallDispatcher2.dispatch(null, valueOfId, valueOfArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = boxed
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Returns the stored value after a nullable cast with no unwrapping step. A null passes through as
 * the result, unlike the Boolean getters, which throw on null.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda21(state: MutableState<SimpleTerms>): SimpleTerms? {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    )
    return value as SimpleTerms?
}

/**
 * Stores the object directly with SET_VALUE, with no BOOLEAN_VALUE_OF step, since the value is
 * already a reference type.
 */
internal fun QuasarixPayOnSitePaymentScreenImplLambda22(state: MutableState<SimpleTerms>, simpleTerms: SimpleTerms?) {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    // Null is accepted here and placed in the array as given. The length and index rule from
    // Lambda15 still applies.
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = simpleTerms
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Same shape as Lambda21. The nullable cast returns null rather than throwing, and a non-String
 * value throws ClassCastException.
 */
internal fun QuasarixPayOnSitePaymentScreenImplLambda24(state: MutableState<String>): String? {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    )
    return value as String?
}

/**
 * Direct SET_VALUE store of the string, null included, under the same length and index rule.
 */
internal fun QuasarixPayOnSitePaymentScreenImplLambda25(state: MutableState<String>, string: String?) {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = string
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Same Boolean read as Lambda14.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda27(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    return CallDispatcher2.dispatch(
        value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Boolean
}

/**
 * Same BOOLEAN_VALUE_OF then SET_VALUE write as Lambda15.
 */
internal fun QuasarixPayOnSitePaymentScreenImplLambda28(state: MutableState<Boolean>, value: Boolean) {
    val valueOfId = CallDispatcher2.BOOLEAN_VALUE_OF
    val valueOfArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    valueOfArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = value
    val boxed = CallDispatcher2.dispatch(null, valueOfId, valueOfArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = boxed
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Same Boolean read as Lambda14.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda30(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    return CallDispatcher2.dispatch(
        value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Boolean
}

/**
 * Same BOOLEAN_VALUE_OF then SET_VALUE write as Lambda15.
 */
internal fun QuasarixPayOnSitePaymentScreenImplLambda31(state: MutableState<Boolean>, value: Boolean) {
    val valueOfId = CallDispatcher2.BOOLEAN_VALUE_OF
    val valueOfArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    valueOfArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = value
    val boxed = CallDispatcher2.dispatch(null, valueOfId, valueOfArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = boxed
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Reads the composition held by the result. The nullable cast means a null from the dispatcher
 * comes back as null.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda32(result: LottieCompositionResult): LottieComposition? {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        result, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    )
    return value as LottieComposition?
}

/**
 * Reads the animation state, then converts it to Float through CallDispatcher3 under FLOAT_VALUE
 * rather than through CallDispatcher2.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda33(state: LottieAnimationState): Float {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    // The read value is cast to Number? before conversion. A non-number throws ClassCastException
    // there, and a null result throws at the final non-null cast.
    return CallDispatcher3.dispatch(
        value as Number?, CallDispatcher3.FLOAT_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Float
}

/**
 * Same Boolean read as Lambda14.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda35(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    return CallDispatcher2.dispatch(
        value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Boolean
}

/**
 * Same BOOLEAN_VALUE_OF then SET_VALUE write as Lambda15.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda36(state: MutableState<Boolean>, value: Boolean) {
    val valueOfId = CallDispatcher2.BOOLEAN_VALUE_OF
    val valueOfArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    valueOfArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = value
    val boxed = CallDispatcher2.dispatch(null, valueOfId, valueOfArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = boxed
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Same Boolean read as Lambda14.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda38(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    return CallDispatcher2.dispatch(
        value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Boolean
}

/**
 * Same BOOLEAN_VALUE_OF then SET_VALUE write as Lambda15.
 */
internal fun QuasarixPayOnSitePaymentScreenImplLambda39(state: MutableState<Boolean>, value: Boolean) {
    val valueOfId = CallDispatcher2.BOOLEAN_VALUE_OF
    val valueOfArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    valueOfArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0] = value
    val boxed = CallDispatcher2.dispatch(null, valueOfId, valueOfArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val setValueId = CallDispatcher2.SET_VALUE
    val setValueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytes(byteArrayOf(37), 658757903, 1026417941, -1169262085, -603378239, false)) > 0) 1 else 0)
    setValueArgs[if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1] = boxed
    CallDispatcher2.dispatch(state, setValueId, setValueArgs)
}

/**
 * Same Boolean read as Lambda14.
 */
private fun QuasarixPayOnSitePaymentScreenImplLambda41(state: MutableState<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false))
    val value = CallDispatcher2.dispatch(
        state, CallDispatcher2.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) > 1) 1 else 0)
    )
    return CallDispatcher2.dispatch(
        value as Boolean?, CallDispatcher2.BOOLEAN_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1934417154, 1258254382, byteArrayOf(8), 154141916, false)) <= 1) 0 else 1)
    ) as Boolean
}
