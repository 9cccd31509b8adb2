/*
 * Holds one shared composable lambda, created on the object's first use, that wraps
 * ComposableSingletonsChargeCardMainScreen1 as its body.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsChargeCardMainScreen {
    internal var lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(695154841, false, ComposableSingletonsChargeCardMainScreen1) as Function2<Composer, Int, Unit>
}
