/*
 * Payload-free singleton event; one shared instance stands for every dismissal.
 */
package net.ib.android.smcard.refac.ui.interest.data

object DismissErrorDialog: InterestEvent()
