package net.ib.android.smcard.refac.ui.initial.data

/**
 * 이동 앱권한 설정 앱종료 처리
 */
object GoAppPermissionSettingAndFinish : IntroSideEffect()
