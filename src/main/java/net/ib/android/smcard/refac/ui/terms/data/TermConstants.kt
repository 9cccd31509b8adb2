/*
 * Compile-time String constants that the compiler inlines wherever they are used as keys.
 */
package net.ib.android.smcard.refac.ui.terms.data

const val KEY_SERVICE_CODE: String = ""

const val KEY_IS_SERVICE_TERM: String = ""

const val KEY_BUNDLE_TERM_DATA: String = ""
