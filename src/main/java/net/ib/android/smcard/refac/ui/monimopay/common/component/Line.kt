/*
 * Alias for the pay library's Line component; both names denote one type.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.component

typealias Line = com.quasarix.monimopay.presentation.common.component.Line
