package net.ib.android.smcard.refac.ui.monimopay.common.component

import androidx.compose.runtime.MutableState

/**
 * 가이드 문구 해제 — 가이드 표시 상태([guideShow])를 끈다.
 */
class RegisterSignGuideDismiss(
    private val guideShow: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        guideShow.value = false
    }
}
