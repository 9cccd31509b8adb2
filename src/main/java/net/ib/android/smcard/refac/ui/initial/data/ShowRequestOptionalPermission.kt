package net.ib.android.smcard.refac.ui.initial.data

/**
 * 선택 권한 요청
 */
object ShowRequestOptionalPermission : IntroInitData()
