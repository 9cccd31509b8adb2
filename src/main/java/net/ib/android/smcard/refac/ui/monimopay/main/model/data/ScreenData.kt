/*
 * Immutable value bundling a target payment screen with an optional previous screen, an optional
 * callback, a refresh flag and a starting payment type.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.data

import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.QuasarixPayPaymentScreenType
import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.PaymentType

/**
 * Only moveScreen is required; omitted fields mean no previous screen, no action, no refresh, and
 * OnSitePayment.
 */
data class ScreenData(
    val moveScreen : QuasarixPayPaymentScreenType,
    val beforeScreen : QuasarixPayPaymentScreenType? = null,
    val action : (() -> Unit)? = null,
    val isRefresh : Boolean = false,
    val initPaymentType : PaymentType = PaymentType.OnSitePayment
)
