package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.QuasarixPayManageViewModel

/**
 * ## Overview
 * [QuasarixPayConnectPcScreen] 구현을 호출하기 위한 브리지 Composable입니다.
 *
 * ## Usage
 * ```kotlin
 * QuasarixPayConnectPcScreenCall(
 *     modifier = modifier,
 *     manageViewModel = viewModel,
 * ).invoke()
 * ```
 *
 * ## Developer Notes
 * - 이 클래스는 [androidx.compose.ui.Modifier]와 화면 ViewModel을 전달받습니다.
 * - [androidx.compose.runtime.Composable]을 통해 실제 화면 코드가 실행됩니다.
 */
class QuasarixPayConnectPcScreenCall(
    private val modifier: Modifier,
    private val manageViewModel: QuasarixPayManageViewModel,
) {
    @Composable
    operator fun invoke() {
        QuasarixPayConnectPcScreen(
            modifier = modifier,
            manageViewModel = manageViewModel,
        )
    }
}
