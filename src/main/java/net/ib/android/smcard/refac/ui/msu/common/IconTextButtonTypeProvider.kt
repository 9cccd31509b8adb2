/*
 * Alias that exposes the shared compose IconTextButtonTypeProvider to this package.
 */
package net.ib.android.smcard.refac.ui.msu.common

typealias IconTextButtonTypeProvider = com.quasarix.util.compose.component.IconTextButtonTypeProvider
