package com.quasarix.monimopay.presentation.main.feature.manage

import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt

@AndroidEntryPoint
class QuasarixPayManageActivity : Hilt_QuasarixPayManageActivity<ActivityQuasarixPayNfilterComposeBinding>() {

    companion object {
        @JvmField
        val TAG = "<${QuasarixPayManageActivity::class.java.simpleName}> ".logTag()
    }

    override fun observe() {
        Logger.llog(TAG, STLcnt.STLcoo(-2147404774, byteArrayOf(), 1081670963, -1927959112, -896944523, false))

        lifecycleScope.launch { termsViewModel.stateShowProgress.collect { observeStateShowProgressCollector(this@QuasarixPayManageActivity, it) } }
        lifecycleScope.launch { manageViewModel.showProgress.collect { observeShowProgressCollector(this@QuasarixPayManageActivity, it) } }
        lifecycleScope.launch { manageViewModel.showToast.collect { observeShowToastCollector(this@QuasarixPayManageActivity, it) } }

        lifecycleScope.launch { manageViewModel.verify.collect { observeVerifyCollector(this@QuasarixPayManageActivity, it) } }
        lifecycleScope.launch { manageViewModel.thirdPartyCardVerify.collect { observeThirdPartyCardVerifyCollector(this@QuasarixPayManageActivity, it) } }
        lifecycleScope.launch { manageViewModel.thirdPartyCardManualInput.collect { observeThirdPartyCardManualInputCollector(this@QuasarixPayManageActivity, it) } }
        lifecycleScope.launch { manageViewModel.changeSign.collect { observeChangeSignCollector(this@QuasarixPayManageActivity, it) } }
        lifecycleScope.launch { termsViewModel.verify.collect { observeTermsVerifyCollector(this@QuasarixPayManageActivity, it) } }
        lifecycleScope.launch { manageViewModel.requestTerms.collect { observeRequestTermsCollector(this@QuasarixPayManageActivity, it) } }
        lifecycleScope.launch { manageViewModel.requestThirdPartyCardTerms.collect { observeRequestThirdPartyCardTermsCollector(this@QuasarixPayManageActivity, it) } }
        lifecycleScope.launch { termsViewModel.detailTerms.collect { observeDetailTermsCollector(this@QuasarixPayManageActivity, it) } }
        lifecycleScope.launch { termsViewModel.thirdPartyCardDetailTerms.collect { observeThirdPartyCardDetailTermsCollector(this@QuasarixPayManageActivity, it) } }

        lifecycleScope.launch { manageViewModel.paymentCardManager.cards().collect { observePaymentCardsCollector(this@QuasarixPayManageActivity, it) } }

        lifecycleScope.launch { manageViewModel.showDetailBankBanner.collect { observeShowDetailBankBannerCollector(this@QuasarixPayManageActivity, it) } }
    }

}
