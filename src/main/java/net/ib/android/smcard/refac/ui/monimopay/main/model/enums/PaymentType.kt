/*
 * Alias for the pay main model's PaymentType; both names denote one type.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.enums

typealias PaymentType = com.quasarix.monimopay.presentation.main.model.enums.PaymentType
