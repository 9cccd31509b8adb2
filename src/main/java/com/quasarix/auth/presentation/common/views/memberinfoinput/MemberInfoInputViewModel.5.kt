package com.quasarix.auth.presentation.common.views.memberinfoinput

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.phone.model.PhoneAuthSMSRequestData
import com.quasarix.auth.presentation.common.model.MemberInfoInputUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.MemberVerificationData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.util.android.SMSUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AuthCommonUseCase
import unnamed.DataStoreManager
import unnamed.JobInfoManager
import unnamed.JsonCallDispatcher
import unnamed.Logger
import unnamed.QuasarixPayRegistrationManager
import unnamed.StringCallDispatcher
import unnamed.StringDecoder

class MemberInfoInputViewModel(
    @JvmField val application: Application,
    @JvmField val jobInfoManager: JobInfoManager,
    @JvmField val dataStoreManager: DataStoreManager,
    @JvmField val authCommonUseCase: AuthCommonUseCase,
    @JvmField val quasarixPayRegistrationManager: QuasarixPayRegistrationManager,
    ) : BaseViewModel() {

    @JvmField
    var _uiState: MutableStateFlow<MemberInfoInputUiState>

    @JvmField
    val isAuthChangeAdult: Boolean

    private fun reqPhoneAuthSMSNum(authRequestType: AuthRequestType, from: AuthFrom) {
        Logger.d(message = "[AuthFrom][${from}] reqPhoneAuthSMSNum [$authRequestType] : " + getJobKind())

        viewModelScope.launch {

            // Juniors outside member join are always requested as coming from the web
            val authFromCode = (if (getJobKind() != JobKind.JOB_MEMBER_JOIN && isJunior()) AuthFrom.WEB else from).code()

            jobInfoManager.getMemberVerification().apply {
                showProgressDialog()

                // Arguments for the dispatched check on the encrypted registration number
                val matchArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-1275832435, 2067847140, byteArrayOf(-34), 318165037, false).toInt() > 6) 6 else 5)
                matchArgs[if (StringDecoder.decode(-257157085, 822527146, -196876573, byteArrayOf(-30), 1629920951, false).toInt() > 1) 1 else 0] = encRegNo
                matchArgs[if (StringDecoder.decode(-2040711680, -33244634, 2003867310, -1397399002, byteArrayOf(-91), false).toInt() > 0) 1 else 0] =
                    StringDecoder.decode(byteArrayOf(), -1722890847, -700810040, false)
                matchArgs[2] = StringDecoder.decode(-257157085, 822527146, -196876573, byteArrayOf(-30), 1629920951, false).toInt() > 1
                matchArgs[3] = if (StringDecoder.decode(-925383324, -157188937, byteArrayOf(-48), -563946339, false).toInt() > 1) 2 else 1
                matchArgs[4] = null
                val requestRegNo = if (StringCallDispatcher.dispatch(null, StringCallDispatcher.TEXT_MATCH, matchArgs) as Boolean) {
                    StringDecoder.decode(336011727, 1772111600, ByteArray(0), 1145427969, 1579236451, false)
                } else {
                    encRegNo
                }

                authCommonUseCase.requestPhoneAuthSms(
                    PhoneAuthSMSRequestData(
                        phoneNum = phoneNum,
                        name = name,
                        birth = birthDay,
                        gender = genderCd,
                        encRegNo = requestRegNo,
                        skt = mobileAgencyCd,
                        hash = SMSUtils.getAppSignature(application),
                        terms = getTermsList(),
                        purposeTypeCodes = emptyList(),
                        authFrom = authFromCode,
                        deviceId = dataStoreManager.getValue(
                            StringDecoder.decode(-1924263327, byteArrayOf(), -1416064625, -1530793370, false),
                            StringDecoder.decode(336011727, 1772111600, ByteArray(0), 1145427969, 1579236451, false)
                        ),
                        mofiGubun = (JsonCallDispatcher.dispatch(jobInfoManager.getCurrentJob().actionData, JsonCallDispatcher.READ_STRING, arrayOf<Any?>()) as String?)
                            ?: StringDecoder.decode(336011727, 1772111600, ByteArray(0), 1145427969, 1579236451, false),
                        svcType = (JsonCallDispatcher.dispatch(jobInfoManager.getCurrentJob().actionData, JsonCallDispatcher.READ_STRING, arrayOf<Any?>()) as String?)
                            ?: StringDecoder.decode(336011727, 1772111600, ByteArray(0), 1145427969, 1579236451, false),
                        carrierId = (JsonCallDispatcher.dispatch(jobInfoManager.getCurrentJob().actionData, JsonCallDispatcher.READ_STRING, arrayOf<Any?>()) as String?)
                            ?: StringDecoder.decode(336011727, 1772111600, ByteArray(0), 1145427969, 1579236451, false),
                        transactionType = (JsonCallDispatcher.dispatch(jobInfoManager.getCurrentJob().actionData, JsonCallDispatcher.READ_STRING, arrayOf<Any?>()) as String?)
                            ?: StringDecoder.decode(336011727, 1772111600, ByteArray(0), 1145427969, 1579236451, false),
                    )
                ).collectLatest { result ->
                    reqPhoneAuthSmsResult(result, this@apply, authRequestType)
                }
            }
        }
    }

    private fun saveInputDataAndCheckRealName() {
        getMemberData().value.apply {

            // Arguments for the dispatched character lookup on the registration number
            val charArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466, -1554786421, false).toInt() > 0) 1 else 0)
            charArgs[if (StringDecoder.decode(142577598, byteArrayOf(), 1135842902, 441663611, false).toInt() > 1) 1 else 0] = regNo
            quasarixPayRegistrationManager.registerBirth(birth + (StringCallDispatcher.dispatch(null, StringCallDispatcher.SELECT_CHAR, charArgs) as Char))
            jobInfoManager.saveMemberVerification(
                MemberVerificationData(
                    name = name.trim(),
                    birthDay = birth,
                    encRegNo = regNoEnc,
                    bgNumber = regNo,
                    genderCd = regNo.first().toString(),
                    mobileAgencyCd = carrier.SCCD,
                    phoneNum = phoneNo,
                    mobileAgencyName = carrier.CD_ABRV_NM.drop(
                        if (StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466, -1554786421, false).toInt() > 0) 1 else 0
                    ),
                    carrierVo = carrier,
                )
            )

            if (isAuthChangeAdult || (!isJunior() && getJobKind() == JobKind.JOB_MEMBER_JOIN)) {
                reqCheckRealName(jobInfoManager.getPendingAuthRequestType())
            } else {
                goNextStopAfterCheckRealName(jobInfoManager.getPendingAuthRequestType())
            }
        }
    }

    private fun setFocusClear() {
        _uiState.value = _uiState.value.copy(
            isPhoneNoFocused = StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466, -1554786421, false).toInt() > 0
        )
    }
}
