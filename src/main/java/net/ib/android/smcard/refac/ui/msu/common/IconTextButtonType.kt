/*
 * Alias that exposes the shared compose IconTextButtonType to this package.
 */
package net.ib.android.smcard.refac.ui.msu.common

typealias IconTextButtonType = com.quasarix.util.compose.component.IconTextButtonType
