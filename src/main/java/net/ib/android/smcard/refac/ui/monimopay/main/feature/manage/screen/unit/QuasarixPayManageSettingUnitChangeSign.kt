/*
 * Forwards an invocation to the optional signature-change callback, doing nothing when it is null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

/**
 * 카드 전자서명 변경 클릭 람다
 */
data class QuasarixPayManageSettingUnitChangeSign(
    private val onChangeSign: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        onChangeSign?.invoke()
    }
}
