/*
 * Alias for the pay library's card password auth state, usable under this package.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.data

typealias AuthCardPwState = com.quasarix.monimopay.presentation.auth.cardpassword.data.AuthCardPwState
