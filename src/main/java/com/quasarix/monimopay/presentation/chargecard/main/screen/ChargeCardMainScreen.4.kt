/*
 * Re-runs ChargeCardTabLayouts with the same arguments once a series of dispatched calls has run.
 * Four of those calls each pack one argument with a decoded string into an array and pass it, with
 * checkCallId, to CallDispatcher2.dispatch. Two more carry empty arrays. Last, the changed bits go
 * through flagsCallId, and the Int that comes back is the flags argument of the new call.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.runtime.Composer
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainActions
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import unnamed.CallDispatcher2
import unnamed.StringDecoder

// Recomposition entry for ChargeCardTabLayouts: checks the captured arguments, then calls it again.
private fun chargeCardTabLayoutsRecompose(
    tabs: List<*>,
    tab: ChargeCardMainTab,
    firstLabel: String,
    secondLabel: String,
    firstCard: ChargeCardData,
    secondCard: ChargeCardData,
    firstItems: List<*>,
    secondItems: List<*>,
    filterStates: UsageHistoryFilterStatesData,
    actions: ChargeCardMainActions,
    changed: Int,
    composer: Composer,
    force: Int,
): Unit {
    // Before each of the first three dispatches, parsing the same decoded strings sets the array
    // length and the slot that each value takes.
    val firstDecoded = StringDecoder.decode(-2108329669, 1376769993, byteArrayOf(), false)
    val firstCallId = CallDispatcher2.checkCallId
    val arraySizeFlag = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -225369621, 1109270421, 1203828530, false))
    val pairSize = 2
    // The length is 2 only when the parsed value exceeds 1, otherwise 1.
    val firstArgs = arrayOfNulls<Any>(if (arraySizeFlag > 1) 2 else 1)
    // The label takes slot 1 only when this parsed value exceeds 1. The decoded string below needs
    // only a value above 0 to take slot 1, so with parsed values 2, 1 and 1 the array has length
    // 2, the label sits in slot 0 and the decoded string in slot 1.
    firstArgs[if (Integer.parseInt(StringDecoder.decode(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(), false))
        > 1) 1 else 0] = firstLabel
    firstArgs[if (Integer.parseInt(StringDecoder.decode(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false))
        > 0) 1 else 0] = firstDecoded
    // The receiver is null, and checkCallId is read again before every dispatch.
    CallDispatcher2.dispatch(null, firstCallId, firstArgs)
    val secondDecoded = StringDecoder.decode(byteArrayOf(), -887268315, 1942723129, -996499655, false)
    val secondCallId = CallDispatcher2.checkCallId
    val secondArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -225369621, 1109270421, 1203828530,
            false)) > 1) 2 else 1)
    secondArgs[if (Integer.parseInt(StringDecoder.decode(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(), false))
        > 1) 1 else 0] = secondLabel
    secondArgs[if (Integer.parseInt(StringDecoder.decode(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false))
        > 0) 1 else 0] = secondDecoded
    CallDispatcher2.dispatch(null, secondCallId, secondArgs)
    val thirdDecoded = StringDecoder.decode(1512518663, -1030658086, -244668799, 116382294, byteArrayOf(), false)
    val thirdCallId = CallDispatcher2.checkCallId
    val thirdArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -225369621, 1109270421, 1203828530,
            false)) > 1) 2 else 1)
    // firstItems follows the same slot rules as the labels. tabs, tab, both cards, filterStates
    // and actions go to no dispatch here.
    thirdArgs[if (Integer.parseInt(StringDecoder.decode(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(), false))
        > 1) 1 else 0] = firstItems
    thirdArgs[if (Integer.parseInt(StringDecoder.decode(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false))
        > 0) 1 else 0] = thirdDecoded
    CallDispatcher2.dispatch(null, thirdCallId, thirdArgs)
    val fourthDecoded = StringDecoder.decode(-1994390986, -431960004, 1551222655, 1563263149, byteArrayOf(), false)
    val fourthCallId = CallDispatcher2.checkCallId
    // The length is 3 when the parsed value exceeds 3, else 2, so fixed slots 0 and 1 below always
    // exist.
    val fourthArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -225369621, 1109270421, 1203828530,
            false)) > 3) 3 else pairSize)
    fourthArgs[0] = secondItems
    fourthArgs[1] = fourthDecoded
    CallDispatcher2.dispatch(null, fourthCallId, fourthArgs)
    // These two dispatches send empty argument arrays, still under checkCallId.
    val fifthArgs = arrayOf<Any?>()
    CallDispatcher2.dispatch(null, CallDispatcher2.checkCallId, fifthArgs)
    val sixthArgs = arrayOf<Any?>()
    CallDispatcher2.dispatch(null, CallDispatcher2.checkCallId, sixthArgs)
    val flagsArgs = arrayOfNulls<Any>(1)
    val flagsCall = CallDispatcher2.flagsCallId
    // The lowest bit is forced on, e.g. changed 6 (binary 110) becomes 7 (111), before flagsCallId
    // turns it into the Int flags.
    flagsArgs[0] = changed or 1
    // Every parameter except force is passed through unchanged.
    ChargeCardTabLayouts(tabs, tab, firstLabel, secondLabel, firstCard, secondCard, firstItems, secondItems, filterStates, actions,
        composer, CallDispatcher2.dispatch(null, flagsCall, flagsArgs) as Int)
    return Unit
}
