package com.quasarix.auth.presentation.common.views.memberinfoinput

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.MemberData
import com.quasarix.auth.presentation.common.model.MemberInfoInputMoveData
import com.quasarix.auth.presentation.common.model.MemberInfoInputUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.emergency.EmgcMphHsRequestData
import com.quasarix.common.model.auth.MPayData
import com.quasarix.common.model.auth.MemberVerificationData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.model.terms.TermServiceData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.util.android.SMSUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppDataStore
import unnamed.AuthStateStore2
import unnamed.QuasarixPayApi
import unnamed.QuasarixRepository
import unnamed.SecureKeypadController

class MemberInfoInputViewModel(
    private val application: Application,
    private val jobInfoManager: AuthStateStore2,
    // UseCase
    private val commonUseCase: QuasarixRepository,
    private val appOptionManager: AppDataStore,
    private val quasarixPayRegistrationManager: QuasarixPayApi,
    private val nFilterKeypad: SecureKeypadController
) : BaseViewModel() {

    /* region StateFlow */
    private var _memberData = MutableStateFlow(MemberData().apply { init() })
    private var _uiState = MutableStateFlow(MemberInfoInputUiState())

    private var _showTermsDialog = MutableStateFlow(TermsData())

    private var _authFrom = MutableStateFlow(AuthFrom.NONE)

    private var _isLoading = MutableStateFlow(false)
    /* endregion */

    private val _moveTo = MutableSharedFlow<MemberInfoInputMoveData>()
    val moveTo: SharedFlow<MemberInfoInputMoveData>
        get() = _moveTo

    private val _runSMSReceiver = MutableSharedFlow<Boolean>()
    val runSMSReceiver: SharedFlow<Boolean>
        get() = _runSMSReceiver

    private lateinit var termServiceData: TermServiceData

    override fun initialize() {
    }

    fun getMemberData(): StateFlow<MemberData> = _memberData

    fun getUiState(): StateFlow<MemberInfoInputUiState> = _uiState

    fun getShowTermsDialog(): StateFlow<TermsData> = _showTermsDialog

    fun getAuthFrom(): StateFlow<AuthFrom> = _authFrom

    fun isLoading(): StateFlow<Boolean> = _isLoading

    fun initView(context: Context) {
        nFilterKeypad.createFilter(context)
        nFilterKeypad.setResultListener { isShow ->
            setIsShowNFilter(isShow)
        }
    }

    fun checkSaveTerm(termResultData: TermResultData) {
        if (!termServiceData.isNeedSavePrvAgree) {
            checkChildRegisterPrvAgList(termResultData) {
                jobInfoManager.setTermResultData(termResultData)
                saveInputDataAndCheckRealName()
            }
            return
        }
        requestRegistPrvAgList(termResultData) {
            jobInfoManager.setTermResultData(termResultData)
            saveInputDataAndCheckRealName()
        }
    }

    fun fetchEmergencyPhoneAuth(context: Context) {
        viewModelScope.launch {
            checkVerifyCountNum(context).let { isSuccess ->
                if (isSuccess) {
                    viewModelScope.launch {
                        _runSMSReceiver.emit(true)
                    }

                    val memberData = getMemberData().value

                    quasarixPayRegistrationManager.setRegistrationKey(memberData.birth + memberData.regNo.first())

                    jobInfoManager.setMemberVerification(
                        MemberVerificationData(
                            memberData.name.trim(),
                            memberData.birth,
                            memberData.regNoEnc,
                            memberData.regNo,
                            memberData.regNo.first().toString(),
                            memberData.carrier.SCCD,
                            memberData.phoneNo,
                            memberData.carrier.CD_ABRV_NM.drop(1),
                            memberData.carrier
                        )
                    )

                    jobInfoManager.getMemberVerification().let { memberVerificationData ->
                        showProgressDialog()

                        commonUseCase.requestEmergencyAuth(
                            EmgcMphHsRequestData(
                                reqCustName = memberVerificationData.name,
                                mphCarrCd = memberVerificationData.mobileAgencyCd,
                                mphHsSrno = memberVerificationData.phoneNum,
                                reqCustBirth = memberVerificationData.birthDay,
                                cstmSexDvsnCd = memberVerificationData.genderCd,
                                appSignature = SMSUtils.getAppSignature(application)
                            )
                        )
                            .collectLatest { }
                        hideProgressDialog()
                    }
                }
            }
        }
    }

    fun getMPayData(): MPayData = jobInfoManager.getMPayData()

    fun isQuasarixPay(): Boolean = jobInfoManager.getMPayData().isForQuasarixPay

    fun getJobKind(): JobKind = jobInfoManager.getJobKind()

    fun getInitailAuthRequestType(): AuthRequestType {
        return jobInfoManager.getAuthRequestType()
    }

    fun isJoin(): Boolean = if(appOptionManager.isServiceInspected() && getJobKind() != JobKind.JOB_MEMBER_JOIN) {
        false
    } else {
        true
    }

    fun hideKeypad() {
        nFilterKeypad.hideKeypad()
    }

    fun clearAuthFrom(){
        jobInfoManager.clearAuthFrom()
    }

    fun clearAuthRequestType(){
        jobInfoManager.clearAuthRequestType()
    }

    fun clearTermsDialog(){
        _showTermsDialog.value = TermsData()
    }

    fun clearVerificationTerm(){
        jobInfoManager.clearPrivacyGroups()
    }
}
