/*
 * Thin use case over QuasarixCertRepository: every method returns the repository's Flow of
 * RequestResult unchanged, so collection, threading and error mapping are left to the repository
 * and the caller. fetchUpgradeQuasarixCert, requestUpgrade and upgradeQuasarixCert all forward to
 * the same repository call, so they behave identically.
 */
package unnamed

import com.quasarix.auth.domain.model.UpgradeQuasarixCertData
import com.quasarix.auth.domain.model.UpgradeQuasarixCertReqData
import com.quasarix.auth.domain.quasarix.model.IssueQuasarixCertData
import com.quasarix.auth.domain.quasarix.model.ValidQuasarixSignData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

// Issue and upgrade of the Quasarix certificate; hands on to QuasarixCertRepository.
class AuthQuasarixUseCase @Inject constructor(private val repository: QuasarixCertRepository) {

    fun issueQuasarixCert(mnmCertsIdno: String, mnmCertsSignAkCn: String): Flow<RequestResult<IssueQuasarixCertData>> =
        repository.fetchIssueQuasarixCert(mnmCertsIdno, mnmCertsSignAkCn)

    /**
     * Differs from issueQuasarixCert by the extra mnmElsgSn and goes to the repository's
     * first-issue call instead.
     */
    fun issueCertificate(
        mnmCertsIdno: String,
        mnmCertsSignAkCn: String,
        mnmElsgSn: String
    ): Flow<RequestResult<IssueQuasarixCertData>> = repository.fetchFirstIssueQuasarixCert(mnmCertsIdno, mnmCertsSignAkCn, mnmElsgSn)

    fun fetchUpgradeQuasarixCert(data: UpgradeQuasarixCertReqData): Flow<RequestResult<UpgradeQuasarixCertData>> =
        repository.fetchUpgradeQuasarixCert(data)

    /**
     * Passes the five values to fetchValidateQuasarixSign in the same order they are received.
     */
    fun validateQuasarixSign(
        elsgDta: String,
        mnmSrnId: String,
        mnmAflcmpC: String,
        mnmCstSvDvC: String,
        mnmCstSvDtlPgmNm: String
    ): Flow<RequestResult<ValidQuasarixSignData>> =
        repository.fetchValidateQuasarixSign(elsgDta, mnmSrnId, mnmAflcmpC, mnmCstSvDvC, mnmCstSvDtlPgmNm)

    fun requestUpgrade(data: UpgradeQuasarixCertReqData): Flow<RequestResult<UpgradeQuasarixCertData>> =
        repository.fetchUpgradeQuasarixCert(data)

    fun upgradeQuasarixCert(reqData: UpgradeQuasarixCertReqData): Flow<RequestResult<UpgradeQuasarixCertData>> =
        repository.fetchUpgradeQuasarixCert(reqData)

    /**
     * Despite its generic name, this returns the repository's Quasarix auth history count.
     */
    fun countResults(): Flow<RequestResult<StandardCountResult>> = repository.fetchQuasarixAuthHistoryCount()
}
