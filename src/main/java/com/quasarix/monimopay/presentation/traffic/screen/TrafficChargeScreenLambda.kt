/*
 * Exposes a top-level composable lambda whose empty body emits no UI when invoked.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.runtime.Composable

val TrafficChargeScreenLambda: @Composable () -> Unit = {}
