/*
 * Alias that exposes the shared compose ButtonType to this package.
 */
package net.ib.android.smcard.refac.ui.msu.common

typealias ButtonType = com.quasarix.util.compose.component.ButtonType
