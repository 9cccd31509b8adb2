/*
 * Wraps the adult main tab bar composable and reads a Lottie composition from its loading result,
 * routing both through CallDispatcher2. The lambda passes four of its inputs, each paired with a
 * decoded string, to the dispatcher's argument slot, then adjusts the changed flags and calls
 * AdultMainTabBar. Any Throwable in either function goes through rethrow.
 */
package com.quasarix.main.presentation.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionResult
import com.quasarix.main.presentation.model.MainHomeTabData
import unnamed.CallDispatcher2
import unnamed.StringDecoder

/**
 * LottieCompositionResult is itself a State of the composition, so it is handed to the
 * dispatcher's state slot and the returned value is cast back to a nullable composition.
 */
private fun adultMainTabBarLottie(result: LottieCompositionResult): LottieComposition? {
    return try {
        val state: State<LottieComposition?> = result
        // The parsed number is discarded, but a string that is not an integer raises
        // NumberFormatException here, which the catch below passes to rethrow.
        Integer.parseInt(StringDecoder.decode(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
        // Reads the composition held by the result state through the dispatcher
        CallDispatcher2.dispatch(
            state,
            CallDispatcher2.stateSlot,
            arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1),
        ) as LottieComposition?
    } catch (throwable: Throwable) {
        // Whatever rethrow returns is what gets thrown, so the caller never sees a normal return
        // after a failure.
        throw rethrow(throwable)
    }
}

private fun adultMainTabBarLambda26(
    list: List<*>,
    data: MainHomeTabData,
    state: MutableIntState,
    function: (Int, Int) -> Unit,
    function22: (Int) -> Unit,
    changed: Int,
    mask: Int,
    composer: Composer,
    changed2: Int,
) {
    // Only list, data, state and function are sent to the dispatcher; function22 and mask go
    // straight to AdultMainTabBar.
    try {
        // Each parameter is checked through the dispatcher together with its decoded name
        val s = StringDecoder.decodeShort(byteArrayOf(), 1014687390, 1981592152, false)
        val args = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeWithKeyFirst(39078952, 917415501, byteArrayOf(-10), 2144681672, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0] = list
        args[if (Integer.parseInt(StringDecoder.decodeShort(byteArrayOf(), 1619166115, 503956507, false)) > 0) 1 else 0] = s
        CallDispatcher2.dispatch(null, CallDispatcher2.argSlot, args)
        val s1 = StringDecoder.decodeWithKeysFirst(-424980730, -1138233478, 131303366, byteArrayOf(), false)
        val args1 = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeWithKeyFirst(39078952, 917415501, byteArrayOf(-10), 2144681672, false)) > 1) 2 else 1)
        args1[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0] = data
        args1[if (Integer.parseInt(StringDecoder.decodeShort(byteArrayOf(), 1619166115, 503956507, false)) > 0) 1 else 0] = s1
        CallDispatcher2.dispatch(null, CallDispatcher2.argSlot, args1)
        val s2 = StringDecoder.decodeMixed(1752433006, -178355270, -341978818, byteArrayOf(), -354668166, false)
        val args2 = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeWithKeyFirst(39078952, 917415501, byteArrayOf(-10), 2144681672, false)) > 3) 3 else 2)
        args2[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0] = state
        args2[if (Integer.parseInt(StringDecoder.decodeShort(byteArrayOf(), 1619166115, 503956507, false)) > 0) 1 else 0] = s2
        CallDispatcher2.dispatch(null, CallDispatcher2.argSlot, args2)
        val s3 = StringDecoder.decodeKeyed(-1750050000, 1110342916, byteArrayOf(), false)
        val args3 = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeWithKeyFirst(39078952, 917415501, byteArrayOf(-10), 2144681672, false)) > 3) 3 else 2)
        // Fixed indices 0 and 1 are in range because the array above is sized either 3 or 2.
        args3[0] = function
        args3[1] = s3
        CallDispatcher2.dispatch(null, CallDispatcher2.argSlot, args3)
        // Setting the lowest bit before dispatch means, for example, an incoming 6 becomes 7; this
        // local value shadows the parameter and is the one passed on.
        val changed = CallDispatcher2.dispatch(null, CallDispatcher2.changedFlagsSlot, arrayOf<Any?>(changed or 1)) as Int
        // Composer is passed before the adjusted flags and mask, matching the order
        // AdultMainTabBar expects here.
        AdultMainTabBar(list, data, state, function, function22, composer, changed, mask)
    } catch (throwable: Throwable) {
        throw rethrow(throwable)
    }
}
