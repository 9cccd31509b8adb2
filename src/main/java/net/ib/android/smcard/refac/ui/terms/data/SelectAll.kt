/*
 * Payload-free singleton TermEvent, so handlers can match it by identity.
 */
package net.ib.android.smcard.refac.ui.terms.data

object SelectAll : TermEvent()
