/*
 * Alias that exposes the shared compose ButtonTypeProvider to this package.
 */
package net.ib.android.smcard.refac.ui.msu.common

typealias ButtonTypeProvider = com.quasarix.util.compose.component.ButtonTypeProvider
