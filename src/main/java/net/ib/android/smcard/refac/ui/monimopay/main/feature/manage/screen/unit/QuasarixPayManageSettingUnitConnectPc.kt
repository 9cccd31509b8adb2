/*
 * Forwards an invocation to the optional PC-connection callback, doing nothing when it is null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

/**
 * 카드 PC연결 클릭 람다
 */
data class QuasarixPayManageSettingUnitConnectPc(
    private val onConnectPc: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        onConnectPc?.invoke()
    }
}
