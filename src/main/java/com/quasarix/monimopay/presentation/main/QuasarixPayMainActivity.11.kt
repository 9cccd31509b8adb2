package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt

@AndroidEntryPoint
class QuasarixPayMainActivity : BaseActivity<ActivityQuasarixPayMainBinding>() {

    override fun observe() {
        Logger.log(TAG, STLcnt.STLcol(-930772783, 807968135, byteArrayOf(), 1604047419, false))
        lifecycleScope.launch { paymentViewModel.paymentType.collectLatest { type -> onPaymentType(type) } }
        lifecycleScope.launch { paymentViewModel.paymentCardOption.collectLatest { value -> onPaymentCardOption(value) } }
        // The error handlers do not touch the activity
        lifecycleScope.launch { paymentViewModel.error.collectLatest { } }
        lifecycleScope.launch { termsViewModel.error.collectLatest { } }
        lifecycleScope.launch { paymentViewModel.showToast.collectLatest { msg -> onShowToast(msg) } }
        lifecycleScope.launch { isHighSecurityLevel_2().collectLatest { value -> onHighSecurityLevel2(value) } }
        lifecycleScope.launch { paymentViewModel.stateShowProgress.collectLatest { value -> onStateShowProgress(value) } }
        lifecycleScope.launch { termsViewModel.stateShowProgress.collectLatest { value -> onTermsStateShowProgress(value) } }
        lifecycleScope.launch { termsViewModel.detailTerms.collectLatest { model -> onDetailTerms(model) } }
        lifecycleScope.launch { paymentViewModel.stateScreenType.collectLatest { screenData -> onStateScreenType(screenData) } }
        lifecycleScope.launch { paymentViewModel.verify.collectLatest { verifyData -> onVerify(verifyData) } }
        lifecycleScope.launch { termsViewModel.verify.collectLatest { verifyData -> onTermsVerify(verifyData) } }
        lifecycleScope.launch { paymentViewModel.expandBarcode.collectLatest { showValue -> onExpandBarcode(showValue) } }
        lifecycleScope.launch { paymentViewModel.stateCallAction.collectLatest { value -> onStateCallAction(value) } }
        lifecycleScope.launch { paymentViewModel.checkPermission.collectLatest { permission -> onCheckPermission(permission) } }
        lifecycleScope.launch { paymentViewModel.isValidPaymentCode.collectLatest { value -> onValidPaymentCode(value) } }
        lifecycleScope.launch { paymentViewModel.requestTerms.collectLatest { prv -> onRequestTerms(prv) } }
        lifecycleScope.launch { paymentViewModel.showPaymentComplete.collectLatest { value -> onShowPaymentComplete(value) } }
        lifecycleScope.launch { paymentViewModel.showNumberCode.collectLatest { value -> onShowNumberCode(value) } }
        lifecycleScope.launch { paymentViewModel.goRegistration.collectLatest { paymentCode -> onGoRegistration(paymentCode) } }
        lifecycleScope.launch { paymentViewModel.finish.collectLatest { finish -> onFinish(finish) } }
        lifecycleScope.launch { paymentViewModel.registSignImage.collectLatest { signImage -> onRegistSignImage(signImage) } }
        lifecycleScope.launch { paymentViewModel.trafficRegInfo.collectLatest { trafficRegInfoUiData -> onTrafficRegInfo(trafficRegInfoUiData) } }
        lifecycleScope.launch { paymentViewModel.showDetailBankBanner.collectLatest { bankBanner -> onShowDetailBankBanner(bankBanner) } }
        lifecycleScope.launch { paymentViewModel.selectedOnlinePayCard.collectLatest { requestResultAction -> onSelectedOnlinePayCard(requestResultAction) } }
        lifecycleScope.launch { paymentViewModel.showSmallBanner.collectLatest { smallBanner -> onShowSmallBanner(smallBanner) } }
    }

    companion object {
        @JvmField
        val TAG: String = QuasarixPayMainActivity::class.java.simpleName
    }
}
