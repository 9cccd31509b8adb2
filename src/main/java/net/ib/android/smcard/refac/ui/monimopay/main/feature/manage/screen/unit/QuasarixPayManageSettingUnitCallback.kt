/*
 * Runs the wrapped callback each time it is invoked, with no argument or result.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

/**
 * 화살표 항목 클릭 람다
 */
data class QuasarixPayManageSettingUnitCallback(
    val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        callback.invoke()
    }
}
