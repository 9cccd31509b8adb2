/*
 * Wraps an error code string as an event of the card authentication call screen.
 */
package net.ib.android.smcard.refac.ui.verification.cardauthcall.data

class CardAuthError(val errorCode : String) : CardAuthCallEvent()
