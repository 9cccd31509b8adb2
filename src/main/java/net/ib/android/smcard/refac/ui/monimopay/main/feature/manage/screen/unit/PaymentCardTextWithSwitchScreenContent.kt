package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Rect

data class PaymentCardTextWithSwitchScreenContent(

    /**
     * 스위치 라벨
     */
    private val message: Int,

    /**
     * 스위치 변경 시 콜백
     */
    private val onChangeSwitch: (Boolean) -> Unit,

    /**
     * 초기 스위치 값
     */
    private val initChecked: Boolean,

    /**
     * 도움말 버튼 클릭 시 콜백
     */
    private val onHelp: ((Rect) -> Unit)?,

    private val changed: Int,

    private val default: Int

) : (Composer, Int) -> Unit {

    // 두 번째 인자는 사용하지 않고 캡처한 changed 값을 사용
    override fun invoke(composer: Composer, force: Int) {
        // Calls the composable again with the captured arguments. The low bit of changed is always
        // set, so 0x02 becomes 0x03, while default is passed unchanged.
        PaymentCardTextWithSwitchScreen(
            message,
            onChangeSwitch,
            initChecked,
            onHelp,
            composer,
            changed or 0x01,
            default)
    }
}
