/*
 * Alias that lets msu screens use the shared compose BadgeType from this package.
 */
package net.ib.android.smcard.refac.ui.msu.common

typealias BadgeType = com.quasarix.util.compose.component.BadgeType
