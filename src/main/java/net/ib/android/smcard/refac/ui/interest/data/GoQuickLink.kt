/*
 * Payload-free singleton InterestEvent; carries no data, only its type matters.
 */
package net.ib.android.smcard.refac.ui.interest.data

object GoQuickLink: InterestEvent()
