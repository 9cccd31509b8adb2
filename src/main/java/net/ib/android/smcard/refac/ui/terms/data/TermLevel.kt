/*
 * Alias that exposes the common terms TermLevel under this package.
 */
package net.ib.android.smcard.refac.ui.terms.data

typealias TermLevel = com.quasarix.common.model.terms.TermLevel
