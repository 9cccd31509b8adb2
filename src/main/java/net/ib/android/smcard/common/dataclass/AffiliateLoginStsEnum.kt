/*
 * Reuses the affiliate module's AffiliateLoginStsEnum under this package's name.
 */
package net.ib.android.smcard.common.dataclass

typealias AffiliateLoginStsEnum = com.quasarix.affiliate.domain.model.AffiliateLoginStsEnum
