/*
 * Sealed base type for the events of the card number input screen.
 */
package net.ib.android.smcard.refac.ui.verification.cardnuminput.data

import net.ib.android.smcard.refac.common.base.data.BaseEvent

sealed class CardNumInputEvent : BaseEvent
