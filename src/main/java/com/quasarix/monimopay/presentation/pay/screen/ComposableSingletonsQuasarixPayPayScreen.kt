/*
 * Holds six fixed composable lambdas as shared values: two draw nothing, and four each emit one
 * HeightSpacer with a set height.
 */
package com.quasarix.monimopay.presentation.pay.screen

import androidx.compose.runtime.Composable
import com.quasarix.monimopay.presentation.main.util.HeightSpacer

internal object `ComposableSingletons$QuasarixPayPayScreenKt` {

    /**
     * Invoking this lambda emits no UI.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}

    /**
     * The heights here are, in order, 256, 192, 24 and 20.
     */
    internal val lambda_3: @Composable () -> Unit = {
        HeightSpacer(height = 256)
    }

    internal val lambda_4: @Composable () -> Unit = {
        HeightSpacer(height = 192)
    }

    internal val lambda_5: @Composable () -> Unit = {
        HeightSpacer(height = 24)
    }

    internal val lambda_6: @Composable () -> Unit = {
        HeightSpacer(height = 20)
    }
}
