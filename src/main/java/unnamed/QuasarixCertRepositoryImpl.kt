/*
 * Each method packs its arguments into a request model and passes a block that calls the matching
 * AuthQuasarixService endpoint to requestFlow or requestCountFlow, returning the Flow of
 * RequestResult that helper produces. Data moves from parameters to request object to service
 * call. The class keeps no state besides the injected service, so calls need no particular order.
 */
package unnamed

import com.quasarix.auth.data.monimocert.model.request.IssueQuasarixCertReq
import com.quasarix.auth.data.monimocert.model.request.UpgradeQuasarixCertReq
import com.quasarix.auth.data.monimocert.model.request.ValidQuasarixSignReq
import com.quasarix.auth.data.monimocert.service.AuthQuasarixService
import com.quasarix.auth.domain.model.UpgradeQuasarixCertData
import com.quasarix.auth.domain.model.UpgradeQuasarixCertReqData
import com.quasarix.auth.domain.quasarix.model.IssueQuasarixCertData
import com.quasarix.auth.domain.quasarix.model.ValidQuasarixSignData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * All five repository methods delegate to this one constructor-injected service instance.
 */
class QuasarixCertRepositoryImpl @Inject constructor(
    private val authQuasarixService: AuthQuasarixService
) : QuasarixCertRepository {
    /**
     * 모니모 인증서 발급 요청
     */
    override fun fetchIssueQuasarixCert(
        mnmCertsIdno: String,
        mnmCertsSignAkCn: String
    ): Flow<RequestResult<IssueQuasarixCertData>> {
        return requestFlow {
            // mnmElsgSn is left out here, so the request model's default for it applies; the
            // first-issue method below fills it in.
            val reqData = IssueQuasarixCertReq(
                mnmCertsIdno = mnmCertsIdno,
                mnmCertsSignAkCn = mnmCertsSignAkCn,
            )
            // the service's first parameter keeps its default value
            authQuasarixService.fetchIssueQuasarixCert(params = reqData)
        }
    }

    /**
     * 신규 모니모 인증서 발급 요청
     */
    override fun fetchFirstIssueQuasarixCert(
        mnmCertsIdno: String,
        mnmCertsSignAkCn: String,
        mnmElsgSn: String
    ): Flow<RequestResult<IssueQuasarixCertData>> {
        return requestFlow {
            // Same request model as a regular issue, plus mnmElsgSn, but sent to the service's
            // first-issue endpoint instead.
            val reqData = IssueQuasarixCertReq(
                mnmCertsIdno = mnmCertsIdno,
                mnmCertsSignAkCn = mnmCertsSignAkCn,
                mnmElsgSn = mnmElsgSn
            )
            authQuasarixService.fetchFirstIssueQuasarixCert(params = reqData)
        }
    }


    /**
     * 모니모 인증서 상위버전 발급 요청
     */
    override fun fetchUpgradeQuasarixCert(upgradeQuasarixCertReqData: UpgradeQuasarixCertReqData): Flow<RequestResult<UpgradeQuasarixCertData>> {
        return requestFlow {
            // Fields come from toMapper applied to a freshly built UpgradeQuasarixCertReq with the
            // domain request data.
            val reqData = UpgradeQuasarixCertReq().toMapper(upgradeQuasarixCertReqData)
            authQuasarixService.fetchUpgradeQuasarixCert(params = reqData)
        }
    }

    /**
     * 인증서 이력 개수 조회
     */
    override fun fetchQuasarixAuthHistoryCount(): Flow<RequestResult<StandardCountResult>> =
        requestCountFlow {
            // Wrapped by requestCountFlow rather than requestFlow, matching its
            // StandardCountResult type; no request body is built.
            authQuasarixService.fetchQuasarixAuthHistoryCount()
        }

    /**
     * 모니모 인증서 인증요청 검증
     */
    override fun fetchValidateQuasarixSign(
        elsgDta: String,
        mnmSrnId: String,
        mnmAflcmpC: String,
        mnmCstSvDvC: String,
        mnmCstSvDtlPgmNm: String
    ): Flow<RequestResult<ValidQuasarixSignData>> {
        return requestFlow {
            // All five string arguments are copied into the request by name, without conversion.
            val reqData = ValidQuasarixSignReq(
                elsgDta = elsgDta,
                mnmSrnId = mnmSrnId,
                mnmAflcmpC = mnmAflcmpC,
                mnmCstSvDvC = mnmCstSvDvC,
                mnmCstSvDtlPgmNm = mnmCstSvDtlPgmNm
            )
            authQuasarixService.fetchValidateQuasarixSign(params = reqData)
        }
    }
}
