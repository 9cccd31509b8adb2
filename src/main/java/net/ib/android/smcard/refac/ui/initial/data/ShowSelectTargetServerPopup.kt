package net.ib.android.smcard.refac.ui.initial.data

/**
 * 서버 선택 팝업
 */
object ShowSelectTargetServerPopup : IntroInitData()
