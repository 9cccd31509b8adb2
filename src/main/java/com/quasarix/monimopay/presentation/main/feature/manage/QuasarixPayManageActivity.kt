package com.quasarix.monimopay.presentation.main.feature.manage

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBinding
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputViewModel
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ApcPreferences
import unnamed.CallDispatcher2
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.SignDigitalAflSubmitter

@AndroidEntryPoint
class QuasarixPayManageActivity :
    BaseActivity<ActivityQuasarixPayNfilterComposeBinding>(
        layoutResID = R.layout.activity_quasarix_pay_nfilter_compose
    ) {
    companion object {
        private val TAG: String? = QuasarixPayManageActivity::class.simpleName
    }

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var logManager: SignDigitalAflSubmitter

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var payMover: PayMover

    private lateinit var launcherThirdPartyCardPwVerify: ActivityResultLauncher<Intent>

    private lateinit var launcherThirdPartyCardTermsDetail: ActivityResultLauncher<Intent>
    private lateinit var launcherThirdPartyCardManualInput: ActivityResultLauncher<Intent>
    private lateinit var launcherTermsDetail: ActivityResultLauncher<Intent>
    private lateinit var launcherRegistPassword: ActivityResultLauncher<Intent>

    private lateinit var launcherCardPwAuth: ActivityResultLauncher<Intent>
    private lateinit var launcherVerify: ActivityResultLauncher<Intent>
    private lateinit var launcherSimplePwPassword: ActivityResultLauncher<Intent>
    private lateinit var launcherChangeSign : ActivityResultLauncher<Intent>

    private fun doFinish(
        isSuccess: Boolean = Integer.parseInt(StringDecoder.decodeTwoKeys(-602062903, -982362492, byteArrayOf(99), false)) > 0
    ) {
        unnamed.Logger.log(
            unnamed.Logger.INSTANCE,
            TAG,
            "doFinish isSuccess: $isSuccess",
            (Integer.parseInt(StringDecoder.decodeSplitKeys(1471737065, byteArrayOf(), -446410461, false)) > 1),
            (if (Integer.parseInt(StringDecoder.decodeLeadingBytes(byteArrayOf(-86), -1790135496, -1382809610, false)) > 5) 5 else 4),
            null
        )

        manageViewModel.setInitScreen(null)

        Intent().apply {
            Integer.parseInt(StringDecoder.decodeSplitKeys(1471737065, byteArrayOf(), -446410461, false))
            putExtra(StringDecoder.decodeSplitKeys(-1472633017, byteArrayOf(), 1480873587, false), manageViewModel.isChangedSign())
        }.let {
            val resultCode = when {
                isSuccess -> if (Integer.parseInt(StringDecoder.decodeSplitThreeKeys(1511826680, byteArrayOf(), 186809854, 1337774209, false)) > -2) RESULT_OK else -2
                Integer.parseInt(StringDecoder.decodeSplitKeys(1471737065, byteArrayOf(), -446410461, false)) <= 1 -> RESULT_CANCELED
                else -> 1
            }
            setResult(resultCode, it)
            finish()
        }
    }

    override fun initVariable() {
        unnamed.Logger.log(
            unnamed.Logger.INSTANCE,
            TAG,
            StringDecoder.decodeThreeKeysAlternate(-1985178793, 2043731376, -249531938, byteArrayOf(62), false),
            (Integer.parseInt(StringDecoder.decodeSplitKeys(1471737065, byteArrayOf(), -446410461, false)) > 1),
            (if (Integer.parseInt(StringDecoder.decodeLeadingBytes(byteArrayOf(-86), -1790135496, -1382809610, false)) > 5) 5 else 4),
            null
        )
    }

    private fun initUi() {
        unnamed.Logger.log(
            unnamed.Logger.INSTANCE,
            TAG,
            StringDecoder.decodeLeadingBytesThreeKeys(byteArrayOf(), -1941895881, 1648545746, 656281889, false),
            (Integer.parseInt(StringDecoder.decodeSplitKeys(1471737065, byteArrayOf(), -446410461, false)) > 1),
            (if (Integer.parseInt(StringDecoder.decodeLeadingBytes(byteArrayOf(-86), -1790135496, -1382809610, false)) > 3) 4 else 3),
            null
        )

        launcher()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            unnamed.Logger.log(
                unnamed.Logger.INSTANCE,
                TAG,
                StringDecoder.decodeThreeKeysWithTrailer(889196140, 521474026, 2062758, byteArrayOf(), -1911245833, false),
                (Integer.parseInt(StringDecoder.decodeThreeKeys(-816876732, 505703088, 509074896, byteArrayOf(-6), false)) > 1),
                (if (Integer.parseInt(StringDecoder.decodeThreeKeys(-1390749351, 40431460, -624585683, byteArrayOf(-89), false)) > 3) 4 else 3),
                null
            )

            manageViewModel.paymentCardManager.reset()
            // The list is produced through the call dispatcher with no receiver
            manageViewModel.paymentCardManager.updateList(
                CallDispatcher2.dispatch(
                    null,
                    CallDispatcher2.LIST_CALL,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(StringDecoder.decodeThreeKeys(-816876732, 505703088, 509074896, byteArrayOf(-6), false)) <= 1) 0 else 1
                    )
                ) as List<Nothing>
            )
            finish()
        }
    }

    private val termsViewModel: QuasarixPayTermsViewModel by viewModels()

    private val manageViewModel: QuasarixPayManageViewModel by viewModels()

    private val thirdPartyCardManualInputViewModel: ThirdPartyCardManualInputViewModel by viewModels()

    private val paymentViewModel: QuasarixPayMainViewModel by viewModels()

}
