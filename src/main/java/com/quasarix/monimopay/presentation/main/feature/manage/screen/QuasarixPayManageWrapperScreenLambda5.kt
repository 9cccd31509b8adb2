/*
 * Supplies the content for the destination that shows QuasarixPayConnectPcScreen with the shared
 * view model, and replaces the system back press with its own handler. On back, the handler passes
 * the nav controller and a decoded string through CallDispatcher2 and logs a decoded message. It
 * then hands the nav controller itself to CallDispatcher3. Unlike the SELECT_CARD path elsewhere
 * in the manage flow, this handler names no route of its own.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import java.lang.Integer
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.Logger
import unnamed.StringDecoder

/**
 * Both references are captured by the back lambda, so it acts on the same view model and
 * controller that the screen was built with.
 */
internal class QuasarixPayManageWrapperScreenLambda5(
    private val manageViewModel: QuasarixPayManageViewModel,
    private val navController: NavHostController
) {

    /**
     * The scope and entry parameters are unused and only fit the destination content signature.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Only the view model is handed to the screen, so any navigation the screen starts must go
        // through the view model and not through navController.
        QuasarixPayConnectPcScreen(
            viewModel = manageViewModel
        )
        // The first array has one or two slots, and the controller and the string each pick index
        // 0 or 1 by comparing a parsed decoded value. In the CallDispatcher3 call the controller
        // is the receiver, and the array it gets holds zero or one null. The result is cast to
        // Boolean, which throws if the value is not a Boolean, and is then discarded.
        BackHandler(onBack = {
            // Dispatched call with the nav controller and a decoded argument.
            val argument = StringDecoder.decodePairKeyString(-857692934, -1746730614, byteArrayOf(), false)
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeQuadKeySplitString(-674001274, -2077109818,
                        byteArrayOf(-87), 420786575, 1286491307, false)) > 1) 2 else 1
            )
            args[if (Integer.parseInt(StringDecoder.decodePairKeyString(337562132, -530878961, byteArrayOf(),
                    false)) > 1) 1 else 0] = navController
            args[if (Integer.parseInt(StringDecoder.decodeQuadKeySplitString(-1339272383, 943785803,
                    byteArrayOf(-47), 1854721808, 697949491, false)) > 0) 1 else 0] = argument
            CallDispatcher2.dispatch(null, CallDispatcher2.dispatchIdStep, args)
            Logger.log(
                Logger.shared,
                null,
                StringDecoder.decodeQuadKeyMixedString(-441777084, 989019288, -1326705735, byteArrayOf(),
                    -1425422746, false),
                Integer.parseInt(StringDecoder.decodePairKeyString(337562132, -530878961, byteArrayOf(), false)) > 1,
                if (Integer.parseInt(StringDecoder.decodeTripleKeyString(1949182988, -562267840, byteArrayOf(),
                        -1572047059, false)) > 6) 6 else 5,
                null
            )
            // Dispatched call on the nav controller itself.
            CallDispatcher3.dispatch(
                navController,
                CallDispatcher3.dispatchId,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodePairKeyString(337562132, -530878961, byteArrayOf(),
                            false)) > 1) 1 else 0
                )
            ) as Boolean
        })
    }
}
