package com.quasarix.auth.presentation.common.views.memberinfoinput

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.common.model.MemberInfoInputUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.IdTextInputType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppDataStore
import unnamed.AuthInteractor
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.SecureKeypadController

// This excerpt is the last part of a larger view model for the member information
// input screen. It covers the member info submission, the registration number
// handling and the number keypad. The listed members are declared in other parts
// and are used here:
//   private fun isJunior(plainText: String): Boolean
//   fun addStep(screen: QuasarixScreenInfo)
//   fun getJobKind(): JobKind
//   fun getMemberData(): StateFlow<MemberData>
//   fun setEnableButton(isError: Boolean)
//   fun setMemberData(data: MemberData)
class MemberInfoInputViewModel(
    private val application: Application,
    private val authCommonUseCase: AuthInteractor,
    private val jobInfoManager: AuthStateStore2,
    private val appOptionManager: AppDataStore,
    private val nFilterKeypad: SecureKeypadController
) : BaseViewModel() {
    private var _uiState = MutableStateFlow(MemberInfoInputUiState())
    private var _isLoading = MutableStateFlow(true)
    private val isAuthChangeAdult: Boolean

    fun setMemberInfo(isPhoneUpdate: Boolean) {
        val isServiceInspected = appOptionManager.isServiceInspected()
        if (isServiceInspected && getJobKind() != JobKind.JOB_MEMBER_JOIN) {
            viewModelScope.launch {
                val result = authCommonUseCase.getMemberInfo().first()
                result.onSuccess { data ->
                    if (isPhoneUpdate) {
                        viewModelScope.launch {
                            setMemberData(getMemberData().value.copy(phone = data.phone))
                        }
                    } else {
                        viewModelScope.launch {
                            setMemberData(
                                getMemberData().value.copy(
                                    name = data.name,
                                    birth = data.birth,
                                    phone = data.phone
                                )
                            )
                        }
                    }
                    _isLoading.value = false
                }
            }
        } else {

            if (getJobKind() != JobKind.JOB_MEMBER_JOIN) {
                setMemberData(getMemberData().value.copy(idTextInputType = IdTextInputType.ONE))
            }
            _isLoading.value = false
        }
    }

    fun setRegNoData(regNo: String, regNoEnc: String) {
        var displayRegNo = regNo
        var displayRegNoEnc = regNoEnc
        Logger.d(message = "setRegNoData regNo length:${regNo.length}")

        var isServerError = false

        if (regNo.isNotEmpty() && !isAuthChangeAdult) {
            if (isJunior(regNo) || jobInfoManager.getJobKind() != JobKind.JOB_MEMBER_JOIN) {
                displayRegNo = "$regNo******"
                displayRegNoEnc = "$regNoEnc******"
            }
        }
        Logger.d(message = "setRegNoData.setMemberData regNo length:${displayRegNo.length}")
        setMemberData(
            getMemberData().value.copy(
                regNo = displayRegNo,
                regNoEnc = displayRegNoEnc
            )
        )

        if (getMemberData().value.getAge() < 0) {
            isServerError = true
        }

        if (regNo.isNotEmpty() && getMemberData().value.isJuniorUnder14(displayRegNo) &&
            jobInfoManager.getAuthRequestType() == AuthRequestType.CARD
        ) {
            showPopup(
                PopupData(
                    isErrorPopup = true,
                    type = PopupType.TEXT,
                    body = ContextCompat.getString(
                        application,
                        com.quasarix.auth.presentation.R.string.member_info_input_junior_under_14_error
                    ),
                    textBtnLeft = ContextCompat.getString(
                        application,
                        com.quasarix.util.compose.R.string.common_confirm
                    )
                )
            )
        } else if (jobInfoManager.getPendingAuthRequestType() != AuthRequestType.FINANCIAL) {
            if (getMemberData().value.birth.length == 6 && displayRegNo.length == 7 && !isServerError) {

                // 통신사 선택화면 노출
                if (!getMemberData().value.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_SELECTCARRIER)) {
                    addStep(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_SELECTCARRIER)
                    _uiState.value = _uiState.value.copy(
                        isRegNoFocused = false,
                        showCarrierSelection = true
                    )
                }
            }
            if (getMemberData().value.birth.length == 6 && displayRegNo.length == 7 && !isServerError) {
                if (getMemberData().value.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_SELECTCARRIER)) {
                    _uiState.value = _uiState.value.copy(
                        isRegNoFocused = false
                    )
                }
            }
        } else {
            if (getMemberData().value.birth.length == 6 && displayRegNo.length == 7) {
                setEnableButton(isServerError)
            }
        }
    }

    fun showNumberKeypad() {
        nFilterKeypad.observeInput(
            keyboardType = 7
        ) { isComplete, plainValue ->
            setRegNoData(nFilterKeypad.encryptedInput, nFilterKeypad.maskedInput)
        }
    }

    companion object
}
