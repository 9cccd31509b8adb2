/*
 * Wraps a WebPageCallData as a TermSideEffect, so the page data travels with the effect.
 */
package net.ib.android.smcard.refac.ui.terms.data

class MoveDetailPage(val data: WebPageCallData) : TermSideEffect()
