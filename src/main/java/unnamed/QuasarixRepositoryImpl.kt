/*
 * Implements TermsRepository by turning each call into a Flow of RequestResult that a RequestFlows
 * helper builds around one call to either the API service or the WCMS service. No method holds
 * state. Each one builds a request object if it needs one, then hands a lambda to the helper.
 * RequestFlows decides when the network call runs and how its result or error becomes a
 * RequestResult. Each wcmsService call is wrapped by fetchFlow, simpleFlow, wcmsFlow or popupFlow,
 * and each apisService call by safeFlow or saveFlow. No method depends on another having been
 * called first.
 */
package unnamed

import com.quasarix.common.data.model.request.EmgcElsgReq
import com.quasarix.common.data.model.request.EmgcLoginReq
import com.quasarix.common.data.model.request.EmgcMhpHsReq
import com.quasarix.common.data.model.request.EmgcMhpHsVdCfmReq
import com.quasarix.common.data.model.request.FinancialCertNonceReq
import com.quasarix.common.data.model.request.FinancialCertValidateReq
import com.quasarix.common.data.model.request.RegisterHistoryCertificationReq
import com.quasarix.common.data.model.request.RegistOrtLogReq
import com.quasarix.common.data.model.request.SearchTermsAgreeListReq
import com.quasarix.common.data.model.request.SearchTermsAgreeReq
import com.quasarix.common.data.model.request.SendFdsDataReq
import com.quasarix.common.data.model.request.SendFdsVaildDataReq
import com.quasarix.common.data.model.request.SignUpContentReq
import com.quasarix.common.data.model.request.TermReq
import com.quasarix.common.data.model.request.TtsFileInfoReq
import com.quasarix.common.data.model.request.ValidateEmadrDupReq
import com.quasarix.common.data.model.request.ValidateFidoCtfTknReq
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.common.data.service.CommonWCMSService
import com.quasarix.common.domain.model.account.SearchAccountListData
import com.quasarix.common.domain.model.banking.BankingListData
import com.quasarix.common.domain.model.banner.CheckCardBannerResponseData
import com.quasarix.common.domain.model.banner.CheckCardBannerWcmsData
import com.quasarix.common.domain.model.email.DomainListData
import com.quasarix.common.domain.model.email.ValidateEmadrDupData
import com.quasarix.common.domain.model.emergency.EmgcElsgData
import com.quasarix.common.domain.model.emergency.EmgcElsgRequestData
import com.quasarix.common.domain.model.emergency.EmgcLoginData
import com.quasarix.common.domain.model.emergency.EmgcLoginRequestData
import com.quasarix.common.domain.model.emergency.EmgcMphHsData
import com.quasarix.common.domain.model.emergency.EmgcMphHsRequestData
import com.quasarix.common.domain.model.emergency.EmgcMphHsVdCfmData
import com.quasarix.common.domain.model.emergency.EmgcMphHsVdCfmRequestData
import com.quasarix.common.domain.model.emergency.EmgcNfilterData
import com.quasarix.common.domain.model.emergency.EmgcSvrCertEncData
import com.quasarix.common.domain.model.emergency.NoticeEmergencyData
import com.quasarix.common.domain.model.fds.SendFdsRequestData
import com.quasarix.common.domain.model.fds.SendFdsVaildRequestData
import com.quasarix.common.domain.model.fido.RegisterHistoryCertificationReqData
import com.quasarix.common.domain.model.fido.RegisterHistoryCertificationRespData
import com.quasarix.common.domain.model.fido.ValidateFidoCtfTknData
import com.quasarix.common.domain.model.financialcert.FinancialCertNonceData
import com.quasarix.common.domain.model.financialcert.FinancialCertValidateData
import com.quasarix.common.domain.model.junior.SearchLgrpInfOfrData
import com.quasarix.common.domain.model.log.RegistOrtLogReqData
import com.quasarix.common.domain.model.member.ProcessQuasarixMemberGradeEstimateData
import com.quasarix.common.domain.model.monimopay.SmallBannerData
import com.quasarix.common.domain.model.popup.AppShutdownData
import com.quasarix.common.domain.model.popup.PaySignupInductionPopupResultData
import com.quasarix.common.domain.model.signup.SignUpContentRequestData
import com.quasarix.common.domain.model.signup.SignUpContentResponseData
import com.quasarix.common.domain.model.signup.SignUpWcmsData
import com.quasarix.common.domain.model.terms.TermRequestData
import com.quasarix.common.domain.model.terms.TermsAgreeData
import com.quasarix.common.domain.model.terms.TermsAgreeListData
import com.quasarix.common.domain.model.tts.TtsFileInfoData
import com.quasarix.common.domain.model.tts.TtsFileInfoReqData
import com.quasarix.common.model.log.RegistBizIctrLogReq
import com.quasarix.common.model.network.FDSValidateFidoResult
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.policy.SearchPlyData
import com.quasarix.common.model.tamper.DetectFraudData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.network.model.base.PayloadWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The two injected services are the only state. Both are public vals, so code holding this
 * instance can also call them directly, outside the RequestFlows wrapping that every method here
 * applies.
 */
class QuasarixRepositoryImpl @Inject constructor(
    val apisService: CommonQuasarixApisService,
    val wcmsService: CommonWCMSService
) : TermsRepository {
    /**
     * These sign-up terms come from the WCMS service with no input, wrapped by fetchFlow.
     * getBaseTerms, getAdditionalTerms, getPrimaryTerms, getSecondaryTerms and getOptionalTerms
     * follow the same path with other WCMS endpoints.
     */
    override fun getTerms(): Flow<RequestResult<TermsData>> {
        return RequestFlows.fetchFlow { wcmsService.fetchParentTermDataSignup() }
    }

    override fun getBaseTerms(): Flow<RequestResult<TermsData>> {
        return RequestFlows.fetchFlow { wcmsService.fetchTermDataChannel() }
    }

    /**
     * Unlike the WCMS-backed term getters, this sends caller data to the API. A fresh TermReq
     * builds the params from termRequest through toMapper, and only what toMapper produces is
     * passed to the service.
     */
    override fun requestTerms(termRequest: TermRequestData): Flow<RequestResult<TermsData>> {
        return RequestFlows.safeFlow { apisService.fetchTermDataSrnIdNoAuth(params = TermReq().toMapper(termRequest)) }
    }

    override fun getAdditionalTerms(): Flow<RequestResult<TermsData>> {
        return RequestFlows.fetchFlow { wcmsService.fetchTermDataReAgreement() }
    }

    override fun getDomainList(): Flow<RequestResult<DomainListData>> {
        return RequestFlows.simpleFlow { wcmsService.fetchDomainList() }
    }

    /**
     * The email is wrapped in ValidateEmadrDupReq exactly as given. Nothing here trims or checks
     * its format, so the caller must pass the exact value to be checked.
     */
    override fun validateEmailDuplicate(email: String): Flow<RequestResult<ValidateEmadrDupData>> {
        return RequestFlows.safeFlow { apisService.fetchEmailValid(params = ValidateEmadrDupReq(email)) }
    }

    /**
     * Sends a single screen id. For several screens, getTermsAgreeList sends the whole list in one
     * request rather than one call per id.
     */
    override fun getTermsAgree(screenId: String): Flow<RequestResult<TermsAgreeData>> {
        return RequestFlows.safeFlow { apisService.fetchSearchTermsAgreeByScreenId(params = SearchTermsAgreeReq(screenId)) }
    }

    override fun getTermsByCode(code: String): Flow<RequestResult<TermsData>> {
        return RequestFlows.saveFlow { apisService.fetchSearchTermsAgreeListByScreenId(params = SearchTermsAgreeReq(code)) }
    }

    /**
     * An empty screenIds list is still sent as-is. Nothing here short-circuits it, so the server's
     * reply decides the result.
     */
    override fun getTermsAgreeList(screenIds: List<String>): Flow<RequestResult<TermsAgreeListData>> {
        return RequestFlows.safeFlow { apisService.fetchSearchTermsAgreeListByScreenIdList(params = SearchTermsAgreeListReq(screenIds)) }
    }

    /**
     * Maps the domain RegistOrtLogReqData into RegistOrtLogReq through toMapper on a fresh
     * instance, then hands the save call to saveFlow, which yields a StandardCountResult.
     */
    override fun registerOrtLog(ortLogRequest: RegistOrtLogReqData): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.saveFlow { apisService.saveElkLog(params = RegistOrtLogReq().toMapper(ortLogRequest)) }
    }

    /**
     * The result type keeps the WCMSData envelope, so callers receive WCMSData<BankingListData>
     * and must reach into it for the list.
     */
    override fun getBankingList(): Flow<RequestResult<WCMSData<BankingListData>>> {
        return RequestFlows.wcmsFlow { wcmsService.fetchOpenBankingList() }
    }

    override fun getSignupInductionPopup(): Flow<RequestResult<PaySignupInductionPopupResultData>> {
        return RequestFlows.simpleFlow { wcmsService.fetchPaySignupInductionPopup() }
    }

    /**
     * The domain TtsFileInfoReqData goes through TtsFileInfoReq().toMapper before the API call,
     * following the same build-then-map pattern as the other mapped requests.
     */
    override fun getTtsFileInfo(ttsFileInfoReq: TtsFileInfoReqData): Flow<RequestResult<TtsFileInfoData>> {
        return RequestFlows.safeFlow { apisService.fetchCheckTtsFileInfo(params = TtsFileInfoReq().toMapper(ttsFileInfoReq)) }
    }

    /**
     * Maps SendFdsRequestData through SendFdsDataReq().toMapper for fetchSendFdsData.
     * requestSendFDS, by contrast, passes its DetectFraudData to a different service method
     * without any mapping.
     */
    override fun sendFdsRequest(fdsData: SendFdsRequestData): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.saveFlow { apisService.fetchSendFdsData(params = SendFdsDataReq().toMapper(fdsData)) }
    }

    override fun getPolicySearch(): Flow<RequestResult<SearchPlyData>> {
        return RequestFlows.safeFlow { apisService.fetchSearchPly() }
    }

    override fun getJuniorGroupInfo(): Flow<RequestResult<SearchLgrpInfOfrData>> {
        return RequestFlows.safeFlow { apisService.fetchSearchLgrpInfOfr() }
    }

    /**
     * Only requestSrvcCtgr is required. The four nullable arguments are normalised before the
     * request is built.
     */
    override fun requestFinancialCertNonce(
        requestSrvcCtgr: String,
        requestSrvcId: String?,
        txSeCd: String?,
        txClCd: String?,
        apiId: String?
    ): Flow<RequestResult<FinancialCertNonceData>> {
        // orEmpty turns each null into an empty string, so FinancialCertNonceReq always receives
        // five non-null values. For example, requestSrvcId = null with txSeCd = "A" sends "" and
        // "A" in those positions.
        return RequestFlows.safeFlow {
            apisService.fetchRequestFinancialCertNonce(params = FinancialCertNonceReq(requestSrvcCtgr, requestSrvcId.orEmpty(), txSeCd.orEmpty(), txClCd.orEmpty(), apiId.orEmpty()))
        }
    }

    /**
     * Both arguments are non-null Strings passed by position. Swapping them would still compile
     * but would send each value in the other's field.
     */
    override fun validateFinancialCert(
        nonce: String,
        signMsg: String
    ): Flow<RequestResult<FinancialCertValidateData>> {
        return RequestFlows.safeFlow { apisService.fetchFinancialCertValidate(params = FinancialCertValidateReq(nonce, signMsg)) }
    }

    override fun getNoticeEmergency(): Flow<RequestResult<NoticeEmergencyData>> {
        return RequestFlows.safeFlow { apisService.fetchNoticeEmergencyPopup() }
    }

    override fun getSearchAccountList(): Flow<RequestResult<SearchAccountListData>> {
        return RequestFlows.safeFlow { apisService.fetchAccountList() }
    }

    override fun getAppShutdown(): Flow<RequestResult<WCMSData<AppShutdownData>>> {
        return RequestFlows.wcmsFlow { wcmsService.fetchAppShutdownData() }
    }

    override fun getProcessQuasarixMemberGradeEstimate(): Flow<RequestResult<ProcessQuasarixMemberGradeEstimateData>> {
        return RequestFlows.safeFlow { apisService.callProcessMnmMbGdEstm() }
    }

    /**
     * The six fields are copied from elsgData into EmgcElsgReq by position. Their order must match
     * EmgcElsgReq's parameters, since swapping two same-typed values still compiles.
     */
    override fun requestEmgcElsg(elsgData: EmgcElsgRequestData): Flow<RequestResult<EmgcElsgData>> {
        return RequestFlows.safeFlow { apisService.fetchEmgcChkElsg(params = EmgcElsgReq(elsgData.signedData, elsgData.mnmAflcmpC, elsgData.mnmCstMngtNo, elsgData.mnmCstSvDtlPgmNm, elsgData.mnmCstSvDvC, elsgData.srnId)) }
    }

    /**
     * Takes no input, and the service call carries no params. getEmgcCertEnc below follows the
     * same pattern.
     */
    override fun requestEmgcNfilter(): Flow<RequestResult<EmgcNfilterData>> {
        return RequestFlows.safeFlow { apisService.fetchEmgcNfilter() }
    }

    override fun getEmgcCertEnc(): Flow<RequestResult<EmgcSvrCertEncData>> {
        return RequestFlows.safeFlow { apisService.fetchEmgcSvrcertEnc() }
    }

    /**
     * All six request fields are forwarded by position into EmgcMhpHsReq, so their order must
     * match that constructor exactly.
     */
    override fun requestEmgcMphHs(emgcMphHsData: EmgcMphHsRequestData): Flow<RequestResult<EmgcMphHsData>> {
        return RequestFlows.safeFlow { apisService.fetchEmgcMhpHs(params = EmgcMhpHsReq(emgcMphHsData.frnm, emgcMphHsData.mtcmcoDvC, emgcMphHsData.mpno, emgcMphHsData.bird, emgcMphHsData.sexC, emgcMphHsData.ctfChar)) }
    }

    /**
     * Only dlngSn and smsCtfNo from the request data are forwarded. Other fields of
     * EmgcMphHsVdCfmRequestData do not reach the server.
     */
    override fun requestEmgcMphHsVdCfm(elsgData: EmgcMphHsVdCfmRequestData): Flow<RequestResult<EmgcMphHsVdCfmData>> {
        return RequestFlows.safeFlow { apisService.fetchEmgcCfmAuth(params = EmgcMhpHsVdCfmReq(elsgData.dlngSn, elsgData.smsCtfNo)) }
    }

    /**
     * Named arguments tie each value to its field, so reordering the EmgcLoginReq parameters would
     * not silently swap mnmCstMngtNo and mnmCtfSn.
     */
    override fun requestEmergencyLogin(elsgData: EmgcLoginRequestData): Flow<RequestResult<EmgcLoginData>> {
        return RequestFlows.safeFlow { apisService.fetchEmgcLogin(params = EmgcLoginReq(mnmCstMngtNo = elsgData.mnmCstMngtNo, mnmCtfSn = elsgData.mnmCtfSn)) }
    }

    /**
     * All seven parameters are non-null Strings. Callers must supply every one, and their order
     * matters below.
     */
    override fun validateFidoRequest(
        trnsCtfTknVlfYn: String,
        wholBdyCtnt: String,
        rspsVlfYn: String,
        fdoAtntEvtCd: String,
        svrcAtntStatCd: String,
        dispWholBdyCtnt: String,
        smsIcisYn: String
    ): Flow<RequestResult<ValidateFidoCtfTknData>> {
        // ValidateFidoCtfTknReq receives the seven Strings by position. Because they share one
        // type, the argument order here must match the constructor's order, or values land in the
        // wrong fields without a compile error.
        return RequestFlows.safeFlow {
            apisService.fetchValidateFidoCtfTkn(params = ValidateFidoCtfTknReq(
                trnsCtfTknVlfYn, wholBdyCtnt, rspsVlfYn, fdoAtntEvtCd, svrcAtntStatCd,
                dispWholBdyCtnt, smsIcisYn
            ))
        }
    }

    /**
     * DetectFraudData is passed straight through as params, with no toMapper step, unlike
     * sendFdsRequest.
     */
    override fun requestSendFDS(fdsData: DetectFraudData): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.saveFlow { apisService.saveSendFdsEi(params = fdsData) }
    }

    /**
     * Same fetchFlow path as getTerms, but reads the fetchTermDataSignup endpoint. The next two
     * getters use fetchTermDataSignupUnder and fetchTermDataSignupAbove.
     */
    override fun getPrimaryTerms(): Flow<RequestResult<TermsData>> {
        return RequestFlows.fetchFlow { wcmsService.fetchTermDataSignup() }
    }

    override fun getSecondaryTerms(): Flow<RequestResult<TermsData>> {
        return RequestFlows.fetchFlow { wcmsService.fetchTermDataSignupUnder() }
    }

    override fun getOptionalTerms(): Flow<RequestResult<TermsData>> {
        return RequestFlows.fetchFlow { wcmsService.fetchTermDataSignupAbove() }
    }

    /**
     * RegistBizIctrLogReq is already the type the service takes, so it is passed through unmapped.
     * The count result comes back through saveFlow.
     */
    override fun registerBizLog(regBizIctrLogReq: RegistBizIctrLogReq): Flow<RequestResult<StandardCountResult>> {
        return RequestFlows.saveFlow { apisService.saveRegistBizIctrLog(params = regBizIctrLogReq) }
    }

    /**
     * The sign-up request data is mapped by SignUpContentReq().toMapper before the API call, and
     * the response is typed SignUpContentResponseData.
     */
    override fun requestSignUpContent(
        signUpContentRequest: SignUpContentRequestData
    ): Flow<RequestResult<SignUpContentResponseData>> {
        return RequestFlows.safeFlow { apisService.fetchSignUpContent(params = SignUpContentReq().toMapper(signUpContentRequest)) }
    }

    /**
     * This is the only method wrapped by popupFlow. The screenId is passed unchanged to pick which
     * sign-up popup content the WCMS service returns.
     */
    override fun getSignUpWcms(screenId: String): Flow<RequestResult<SignUpWcmsData>> {
        return RequestFlows.popupFlow { wcmsService.fetchSignUpPopupData(screenId) }
    }

    /**
     * The API call takes no input, while getCheckCardBannerWcms fetches the WCMS content for the
     * same banner keyed by a screen id.
     */
    override fun requestCheckCardBanner(): Flow<RequestResult<CheckCardBannerResponseData>> {
        return RequestFlows.safeFlow { apisService.fetchCheckCardBanner() }
    }

    /**
     * The result keeps the WCMSData envelope around CheckCardBannerWcmsData, as getBankingList and
     * getAppShutdown do.
     */
    override fun getCheckCardBannerWcms(screenId: String): Flow<RequestResult<WCMSData<CheckCardBannerWcmsData>>> {
        return RequestFlows.wcmsFlow { wcmsService.fetchCheckCardBannerData(screenId) }
    }

    /**
     * Goes through saveFlow, yet its result is typed FDSValidateFidoResult rather than
     * StandardCountResult. The request is built by SendFdsVaildDataReq().toMapper.
     */
    override fun getValidateFidoFds(
        fdsValidData: SendFdsVaildRequestData
    ): Flow<RequestResult<FDSValidateFidoResult>> {
        return RequestFlows.saveFlow { apisService.fetchSendFdsValidData(params = SendFdsVaildDataReq().toMapper(fdsValidData)) }
    }

    /**
     * The service method is a save call but is wrapped by safeFlow, not saveFlow. Its mapped
     * request comes from RegisterHistoryCertificationReq().toMapper.
     */
    override fun registerHistoryCertification(
        historyCertificationReqData: RegisterHistoryCertificationReqData
    ): Flow<RequestResult<RegisterHistoryCertificationRespData>> {
        return RequestFlows.safeFlow { apisService.saveRegisterHistoryCertification(params = RegisterHistoryCertificationReq().toMapper(historyCertificationReqData)) }
    }

    /**
     * A WCMS list wrapped by wcmsFlow, so callers receive the WCMSData envelope around
     * SmallBannerData.
     */
    override fun getSmallBanner(): Flow<RequestResult<WCMSData<SmallBannerData>>> {
        return RequestFlows.wcmsFlow { wcmsService.fetchOpenAppCardBannerList() }
    }
}
