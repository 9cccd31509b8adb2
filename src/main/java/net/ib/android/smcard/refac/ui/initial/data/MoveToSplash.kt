package net.ib.android.smcard.refac.ui.initial.data

/**
 * 스플래시로 이동
 */
object MoveToSplash : IntroSideEffect()
