/*
 * Alias for the pay library's ARS auth state; both names denote one type.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.ars.data

typealias ARSAuthState = com.quasarix.monimopay.presentation.auth.ars.data.ARSAuthState
