package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.MemberData
import com.quasarix.auth.presentation.common.model.MemberInfoInputMoveData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.model.terms.TermServiceType
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.AppOptionManager
import unnamed.AuthUseCase

class MemberInfoInputViewModel(
    private val authCommonUseCase: AuthUseCase,
    private val appOptionManager: AppOptionManager,
    private val accountManger: AccountManager,
) : BaseViewModel() {
    private val _memberData = MutableStateFlow(MemberData())

    private val _moveTo = MutableSharedFlow<MemberInfoInputMoveData>()

    fun setMoveTo(memberInfoInputMoveData: MemberInfoInputMoveData) {
        viewModelScope.launch {
            _moveTo.emit(memberInfoInputMoveData)
        }
    }

    /**
     * 각 단계별 화면 추가
     */
    fun addStep(screen: QuasarixScreenInfo) {
        val list = _memberData.value.step.add(screen)

        _memberData.value = _memberData.value.copy(step = list)
    }

    fun checkChildAuth() = with(accountManger) {
        isConversionRequired() && appOptionManager.isServiceInspected()
    }

    fun checkChildRegisterPrvAgList(
        termResultData: TermResultData,
        onSuccess: () -> Unit,
    ) {
        if (checkChildAuth()) {
            viewModelScope.launch {
                authCommonUseCase.checkAgreeTerms(
                    dataDispatcher = getAgreeTermsList(termResultData),
                    termType = listOf(TermServiceType.QUASARIX_AUTH.getCode())
                ).collect {
                    onSuccess()
                }
            }
        } else {
            saveInputDataAndCheckRealName()
        }
    }

}
