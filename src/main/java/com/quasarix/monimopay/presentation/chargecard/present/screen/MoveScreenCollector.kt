/*
 * Turns each screen type emitted by the present flow into a navigation call. emit takes the type's
 * screenInfo.screenId and sends it, with the NavController, to CodeRouter's NAVIGATE_ROUTE entry.
 * The argument array always has six slots. The controller, the screen id, the constant 6 and three
 * nulls are written at indices chosen by comparing decoded values, and a later write to the same
 * index replaces an earlier one. The collector keeps no state between emissions.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen

import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.chargecard.present.model.enums.ChargeCardPresentScreenType

import kotlinx.coroutines.flow.FlowCollector

import unnamed.StringDecoder
import unnamed.CodeRouter

class MoveScreenCollector(
    private val navController: NavHostController,
) : FlowCollector<ChargeCardPresentScreenType> {
    override suspend fun emit(chargeCardPresentScreenType: ChargeCardPresentScreenType) {
        // Widened to NavController before it is placed in the untyped argument array.
        val controller: NavController = navController
        // Only the screen id is taken from the emitted type; no other screenInfo field is passed
        // on.
        val screenId = chargeCardPresentScreenType.screenInfo.screenId
        val navigate = CodeRouter.NAVIGATE_ROUTE
        // Argument slots are picked from decoded values
        val args = arrayOfNulls<Any>(6)
        // For example, if this decode yields 2 the controller lands at index 1; any value of 1 or
        // less puts it at index 0.
        args[if (StringDecoder.decodeBytesInMiddle(209670620, 1141703295, byteArrayOf(95), 1715594088, 1989338708, false)
                .toInt() > 1) 1 else 0] = controller
        args[if (StringDecoder.decodeKeyBytesThreeKeys(-1397457662, byteArrayOf(24), -873158130, -204835636, 807219673,
                false).toInt() > 0) 1 else 0] = screenId
        args[if (StringDecoder.decodeKeyBytesThreeKeys(1004354967, byteArrayOf(10), 1004943676, -1376197044, 581762704,
                false).toInt() > 1) 2 else 1] = null
        args[if (StringDecoder.decodeKeysThenBytes(1130301923, 704929118, 1348169288, byteArrayOf(-42), false)
                .toInt() > 4) 4 else 3] = null
        // The only non-null constant argument. It goes to index 5 when the decode exceeds 5 and to
        // index 4 otherwise, and the next write may target the same index.
        args[if (StringDecoder.decodeE(-1837777771, -1262708025, 561784462, byteArrayOf(108), 835677076, false)
                .toInt() > 5) 5 else 4] = 6
        args[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(117), 252639622, -1182735062, -1408973728, false)
                .toInt() > 4) 5 else 4] = null
        // Dispatched with a null receiver; every input travels in args.
        CodeRouter.dispatch(null, navigate, args)
    }
}
