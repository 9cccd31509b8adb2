/*
 * Supplies the composable content for one destination of the manage flow: it shows
 * RegistrableThirdPartyCardScreen with the shared view model and takes over the system back press.
 * Both the card-company callback and the back handler lead to the SELECT_CARD route. The callback
 * gets there through a CodeRouter call that receives the route id, and the back handler gets there
 * through a direct navController.navigate. Before that, each handler passes the nav controller
 * (and, on back, the view model) with a decoded string through CallDispatcher2 and writes a log
 * entry. Array sizes and slot positions come from comparing parsed decoded strings at run time, so
 * which slot holds which value depends on those decoded values.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.model.enums.QuasarixPayManageScreenType
import java.lang.Integer
import unnamed.CallDispatcher2
import unnamed.CodeRouter
import unnamed.Logger
import unnamed.StringDecoder

/**
 * The view model and nav controller are fixed for the life of the instance, and both lambdas built
 * in invoke capture them, so every recomposition works with the same two objects.
 */
internal class QuasarixPayManageWrapperScreenLambda4(
    private val manageViewModel: QuasarixPayManageViewModel,
    private val navController: NavHostController
) {

    /**
     * Neither scope nor entry is read. The parameters only match the content lambda shape of a
     * navigation-compose destination, with its AnimatedContentScope and NavBackStackEntry.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The callback ignores the Intent it is given. The six-slot route array has slot 5 fixed
        // to null, and each other store picks its slot by a comparison. For example, the nav
        // controller goes to slot 1 when its parsed value exceeds 1 and to slot 0 otherwise. If
        // two comparisons pick the same slot, the later store overwrites the earlier one and the
        // unpicked slot stays null. The literal 6 is passed through unchanged.
        RegistrableThirdPartyCardScreen(
            manageViewModel = manageViewModel,
            registToCardCompanyMove = { _: Intent? ->
                // Dispatched call with the nav controller and a decoded argument.
                val argument = StringDecoder.decodeStringF(byteArrayOf(), 1761736866, 871935456, false)
                val args = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeTripleKeyPrefixString(1483975534, 713912706, -166100892,
                            byteArrayOf(-84), false)) > 1) 2 else 1
                )
                args[if (Integer.parseInt(StringDecoder.decodeQuadKeyString(1516712700, -553067447, 586823888,
                        -185811946, byteArrayOf(79), false)) > 1) 1 else 0] = navController
                args[if (Integer.parseInt(StringDecoder.decodeQuadKeyString(-385017700, -917808887, 1940808785,
                        -1496333585, byteArrayOf(59), false)) > 0) 1 else 0] = argument
                CallDispatcher2.dispatch(null, CallDispatcher2.dispatchIdStep, args)
                Logger.log(
                    Logger.shared,
                    null,
                    StringDecoder.decodeStringF(byteArrayOf(), -1666185732, -948782092, false),
                    Integer.parseInt(StringDecoder.decodeQuadKeyString(1516712700, -553067447, 586823888,
                        -185811946, byteArrayOf(79), false)) > 1,
                    if (Integer.parseInt(StringDecoder.decodeQuadKeyMixedString(358436458, 695127262, -1413566317,
                            byteArrayOf(126), -1780981187, false)) > 6) 6 else 5,
                    null
                )
                // Dispatched call with the controller, the card selection route and default arguments.
                val screenId = QuasarixPayManageScreenType.SELECT_CARD.screenInfo.screenId
                val navigateArgs = arrayOfNulls<Any>(6)
                navigateArgs[if (Integer.parseInt(StringDecoder.decodeQuadKeyString(1516712700, -553067447,
                        586823888, -185811946, byteArrayOf(79), false)) > 1) 1 else 0] = navController
                navigateArgs[if (Integer.parseInt(StringDecoder.decodeQuadKeyString(-385017700, -917808887,
                        1940808785, -1496333585, byteArrayOf(59), false)) > 0) 1 else 0] = screenId
                navigateArgs[if (Integer.parseInt(StringDecoder.decodeTripleKeyPrefixString(1483975534, 713912706,
                        -166100892, byteArrayOf(-84), false)) <= 1) 1 else 2] = null
                navigateArgs[if (Integer.parseInt(StringDecoder.decodeQuadKeyMixedString(-2087361543, -1608750718,
                        -1890388048, byteArrayOf(-4), -291478745, false)) > 4) 4 else 3] = null
                navigateArgs[if (Integer.parseInt(StringDecoder.decodePairKeyString(805931934, -1177513255,
                        byteArrayOf(), false)) <= 3) 3 else 4] = 6
                navigateArgs[5] = null
                CodeRouter.invokeCall(null, CodeRouter.decodedConstant55, navigateArgs)
            }
        )
        // BackHandler is enabled by default, so while this content is composed it consumes the
        // back press in place of the default pop. It makes two CallDispatcher2 calls, the first
        // pairing the view model and the second the nav controller with their own decoded strings,
        // each in a two- or three-slot array. It then logs manageViewModel.initScreen. The
        // dispatches and the log run before navigate, so they see the state before the destination
        // changes. Because navigate is used instead of popBackStack, SELECT_CARD is pushed as a
        // new back-stack entry rather than returned to.
        BackHandler(onBack = {
            val viewModelArgument = StringDecoder.decodePairKeyString(-1934291877, -1687589129, byteArrayOf(), false)
            val viewModelArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeTripleKeyPrefixString(1483975534, 713912706, -166100892,
                        byteArrayOf(-84), false)) > 3) 3 else 2
            )
            viewModelArgs[if (Integer.parseInt(StringDecoder.decodeQuadKeyString(1516712700, -553067447, 586823888,
                    -185811946, byteArrayOf(79), false)) > 1) 1 else 0] = manageViewModel
            viewModelArgs[if (Integer.parseInt(StringDecoder.decodeQuadKeyString(-385017700, -917808887, 1940808785,
                    -1496333585, byteArrayOf(59), false)) > 0) 1 else 0] = viewModelArgument
            CallDispatcher2.dispatch(null, CallDispatcher2.dispatchIdStep, viewModelArgs)
            val controllerArgument = StringDecoder.decodeStringF(byteArrayOf(), 1761736866, 871935456, false)
            val controllerArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeTripleKeyPrefixString(1483975534, 713912706, -166100892,
                        byteArrayOf(-84), false)) > 3) 3 else 2
            )
            controllerArgs[if (Integer.parseInt(StringDecoder.decodeQuadKeyString(1516712700, -553067447, 586823888,
                    -185811946, byteArrayOf(79), false)) > 1) 1 else 0] = navController
            controllerArgs[if (Integer.parseInt(StringDecoder.decodeQuadKeyString(-385017700, -917808887, 1940808785,
                    -1496333585, byteArrayOf(59), false)) > 0) 1 else 0] = controllerArgument
            CallDispatcher2.dispatch(null, CallDispatcher2.dispatchIdStep, controllerArgs)
            Logger.log(
                Logger.shared,
                null,
                "BackHandler.ADD_THIRD_PARTY_CARD : " + manageViewModel.initScreen,
                Integer.parseInt(StringDecoder.decodeQuadKeyString(1516712700, -553067447, 586823888,
                    -185811946, byteArrayOf(79), false)) > 1,
                if (Integer.parseInt(StringDecoder.decodeQuadKeyMixedString(358436458, 695127262, -1413566317,
                        byteArrayOf(126), -1780981187, false)) > 4) 5 else 4,
                null
            )
            navController.navigate(route = QuasarixPayManageScreenType.SELECT_CARD.screenInfo.screenId)
        })
    }
}
