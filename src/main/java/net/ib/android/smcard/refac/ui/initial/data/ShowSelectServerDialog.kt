package net.ib.android.smcard.refac.ui.initial.data

/**
 * 서버 선택 다이얼로그
 */
object ShowSelectServerDialog : IntroSideEffect()
