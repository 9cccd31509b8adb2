package net.ib.android.smcard.refac.ui.initial.data

/**
 * 큐 실행 이벤트
 */
object ExecuteQueue : IntroEvent()
