package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

import androidx.compose.runtime.Composer

data class PreviewManageCardSettingUnitContent(
    private val changed: Int
) : (Composer, Int) -> Unit {

    // 두 번째 인자는 사용하지 않고 캡처한 changed 값을 사용
    override fun invoke(composer: Composer, force: Int) {
        // The low bit of changed is always set, so 0 becomes 1.
        PreviewManageCardSettingUnit(composer, changed or 0x01)
    }
}
