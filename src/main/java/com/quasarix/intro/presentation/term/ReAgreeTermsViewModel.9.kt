package com.quasarix.intro.presentation.term

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.terms.FinanceNext
import com.quasarix.common.model.terms.TermEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AffiliateService
import unnamed.Logger
import unnamed.SessionStore
import unnamed.StringDecoder

class ReAgreeTermsViewModel @Inject constructor(
    val dataStoreManager: SessionStore,
    val affiliateManager: AffiliateService,
) : BaseViewModel() {

    var lastTermEvent: TermEvent? = null

    override fun initialize() {
        viewModelScope.launch {
            showProgressDialog()
            val session = dataStoreManager.fetchSession(
                StringDecoder.STLcom(24341431, -1809191012, -3824364, byteArrayOf(), false),
                StringDecoder.STLcog(byteArrayOf(), 511311912, 1788659161, false),
            )
            affiliateManager.processAuthenticateWithDefaults(
                session,
                success = { getTerm() },
            )
        }
    }

    fun successAuthResult() {
        Logger.log(message = StringDecoder.STLcop(321749126, -935561498, byteArrayOf(), 425297176, 659908210, false))

        if (lastTermEvent != FinanceNext) {
            saveTermsResult()
        } else {
            resetFinanceTerm()
        }
        saveTermsData()
    }

    companion object {
        val TAG = ReAgreeTermsViewModel::class.java.simpleName
    }
}
