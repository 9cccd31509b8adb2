package com.quasarix.monimopay.presentation.register.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import com.quasarix.auth.domain.model.AuthSelectedType
import com.quasarix.common.model.apc.AppCardRegInfoResponse
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Done
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import unnamed.AppPreferenceStore
import unnamed.StringDecoder
import unnamed.AuthStateStore
import unnamed.PhoneAuthApi
import unnamed.PayCardRepository
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.AuthStateStore2
import unnamed.PayDataHolder
import unnamed.MainUseCase

class QuasarixPayRegisterViewModel(
    val navController: NavHostController,
    val authPhoneRepository: PhoneAuthApi,
    val registrationUseCase: PayCardRepository,
    private val mainUseCase: MainUseCase,
    val appCardManager: ApcPreferences,
    val mPayConfigValue: AppPreferenceStore,
    val quasarixPayOptionManager: PayDataHolder,
    private val jobInfoManager : AuthStateStore2,
    val accountManger : AuthStateStore,
) : BaseQuasarixPayViewModel() {

    companion object {
        private val TAG = QuasarixPayRegisterViewModel::class.java.simpleName
    }

    private var appCardRegInfoResponse: AppCardRegInfoResponse = AppCardRegInfoResponse()
    private var _regInfoResponseUpdate =
        MutableSharedFlow<AppCardRegInfoResponse>(replay = 0, extraBufferCapacity = 1)
    val regInfoResponseUpdate: SharedFlow<AppCardRegInfoResponse>
        get() = _regInfoResponseUpdate.asSharedFlow()

    val sesInfCn: String
        get() = appCardRegInfoResponse.sesInfCn

    private var _stateCallAction =
        MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1)
    val stateCallAction: SharedFlow<String>
        get() = _stateCallAction.asSharedFlow()


    /* ---------- Auth Selection State ---------- */
    var authSelectedType: AuthSelectedType? = null
    var scheme: String? = null

    private val _registerErrorPopup = MutableStateFlow<PopupData>(
        PopupData(
            isShow = false,
            bodyText = null,
            positiveInvoker = { },
            negativeInvoker = { },
        )
    )
    val registerErrorPopup: StateFlow<PopupData> = _registerErrorPopup.asStateFlow()

    // ======================== Public API (Screen Entry) ========================

    // 서명 이미지 등록 필요 여부를 확인한 뒤 서명 등록 또는 가입 완료로 진행
    fun checkNeedSign(fromA2A: Boolean, termsList : List<TermsAgreeData>) {
        viewModelScope.launch {
            showProgressDialog()
            val response = mainUseCase.requestStatus(
                StringDecoder.decode(-1689166586, 2121357142, byteArrayOf(-85), -1380286907, false)
            )
            hideProgressDialog()

            response.apcFailure?.let { errorWithApcFailure(it)}

            jobInfoManager
                .appCardRegInfo
                    .apply {
                        needToRegSign = response.data?.isSignImageExist != true
                    }
                    .also {
                        jobInfoManager.appCardRegInfo = it
                    } .also {
                        Logger.log(TAG , "response.data?.isSignImageExist : ${response.data?.isSignImageExist}, jobInfoManager.getQuasarixPayTempData().needToRegSign : ${jobInfoManager.appCardRegInfo.needToRegSign}")
                    }
                        .also {
                            if(jobInfoManager.appCardRegInfo.needToRegSign){
                                goToRegSign( fromA2A ,  termsList)
                            }else{
                                doFinishRegistration(  fromA2A ,  termsList)
                            }
                        }
        }
    }

    /**
     * 회원 정보를 조회한 뒤 휴대폰 번호 존재 여부를 onResult 로 전달
     */
    fun checkPhoneNumberExist(onResult: (Boolean) -> Unit) = viewModelScope.launch {

        reqMemberInfo()
        val phoneNumber = quasarixPayOptionManager.currentData().mpno

        if(phoneNumber.isBlank()
        ){
            phoneNumberNoExist()
            onResult(false)
        }else{
            onResult(true)
        }

    }

    /**
     * finish state
     */
    fun finish() = setCommand(Done)

}
