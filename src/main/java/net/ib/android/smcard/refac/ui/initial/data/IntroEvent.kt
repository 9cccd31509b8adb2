package net.ib.android.smcard.refac.ui.initial.data

/**
 * Intro 화면 이벤트 처리
 */
sealed class IntroEvent
