package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.Composable

private val paymentMainScreenContent: @Composable () -> Unit = content@{

}
