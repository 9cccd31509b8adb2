package net.ib.android.smcard.refac.ui.initial.data

/**
 * 권한 요청
 */
object ShowRequestPermission : IntroInitData()
