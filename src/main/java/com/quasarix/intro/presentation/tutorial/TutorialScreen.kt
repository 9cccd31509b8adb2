/*
 * Provides typed read and write helpers for Compose state holders: a MutableFloatState,
 * MutableState of String, Int, Boolean and ContentScale, and a LottieCompositionResult. It also
 * builds the remembered list of tutorial items. Every helper follows one pattern: evaluate a
 * StringDecoder call, build an argument array whose length and slot come from decoded values
 * compared with fixed thresholds, dispatch with an operation constant, then cast the result. The
 * Int and Boolean setters first box the value through one dispatch and pass the boxed object to a
 * second dispatch. Any Throwable goes to rethrow, so callers see the original exception.
 */
package com.quasarix.intro.presentation.tutorial

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.ContentScale

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionResult

import unnamed.CallDispatcher2
import unnamed.CodeRouter
import unnamed.StringDecoder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import com.quasarix.intro.presentation.R
import unnamed.STLcnt

// Accessors for the screen's remembered state. Every read, write and boxing step goes through
// CallDispatcher2 or CodeRouter, selected by an operation constant.
private fun tutorialScreenLambda34(state: MutableFloatState): Float = try {
    // The decoded result is converted to Int and then discarded. It matters only through any
    // effects of the call itself, and an exception it throws reaches the catch below.
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    // The argument array has length 0 when the decoded value is at most 1 and length 1 otherwise,
    // with all slots null. The result is cast to non-null Float, so a null or non-Float return
    // throws inside the try and is rethrown.
    val value = CodeRouter.invokeCall(state, CodeRouter.GET_FLOAT_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1)) as Float
    value
} catch (thrown: Throwable) {
    // rethrow never returns, so this throw only satisfies the expression type; the caller receives
    // the original throwable.
    throw rethrow(thrown)
}

/**
 * This String getter has the same shape as tutorialScreenLambda13. Both cast the dispatch result
 * to non-null String, so a null or non-String value throws here.
 */
private fun tutorialScreenLambda16(state: MutableState<String>): String = try {
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    // The array length rule here matches the Float getter: 0 slots when the decoded value is at
    // most 1, else 1.
    val value = CallDispatcher2.dispatch(state, CallDispatcher2.GET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1)) as String
    value
} catch (thrown: Throwable) {
    throw rethrow(thrown)
}

/**
 * A String setter with the same body as tutorialScreenLambda14. The write into the array only
 * succeeds when the chosen index fits the chosen length.
 */
private fun tutorialScreenLambda17(state: MutableState<String>, value: String) { try {
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    // The length comes from decodeThreeKey (1 when it is above 0, else 0), and the slot comes from
    // decodeTwoKey (index 0 when it is at most 1, else 1). For example, length 1 with index 0
    // stores the value. Length 0, or index 1 with length 1, throws ArrayIndexOutOfBoundsException,
    // which the catch rethrows.
    CallDispatcher2.dispatch(state, CallDispatcher2.SET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKey(1774710846, 1855478936, 2125809850, byteArrayOf(27), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1] = value })
    Unit
    }
 catch (thrown: Throwable) {
throw rethrow(thrown)
} }

/**
 * Reads the Int state in two dispatches: one fetches the stored object, and a second converts it
 * to Int.
 */
internal fun tutorialScreenLambda10(state: MutableState<Int>): Int = try {
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    // The comparison is written as "> 1 gives 1, else 0", which selects the same length as the "<=
    // 1 gives 0, else 1" form used elsewhere.
    val value = CallDispatcher2.dispatch(state, CallDispatcher2.GET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() > 1) 1 else 0))
    // The fetched value is cast to Number?, so null passes through but a non-Number throws. The
    // final cast is to non-null Int, so a null conversion result throws.
    CallDispatcher2.dispatch(value as Number?, CallDispatcher2.INT_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1)) as Int
} catch (thrown: Throwable) {
    throw rethrow(thrown)
}

/**
 * Writes an Int by boxing it first and then storing the boxed object. A failure in either dispatch
 * stops the write.
 */
internal fun tutorialScreenLambda11(state: MutableState<Int>, value: Int) { try {
    // The boxing dispatch has no receiver (null) and carries the raw Int in the one slot. The
    // result is cast to Int?, so a null box is still passed on to the setter.
    val boxed = CallDispatcher2.dispatch(null, CallDispatcher2.BOX_INT, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKey(1774710846, 1855478936, 2125809850, byteArrayOf(27), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() > 1) 1 else 0] = value }) as Int?
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    // The boxed value, not the original Int, is what the set dispatch receives. The trailing Unit
    // makes the try block evaluate to Unit.
    CallDispatcher2.dispatch(state, CallDispatcher2.SET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKey(1774710846, 1855478936, 2125809850, byteArrayOf(27), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1] = boxed }); Unit
    }
 catch (thrown: Throwable) {
throw rethrow(thrown)
} }

/**
 * Boolean getter, paired in use with the setter tutorialScreenLambda24. It has the same two-step
 * shape as the Int getter, ending with a conversion to non-null Boolean.
 */
internal fun tutorialScreenLambda23(state: MutableState<Boolean>): Boolean = try {
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    val value = CallDispatcher2.dispatch(state, CallDispatcher2.GET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() > 1) 1 else 0))
    // The fetched value is cast to Boolean?, so null is allowed into the conversion. A null
    // conversion result then fails the non-null Boolean cast.
    CallDispatcher2.dispatch(value as Boolean?, CallDispatcher2.BOOLEAN_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1)) as Boolean
} catch (thrown: Throwable) {
    throw rethrow(thrown)
}

/**
 * Reads the ContentScale state with a single dispatch and a non-null cast, with no unboxing step
 * because ContentScale is an object type.
 */
private fun tutorialScreenLambda31(state: MutableState<ContentScale>): ContentScale = try {
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    val value = CallDispatcher2.dispatch(state, CallDispatcher2.GET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1)) as ContentScale
    value
} catch (thrown: Throwable) {
    throw rethrow(thrown)
}

/**
 * ContentScale setter. It passes the value straight into the argument slot, because no boxing is
 * needed for an object type.
 */
private fun tutorialScreenLambda32(state: MutableState<ContentScale>, value: ContentScale) { try {
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    CallDispatcher2.dispatch(state, CallDispatcher2.SET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKey(1774710846, 1855478936, 2125809850, byteArrayOf(27), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1] = value })
    Unit
    }
 catch (thrown: Throwable) {
throw rethrow(thrown)
} }

/**
 * Reads the composition held by a LottieCompositionResult using the same get constant as the
 * MutableState helpers. A null result is returned as-is because the cast is nullable. Same body as
 * tutorialScreenLambda28.
 */
private fun tutorialScreenLambda29(result: LottieCompositionResult): LottieComposition? = try {
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    // The argument array length follows the same decodeTwoKey threshold of 1 used by every getter.
    val value = CallDispatcher2.dispatch(result, CallDispatcher2.GET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1)) as LottieComposition?
    value
} catch (thrown: Throwable) {
    throw rethrow(thrown)
}

/**
 * Boolean getter with the same body as tutorialScreenLambda1, tutorialScreenLambda19 and
 * tutorialScreenLambda23. Each one reads whichever state object its caller passes in.
 */
private fun tutorialScreenLambda26(state: MutableState<Boolean>): Boolean = try {
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    val value = CallDispatcher2.dispatch(state, CallDispatcher2.GET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() > 1) 1 else 0))
    CallDispatcher2.dispatch(value as Boolean?, CallDispatcher2.BOOLEAN_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1)) as Boolean
} catch (thrown: Throwable) {
    throw rethrow(thrown)
}

/**
 * Boolean setter. It boxes the value through a BOX_BOOLEAN dispatch, then stores the boxed object
 * with a second dispatch.
 */
internal fun tutorialScreenLambda20(state: MutableState<Boolean>, value: Boolean) { try {
    val boxed = CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKey(1774710846, 1855478936, 2125809850, byteArrayOf(27), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() > 1) 1 else 0] = value }) as Boolean?
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    CallDispatcher2.dispatch(state, CallDispatcher2.SET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKey(1774710846, 1855478936, 2125809850, byteArrayOf(27), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1] = boxed }); Unit
    }
 catch (thrown: Throwable) {
throw rethrow(thrown)
} }

/**
 * An internal Boolean getter, identical in steps to the private one in tutorialScreenLambda1.
 */
internal fun tutorialScreenLambda19(state: MutableState<Boolean>): Boolean = try {
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    val value = CallDispatcher2.dispatch(state, CallDispatcher2.GET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() > 1) 1 else 0))
    CallDispatcher2.dispatch(value as Boolean?, CallDispatcher2.BOOLEAN_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1)) as Boolean
} catch (thrown: Throwable) {
    throw rethrow(thrown)
}

/**
 * String setter. The value goes directly into the single argument slot, with no boxing dispatch.
 */
private fun tutorialScreenLambda14(state: MutableState<String>, value: String) { try {
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    CallDispatcher2.dispatch(state, CallDispatcher2.SET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKey(1774710846, 1855478936, 2125809850, byteArrayOf(27), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1] = value })
    Unit
    }
 catch (thrown: Throwable) {
throw rethrow(thrown)
} }

/**
 * Boolean getter that reads the state, then converts the fetched object through BOOLEAN_VALUE.
 * Either cast can throw, and the exception is rethrown unchanged.
 */
private fun tutorialScreenLambda1(state: MutableState<Boolean>): Boolean = try {
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    val value = CallDispatcher2.dispatch(state, CallDispatcher2.GET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() > 1) 1 else 0))
    CallDispatcher2.dispatch(value as Boolean?, CallDispatcher2.BOOLEAN_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1)) as Boolean
} catch (thrown: Throwable) {
    throw rethrow(thrown)
}

/**
 * Private Boolean setter with the same steps as tutorialScreenLambda20, tutorialScreenLambda24 and
 * tutorialScreenLambda27.
 */
private fun tutorialScreenLambda2(state: MutableState<Boolean>, value: Boolean) { try {
    val boxed = CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKey(1774710846, 1855478936, 2125809850, byteArrayOf(27), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() > 1) 1 else 0] = value }) as Boolean?
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    CallDispatcher2.dispatch(state, CallDispatcher2.SET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKey(1774710846, 1855478936, 2125809850, byteArrayOf(27), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1] = boxed }); Unit
    }
 catch (thrown: Throwable) {
throw rethrow(thrown)
} }

/**
 * String getter. A non-String or null value from the dispatcher fails the cast and is rethrown.
 */
private fun tutorialScreenLambda13(state: MutableState<String>): String = try {
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    val value = CallDispatcher2.dispatch(state, CallDispatcher2.GET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1)) as String
    value
} catch (thrown: Throwable) {
    throw rethrow(thrown)
}

/**
 * Boolean setter. The boxing dispatch runs before the extra decode call and the store, so a boxing
 * failure leaves the state untouched.
 */
internal fun tutorialScreenLambda24(state: MutableState<Boolean>, value: Boolean) { try {
    val boxed = CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKey(1774710846, 1855478936, 2125809850, byteArrayOf(27), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() > 1) 1 else 0] = value }) as Boolean?
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    CallDispatcher2.dispatch(state, CallDispatcher2.SET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKey(1774710846, 1855478936, 2125809850, byteArrayOf(27), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1] = boxed }); Unit
    }
 catch (thrown: Throwable) {
throw rethrow(thrown)
} }

/**
 * Boolean setter, identical in order of steps to tutorialScreenLambda24: box, decode, then store.
 */
internal fun tutorialScreenLambda27(state: MutableState<Boolean>, value: Boolean) { try {
    val boxed = CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKey(1774710846, 1855478936, 2125809850, byteArrayOf(27), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() > 1) 1 else 0] = value }) as Boolean?
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    CallDispatcher2.dispatch(state, CallDispatcher2.SET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKey(1774710846, 1855478936, 2125809850, byteArrayOf(27), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1] = boxed }); Unit
    }
 catch (thrown: Throwable) {
throw rethrow(thrown)
} }

/**
 * Lottie composition getter, the same as tutorialScreenLambda29, returning null when the
 * dispatcher yields null.
 */
private fun tutorialScreenLambda28(result: LottieCompositionResult): LottieComposition? = try {
    StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt()
    val value = CallDispatcher2.dispatch(result, CallDispatcher2.GET_STATE_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKey(byteArrayOf(45), -1857962288, -318676884, false).toInt() <= 1) 0 else 1)) as LottieComposition?
    value
} catch (thrown: Throwable) {
    throw rethrow(thrown)
}

// Rethrows the given throwable unchanged.
private fun rethrow(thrown: Throwable): RuntimeException {
    // The declared RuntimeException return type is never produced. It lets the catch blocks write
    // "throw rethrow(thrown)" as an expression, while the throwable itself, checked or not,
    // propagates unchanged.
    throw thrown
}

/**
 * Composable entry that renders TutorialScreen with a no-op lambda as its only argument.
 */
@Composable
fun TutorialScreenPreview() {
    // The empty lambda means whatever TutorialScreen invokes through this parameter does nothing
    // here.
    TutorialScreen({})
}

/**
 * Returns a snapshot list of six tutorial items. Each item pairs a localized explanation string
 * with three values computed by STLcnt calls from fixed integer arguments.
 */
@Composable
fun getTutorialList(): SnapshotStateList<TutorialItem> {
    // The context is read from the composition before remember, so getString runs with the context
    // current at first composition.
    val context = LocalContext.current
    // remember has no keys, so the list, including its resolved strings and STLcnt values, is
    // built once. The same instance is returned on every later recomposition until this call
    // leaves the composition.
    return remember {
        // mutableStateListOf makes additions, removals or replacements observable to composables
        // reading the list. Changes to fields inside a TutorialItem are not tracked by the list
        // itself.
        mutableStateListOf(
            TutorialItem(
                context.getString(R.string.tutorial_explain1),
                STLcnt.STLcon(byteArrayOf(), -966439755, 925963777, 579803606, -8782038, false),
                STLcnt.STLcoq(1757124893, 756496163, 801502547, byteArrayOf(), -2006128637, false),
                STLcnt.STLcom(-1322854654, -44238777, 207739621, byteArrayOf(), false)
            ),
            TutorialItem(
                context.getString(R.string.tutorial_explain2),
                STLcnt.STLcom(527115750, -1604669195, 1175296034, byteArrayOf(), false),
                STLcnt.STLcor(-180575554, 1775064466, 874976316, -1297946279, byteArrayOf(), false),
                STLcnt.STLcoj(byteArrayOf(), -1321159579, 1352211521, -1164449540, false)
            ),
            TutorialItem(
                context.getString(R.string.tutorial_explain3),
                STLcnt.STLcom(-1670473761, -1426658740, 1092243160, byteArrayOf(), false),
                STLcnt.STLcoo(1451808750, byteArrayOf(), -804848046, -59081995, 2080063127, false),
                STLcnt.STLcoh(236732186, byteArrayOf(), -955129617, false)
            ),
            TutorialItem(
                context.getString(R.string.tutorial_explain4),
                STLcnt.STLcon(byteArrayOf(), -1207691857, -1695438963, -836311576, -1059556983, false),
                STLcnt.STLcoi(3998767, -799266368, byteArrayOf(), false),
                STLcnt.STLcoo(-1913753571, byteArrayOf(), -1267628819, 1345236867, -947529295, false)
            ),
            TutorialItem(
                context.getString(R.string.tutorial_explain5),
                STLcnt.STLcoq(-1653397736, -1622566621, 965239263, byteArrayOf(), 144713855, false),
                STLcnt.STLcog(byteArrayOf(), -1599247770, -1102006987, false),
                STLcnt.STLcon(byteArrayOf(), -1679389209, 756287265, -780106407, 532628849, false)
            ),
            TutorialItem(
                context.getString(R.string.tutorial_explain6),
                STLcnt.STLcom(-1244012378, 31397533, -2136537205, byteArrayOf(), false),
                STLcnt.STLcoj(byteArrayOf(), 1514669690, 181671080, 2058053986, false),
                STLcnt.STLcon(byteArrayOf(), 1487015499, -492270251, 2009665646, -1419905781, false)
            ),
        )
    }
}
