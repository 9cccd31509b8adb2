/*
 * Declares the member-account data operations, and each one returns a Flow of RequestResult. The
 * operations cover terms documents, identity checks (real name, SMS, PIN, bank account), consent
 * counting, member state and info, device registration and parent data. Some String parameters get
 * their defaults from StringDecoder calls declared here. Those defaults belong to the interface
 * and apply whenever a caller leaves the arguments out.
 */
package unnamed

import com.quasarix.auth.domain.model.AccountAuthConfirmData
import com.quasarix.auth.domain.model.AccountAuthSendData
import com.quasarix.auth.domain.model.ChangeDeviceMbjData
import com.quasarix.auth.domain.model.ChangeDeviceMbjReqData
import com.quasarix.auth.domain.model.DriverLicenseAreaCodeDataModel
import com.quasarix.auth.domain.model.MemberStateData
import com.quasarix.auth.domain.model.MemberUpdateInfoData
import com.quasarix.auth.domain.model.MemberUpdateInfoReqData
import com.quasarix.auth.domain.model.MrktPrvData
import com.quasarix.auth.domain.model.ParentUpdateReqData
import com.quasarix.auth.domain.model.PhoneAuthSMSNumData
import com.quasarix.auth.domain.model.RealNameData
import com.quasarix.auth.domain.model.RegistMbjData
import com.quasarix.auth.domain.model.RegistMbjReqData
import com.quasarix.auth.domain.model.ServerDateData
import com.quasarix.auth.domain.model.ValidateFidoCtfPinSeData
import com.quasarix.auth.domain.phone.model.ParentPhoneAuthSMSRequestData
import com.quasarix.auth.domain.phone.model.PhoneAuthSMSRequestData
import com.quasarix.common.model.member.MemberInfoData
import com.quasarix.common.model.network.JuniorPrvResult
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.TermsData
import kotlinx.coroutines.flow.Flow

interface MemberRepository {
    /**
     * The twelve fetchTerms methods share one no-argument signature that yields TermsData, so a
     * caller can pick among them as interchangeable function references.
     */
    fun fetchTermsMain(): Flow<RequestResult<TermsData>>
    fun fetchTermsPrivacy(): Flow<RequestResult<TermsData>>
    fun fetchTermsMarketing(): Flow<RequestResult<TermsData>>
    fun fetchTermsService(): Flow<RequestResult<TermsData>>
    fun fetchTermsThirdParty(): Flow<RequestResult<TermsData>>
    fun fetchTermsOverseas(): Flow<RequestResult<TermsData>>
    fun fetchTermsCard(): Flow<RequestResult<TermsData>>
    fun fetchTermsLoan(): Flow<RequestResult<TermsData>>
    fun fetchTermsTransfer(): Flow<RequestResult<TermsData>>
    fun fetchTermsPay(): Flow<RequestResult<TermsData>>
    fun fetchTermsOpenAppCard(): Flow<RequestResult<TermsData>>
    fun fetchTermsEvent(): Flow<RequestResult<TermsData>>
    fun fetchServerDate(): Flow<RequestResult<ServerDateData>>
    /**
     * All three arguments are plain Strings without defaults, so swapping them still compiles;
     * pass them by name where the order is unclear.
     */
    fun fetchRealName(name: String, regNum: String, encData: String): Flow<RequestResult<RealNameData>>
    /**
     * The child and parent SMS requests take different request types but both yield
     * PhoneAuthSMSNumData, so one result handler can serve both.
     */
    fun requestPhoneAuthSms(requestData: PhoneAuthSMSRequestData): Flow<RequestResult<PhoneAuthSMSNumData>>
    fun requestParentPhoneAuthSms(requestData: ParentPhoneAuthSMSRequestData): Flow<RequestResult<PhoneAuthSMSNumData>>
    /**
     * fetchJuniorPrv takes this same pair of consent lists plus userCls and userCnt, so one set of
     * lists can feed both requests.
     */
    fun countStandardPrv(
        prvList: List<PrvData>,
        mrktPrvList: List<MrktPrvData>
    ): Flow<RequestResult<StandardCountResult>>

    /**
     * userCnt is typed as a String rather than a number, so callers must convert any count before
     * passing it.
     */
    fun fetchJuniorPrv(
        prvList: List<PrvData>,
        mrktPrvList: List<MrktPrvData>,
        userCls: List<String>,
        userCnt: String
    ): Flow<RequestResult<JuniorPrvResult>>

    fun fetchMemberState(): Flow<RequestResult<MemberStateData>>
    fun updateMemberInfo(requestParam: MemberUpdateInfoReqData): Flow<RequestResult<MemberUpdateInfoData>>
    /**
     * Both pin and code default to the same StringDecoder call with identical arguments. Kotlin
     * forbids overriding functions from redeclaring defaults, so every implementation receives
     * these values when a caller omits them.
     */
    fun validateFidoCtfPin(
        pin: String = StringDecoder.decodeSplitTwoOne(
            -713795555,
            -809472580,
            byteArrayOf(),
            342624410,
            false
        ),
        code: String = StringDecoder.decodeSplitTwoOne(
            -713795555,
            -809472580,
            byteArrayOf(),
            342624410,
            false
        )
    ): Flow<RequestResult<ValidateFidoCtfPinSeData>>
    fun registerMbj(requestParam: RegistMbjReqData): Flow<RequestResult<RegistMbjData>>
    fun changeDeviceMbj(requestParam: ChangeDeviceMbjReqData): Flow<RequestResult<ChangeDeviceMbjData>>
    fun fetchMemberInfo(): Flow<RequestResult<MemberInfoData>>
    fun sendAccountAuth(
        bnkCd: String,
        acnt: String
    ): Flow<RequestResult<AccountAuthSendData>>

    /**
     * jrnNo is the only defaulted parameter yet comes first, so a caller that omits it must pass
     * vrfyClsCd and vrfyVal as named arguments.
     */
    fun confirmAccountAuth(
        jrnNo: String = StringDecoder.decodeAfterThree(
            -489288282,
            1380216831,
            -1821236209,
            byteArrayOf(-60),
            false
        ),
        vrfyClsCd: String,
        vrfyVal: String
    ): Flow<RequestResult<AccountAuthConfirmData>>

    /**
     * updateParentInfo and submitParentUpdate have identical input and output types, so the
     * compiler cannot catch a call to the wrong one; choose by name.
     */
    fun updateParentInfo(updateInfoData: ParentUpdateReqData): Flow<RequestResult<StandardCountResult>>
    fun submitParentUpdate(updateInfoData: ParentUpdateReqData): Flow<RequestResult<StandardCountResult>>
    fun fetchDriverLicenseAreaCodes(): Flow<RequestResult<DriverLicenseAreaCodeDataModel>>
}
