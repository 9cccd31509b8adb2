package unnamed

import com.quasarix.auth.domain.face.model.SkipFaceCertModel
import com.quasarix.auth.domain.face.model.VerifyFaceCertResultModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData

import kotlinx.coroutines.flow.Flow

interface FaceCertRepository {

    /**
     * 얼굴인증 약관 가져오는 API
     */
    fun getTerms(): Flow<RequestResult<TermsData>>

    /**
     * 얼굴인증 여부 확인하는 API
     * @param certId 인증ID
     */
    fun checkFaceCert(certId: String) : Flow<RequestResult<SkipFaceCertModel>>

    /**
     * 얼굴인증 결과 검증 API
     * @param certId 인증ID
     */
    fun verifyFaceCert(certId: String, status: String) : Flow<RequestResult<VerifyFaceCertResultModel>>

}
