/*
 * Declares the data-access contracts for affiliate features: GeneralAffiliateService for affiliate
 * processing requests and referral-count saves keyed by affiliate codes, and AffiliateRepository
 * for member, certificate, FDS and medical scraping calls. Every method returns a Flow of
 * RequestResult, so callers collect the flow to receive the outcome. Implementations decide which
 * endpoint each call hits and when it runs.
 */
package unnamed

import com.quasarix.affiliate.domain.model.AffiliateRequestType
import com.quasarix.affiliate.domain.model.ProcessTrsDtaEncrData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult

import kotlinx.coroutines.flow.Flow
import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.affiliate.domain.model.MedicalPaymentData
import com.quasarix.affiliate.domain.model.MedicalQualificationData
import com.quasarix.affiliate.domain.model.ScssnIssueData
import com.quasarix.affiliate.domain.model.ScssnValidData
import com.quasarix.affiliate.domain.model.VerifyCertReqData
import com.quasarix.affiliate.domain.model.VerifyCertRespData

/**
 * 제휴 관련 API 인터페이스
 */
interface GeneralAffiliateService {

    /**
     * 제휴서비스 처리요청 API
     * @param referralParam  referralParam파라미터
     * @param aflType        제휴서비스유형
     * @param requestType    요청 타입
     */
    fun fetchProcessTrsDtaEncr(referralParam: String, aflType: AflType, requestType: AffiliateRequestType) : Flow<RequestResult<ProcessTrsDtaEncrData>>

    /**
     * 제휴유도 고객수 조회 API
     * @param aflSdrCd         제휴유도자구분코드
     * @param aflSrvcSctCd      제휴사분류코드
     */
    fun saveUpdateAflcmpMbYn(aflAccntInfoHdnCd: String?, aflSdrCd: String?, aflSrvcSctCd: String?) : Flow<RequestResult<StandardCountResult>>

    /**
     * 제휴유도 고객수 조회 API
     * @param aflSdrCd         제휴유도자구분코드
     * @param aflSrvcSctCd      제휴사분류코드
     */
    fun saveRegistBizIctrLog(aflAccntInfoHdnCd: String, aflSdrCd: String, aflSrvcSctCd: String) : Flow<RequestResult<StandardCountResult>>
}

/**
 * Gives callers one Flow-based entry point per affiliate operation, so they can observe results
 * without knowing the transport.
 */
interface AffiliateRepository {
    /**
     * The url parameter is nullable, so implementations must handle a missing endpoint; data is
     * passed as an already-built string.
     */
    fun fetchMemberStatus(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>>

    fun saveQuasarixAppMemberJoin(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>>

    /**
     * Shares the url and data shape of the two calls above, so one request builder can serve all
     * three.
     */
    fun saveMemberSecession(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>>

    /**
     * Takes no arguments, so any input it needs must come from state the implementation holds.
     */
    fun fetchScssnValid(): Flow<RequestResult<ScssnValidData>>

    fun fetchScssnIssue(): Flow<RequestResult<ScssnIssueData>>

    /**
     * Unlike the string-based calls, this one takes a typed request and returns a typed response.
     */
    fun fetchCertificateVerify(data: VerifyCertReqData): Flow<RequestResult<VerifyCertRespData>>

    fun saveSendFds(data: String): Flow<RequestResult<AffiliateCommonData>>

    /**
     * The medical scraping calls take typed inputs but report through the shared
     * AffiliateCommonData result type.
     */
    fun fetchScrapingMedicalQualification(medicalQualificationData: MedicalQualificationData): Flow<RequestResult<AffiliateCommonData>>

    fun fetchScrapingMedicalPayment(medicalPaymentData: MedicalPaymentData): Flow<RequestResult<AffiliateCommonData>>
}
