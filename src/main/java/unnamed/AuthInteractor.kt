/*
 * Passes identity verification, terms, privacy consent, device registration and parent-info
 * requests from callers to MemberRepository, returning the repository's Flows of RequestResult as
 * they are, without collecting them. The interactor holds no state beyond the injected repository.
 * Arguments reach the repository unchanged. Only getTerms and updateParent choose between
 * repository calls: getTerms by request type and updateParent by a flag. getServerDate is the only
 * method that collects a Flow itself.
 */
package unnamed

import com.quasarix.auth.domain.model.AccountAuthConfirmData
import com.quasarix.auth.domain.model.AccountAuthSendData
import com.quasarix.auth.domain.model.ChangeDeviceMbjData
import com.quasarix.auth.domain.model.ChangeDeviceMbjReqData
import com.quasarix.auth.domain.model.DriverLicenseAreaCodeDataModel
import com.quasarix.auth.domain.model.MemberStateData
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
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.member.MemberInfoData
import com.quasarix.common.model.network.JuniorPrvResult
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.TermsData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Domain interactor for authentication-related use cases.
 *
 * Every method delegates to [MemberRepository]; [getServerDate] suspends until
 * the repository's server date Flow emits its first result.
 *
 * @property repository MemberRepository providing the underlying data access
 */
open class AuthInteractor @Inject constructor(
    private val repository: MemberRepository
) {

    /**
     * Each omitted argument takes its value from an STLcnt.STLcon call, which runs each time this
     * method is called. All three defaults use identical arguments. The values go to the
     * repository by position in socialNumber, name, agencyCode order, so reordering these
     * parameters changes what the repository receives.
     */
    fun requestRealName(
        socialNumber: String = STLcnt.STLcon(byteArrayOf(), -2017747153, 1189141209, 2080383080, -56298607, false),
        name: String = STLcnt.STLcon(byteArrayOf(), -2017747153, 1189141209, 2080383080, -56298607, false),
        agencyCode: String = STLcnt.STLcon(byteArrayOf(), -2017747153, 1189141209, 2080383080, -56298607, false)
    ): Flow<RequestResult<RealNameData>> =
        repository.fetchRealName(
            socialNumber,
            name,
            agencyCode,
        )

    /**
     * The request goes through unchanged as the named requestData argument. This child variant and
     * the parent variant below share the PhoneAuthSMSNumData result type but call separate
     * repository methods.
     */
    fun requestPhoneAuthSms(phoneAuthSmsRequestData: PhoneAuthSMSRequestData): Flow<RequestResult<PhoneAuthSMSNumData>> {
        return repository.requestPhoneAuthSms(
            requestData = phoneAuthSmsRequestData
        )
    }

    fun requestParentPhoneAuthSms(phoneAuthSmsRequestData: ParentPhoneAuthSMSRequestData): Flow<RequestResult<PhoneAuthSMSNumData>> {
        return repository.requestParentPhoneAuthSms(
            requestData = phoneAuthSmsRequestData
        )
    }

    /**
     * Omitted lists default to empty and are passed on as given, so a call with no arguments still
     * reaches countStandardPrv with two empty lists.
     */
    fun requestStandardCount(
        standardPrvList: List<PrvData> = emptyList(),
        marketingPrvList: List<MrktPrvData> = emptyList(),
    ): Flow<RequestResult<StandardCountResult>> {
        return repository.countStandardPrv(standardPrvList, marketingPrvList)
    }

    fun requestJuniorPrivacy(
        standardPrvList: List<PrvData> = emptyList(),
        marketingPrvList: List<MrktPrvData> = emptyList(),
        prvAgreeCdList: List<String> = emptyList(),
        agreeDt: String = STLcnt.STLcon(byteArrayOf(), -2017747153, 1189141209, 2080383080, -56298607, false),
    ): Flow<RequestResult<JuniorPrvResult>> {
        // Arguments are passed by position, so the order standard list, marketing list, agree-code
        // list, agreeDt must match fetchJuniorPrv's parameter order. The agreeDt default comes
        // from the same STLcnt.STLcon call used by the other defaults in this class.
        return repository.fetchJuniorPrv(standardPrvList, marketingPrvList, prvAgreeCdList, agreeDt)
    }

    fun getMemberState(): Flow<RequestResult<MemberStateData>> {
        return repository.fetchMemberState()
    }

    /**
     * When omitted, both identifiers default to an STLcnt.STLcon result. They go to
     * validateFidoCtfPin in prvrRcvvSeno, pubkCredId order.
     */
    fun validateFidoPin(
        prvrRcvvSeno: String = STLcnt.STLcon(byteArrayOf(), -2017747153, 1189141209, 2080383080, -56298607, false),
        pubkCredId: String = STLcnt.STLcon(byteArrayOf(), -2017747153, 1189141209, 2080383080, -56298607, false)
    ): Flow<RequestResult<ValidateFidoCtfPinSeData>> =
        repository.validateFidoCtfPin(prvrRcvvSeno, pubkCredId)

    fun registMbj(
        registMbjReqData: RegistMbjReqData,
    ): Flow<RequestResult<RegistMbjData>> =
        repository.registerMbj(registMbjReqData)

    /**
     * The device-change request goes to its own repository call, separate from registerMbj above,
     * and is passed through unchanged.
     */
    fun changeDeviceMbj(
        registMbjReqData: ChangeDeviceMbjReqData,
    ): Flow<RequestResult<ChangeDeviceMbjData>> =
        repository.changeDeviceMbj(registMbjReqData)

    fun getMemberInfo(): Flow<RequestResult<MemberInfoData>> =
        repository.fetchMemberInfo()


    fun sendAccountAuth(
        requestType: String,
        accountNumber: String
    ): Flow<RequestResult<AccountAuthSendData>> =
        repository.sendAccountAuth(requestType, accountNumber)

    /**
     * authNum has a default but comes before two required parameters. A caller relying on that
     * default must therefore pass transactionId and accountNumber by name. This default comes from
     * STLcnt.STLcoo, not the STLcon call the other defaults use.
     */
    fun confirmAccountAuth(
        authNum: String = STLcnt.STLcoo(1850428467, byteArrayOf(), 786080088, -1706643131, 535396045, false),
        transactionId: String,
        accountNumber: String,
    ): Flow<RequestResult<AccountAuthConfirmData>> {
        return repository.confirmAccountAuth(authNum, transactionId, accountNumber)
    }

    fun getDriverLicenseAreaCode(): Flow<RequestResult<DriverLicenseAreaCodeDataModel>> =
        repository.fetchDriverLicenseAreaCodes()

    fun getTerms(type: AuthRequestType): Flow<RequestResult<TermsData>> {
        // This when is an expression over the enum with no else branch, so it must list every
        // AuthRequestType constant; adding a constant stops compilation until it is mapped here.
        // Example: PHONE, PHONE_JUNIOR and NONE all yield fetchTermsMain, while CARD and
        // CARD_JUNIOR yield fetchTermsPrivacy.
        return when(type) {
            AuthRequestType.PHONE,
            AuthRequestType.PHONE_JUNIOR,
            AuthRequestType.NONE -> {
                repository.fetchTermsMain()
            }

            AuthRequestType.CARD,
            AuthRequestType.CARD_JUNIOR -> {
                repository.fetchTermsPrivacy()
            }

            // The junior type that needs parent auth and the two parent-info-change types share
            // fetchTermsService.
            AuthRequestType.PHONE_JUNIOR_NEED_PARENT_AUTH,
            AuthRequestType.PARENT_INFO_CHANGE,
            AuthRequestType.PARENT_INFO_CHANGE_WITH_FIDO -> {
                repository.fetchTermsService()
            }

            // From here on, each request type maps one to one to its own repository call. The
            // repository method names do not follow the enum names, so check each pairing branch
            // by branch before changing it.
            AuthRequestType.FINANCIAL -> {
                repository.fetchTermsMarketing()
            }

            AuthRequestType.QUASARIX_PAY -> {
                repository.fetchTermsThirdParty()
            }

            AuthRequestType.QUASARIX_PAY_FAST -> {
                repository.fetchTermsOverseas()
            }

            AuthRequestType.QUASARIX_PAY_A_TO_A -> {
                repository.fetchTermsCard()
            }

            AuthRequestType.QUASARIX_PAY_PRE_TRAFFIC -> {
                repository.fetchTermsLoan()
            }

            AuthRequestType.QUASARIX_PAY_POST_TRAFFIC -> {
                repository.fetchTermsTransfer()
            }

            AuthRequestType.SELF_CERTIFY -> {
                repository.fetchTermsPay()
            }

            AuthRequestType.QUASARIX_PAY_OPEN_APP_CARD -> {
                repository.fetchTermsOpenAppCard()
            }

            AuthRequestType.MEDICAL_SCRAPING -> {
                repository.fetchTermsEvent()
            }
        }
    }

    /**
     * first() stops collecting after the first emission and throws NoSuchElementException if the
     * Flow completes without emitting. Callers must call this from a coroutine and be ready for
     * that exception.
     */
    suspend fun getServerDate(): RequestResult<ServerDateData> =
        repository.fetchServerDate().first()

    fun updateParent(
        isChildVerify: Boolean,
        data: ParentUpdateReqData
    ): Flow<RequestResult<StandardCountResult>> {
        // true goes to submitParentUpdate and false to updateParentInfo. Both take the same
        // ParentUpdateReqData and return StandardCountResult, so the result type does not show
        // which path ran.
        return if (isChildVerify) {
            repository.submitParentUpdate(data)
        } else {
            repository.updateParentInfo(data)
        }
    }
}
