/*
 * Implements CertRepository for ID card certification by passing each call to one of two injected
 * services and returning a Flow of RequestResult. Skip and verify requests go to IdCardCertService
 * through RequestFlows.apiFlow. The terms fetch goes to IdCardCertWcmsService through
 * RequestFlows.wcmsTermsFlow. The class keeps no state of its own between calls.
 */
package unnamed

import com.quasarix.auth.data.idcard.model.request.SkipIdCardCertReq
import com.quasarix.auth.data.idcard.model.request.VerifyIdCardCertReq
import com.quasarix.auth.data.idcard.service.IdCardCertService
import com.quasarix.auth.data.idcard.service.IdCardCertWcmsService
import com.quasarix.auth.domain.idcard.model.SkipIdCardCertModel
import com.quasarix.auth.domain.idcard.model.VerifyIdCardCertResultModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Both services come from constructor injection, and each method uses only its own call arguments.
 */
class IdCardCertRepositoryImpl @Inject constructor(
    private val idCardCertService: IdCardCertService,
    private val idCardCertWcmsService: IdCardCertWcmsService,
) : CertRepository {

    override fun skipIdCardCert(type: String): Flow<RequestResult<SkipIdCardCertModel>> =
        RequestFlows.apiFlow {
            // The request object is built inside the lambda handed to apiFlow, not when
            // skipIdCardCert is called.
            val request = SkipIdCardCertReq(type)
            idCardCertService.fetchSkipIdCardeCert(params = request)
        }

    override fun verifyIdCardCert(userId: String): Flow<RequestResult<VerifyIdCardCertResultModel>> =
        RequestFlows.apiFlow {
            val request = VerifyIdCardCertReq(userId)
            // Only the user ID is sent, wrapped in a VerifyIdCardCertReq.
            idCardCertService.requestVerifyIdCardCert(params = request)
        }

    override fun getTermsData(): Flow<RequestResult<TermsData>> =
        RequestFlows.wcmsTermsFlow {
            idCardCertWcmsService.fetchIdCardCertTerms()
        }
}
