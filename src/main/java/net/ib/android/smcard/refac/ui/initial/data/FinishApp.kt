package net.ib.android.smcard.refac.ui.initial.data

/**
 * 앱종료 처리
 */
object FinishApp : IntroSideEffect()
