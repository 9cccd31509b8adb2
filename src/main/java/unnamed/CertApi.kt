/*
 * Declares certificate operations (issue, signed issue, upgrade, count and signature validation),
 * each returning a Flow of RequestResult around a typed payload, so results arrive when the flow
 * is collected. The interface holds no state and imposes no call order. Every defaulted String
 * parameter uses the same STLcnt.STLcon call with identical arguments.
 */
package unnamed

import com.quasarix.auth.domain.model.UpgradeQuasarixCertData
import com.quasarix.auth.domain.model.UpgradeQuasarixCertReqData
import com.quasarix.auth.domain.quasarix.model.IssueQuasarixCertData
import com.quasarix.auth.domain.quasarix.model.ValidQuasarixSignData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import kotlinx.coroutines.flow.Flow

interface CertApi {

    /**
     * Kotlin re-evaluates each omitted argument's default on every call.
     */
    fun issueCert(
        userId: String = STLcnt.STLcon(ByteArray(0), -507060661, 618181374, -377749939, 116535727, false),
        deviceId: String = STLcnt.STLcon(ByteArray(0), -507060661, 618181374, -377749939, 116535727, false),
    ): Flow<RequestResult<IssueQuasarixCertData>>

    /**
     * Returns the same payload type as issueCert, so callers can share one result-handling path.
     */
    fun issueCertSigned(
        userId: String = STLcnt.STLcon(ByteArray(0), -507060661, 618181374, -377749939, 116535727, false),
        deviceId: String = STLcnt.STLcon(ByteArray(0), -507060661, 618181374, -377749939, 116535727, false),
        signData: String = STLcnt.STLcon(ByteArray(0), -507060661, 618181374, -377749939, 116535727, false),
    ): Flow<RequestResult<IssueQuasarixCertData>>

    /**
     * Has no defaults, so a request object must always be supplied.
     */
    fun upgradeCert(
        request: UpgradeQuasarixCertReqData
    ): Flow<RequestResult<UpgradeQuasarixCertData>>

    fun countCerts(
    ): Flow<RequestResult<StandardCountResult>>

    /**
     * If several arguments are omitted, they all receive the same default value.
     */
    fun validateSign(
        userId: String = STLcnt.STLcon(ByteArray(0), -507060661, 618181374, -377749939, 116535727, false),
        deviceId: String = STLcnt.STLcon(ByteArray(0), -507060661, 618181374, -377749939, 116535727, false),
        signature: String = STLcnt.STLcon(ByteArray(0), -507060661, 618181374, -377749939, 116535727, false),
        nonce: String = STLcnt.STLcon(ByteArray(0), -507060661, 618181374, -377749939, 116535727, false),
        challenge: String = STLcnt.STLcon(ByteArray(0), -507060661, 618181374, -377749939, 116535727, false),
    ): Flow<RequestResult<ValidQuasarixSignData>>
}
