/*
 * Alias for the pay main model's payment screen type under this package.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.enums

typealias QuasarixPayPaymentScreenType = com.quasarix.monimopay.presentation.main.model.enums.QuasarixPayPaymentScreenType
