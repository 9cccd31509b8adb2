package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.Composable

/**
 * ## Overview
 * 프리뷰 화면을 Compose 컨텍스트에서 호출하기 위한 브리지입니다.
 *
 * ## Developer Notes
 * - 프리뷰에서는 ViewModel 없이 UI만 확인할 수 있습니다.
 */
class PreviewConnectPcScreenCall {
    @Composable
    operator fun invoke() {
        PreviewConnectPcScreen()
    }
}
