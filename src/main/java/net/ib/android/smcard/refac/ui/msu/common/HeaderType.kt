/*
 * Alias that exposes the shared compose HeaderType to this package.
 */
package net.ib.android.smcard.refac.ui.msu.common

typealias HeaderType = com.quasarix.util.compose.component.HeaderType
