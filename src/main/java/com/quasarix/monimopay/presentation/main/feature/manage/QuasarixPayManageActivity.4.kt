package com.quasarix.monimopay.presentation.main.feature.manage

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayVerify
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBinding
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyRequestData
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.mover.TargetType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.MoveTarget2
import unnamed.SettingsStore
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

@AndroidEntryPoint
class QuasarixPayManageActivity : Hilt_QuasarixPayManageActivity<ActivityQuasarixPayNfilterComposeBinding>() {

    @Inject
    lateinit var appCardManager: SettingsStore

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var logManager: SignDigitalAflSubmitter

    @Inject
    lateinit var payMover: PayMover

    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun getOnBackPressedCallback(): OnBackPressedCallback = onBackPressedCallback

    lateinit var launcherVerify: ActivityResultLauncher<Intent>

    private fun setLauncherVerify(
        verify: VerifyData<ManageVerifyType>,
        regBio: Boolean = false
    ) {
        payMover.move(
            PayVerify(
                this,
                verifyRequestData = QuasarixPayVerifyRequestData(
                    screen = verify.screen,
                    isAuth = true,
                    otp = verify.request.toString(),
                    totalForce = verify.finishCancel
                ),
                regBIO = regBio,
                launcherResult = launcherVerify
            )
        ) { result ->
            manageViewModel.showPopup(result)
        }
    }

    /** PW Step1 (암호 입력) 이동 */
    private fun startPwStep1ActivityForPay(sesInfCn: String) {
        val bundle = bundleOf(
            StringDecoder.decode(-741120426, -1866721271, byteArrayOf(), 477713858, false) to true,
            StringDecoder.decode(-695111416, byteArrayOf(), -910152960, -1075201145, false) to true,
            "sesInfCn" to sesInfCn
        )
        mover.move(MoveTarget2(TargetType.SIMPLE_PASSWORD_INPUT, this, bundle))
    }
}
