/*
 * Declares the certificate calls: ID card verification by name, fetching terms, and skipping ID
 * card verification with a timestamp, each returned as a Flow of RequestResult for callers to
 * collect.
 */
package unnamed

import com.quasarix.auth.domain.idcard.model.SkipIdCardCertModel
import com.quasarix.auth.domain.idcard.model.VerifyIdCardCertResultModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import kotlinx.coroutines.flow.Flow

interface CertRepository {
    fun verifyIdCardCert(name: String): Flow<RequestResult<VerifyIdCardCertResultModel>>
    fun getTermsData(): Flow<RequestResult<TermsData>>
    fun skipIdCardCert(timestamp: String): Flow<RequestResult<SkipIdCardCertModel>>
}
