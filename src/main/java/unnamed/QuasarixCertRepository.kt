/*
 * Every call returns a Flow of RequestResult that the caller collects for its outcome.
 * fetchFirstIssueQuasarixCert takes the same two values as fetchIssueQuasarixCert plus mnmElsgSn,
 * and both return IssueQuasarixCertData. The upgrade call instead takes a single request object.
 */
package unnamed

import com.quasarix.auth.domain.model.UpgradeQuasarixCertData
import com.quasarix.auth.domain.model.UpgradeQuasarixCertReqData
import com.quasarix.auth.domain.quasarix.model.IssueQuasarixCertData
import com.quasarix.auth.domain.quasarix.model.ValidQuasarixSignData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import kotlinx.coroutines.flow.Flow

// The Quasarix certificate calls (issue, upgrade, history count, sign check); QuasarixCertRepositoryImpl serves them.
interface QuasarixCertRepository {
    fun fetchIssueQuasarixCert(mnmCertsIdno: String, mnmCertsSignAkCn: String): Flow<RequestResult<IssueQuasarixCertData>>

    fun fetchFirstIssueQuasarixCert(
        mnmCertsIdno: String,
        mnmCertsSignAkCn: String,
        mnmElsgSn: String
    ): Flow<RequestResult<IssueQuasarixCertData>>

    fun fetchUpgradeQuasarixCert(upgradeQuasarixCertReqData: UpgradeQuasarixCertReqData): Flow<RequestResult<UpgradeQuasarixCertData>>

    fun fetchQuasarixAuthHistoryCount(): Flow<RequestResult<StandardCountResult>>

    /**
     * All five parameters are Strings, so the compiler cannot catch swapped arguments; named
     * arguments at call sites avoid that.
     */
    fun fetchValidateQuasarixSign(
        elsgDta: String,
        mnmSrnId: String,
        mnmAflcmpC: String,
        mnmCstSvDvC: String,
        mnmCstSvDtlPgmNm: String
    ): Flow<RequestResult<ValidQuasarixSignData>>
}
