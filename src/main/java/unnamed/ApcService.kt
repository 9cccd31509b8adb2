/*
 * Declares the APC password, FIDO and certificate checks as suspend calls; each one reports
 * success or failure through its returned response type.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CardAuthResultData
import com.quasarix.common.model.apc.VerifiedResultData

// The APC password, FIDO and certificate checks of the pay service.
interface ApcService {

    suspend fun requestAuthPassword(password: String): ApcResponseType<VerifiedResultData>

    /**
     * Sends the password together with the FIDO result text for one combined check.
     */
    suspend fun requestAuthPasswordWithFido(password: String, fidoResult: String): ApcResponseType<VerifiedResultData>

    /**
     * Returns a plain ApcResponse, unlike the typed results of the other checks.
     */
    suspend fun requestSetFidoHistory(history: String): ApcResponse

    suspend fun verifyFidoToken(fidoToken: String, authData: String): ApcResponseType<VerifiedResultData>

    suspend fun reqApcCertAnsimClickVerify(certData: String, signedData: String): ApcResponseType<ApcApiResp>

    /**
     * Checks a card password together with the holder's identity fields; the result carries
     * CardAuthResultData.
     */
    suspend fun requestThirdPartyCardAuthPassword(
        authType: String,
        cardCompany: String,
        cardNumber: String,
        expiryDate: String,
        password: String,
        birthDate: String,
        userName: String,
        phoneNumber: String,
        telecom: String,
        residentNumber: String,
    ): ApcResponseType<CardAuthResultData>
}
