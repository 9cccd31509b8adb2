/*
 * Alias that exposes the shared compose PopupType to this package.
 */
package net.ib.android.smcard.refac.ui.msu.common

typealias PopupType = com.quasarix.util.compose.component.PopupType
