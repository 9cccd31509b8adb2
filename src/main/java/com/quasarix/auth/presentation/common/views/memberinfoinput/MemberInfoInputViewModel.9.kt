package com.quasarix.auth.presentation.common.views.memberinfoinput

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.MemberData
import com.quasarix.auth.presentation.common.model.MemberInfoInputUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AuthInteractor
import unnamed.AuthStateStore2

// This file holds part of the MemberInfoInputViewModel class. It covers the
// member registration request and the functions that update the member data
// and the UI state. The parts of the class it uses are declared elsewhere:
//   private fun checkJuniorAuth(): Boolean
//   private fun getAgreeTermsList(termResultData: TermResultData): List<PrvData>
//   private fun isVisibleCardAuthBtn(isAuth: Boolean)
//   fun addStep(screen: QuasarixScreenInfo)
//   fun getMemberData(): StateFlow<MemberData>
//   fun getUiState(): StateFlow<MemberInfoInputUiState>
class MemberInfoInputViewModel @Inject constructor(
  private val authCommonUseCase: AuthInteractor,
  private val jobInfoManager: AuthStateStore2,
  @ApplicationContext context: Context,
) : BaseViewModel(context) {

  private val _memberData = MutableStateFlow(MemberData.Default)

  private val _uiState = MutableStateFlow(MemberInfoInputUiState())

  private fun collectRegistResult(onSuccess: () -> Unit) {
    stopProgressDialog()
    onSuccess.invoke()
  }

  fun requestRegistPrvAgList(termResultData: TermResultData, onSuccess: () -> Unit) {
    val agreeTermsList = getAgreeTermsList(termResultData)
    viewModelScope.launch {
      showProgressDialog()
      authCommonUseCase.registPrvAg(agreeTermsList)
        .collect { collectRegistResult(onSuccess) }
    }
  }

  fun setAuthRequestTypeJunior() {
    val type = jobInfoManager.pendingAuthRequestType
    if (type != AuthRequestType.CARD_JUNIOR && type != AuthRequestType.CARD) {
      jobInfoManager.authRequestType = AuthRequestType.CARD
      jobInfoManager.pendingAuthRequestType = AuthRequestType.CARD
      _memberData.value = _memberData.value.copy(authRequestType = AuthRequestType.CARD)
    } else {
      jobInfoManager.authRequestType = AuthRequestType.PHONE
      jobInfoManager.pendingAuthRequestType = AuthRequestType.PHONE
      _memberData.value = _memberData.value.copy(authRequestType = AuthRequestType.PHONE)
    }
  }

  fun setEnableButton(isError: Boolean) {
    val isEnable = when {
      _memberData.value.step.size == 1 -> {
        _memberData.value.isNameValid()
      }
      jobInfoManager.pendingAuthRequestType == AuthRequestType.FINANCIAL -> {
        _memberData.value.isValidFin() && !isError
      }
      else -> {
        val isValid = _memberData.value.isValidAll() && !isError

        if (isValid && !_memberData.value.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_CONFIRMINFO) ) {
          addStep(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_CONFIRMINFO)
        }

        // 일반 회원 가입 시 카드 인증 버튼 숨김
        if (jobInfoManager.authRequestType == AuthRequestType.PHONE &&
          jobInfoManager.jobKind == JobKind.JOB_MEMBER_JOIN) {
           isVisibleCardAuthBtn(false)
        } else {
          if(checkJuniorAuth()) {
            isVisibleCardAuthBtn(true)
          }
        }
        isValid
      }
    }

    _uiState.value = _uiState.value.copy(isShowNFilter = false, isEnable = isEnable)
  }

  fun setIsShowNFilter(isShow: Boolean) {
    _uiState.value = _uiState.value.copy(isShowNFilter = isShow)
  }

  fun setMemberData(memberData: MemberData) {
    _memberData.value = memberData
    if (
      _uiState.value.isShowNFilter == false ||
      memberData.regNo.length == 7
    ) {
      setEnableButton(!_memberData.value.isValidAll())
    }
  }

}
