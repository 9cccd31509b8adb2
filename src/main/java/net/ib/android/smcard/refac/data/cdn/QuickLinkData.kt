/*
 * Reuses the common storage module's QuickLinkData under this package's name.
 */
package net.ib.android.smcard.refac.data.cdn

typealias QuickLinkData = com.quasarix.common.model.storage.QuickLinkData
