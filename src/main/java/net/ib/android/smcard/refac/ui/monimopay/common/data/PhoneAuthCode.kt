/*
 * Alias for the common model's PhoneAuthCode; both names denote one type.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.data

typealias PhoneAuthCode = com.quasarix.common.model.enums.PhoneAuthCode
