/*
 * Alias that exposes the shared compose CheckProvider to this package.
 */
package net.ib.android.smcard.refac.ui.msu.common

typealias CheckProvider = com.quasarix.util.compose.component.CheckProvider
