package net.ib.android.smcard.component.launcher.data

/**
 * 권한 요청 결과...
 */
sealed class PermissionState {
    //승인
    object Granted : PermissionState()

    //거부
    object Denied : PermissionState()

    //계속 거부 (설정에서 직접 토글링 해야함..)
    object NeverAsk : PermissionState()
}
