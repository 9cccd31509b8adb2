package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

import androidx.compose.runtime.Composer

/**
 * Holds the arguments of PaymentCardTextWithArrowScreen so the same call can be repeated later.
 */
data class PaymentCardTextWithArrowScreenContent(

    /**
     * 내용 메시지
     */
    private val message: Int,

    /**
     * 화살표
     */
    private val arrow: Int,

    /**
     * 클릭 콜백
     */
    private val callback: () -> Unit,

    private val changed: Int

) : (Composer, Int) -> Unit {

    // 두 번째 인자는 사용하지 않고 캡처한 changed 값을 사용
    override fun invoke(composer: Composer, force: Int) {
        // The low bit of changed is always set, so 0x04 becomes 0x05.
        PaymentCardTextWithArrowScreen(message, arrow, callback, composer, changed or 0x01)
    }
}
