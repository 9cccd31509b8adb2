/*
 * Alias for the auth domain's AuthSelectedType; both names denote one type.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.data

typealias AuthSelectedType = com.quasarix.auth.domain.model.AuthSelectedType
