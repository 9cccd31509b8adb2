/*
 * Alias that makes the shared library's TermDataType usable here; both names denote one type.
 */
package net.ib.android.smcard.refac.data.terms

typealias TermDataType = com.quasarix.common.model.terms.TermDataType
