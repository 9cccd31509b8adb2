/*
 * Payload-free singleton TermEvent whose references all share one instance.
 */
package net.ib.android.smcard.refac.ui.terms.data

object Submit : TermEvent()
