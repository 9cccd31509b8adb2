/*
 * Declares the data operations behind terms screens and related features: terms lists and
 * agreement, email domain and duplicate checks, event and business logs, banners and WCMS content,
 * certification and FIDO checks, and the emergency-fund login and mobile-security steps. Every
 * method returns a Flow of RequestResult wrapping a typed payload, and some payloads are also
 * wrapped in WCMSData. None is declared suspend, so results reach the caller only through the
 * returned Flow.
 */
package unnamed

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

import kotlinx.coroutines.flow.Flow

/**
 * No method has a default body, so a method added here must be implemented in each implementation.
 */
interface TermsRepository {
    /**
     * Takes no parameters; it is one of several terms getters (base, additional, primary,
     * secondary, optional) that share the TermsData result type, so the caller picks the set by
     * method rather than by argument.
     */
    fun getTerms(): Flow<RequestResult<TermsData>>

    fun getBaseTerms(): Flow<RequestResult<TermsData>>

    //wcms 약관 요청
    fun requestTerms(termRequestData: TermRequestData): Flow<RequestResult<TermsData>>

    fun getAdditionalTerms(): Flow<RequestResult<TermsData>>

    //이메일 도메인 db
    fun getDomainList(): Flow<RequestResult<DomainListData>>

    //이메일 중복 db
    fun validateEmailDuplicate(eml: String): Flow<RequestResult<ValidateEmadrDupData>>

    //선택한 약관 목록 동의처리 json 형태로 통신
    fun getTermsAgree(jsonForm: String): Flow<RequestResult<TermsAgreeData>>

    //선택 약관 단수 동의
    fun getTermsByCode(plyCd: String): Flow<RequestResult<TermsData>>

    //선택 약관 복수(전체) 동의
    fun getTermsAgreeList(plyCdList: List<String>): Flow<RequestResult<TermsAgreeListData>>

    //이벤트 및 화면 노출 로그 서비스
    fun registerOrtLog(eventLogReqData: RegistOrtLogReqData): Flow<RequestResult<StandardCountResult>>

    //은행 리스트 조회
    fun getBankingList(): Flow<RequestResult<WCMSData<BankingListData>>>

    //월렛 유도팝업 & 간편결제 가입 여부
    fun getSignupInductionPopup(): Flow<RequestResult<PaySignupInductionPopupResultData>>

    //음성안내 TTS 파일 정보 조회
    fun getTtsFileInfo(ttsFileInfoReq: TtsFileInfoReqData): Flow<RequestResult<TtsFileInfoData>>

    /**
     * Takes a SendFdsRequestData and yields only a StandardCountResult; requestSendFDS below sends
     * a DetectFraudData instead and returns the same type.
     */
    fun sendFdsRequest(sendFdsRequestData: SendFdsRequestData): Flow<RequestResult<StandardCountResult>>

    //보험상품 가입정보 조회
    fun getPolicySearch(): Flow<RequestResult<SearchPlyData>>

    //공동(단체)명의 피보험가입정보 조회
    fun getJuniorGroupInfo(): Flow<RequestResult<SearchLgrpInfOfrData>>

    /**
     * Only tlgmCn is required; the other four String arguments are nullable, so callers may pass
     * null for any of them.
     */
    fun requestFinancialCertNonce(
        tlgmCn: String,
        bnkCd: String?,
        accnoRq: String?,
        vrfCd: String?,
        ifunqNoRq: String?
    ): Flow<RequestResult<FinancialCertNonceData>>

    /**
     * Both arguments are non-null Strings, unlike the nullable inputs of
     * requestFinancialCertNonce.
     */
    fun validateFinancialCert(
        ifunqNo: String,
        scrtAccnoCn: String
    ): Flow<RequestResult<FinancialCertValidateData>>

    //필수 및 권유 공지사항 상세내용 조회
    fun getNoticeEmergency(): Flow<RequestResult<NoticeEmergencyData>>

    //은행 계좌 리스트 조회
    fun getSearchAccountList(): Flow<RequestResult<SearchAccountListData>>

    //월렛 메인 앱 종료 팝업 대체 이미지
    fun getAppShutdown(): Flow<RequestResult<WCMSData<AppShutdownData>>>

    //이용 고객 등급, 자격 평가 처리
    fun getProcessQuasarixMemberGradeEstimate(): Flow<RequestResult<ProcessQuasarixMemberGradeEstimateData>>


    //비상금 모바일보안 ELSG
    fun requestEmgcElsg(emgcElsgRequestData : EmgcElsgRequestData): Flow<RequestResult<EmgcElsgData>>

    //비상금 NFILTER
    fun requestEmgcNfilter(): Flow<RequestResult<EmgcNfilterData>>

    //비상금 모바일보안 핸드쉐이크
    fun requestEmgcMphHs(emgcMphHsRequestData : EmgcMphHsRequestData): Flow<RequestResult<EmgcMphHsData>>

    //비상금 모바일보안 핸드쉐이크 검증
    fun requestEmgcMphHsVdCfm(emgcMphHsVdCfmRequestData:EmgcMphHsVdCfmRequestData): Flow<RequestResult<EmgcMphHsVdCfmData>>

    //비상금 로그인
    fun requestEmergencyLogin(emgcLoginRequestData: EmgcLoginRequestData): Flow<RequestResult<EmgcLoginData>>

    /**
     * All seven parameters are non-null Strings, so the compiler cannot catch swapped positions;
     * named arguments keep the order explicit. lang and currentTime are plain Strings, so their
     * format is left to the caller.
     */
    fun validateFidoRequest(xClientId: String, trmnlCnctSrvrCode: String, mediumUid: String, uhsParam: String, lang: String, currentTime: String, lgrpFlag: String): Flow<RequestResult<ValidateFidoCtfTknData>>

    /**
     * DetectFraudData comes from the tamper model package, whereas sendFdsRequest takes a type
     * from the domain fds package.
     */
    fun requestSendFDS(fdsParam: DetectFraudData): Flow<RequestResult<StandardCountResult>>

    /**
     * Returns the same TermsData as getTerms; which set comes back depends only on which of these
     * three getters is called.
     */
    fun getPrimaryTerms() : Flow<RequestResult<TermsData>>

    fun getSecondaryTerms() : Flow<RequestResult<TermsData>>

    fun getOptionalTerms() : Flow<RequestResult<TermsData>>

    /**
     * Takes a RegistBizIctrLogReq from the common log model, while registerOrtLog takes the domain
     * RegistOrtLogReqData; both return StandardCountResult.
     */
    fun registerBizLog(bizIctrLogReq: RegistBizIctrLogReq) : Flow<RequestResult<StandardCountResult>>

    //회원가입 컨텐츠 조회
    fun requestSignUpContent(signUpRequestData: SignUpContentRequestData) : Flow<RequestResult<SignUpContentResponseData>>

    //회원가입 컨텐츠 조회
    fun getSignUpWcms(at: String) : Flow<RequestResult<SignUpWcmsData>>

    //월렛 체크카드 배너조회
    fun requestCheckCardBanner() : Flow<RequestResult<CheckCardBannerResponseData>>

    /**
     * As in getSignUpWcms, at is a bare String, but here the payload comes wrapped in WCMSData
     * rather than returned directly.
     */
    fun getCheckCardBannerWcms(at: String): Flow<RequestResult<WCMSData<CheckCardBannerWcmsData>>>

    /**
     * Returns FDSValidateFidoResult from the network model, not the StandardCountResult that the
     * other FDS senders produce.
     */
    fun getValidateFidoFds(sendFdsVaildRequestData: SendFdsVaildRequestData): Flow<RequestResult<FDSValidateFidoResult>>

    /**
     * Request and response are paired Req/Resp types from the fido domain package.
     */
    fun registerHistoryCertification(data: RegisterHistoryCertificationReqData): Flow<RequestResult<RegisterHistoryCertificationRespData>>

    /**
     * Takes no arguments; the result is WCMSData-wrapped, like getBankingList and getAppShutdown.
     */
    fun getSmallBanner() : Flow<RequestResult<WCMSData<SmallBannerData>>>

    /**
     * Takes no request object, like requestEmgcNfilter; the other emergency calls each take their
     * own request data type.
     */
    fun getEmgcCertEnc(): Flow<RequestResult<EmgcSvrCertEncData>>
}
