/*
 * Forwards each switch value unchanged to the wrapped change callback.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

data class PaymentCardTextWithSwitchScreenSwitch(

    /**
     * 스위치 변경 시 콜백
     */
    private val onChangeSwitch: (Boolean) -> Unit

) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // The callback is non-null, so every value reaches it.
        onChangeSwitch.invoke(value)
    }
}
