/*
 * Sealed base for term events, so a when over its subclasses can be exhaustive without else.
 */
package net.ib.android.smcard.refac.ui.terms.data

sealed class TermEvent
