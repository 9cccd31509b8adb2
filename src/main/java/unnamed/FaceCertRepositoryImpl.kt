/*
 * Implements FaceCertRepository by wrapping service calls in flows of RequestResult. The two
 * certificate operations pass FaceCertService calls to requestFlow, while the terms operation
 * passes a FaceCertWcmsService call to termsFlow. Each operation first builds its request object
 * from its own arguments.
 */
package unnamed

import com.quasarix.auth.data.face.model.request.SkipFaceCertReq
import com.quasarix.auth.data.face.model.request.VerifyFaceCertReq
import com.quasarix.auth.data.face.service.FaceCertService
import com.quasarix.auth.data.face.service.FaceCertWcmsService
import com.quasarix.auth.domain.face.model.SkipFaceCertModel
import com.quasarix.auth.domain.face.model.VerifyFaceCertResultModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FaceCertRepositoryImpl @Inject constructor(
    private val faceCertService: FaceCertService,
    private val faceCertWcmsService: FaceCertWcmsService
) : FaceCertRepository {

    /**
     * certId goes into SkipFaceCertReq, which is passed as the named params argument.
     */
    override fun checkFaceCert(certId: String): Flow<RequestResult<SkipFaceCertModel>> =
        requestFlow {
            // The service's first parameter keeps its default value
            faceCertService.fetchSkipFaceCert(
                params = SkipFaceCertReq(certId)
            )
        }

    /**
     * certId and status go into VerifyFaceCertReq in that order.
     */
    override fun verifyFaceCert(
        certId: String,
        status: String
    ): Flow<RequestResult<VerifyFaceCertResultModel>> =
        requestFlow {
            // Only params is named here, so the call's other parameters keep their defaults.
            faceCertService.requestVerifyFaceCert(
                params = VerifyFaceCertReq(certId, status)
            )
        }

    override fun getTerms(): Flow<RequestResult<TermsData>> =
        termsFlow {
            // This fetch takes no request object, so getTerms needs no arguments.
            faceCertWcmsService.fetchFaceCertTerms()
        }
}
