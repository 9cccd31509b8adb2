/*
 * Alias that exposes the shared compose OptionRadioBoxType to this package.
 */
package net.ib.android.smcard.refac.ui.msu.common

typealias OptionRadioBoxType = com.quasarix.util.compose.component.OptionRadioBoxType
