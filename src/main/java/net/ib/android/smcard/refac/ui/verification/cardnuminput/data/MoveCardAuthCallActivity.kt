/*
 * Card number input event that carries one integer, checkCardType.
 */
package net.ib.android.smcard.refac.ui.verification.cardnuminput.data

class MoveCardAuthCallActivity(
    val checkCardType: Int
) : CardNumInputEvent()
