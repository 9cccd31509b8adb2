/*
 * Starts the present flow's navigation listener. invoke reads the view model's moveScreen
 * SharedFlow and wraps navController in a MoveScreenCollector. It passes both, with its own
 * continuation, to CallDispatcher's COLLECT_FLOW entry. The suspension is typed Nothing, so invoke
 * cannot return normally; it ends only by cancellation or an exception. Emissions made before
 * collection starts are seen only if the SharedFlow replays them.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen

import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.chargecard.present.model.enums.ChargeCardPresentScreenType
import com.quasarix.monimopay.presentation.chargecard.present.viewmodel.ChargeCardPresentViewModel

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

import unnamed.StringDecoder
import unnamed.CallDispatcher

/**
 * The scope passed to invoke is unused; collection runs in the calling coroutine.
 */
class MoveScreenSuspendLambda(
    private val viewModel: ChargeCardPresentViewModel,
    private val navController: NavHostController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // moveScreen is read once, and that flow instance is collected for the whole call.
        val moveScreen: SharedFlow<ChargeCardPresentScreenType> = viewModel.moveScreen
        val collector: FlowCollector<ChargeCardPresentScreenType> = MoveScreenCollector(navController)
        // The flow is collected through the dispatcher and never completes
        suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
            val collect = CallDispatcher.COLLECT_FLOW
            // The array has one or two slots, depending on a decoded value; the collector and the
            // continuation are written to indices picked the same way.
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeWithThreeKeys(byteArrayOf(46), 135808487, 1720732447, 2033918145, false)
                        .toInt() > 1) 2 else 1
            )
            args[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-44), 1097892173, -215481927, 997177162, false)
                    .toInt() > 1) 1 else 0] = collector
            args[if (StringDecoder.decodeKeyThenBytes(-949560314, byteArrayOf(-125), -1847006373, -1724018492, false)
                    .toInt() <= 0) 0 else 1] = continuation
            // The dispatcher's return value becomes the block's result. COROUTINE_SUSPENDED keeps
            // invoke suspended until the continuation is resumed, and because the result type is
            // Nothing, only a resumption with an exception can end it.
            CallDispatcher.dispatch(moveScreen, collect, args)
        }
    }
}
