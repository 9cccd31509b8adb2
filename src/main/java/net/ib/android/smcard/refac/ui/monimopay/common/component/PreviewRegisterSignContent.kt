/*
 * Wraps the sign registration preview as a composable function object that takes no arguments.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.component

import androidx.compose.runtime.Composable

/**
 * 프리뷰 본문 — [PreviewRegisterSign]을 다시 호출한다.
 */
class PreviewRegisterSignContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewRegisterSign()
    }
}
