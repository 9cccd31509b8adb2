package net.ib.android.smcard.refac.ui.verification.memberinfoinput.data

import net.ib.android.smcard.refac.common.base.data.BaseEvent

/**
 * Purpose : 멤버 정보 입력 화면에서 전달하는 이벤트 클래스
 */
sealed class MemberInfoInputEvent : BaseEvent
