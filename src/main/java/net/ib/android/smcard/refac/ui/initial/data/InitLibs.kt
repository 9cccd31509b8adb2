package net.ib.android.smcard.refac.ui.initial.data

/**
 * 라이브러리 초기화
 */
object InitLibs : IntroInitData()
