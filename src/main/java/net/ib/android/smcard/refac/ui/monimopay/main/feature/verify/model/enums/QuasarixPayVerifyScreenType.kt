/*
 * Alias for the pay library's verify screen type under this package.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify.model.enums

typealias QuasarixPayVerifyScreenType = com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
