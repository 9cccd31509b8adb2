package unnamed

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

class QuasarixRepositoryImpl @Inject constructor(
    private val apisService: CommonQuasarixApisService,
    private val wcmsService: CommonWCMSService
) : TermsRepository {
    override fun fetchParentTermDataSignup(): Flow<RequestResult<TermsData?>> {
        return RequestFlows.fetchFlow { apisService.fetchParentTermDataSignup() }
    }

    override fun fetchTermDataChannel(): Flow<RequestResult<TermsData?>> {
        return RequestFlows.fetchFlow { apisService.fetchTermDataChannel() }
    }

    override fun fetchTermDataSrnIdNoAuth(termRequest: TermRequestData): Flow<RequestResult<TermsData?>> {
        return RequestFlows.safeFlow { apisService.fetchTermDataSrnIdNoAuth(termRequest) }
    }

    override fun fetchTermDataReAgreement(): Flow<RequestResult<TermsData?>> {
        return RequestFlows.fetchFlow { apisService.fetchTermDataReAgreement() }
    }

    override fun fetchDomainList(): Flow<RequestResult<DomainListData?>> {
        return RequestFlows.simpleFlow { apisService.fetchDomainList() }
    }

    override fun fetchEmailValid(email: String): Flow<RequestResult<ValidateEmadrDupData?>> {
        return RequestFlows.safeFlow { apisService.fetchEmailValid(email) }
    }

    override fun fetchSearchTermsAgreeByScreenId(screenId: String): Flow<RequestResult<TermsAgreeData?>> {
        return RequestFlows.safeFlow { apisService.fetchSearchTermsAgreeByScreenId(screenId) }
    }

    override fun fetchSearchTermsAgreeListByScreenId(code: String): Flow<RequestResult<TermsData?>> {
        return RequestFlows.saveFlow { apisService.fetchSearchTermsAgreeListByScreenId(code) }
    }

    override fun fetchSearchTermsAgreeListByScreenIdList(screenIds: List<String>): Flow<RequestResult<TermsAgreeListData?>> {
        return RequestFlows.safeFlow { apisService.fetchSearchTermsAgreeListByScreenIdList(screenIds) }
    }

    override fun saveElkLog(ortLogRequest: RegistOrtLogReqData): Flow<RequestResult<StandardCountResult?>> {
        return RequestFlows.saveFlow { apisService.saveElkLog(ortLogRequest) }
    }

    override fun fetchOpenBankingList(): Flow<RequestResult<WCMSData<BankingListData?>>> {
        return RequestFlows.wcmsFlow { wcmsService.fetchOpenBankingList() }
    }

    override fun fetchPaySignupInductionPopup(): Flow<RequestResult<PaySignupInductionPopupResultData?>> {
        return RequestFlows.simpleFlow { apisService.fetchPaySignupInductionPopup() }
    }

    override fun fetchCheckTtsFileInfo(ttsFileInfoReq: TtsFileInfoReqData): Flow<RequestResult<TtsFileInfoData?>> {
        return RequestFlows.safeFlow { apisService.fetchCheckTtsFileInfo(ttsFileInfoReq) }
    }

    override fun fetchSendFdsData(fdsData: SendFdsRequestData): Flow<RequestResult<StandardCountResult?>> {
        return RequestFlows.saveFlow { apisService.fetchSendFdsData(fdsData) }
    }

    override fun fetchSearchPly(): Flow<RequestResult<SearchPlyData?>> {
        return RequestFlows.safeFlow { apisService.fetchSearchPly() }
    }

    override fun fetchSearchLgrpInfOfr(): Flow<RequestResult<SearchLgrpInfOfrData?>> {
        return RequestFlows.safeFlow { apisService.fetchSearchLgrpInfOfr() }
    }

    override fun fetchRequestFinancialCertNonce(
        requestSrvcCtgr: String,
        requestSrvcId: String,
        txSeCd: String,
        txClCd: String,
        apiId: String?
    ): Flow<RequestResult<FinancialCertNonceData?>> {
        return RequestFlows.safeFlow {
            apisService.fetchRequestFinancialCertNonce(requestSrvcCtgr, requestSrvcId, txSeCd, txClCd, apiId)
        }
    }

    override fun fetchFinancialCertValidate(
        nonce: String,
        signMsg: String
    ): Flow<RequestResult<FinancialCertValidateData?>> {
        return RequestFlows.safeFlow { apisService.fetchFinancialCertValidate(nonce, signMsg) }
    }

    override fun fetchNoticeEmergencyPopup(): Flow<RequestResult<NoticeEmergencyData?>> {
        return RequestFlows.safeFlow { apisService.fetchNoticeEmergencyPopup() }
    }

    override fun fetchAccountList(): Flow<RequestResult<SearchAccountListData?>> {
        return RequestFlows.safeFlow { apisService.fetchAccountList() }
    }

    override fun fetchAppShutdownData(): Flow<RequestResult<WCMSData<AppShutdownData?>>> {
        return RequestFlows.wcmsFlow { wcmsService.fetchAppShutdownData() }
    }

    override fun callProcessQuasarixMemberGradeEstimate(): Flow<RequestResult<ProcessQuasarixMemberGradeEstimateData?>> {
        return RequestFlows.safeFlow { apisService.callProcessQuasarixMemberGradeEstimate() }
    }

    override fun fetchEmergencyElSign(elsgData: EmgcElsgRequestData): Flow<RequestResult<EmgcElsgData?>> {
        return RequestFlows.safeFlow { apisService.fetchEmergencyElSign(elsgData) }
    }

    override fun fetchEmergencyNfilter(): Flow<RequestResult<EmgcNfilterData?>> {
        return RequestFlows.safeFlow { apisService.fetchEmergencyNfilter() }
    }

    override fun fetchEmergencySvrcerEnc(): Flow<RequestResult<EmgcSvrCertEncData?>> {
        return RequestFlows.safeFlow { apisService.fetchEmergencySvrcerEnc() }
    }

    override fun fetchEmergencyPhoneAuth(emgcMphHsData: EmgcMphHsRequestData): Flow<RequestResult<EmgcMphHsData?>> {
        return RequestFlows.safeFlow { apisService.fetchEmergencyPhoneAuth(emgcMphHsData) }
    }

    override fun fetchEmergencyCfmAuthNum(elsgData: EmgcMphHsVdCfmRequestData): Flow<RequestResult<EmgcMphHsVdCfmData?>> {
        return RequestFlows.safeFlow { apisService.fetchEmergencyCfmAuthNum(elsgData) }
    }

    override fun fetchEmergencyLogin(elsgData: EmgcLoginRequestData): Flow<RequestResult<EmgcLoginData?>> {
        return RequestFlows.safeFlow { apisService.fetchEmergencyLogin(elsgData) }
    }

    override fun fetchValidateFidoCtfTkn(
        trnsCtfTknVlfYn: String,
        wholBdyCtnt: String,
        rspsVlfYn: String?,
        fdoAtntEvtCd: String?,
        svrcAtntStatCd: String?,
        dispWholBdyCtnt: String?,
        smsIcisYn: String?
    ): Flow<RequestResult<ValidateFidoCtfTknData?>> {
        return RequestFlows.safeFlow {
            apisService.fetchValidateFidoCtfTkn(
                trnsCtfTknVlfYn, wholBdyCtnt, rspsVlfYn, fdoAtntEvtCd, svrcAtntStatCd,
                dispWholBdyCtnt, smsIcisYn
            )
        }
    }

    override fun saveSendFdsEi(fdsData: DetectFraudData): Flow<RequestResult<StandardCountResult?>> {
        return RequestFlows.saveFlow { apisService.saveSendFdsEi(fdsData) }
    }

    override fun fetchTermDataSignup(): Flow<RequestResult<TermsData?>> {
        return RequestFlows.fetchFlow { apisService.fetchTermDataSignup() }
    }

    override fun fetchTermDataSignupUnder(): Flow<RequestResult<TermsData?>> {
        return RequestFlows.fetchFlow { apisService.fetchTermDataSignupUnder() }
    }

    override fun fetchTermDataSignupAbove(): Flow<RequestResult<TermsData?>> {
        return RequestFlows.fetchFlow { apisService.fetchTermDataSignupAbove() }
    }

    override fun saveRegistBizIctrLog(regBizIctrLogReq: RegistBizIctrLogReq): Flow<RequestResult<StandardCountResult?>> {
        return RequestFlows.saveFlow { apisService.saveRegistBizIctrLog(regBizIctrLogReq) }
    }

    override fun fetchSignUpContent(
        signUpContentRequest: SignUpContentRequestData
    ): Flow<RequestResult<SignUpContentResponseData?>> {
        return RequestFlows.safeFlow { apisService.fetchSignUpContent(signUpContentRequest) }
    }

    override fun fetchSignUpPopupData(screenId: String): Flow<RequestResult<SignUpWcmsData?>> {
        return RequestFlows.popupFlow { wcmsService.fetchSignUpPopupData(screenId) }
    }

    override fun fetchCheckCardBanner(): Flow<RequestResult<CheckCardBannerResponseData?>> {
        return RequestFlows.safeFlow { apisService.fetchCheckCardBanner() }
    }

    override fun fetchCheckCardBannerData(screenId: String): Flow<RequestResult<WCMSData<CheckCardBannerWcmsData?>>> {
        return RequestFlows.wcmsFlow { wcmsService.fetchCheckCardBannerData(screenId) }
    }

    override fun fetchSendFdsValidData(
        fdsValidData: SendFdsVaildRequestData
    ): Flow<RequestResult<FDSValidateFidoResult?>> {
        return RequestFlows.saveFlow { apisService.fetchSendFdsValidData(fdsValidData) }
    }

    override fun saveRegisterHistoryCertification(
        historyCertificationReqData: RegisterHistoryCertificationReqData
    ): Flow<RequestResult<RegisterHistoryCertificationRespData?>> {
        return RequestFlows.safeFlow { apisService.saveRegisterHistoryCertification(historyCertificationReqData) }
    }

    override fun fetchBnnrListInfo(): Flow<RequestResult<WCMSData<SmallBannerData?>>> {
        return RequestFlows.wcmsFlow { wcmsService.fetchBnnrListInfo() }
    }
}
