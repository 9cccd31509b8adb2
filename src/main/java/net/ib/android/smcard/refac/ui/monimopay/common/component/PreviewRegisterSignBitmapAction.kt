package net.ib.android.smcard.refac.ui.monimopay.common.component

import android.graphics.Bitmap

/**
 * Preview 전용 no-op 비트맵 콜백(`(Bitmap) -> Unit`).
 * Preview에서는 비트맵을 저장하거나 소비하지 않으므로 아무것도 하지 않는다.
 */
object PreviewRegisterSignBitmapAction : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {}
}
