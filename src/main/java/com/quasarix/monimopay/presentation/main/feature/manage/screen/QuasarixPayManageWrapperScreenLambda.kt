/*
 * Supplies the content of a navigation destination as a four-argument function that takes the
 * animated content scope, the back stack entry, the composer and an int. Each call composes
 * QuasarixPayCardAppendScreen with the shared view model and an exit callback, then registers a
 * BackHandler with its own exit callback. Each callback reads manageViewModel.initScreen at the
 * moment it runs. The screen callback either calls onCancel or navigates up. The back handler
 * either navigates by route, using the count in cardCompanyCountDelegate, or calls onCancel.
 * Before choosing, each callback passes every value it captured, paired with a string, to
 * CallDispatcher2.CHECK_NOT_NULL and writes a log line.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.model.enums.QuasarixPayManageScreenType

import java.lang.Integer

import kotlin.jvm.functions.Function4

import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.Logger
import unnamed.StringDecoder

/**
 * The four constructor values are read on every invocation. cardCompanyCountDelegate is used only
 * by the back handler, and only when a back press arrives while initScreen is PAY_MANAGE.
 */
public class QuasarixPayManageWrapperScreenLambda(public val manageViewModel: QuasarixPayManageViewModel, public val
        onCancel: () -> Unit, public val navController: NavHostController, public val cardCompanyCountDelegate:
        MutableIntState) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Returns Unit and does its work through the two composable calls below. The composer is
     * passed to both, so invoke has to run inside a composition, like any composable body.
     */
    @Override
    public override operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry,
            composer: Composer, int: Int) {
        // The properties are copied into locals so the callback below closes over these values
        // instead of capturing the lambda object through this.
        val manageViewModel: QuasarixPayManageViewModel = this.manageViewModel
        val onCancel: () -> Unit = this.onCancel
        val navController: NavHostController = this.navController
        // The first argument is null, and the third is the screen's exit action. A new callback is
        // built on every invocation, and its body runs only when the screen calls it.
        QuasarixPayCardAppendScreen(null, manageViewModel, {
            val string: String = StringDecoder.decodeQuadKeySplit(1550893707, 84852357, byteArrayOf(), -1669477845, 1093241721, false)
            val arrayOfNull = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTripleKeyTrailing(byteArrayOf(113), -1868600720, 1471638909, -1242979840, false)) > 3) 3
            else 2)
            arrayOfNull[if (Integer.parseInt(StringDecoder.decodeTripleKey(-70084913, 1020619107, -1134296972, byteArrayOf(97), false)) > 1) 1
            else 0] = manageViewModel
            arrayOfNull[if (Integer.parseInt(StringDecoder.decodeQuadKeyTrailing(byteArrayOf(2), 1355302662, 1396262001, -191763400, 541461238, false)) > 0) 1
            else 0] = string
            // Each array holds one captured value and one string. Its size and slot indices come
            // from integers parsed from decoded text, and it is handed to CHECK_NOT_NULL before
            // that value is used further down.
            CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, arrayOfNull)
            val string2: String = StringDecoder.decodeDoubleKey(1816324601, -1238832872, byteArrayOf(), false)
            val arrayOfNull2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTripleKeyTrailing(byteArrayOf(113), -1868600720, 1471638909, -1242979840, false)) <= 3) 2
            else 3)
            arrayOfNull2[if (Integer.parseInt(StringDecoder.decodeTripleKey(-70084913, 1020619107, -1134296972, byteArrayOf(97), false)) > 1) 1
            else 0] = onCancel
            arrayOfNull2[if (Integer.parseInt(StringDecoder.decodeQuadKeyTrailing(byteArrayOf(2), 1355302662, 1396262001, -191763400, 541461238, false)) > 0) 1
            else 0] = string2
            CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, arrayOfNull2)
            val string3: String = StringDecoder.decodeDoubleKeySplit(-599022001, byteArrayOf(), -882037763, false)
            val arrayOfNull3 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTripleKeyTrailing(byteArrayOf(113), -1868600720, 1471638909, -1242979840, false)) > 1) 2
            else 1)
            arrayOfNull3[if (Integer.parseInt(StringDecoder.decodeTripleKey(-70084913, 1020619107, -1134296972, byteArrayOf(97), false)) > 1) 1
            else 0] = navController
            arrayOfNull3[if (Integer.parseInt(StringDecoder.decodeQuadKeyTrailing(byteArrayOf(2), 1355302662, 1396262001, -191763400, 541461238, false)) > 0) 1
            else 0] = string3
            CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, arrayOfNull3)
            // The log call comes before the branch, so a line is written on every call of the
            // callback, whichever exit follows.
            Logger.log(Logger.DEFAULT, null, StringDecoder.decodeTripleKeySplit(-990802911, byteArrayOf(), -1876216432, -1790066268, false),
                    Integer.parseInt(StringDecoder.decodeTripleKey(-70084913, 1020619107, -1134296972, byteArrayOf(97), false)) > 1, 5, null)
            // Example: if initScreen is ADD_CARD, the flow was entered to add a card, and onCancel
            // hands the exit back to the caller. For any other screen type, the callback pops one
            // level inside this graph instead.
            if (manageViewModel.initScreen == QuasarixPayManageScreenType.ADD_CARD) {
                CallDispatcher2.dispatch(onCancel, CallDispatcher2.INVOKE_FUNCTION, arrayOf<Any?>())
            } else {
                // navigateUp pops the current destination off the back stack rather than pushing a
                // route. The cast result is discarded.
                CallDispatcher3.dispatch(navController, CallDispatcher3.NAVIGATE_UP, arrayOf<Any?>()) as Boolean
            } }, composer, 64, if (Integer.parseInt(StringDecoder.decodeQuadKeyTrailing(byteArrayOf(2), 1355302662, 1396262001,
                -191763400, 541461238, false)) > 0) 1 else 0)
        // z is the enabled flag for the BackHandler. While it is false, system back presses are
        // not intercepted and the default pop happens.
        val z: Boolean = Integer.parseInt(StringDecoder.decodeTripleKey(-70084913, 1020619107, -1134296972, byteArrayOf(97), false)) > 1
        val manageViewModel2: QuasarixPayManageViewModel = this.manageViewModel
        val navController2: NavHostController = this.navController
        val onCancel2: () -> Unit = this.onCancel
        // The count state object is captured, not its value, so the branch below sees the count
        // held when back is pressed, not the count at composition time.
        val mutableState: MutableIntState = this.cardCompanyCountDelegate
        // While this destination stays composed and z is true, system back presses run this
        // callback in place of the default pop. Note that it tests PAY_MANAGE, whereas the screen
        // callback tests ADD_CARD.
        BackHandler(z, {
            val string6: String = StringDecoder.decodeQuadKeySplit(1550893707, 84852357, byteArrayOf(), -1669477845, 1093241721, false)
            val arrayOfNull4 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTripleKeyTrailing(byteArrayOf(113), -1868600720, 1471638909, -1242979840, false)) > 1) 2
            else 1)
            arrayOfNull4[if (Integer.parseInt(StringDecoder.decodeTripleKey(-70084913, 1020619107, -1134296972, byteArrayOf(97), false)) > 1) 1
            else 0] = manageViewModel2
            arrayOfNull4[if (Integer.parseInt(StringDecoder.decodeQuadKeyTrailing(byteArrayOf(2), 1355302662, 1396262001, -191763400, 541461238, false)) > 0) 1
            else 0] = string6
            CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, arrayOfNull4)
            val string7: String = StringDecoder.decodeDoubleKeySplit(-599022001, byteArrayOf(), -882037763, false)
            val arrayOfNull5 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTripleKeyTrailing(byteArrayOf(113), -1868600720, 1471638909, -1242979840, false)) <= 3) 2
            else 3)
            arrayOfNull5[if (Integer.parseInt(StringDecoder.decodeTripleKey(-70084913, 1020619107, -1134296972, byteArrayOf(97), false)) > 1) 1
            else 0] = navController2
            arrayOfNull5[if (Integer.parseInt(StringDecoder.decodeQuadKeyTrailing(byteArrayOf(2), 1355302662, 1396262001, -191763400, 541461238, false)) > 0) 1
            else 0] = string7
            CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, arrayOfNull5)
            val string8: String = StringDecoder.decodeDoubleKey(1816324601, -1238832872, byteArrayOf(), false)
            val arrayOfNull6 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTripleKeyTrailing(byteArrayOf(113), -1868600720, 1471638909, -1242979840, false)) > 1) 2
            else 1)
            arrayOfNull6[if (Integer.parseInt(StringDecoder.decodeTripleKey(-70084913, 1020619107, -1134296972, byteArrayOf(97), false)) > 1) 1
            else 0] = onCancel2
            arrayOfNull6[if (Integer.parseInt(StringDecoder.decodeQuadKeyTrailing(byteArrayOf(2), 1355302662, 1396262001, -191763400, 541461238, false)) > 0) 1
            else 0] = string8
            CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, arrayOfNull6)
            // The count state is checked too, because the PAY_MANAGE branch reads its intValue.
            val string9: String = StringDecoder.decodeQuadKey(474226975, 1392457421, 1486835433, -1791389017, byteArrayOf(), false)
            val arrayOfNull7 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTripleKeyTrailing(byteArrayOf(113), -1868600720, 1471638909, -1242979840, false)) <= 1) 1
            else 2)
            arrayOfNull7[0] = mutableState
            arrayOfNull7[1] = string9
            CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, arrayOfNull7)
            // The message includes the current initScreen, so each back press records which branch
            // below will run.
            Logger.log(Logger.DEFAULT, null, "BackHandler.ADD_CARD : ${manageViewModel2.initScreen}", false, 5, null)
            // Example: with initScreen PAY_MANAGE and a count of 0, back opens the PAY_MANAGE
            // route; with a count of 3, it opens SELECT_CARD. With initScreen ADD_CARD, it calls
            // onCancel2.
            if (manageViewModel2.initScreen == QuasarixPayManageScreenType.PAY_MANAGE) {
                // With no card companies, go back to the manage screen; otherwise to card selection
                if (mutableState.intValue == 0) {
                    // navigate pushes the route as a new back stack entry rather than popping back
                    // to an earlier PAY_MANAGE entry.
                    navController2.navigate(QuasarixPayManageScreenType.PAY_MANAGE.screenInfo.screenId)
                } else {
                    // Any count other than zero, negative values included, leads to the
                    // SELECT_CARD route.
                    navController2.navigate(QuasarixPayManageScreenType.SELECT_CARD.screenInfo.screenId)
                }
            } else {
                // For every initScreen other than PAY_MANAGE, leaving is delegated to onCancel, so
                // the caller decides what closes.
                onCancel2.invoke()
            } }, composer, if (Integer.parseInt(StringDecoder.decodeTripleKey(-70084913, 1020619107, -1134296972, byteArrayOf(97),
                false)) > 1) 1 else 0, if (Integer.parseInt(StringDecoder.decodeQuadKeyTrailing(byteArrayOf(2), 1355302662, 1396262001,
                -191763400, 541461238, false)) > 0) 1 else 0)
    }
}
