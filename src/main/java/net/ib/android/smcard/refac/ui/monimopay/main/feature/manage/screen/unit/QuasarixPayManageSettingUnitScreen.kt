/*
 * Captures every argument of QuasarixPayManageSettingUnit plus two integer flags, and calls that
 * function again with them whenever invoked with a Composer; being a data class, two instances
 * with equal arguments compare equal.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

/**
 * QuasarixPayManageSettingUnit 재구성 람다
 */
data class QuasarixPayManageSettingUnitScreen(
    private val modifier : Modifier
    , private val isDeviceSecurity: Boolean
    , private val onChangePassword: (() -> Unit)?
    , private val onChangeSign: (() -> Unit)?
    , private val onConnectPc: (() -> Unit)?
    , private val useFastPayment: Boolean
    , private val onUseFastPayment: ((Boolean) -> Unit)?
    , private val onHelpIconRect: ((Rect) -> Unit)?
    , private val changed: Int
    , private val default: Int
) : (Composer, Int) -> Unit {

    // 두 번째 인자는 사용하지 않고 캡처한 changed 값을 사용
    override fun invoke(composer: Composer, force: Int) {
        // The captured changed value is ORed with 0x01, so its lowest bit is always set: 6 becomes
        // 7, while 7 stays 7; default passes through unchanged.
        net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit.QuasarixPayManageSettingUnit(
            modifier = modifier,
            isDeviceSecurity = isDeviceSecurity,
            onChangePassword = onChangePassword,
            onChangeSign = onChangeSign,
            onConnectPc = onConnectPc,
            useFastPayment = useFastPayment,
            onUseFastPayment = onUseFastPayment,
            onHelpIconRect = onHelpIconRect,
            composer,
            changed or 0x01,
            default
        )
    }
}
