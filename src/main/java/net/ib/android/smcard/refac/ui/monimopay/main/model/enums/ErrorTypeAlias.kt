/*
 * Alias for the pay main model's ErrorType; both names denote one type.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.enums

typealias ErrorType = com.quasarix.monimopay.presentation.main.model.enums.ErrorType
