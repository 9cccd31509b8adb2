/*
 * Forwards ID-card certification skip, verify and terms-loading calls to the injected
 * CertRepository. Each method returns the repository's Flow of RequestResult unchanged, so any
 * error handling lives in the repository or the collector.
 */
package unnamed

import com.quasarix.auth.domain.idcard.model.SkipIdCardCertModel
import com.quasarix.auth.domain.idcard.model.VerifyIdCardCertResultModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class IdCardCertUseCase @Inject constructor(
    private val repository: CertRepository
) {

    /**
     * The identifier is passed through as given, without blank or format checks.
     */
    fun skipIdCardCert(userIdentifier: String): Flow<RequestResult<SkipIdCardCertModel>> {
        return repository.skipIdCardCert(userIdentifier)
    }

    fun verifyIdCardCert(userIdentifier: String): Flow<RequestResult<VerifyIdCardCertResultModel>> {
        return repository.verifyIdCardCert(userIdentifier)
    }

    fun loadTerms(): Flow<RequestResult<TermsData>> {
        return repository.getTermsData()
    }
}
