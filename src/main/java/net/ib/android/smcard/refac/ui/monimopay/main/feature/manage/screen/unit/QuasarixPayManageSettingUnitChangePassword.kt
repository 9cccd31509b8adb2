/*
 * Forwards an invocation to the optional password-change callback; a null callback makes it a
 * no-op.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

/**
 * 카드 비밀번호 변경 클릭 람다
 */
data class QuasarixPayManageSettingUnitChangePassword(
    private val onChangePassword: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        onChangePassword?.invoke()
    }
}
