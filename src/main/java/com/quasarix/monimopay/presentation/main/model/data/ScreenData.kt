/*
 * Bundles one screen change into a value in which only the destination screen is required.
 */
package com.quasarix.monimopay.presentation.main.model.data

import com.quasarix.monimopay.presentation.main.model.enums.QuasarixPayPaymentScreenType
import com.quasarix.monimopay.presentation.main.model.enums.PaymentType

/**
 * Defaults are no previous screen, no callback, no refresh and on-site payment.
 */
data class ScreenData(
    val moveScreen: QuasarixPayPaymentScreenType,
    val beforeScreen: QuasarixPayPaymentScreenType? = null,
    val action: (() -> Unit)? = null,
    val isRefresh: Boolean = false,
    val initPaymentType: PaymentType = PaymentType.OnSitePayment,
)
