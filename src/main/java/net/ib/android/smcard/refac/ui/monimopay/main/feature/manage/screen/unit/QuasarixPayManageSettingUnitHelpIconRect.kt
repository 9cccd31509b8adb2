/*
 * Forwards a received rectangle unchanged to the optional help-icon callback; nothing happens when
 * the callback is null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

import androidx.compose.ui.geometry.Rect

/**
 * 도움말 아이콘 영역 전달 람다
 */
data class QuasarixPayManageSettingUnitHelpIconRect(
    private val onHelpIconRect: ((Rect) -> Unit)?
) : (Rect) -> Unit {

    override fun invoke(value: Rect) {
        onHelpIconRect?.invoke(value)
    }
}
