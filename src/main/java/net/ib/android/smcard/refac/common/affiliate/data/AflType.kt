/*
 * Reuses the common affiliate model's AflType under this package's name.
 */
package net.ib.android.smcard.refac.common.affiliate.data

typealias AflType = com.quasarix.common.model.affiliate.AflType
