/*
 * Passes the switch value to the optional fast-payment callback, skipping the call when it is
 * null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

/**
 * 카드 빠른 결제 사용 클릭 람다
 */
data class QuasarixPayManageSettingUnitUseFastPayment(
    private val onUseFastPayment: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        onUseFastPayment?.invoke(value)
    }
}
