package com.quasarix.monimopay.presentation.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyResponseData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.util.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger
import unnamed.StringDecoder

@AndroidEntryPoint
class QuasarixPayMainActivity : QuasarixPayBaseActivity<ActivityQuasarixPayMainBinding>() {

    companion object {
        @JvmField
        val TAG: String = QuasarixPayMainActivity::class.java.simpleName
    }

    lateinit var launcherBarcode: ActivityResultLauncher<Intent>
    lateinit var launcherManagement: ActivityResultLauncher<Intent>
    lateinit var launcherVerify: ActivityResultLauncher<Intent>
    lateinit var launcherTermsDetail: ActivityResultLauncher<Intent>
    lateinit var launcherQuasarixPay: ActivityResultLauncher<Intent>
    lateinit var launcherQuasarixPayRegistration: ActivityResultLauncher<Intent>
    lateinit var launcherChangeSign: ActivityResultLauncher<Intent>
    lateinit var launcherSystemSetting: ActivityResultLauncher<Intent>

    override fun launcher() {
        Logger.log(TAG, StringDecoder.STLcok(-226365752, byteArrayOf(), 1855928490, 1733500603, false))

       launcherBarcode =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(TAG, "launcherBarcode.result: ${result.resultCode} / data: ${result.data}")
                if (result.resultCode == Activity.RESULT_OK) {
                    paymentViewModel.showExpandBarcodeScreen(false)
                }
            }

        launcherManagement =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(TAG, "launcherManagement.result: ${result.resultCode} / data: ${result.data}")
                var isSignOut = false
                result.data?.let {
                    if (it.getBooleanExtra(StringDecoder.STLcoh(88032902, byteArrayOf(), -491193495, false), false)) {
                        paymentViewModel.requestSignImage()
                        isSignOut = true
                    }
                    var bannerUrl = StringDecoder.STLcon(byteArrayOf(), 1104262078, -777414843, 599233911, -1192104676, false)
                    var bannerClick = StringDecoder.STLcon(byteArrayOf(), 1104262078, -777414843, 599233911, -1192104676, false)
                    it.getStringExtra(StringDecoder.STLcom(-1120254982, 1985642885, 467642638, byteArrayOf(), false))?.let { bannerUrl = it.apply { Logger.d(msg = "Banner.URL : $it") } }
                    it.getStringExtra(StringDecoder.STLcoj(byteArrayOf(), -1718617181, 1210895975, 1955136397, false))?.let { bannerClick = it.apply { Logger.d(msg = "Banner.ClickCode : $it") } }
                    if (bannerUrl.isNotBlank()) {
                        openBankBanner(bannerUrl, bannerClick, false)
                    }
                }
                paymentViewModel.syncPaymentCard(isSignOut)
                paymentViewModel.initScreenType(true)
            }

        launcherVerify =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(TAG, "launcherVerify.result: ${result.resultCode} / data: ${result.data}")

                var responseData: QuasarixPayVerifyResponseData? = null
                var payVerifyType: PaymentVerifyType? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    responseData = result.data?.getSerializableExtra(StringDecoder.STLcop(-755918816, 1611126752, byteArrayOf(), 743301095, 1776103649, false), QuasarixPayVerifyResponseData::class.java)
                } else {
                    responseData = result.data?.getSerializableExtra(StringDecoder.STLcop(-755918816, 1611126752, byteArrayOf(), 743301095, 1776103649, false)) as? QuasarixPayVerifyResponseData
                }

                responseData?.let { data ->
                    for (type in PaymentVerifyType.values()) {
                        if (type.toString() == data.requestType) {
                            payVerifyType = type
                            break
                        }
                    }

                    payVerifyType?.let {
                        Logger.log(TAG, "launcherVerify.result request: $it")
                        if (result.resultCode == Activity.RESULT_OK) {
                            sendVerifiedResult(it, data.sessionInfo, false)
                        }
                    }

                    if (data.requestFinish) {
                        doFinish()
                    }
                }
            }

        launcherTermsDetail =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(TAG, "launcherTermsDetail result ${result.toString()}")
                result.data?.let {
                    Logger.log(msg = "it.extras? ${it.extras}")
                    it.extras?.keySet()?.forEach { key ->
                        Logger.log(
                            msg = "key : $key, value : ${
                                it.extras?.get(
                                    key
                                        )
                                        }"
                                    )
                                }
                            }
                result.data?.extras?.let { bundle ->
                    val data = BundleCompat.getSerializable(
                        bundle,
                        StringDecoder.STLcor(259109475, -1065062806, 1170221201, 494190767, byteArrayOf(), false),
                        WebTermsResult::class.java
                    )
                    data?.let {
                        termsViewModel.checkedTerms(agree = it.isAgree, code = it.requestData.secondLevelCode)
                    }
                }
            }

        launcherQuasarixPay =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(
                    TAG,
                    "launcherQuasarixPay.result Success: ${result.resultCode == (Activity.RESULT_OK)} / data: ${result.data}"
                )

                if (result.resultCode == Activity.RESULT_OK) {
                    hideNumberCodeBottomSheet()
                    paymentViewModel.showPaymentComplete(true)
                }
            }

        launcherQuasarixPayRegistration =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != RESULT_OK)
                    finish()
            }

        launcherChangeSign =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(TAG, "launcherChangeSign result ${result.toString()}")
                if (result.resultCode == Activity.RESULT_OK) {
                    ToastUtils.showToast(this, R.string.m_pay_management_changed_sign_msg)
                    paymentViewModel.requestSignImage()
                } else {
                    Logger.w(TAG, StringDecoder.STLcok(-1583958955, byteArrayOf(), -1078004114, 1579958954, false))
                    doFinish()
                }
            }

        launcherSystemSetting =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val isGranted = ContextCompat.checkSelfPermission(
                    this,
                    StringDecoder.STLcoq(-524420016, -1546570332, 1881632400, byteArrayOf(), -2081357693, false)
                ) == PackageManager.PERMISSION_GRANTED

                Logger.log(
                    TAG,
                    "launcherSystemSetting isGranted: ${isGranted} / result: ${result.toString()}"
                )

                paymentViewModel.setPermissionResult(isGranted)
            }
    }
}
