package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.MemberData
import com.quasarix.auth.domain.model.RealNameData
import com.quasarix.auth.presentation.common.model.MemberInfoInputMoveData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.MemberVerificationData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ApcPreferences
import unnamed.AuthInteractor
import unnamed.AuthStateStore
import unnamed.Logger
import unnamed.StringDecoder

class MemberInfoInputViewModel constructor(
    private val authCommonUseCase: AuthInteractor,
    private val jobInfoManager: AuthStateStore,
    private val appCardManager: ApcPreferences,
) : BaseViewModel() {

    private val _runSMSReceiver = MutableSharedFlow<Boolean>()

    private val _memberData = MutableStateFlow<MemberData>(MemberData())

    private var isBlockAuthCard = false
    fun goNextStopAfterCheckRealName(authRequestType: AuthRequestType) {
        val authFrom = jobInfoManager.getAuthFrom()

        Logger.l(msg = "[AuthFrom] goNextStopAfterCheckRealName Request: $authRequestType, AuthFrom: $authFrom")

        if (jobInfoManager.getAuthFrom() != AuthFrom.WEB) {
            jobInfoManager.setJobKind(
                jobKind, appCardManager.updateSessionFlag(true)
            )
        }

        val updatedAuthFrom = jobInfoManager.getAuthFrom()
        Logger.l(msg = "[AuthFrom] goNextStopAfterCheckRealName AuthFrom: $updatedAuthFrom")

        when (authRequestType) {
            AuthRequestType.CARD_JUNIOR, AuthRequestType.CARD -> goCardAuth(
                authRequestType, updatedAuthFrom
            )

            AuthRequestType.FINANCIAL -> {
                setMoveTo(
                    MemberInfoInputMoveData(jobInfoManager.getPendingAuthRequestType())
                )
            }

            else -> {
                viewModelScope.launch {
                    _runSMSReceiver.emit(true)
                }
                reqPhoneAuthSMSNum(
                    authRequestType, updatedAuthFrom
                )
            }
        }
    }

    private fun isJunior(
        plainText: String = StringDecoder.decode(331858458, byteArrayOf(), 1121522309, 1527426319, false)
    ): Boolean {
        return memberData.value.isJunior(plainText)
    }

    private fun isVisibleCardAuthBtn(isAuth: Boolean) {
        if (isAuth) {
            val memberData = _memberData.value.copy(
                isVisibleCardAuthBtnForCardJunior = !isBlockAuthCard
            )
            _memberData.value = memberData
        } else {
            val memberData = _memberData.value.copy(
                isVisibleCardAuthBtnForCardJunior = this.memberData.value.isJuniorAbove14() && !isBlockAuthCard
            )
            _memberData.value = memberData
        }
    }

    private fun reqCheckRealName(request: AuthRequestType) {
        Logger.l(msg = "reqCheckRealName RequestType: $request")
        viewModelScope.launch(Dispatchers.IO) {

            val data: MemberVerificationData = jobInfoManager.getMemberVerification()

            showProgressDialog()

            val subRealName: Flow<RequestResult<RealNameData>> = authCommonUseCase.requestRealName(
                data.name,
                data.birthDay,
                data.encRegNo
            )

            subRealName.collectLatest { result ->
                if (result is RequestResult.Success) {
                    setRealNameData(result.data)
                    goNextStopAfterCheckRealName(
                        request
                    )
                } else {
                    setRealNameData(RealNameData())
                }
            }
        }
    }

}
