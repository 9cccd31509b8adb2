/*
 * Implements MemberRepository by turning each repository call into a Flow of RequestResult that is
 * backed by one remote service call. The work is split between two injected services. wcmsService
 * supplies the terms documents and the driver license area codes, and commonService handles the
 * member, phone, account, consent and device requests. Every method builds its request from its
 * arguments and hands the service call as a block to termsFlow, countFlow or requestFlow, rather
 * than calling the service itself. termsFlow serves every TermsData result, countFlow serves the
 * consent and parent saves, and requestFlow serves the rest.
 */
package unnamed

import com.quasarix.auth.data.common.model.request.AccountAuthConfirmReq
import com.quasarix.auth.data.common.model.request.AccountAuthSendReq
import com.quasarix.auth.data.common.model.request.MemberUpdateInfoReq
import com.quasarix.auth.data.common.model.request.ParentPhoneAuthSMSNumReq
import com.quasarix.auth.data.common.model.request.ParentUpdateReq
import com.quasarix.auth.data.common.model.request.PhoneAuthSMSNumReq
import com.quasarix.auth.data.common.model.request.RealNameReq
import com.quasarix.auth.data.common.model.request.RegistJuniorPrvSvAg
import com.quasarix.auth.data.common.model.request.RegistPrvAgReq
import com.quasarix.auth.data.common.model.request.ValidateFidoCtfPinSeReq
import com.quasarix.auth.data.common.model.request.toRequest
import com.quasarix.auth.data.common.service.AuthCommonService
import com.quasarix.auth.data.common.service.AuthCommonWCMSService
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
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Both services arrive through constructor injection and are the class's only fields, so a test
 * can supply fakes here and no other state is carried between calls.
 */
class AuthRepositoryImpl @Inject constructor(
    val wcmsService: AuthCommonWCMSService,
    val commonService: AuthCommonService,
) : MemberRepository {

    /**
     * This getter and the other eleven terms getters, through fetchTermsEvent, differ only in
     * which wcmsService endpoint their block calls, and all of them return TermsData through
     * termsFlow.
     */
    override fun fetchTermsMain(): Flow<RequestResult<TermsData>> {
        return termsFlow {
            wcmsService.fetchTermDataPhone()
        }
    }

    override fun fetchTermsPrivacy(): Flow<RequestResult<TermsData>> {
        return termsFlow {
            wcmsService.fetchTermDataCard()
        }
    }

    override fun fetchTermsMarketing(): Flow<RequestResult<TermsData>>  {
        return termsFlow {
            wcmsService.fetchTermDataFinancial()
        }
    }

    override fun fetchTermsService(): Flow<RequestResult<TermsData>> {
        return termsFlow {
            wcmsService.fetchTermDataParent()
        }
    }

    override fun fetchTermsThirdParty(): Flow<RequestResult<TermsData>> {
        return termsFlow {
            wcmsService.fetchTermQuasarixPay()
        }
    }

    override fun fetchTermsOverseas(): Flow<RequestResult<TermsData>> {
        return termsFlow {
            wcmsService.fetchTermQuasarixPayFast()
        }
    }

    override fun fetchTermsCard(): Flow<RequestResult<TermsData>> {
        return termsFlow {
            wcmsService.fetchTermQuasarixPayAToA()
        }
    }

    override fun fetchTermsLoan(): Flow<RequestResult<TermsData>> {
        return termsFlow {
            wcmsService.fetchTermQuasarixPayPreTraffic()
        }
    }

   override fun fetchTermsTransfer(): Flow<RequestResult<TermsData>> {
        return termsFlow {
            wcmsService.fetchTermQuasarixPayPostTraffic()
        }
    }

    override fun fetchTermsPay(): Flow<RequestResult<TermsData>> {
        return termsFlow {
            wcmsService.fetchTermSelfCertify()
        }
    }

    override fun fetchTermsOpenAppCard(): Flow<RequestResult<TermsData>> {
        return termsFlow {
            wcmsService.fetchTermQuasarixPayOpenAppCard()
        }
    }

    override fun fetchTermsEvent(): Flow<RequestResult<TermsData>> {
        return termsFlow {
            wcmsService.fetchTermMedicalScraping()
        }
    }

    /**
     * Takes no input, so the block sends nothing but the call itself, and the server date model
     * comes back through requestFlow.
     */
    override fun fetchServerDate(): Flow<RequestResult<ServerDateData>> {
        return requestFlow {
            commonService.fetchServerDate()
        }
    }

    /**
     * The three strings are passed to RealNameReq by position, so their order must match that
     * constructor: ci first, mbrLinkedDi second and userName third.
     */
    override fun fetchRealName(
        ci: String,
        mbrLinkedDi: String,
        userName: String
    ): Flow<RequestResult<RealNameData>> {
        return requestFlow {
            commonService.fetchRealNameCheck(params = RealNameReq(ci, mbrLinkedDi, userName))
        }
    }

    /**
     * Converts the domain data by calling toMapper on a freshly built, empty PhoneAuthSMSNumReq.
     * The parent variant below does the same with ParentPhoneAuthSMSNumReq, and both produce
     * PhoneAuthSMSNumData.
     */
    override fun requestPhoneAuthSms(data: PhoneAuthSMSRequestData): Flow<RequestResult<PhoneAuthSMSNumData>> {
        return requestFlow {
            commonService.fetchPhoneAuthSMSNum(params = PhoneAuthSMSNumReq().toMapper(data))
        }
    }

    override fun requestParentPhoneAuthSms(data: ParentPhoneAuthSMSRequestData): Flow<RequestResult<PhoneAuthSMSNumData>> {
        return requestFlow {
            commonService.fetchParentPhoneAuthSMSNum(params = ParentPhoneAuthSMSNumReq().toMapper(data))
        }
    }

    /**
     * Both consent lists are placed unchanged into one RegistPrvAgReq, so the standard and
     * marketing agreements are saved in a single request, and the count result returns through
     * countFlow.
     */
    override fun countStandardPrv(
        prvList: List<PrvData>,
        mrktPrvList: List<MrktPrvData>
    ): Flow<RequestResult<StandardCountResult>> {
        return countFlow {
            commonService.saveRegistPrvAgList(
                params = RegistPrvAgReq(
                    prvAgList = prvList,
                    mrktPrvAgList = mrktPrvList
                )
            )
        }
    }

    /**
     * Sends the same two consent lists as countStandardPrv, plus reqMbrJnrList as mnmCstSvDvCList
     * and aggregateGb as svNm, to the junior endpoint. The result is typed as JuniorPrvResult, yet
     * it still goes through countFlow.
     */
    override fun fetchJuniorPrv(
        prvList: List<PrvData>,
        mrktPrvList: List<MrktPrvData>,
        reqMbrJnrList: List<String>,
        aggregateGb: String
    ): Flow<RequestResult<JuniorPrvResult>> {
        return countFlow {
            commonService.saveRegistPrvJuniorSvAg(
                params = RegistJuniorPrvSvAg(
                    prvAgList = prvList,
                    mrktPrvAgList = mrktPrvList,
                    mnmCstSvDvCList = reqMbrJnrList,
                    svNm = aggregateGb
                )
            )
        }
    }

    override fun fetchMemberState(): Flow<RequestResult<MemberStateData>> {
        return requestFlow {
            commonService.fetchMemberState()
        }
    }

    /**
     * Uses the same empty-request-then-toMapper conversion as the SMS calls, here with
     * MemberUpdateInfoReq.
     */
    override fun updateMemberInfo(data: MemberUpdateInfoReqData): Flow<RequestResult<MemberUpdateInfoData>> {
        return requestFlow {
            commonService.saveMemberInfo(params = MemberUpdateInfoReq().toMapper(data))
        }
    }

    /**
     * The encrypted and plain inputs travel together in ValidateFidoCtfPinSeReq, passed by
     * position with the encrypted value first.
     */
    override fun validateFidoCtfPin(
        encryptedSeInput: String,
        seInput: String
    ): Flow<RequestResult<ValidateFidoCtfPinSeData>> {
        return requestFlow {
            commonService.fetchValidateFidoCtfPinSe(params = ValidateFidoCtfPinSeReq(encryptedSeInput, seInput))
        }
    }

    /**
     * Unlike the toMapper calls, registration and device change convert their domain data with the
     * imported toRequest extension.
     */
    override fun registerMbj(data: RegistMbjReqData): Flow<RequestResult<RegistMbjData>> {
        return requestFlow {
            commonService.fetchRegistMbj(params = data.toRequest())
        }
    }

    override fun changeDeviceMbj(data: ChangeDeviceMbjReqData): Flow<RequestResult<ChangeDeviceMbjData>> {
        return requestFlow {
           commonService.fetchChangeDvc(params = data.toRequest())
        }
    }

    /**
     * Like fetchMemberState, this call passes no parameters to the service.
     */
    override fun fetchMemberInfo(): Flow<RequestResult<MemberInfoData>> {
        return requestFlow {
            commonService.fetchMemberInfo()
        }
    }

    /**
     * Named arguments tie bnkCdFrMp to bnkC and acctNoEnc to acnoe, so reordering this method's
     * parameters cannot swap the request fields.
     */
    override fun sendAccountAuth(
        bnkCdFrMp: String,
        acctNoEnc: String
    ): Flow<RequestResult<AccountAuthSendData>> {
        return requestFlow {
            commonService.fetchAccountAuthSend(
                params = AccountAuthSendReq(
                bnkC = bnkCdFrMp,
                acnoe = acctNoEnc
            )
            )
        }
    }

    /**
     * The confirm step fills a different request shape than the send step. bnkCdFrMp goes to
     * procsDvC, acctNoEnc to owDpAkKeyCn and aplySeqNo to owDpBnkbSmryCn, all set by name.
     */
    override fun confirmAccountAuth(
        bnkCdFrMp: String,
        acctNoEnc: String,
        aplySeqNo: String
    ): Flow<RequestResult<AccountAuthConfirmData>> {
        return requestFlow {
            commonService.fetchAccountAuthConfirm(
                params = AccountAuthConfirmReq(
                    procsDvC = bnkCdFrMp,
                    owDpAkKeyCn = acctNoEnc,
                    owDpBnkbSmryCn = aplySeqNo
                )
            )
        }
    }

    /**
     * updateParentInfo and submitParentUpdate build an identical ParentUpdateReq from the same
     * data. Only the endpoint differs: saveLgrpInf here and saveLgrpMphInf in the method below.
     */
    override fun updateParentInfo(data: ParentUpdateReqData): Flow<RequestResult<StandardCountResult>> {
        return countFlow {
            commonService.saveLgrpInf(params = ParentUpdateReq().toMapper(data))
        }
    }

    override fun submitParentUpdate(data: ParentUpdateReqData): Flow<RequestResult<StandardCountResult>> {
        return countFlow {
            commonService.saveLgrpMphInf(params = ParentUpdateReq().toMapper(data))
        }
    }

    /**
     * This is the only call to wcmsService that is not for terms, and it goes through requestFlow
     * rather than termsFlow because its result is the area code model, not TermsData.
     */
    override fun fetchDriverLicenseAreaCodes(): Flow<RequestResult<DriverLicenseAreaCodeDataModel>> {
        return requestFlow {
            wcmsService.fetchDriverLicenseAreaCode()
        }
    }
}
