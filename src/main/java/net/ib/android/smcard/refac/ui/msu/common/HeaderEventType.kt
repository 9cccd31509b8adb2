/*
 * Alias that exposes the shared compose HeaderEventType to this package.
 */
package net.ib.android.smcard.refac.ui.msu.common

typealias HeaderEventType = com.quasarix.util.compose.component.HeaderEventType
