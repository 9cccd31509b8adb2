package net.ib.android.smcard.refac.ui.verification.cardauthcall.data

import net.ib.android.smcard.refac.common.base.data.BaseEvent

/**
 * cardauthcall Fragment 내 모든 이벤트는 하기 sealed class 참조함
 * */
sealed class CardAuthCallEvent : BaseEvent
