package com.quasarix.common.presentation.terms

import androidx.lifecycle.viewModelScope
import android.app.Application
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.terms.TermsNextStepData
import com.quasarix.common.model.auth.AuthResultForPayData
import com.quasarix.common.model.terms.PrvMktPrvAgData
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.common.presentation.terms.model.PaySignupInductionType
import com.quasarix.util.android.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.AccountManager
import unnamed.AffiliateManager
import unnamed.CommonUseCase
import unnamed.JobInfoManager
import unnamed.LogUtil
import unnamed.QuasarixPayRegistrationManager
import unnamed.STLcnt
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class JoinTermViewModel @Inject constructor(
    private val application: Application,
    private val commonUseCase: CommonUseCase,
    private val jobInfoManager: JobInfoManager,
    private val accountManger: AccountManager,
    private val affiliateManager:AffiliateManager,
    private val quasarixPayRegistrationManager: QuasarixPayRegistrationManager,
): BaseViewModel() {

    var isViewFinance: Boolean = false
    internal var authResultForPayResponse: AuthResultForPayData? = null
    private var isSignupQuasarixPay: Boolean = false

    private val _state = MutableStateFlow(TermViewState())
    private val _stateFinance = MutableStateFlow(TermViewState())

    private val _termEffect = MutableSharedFlow<TermEffect>()
    val termEffect: SharedFlow<TermEffect> = _termEffect.asSharedFlow()
    internal val _showPaySignupInduction = MutableSharedFlow<PaySignupInductionType>()
    val showPaySignupInduction: SharedFlow<PaySignupInductionType> = _showPaySignupInduction.asSharedFlow()
    private val _moveToOneStop = MutableSharedFlow<Boolean>()
    val moveToOneStop: SharedFlow<Boolean> = _moveToOneStop.asSharedFlow()
    private val _nextStep = MutableSharedFlow<TermsNextStepData>()
    val nextStep: SharedFlow<TermsNextStepData> = _nextStep.asSharedFlow()


    private var termData = TermsData()
    private var prevTermData = TermsData()
    private var mktPrvAgDataList = emptyList<PrvMktPrvAgData>()
    private val webPageCallEvent: Queue<WebPageCallData> = LinkedList<WebPageCallData>()

    internal val _isJunior = MutableSharedFlow<Boolean>()
    val isJunior: SharedFlow<Boolean> = _isJunior.asSharedFlow() // 청소년

    private val _isFinance = MutableSharedFlow<Boolean>()
    val isFinance: SharedFlow<Boolean> = _isFinance.asSharedFlow() // 금융사
    init {
        viewModelScope.launch {
            val birthDay = jobInfoManager.getMemberVerification().birthDay
            val genderCd = jobInfoManager.getMemberVerification().genderCd
            affiliateManager.processWithDefaults(jobInfoManager.getMemberVerification().mnmCstMngtNo){
                showProgressDialog()
                if (DateUtil.isJunior(birthDay, genderCd)) {
                    // 청소년이면 약관 조회 대신 청소년 이벤트를 알림
                    viewModelScope.launch {
                        _isJunior.emit(true)
                    }
                } else {
                    getTerm()
                }
            }
        }
    }

    private fun addTransMethod() {
        val mktPrvAgDataList = arrayListOf<PrvMktPrvAgData>()

        termData.prvGrpList.forEach { grpList ->
            grpList.prvList.forEach { prvData ->
                if(prvData.isTransMethod) {
                    prvData.transferMethod.forEach { termData ->
                        val parentCode = termData.parentCode
                        val code = termData.code
                        val isAgree = if (termData.isSelected) STLcnt.STLcok(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false) else STLcnt.STLcog(byteArrayOf(-34), -797626954, -692501501, false)
                        mktPrvAgDataList.add(PrvMktPrvAgData(code,parentCode,isAgree))
                    }
                }
            }
        }

        this.mktPrvAgDataList = filterList(mktPrvAgDataList)
        LogUtil.log(TAG, "${this.mktPrvAgDataList}")
    }


    private fun addWebPageCallEvent(type: TermLevel, firstLeveCode: String, secondLevelCode: String, url: String, isMandatory: Boolean, mnmPrvCntsTpc: String, didAgree: Boolean, isNeedWebAgreeButton: Boolean){
        val data = WebPageCallData(
            type = type,
            firstLeveCode = firstLeveCode,
            secondLevelCode = secondLevelCode,
            url = url,
            isMandatory = isMandatory,
            mnmPrvCntsTpc = mnmPrvCntsTpc,
            didAgree = didAgree,
            isNeedWebAgreeButton = isNeedWebAgreeButton
        )
        webPageCallEvent.add(data)
    }

    companion object {
        val TAG = "JoinTermViewModel"
    }

}
