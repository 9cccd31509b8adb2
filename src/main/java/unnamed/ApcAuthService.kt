/*
 * Exposes blocking authentication calls on ApiService, such as password, FIDO token, FIDO history,
 * certificate signature and third-party card checks, as suspend functions. Each method suspends
 * the caller, starts a job on Dispatchers.IO, runs the matching ApiService call there and resumes
 * the caller with its result. The service passes itself as the first argument of every call. No
 * state is shared between calls.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CardAuthResultData
import com.quasarix.common.model.apc.VerifiedResultData
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ApcAuthService @Inject constructor(
    private val scope: CoroutineScope,
    val appPreferenceStore: AppPreferenceStore,
    val apiService: ApiService
) : ApcService {
    override suspend fun requestAuthPassword(password: String): ApcResponseType<VerifiedResultData> {
        // The caller stays suspended while the launched job waits on the network, so the blocking
        // request never runs on the caller's thread; the job is a child of the injected scope.
        return suspendCancellableCoroutine { cc ->
            scope.launch(Dispatchers.IO) {
                // Whatever ApiService returns is handed back unchanged as this suspend function's
                // result.
                cc.resume(apiService.requestAuthPassword(this@ApcAuthService, password))
            }
        }
    }

    override suspend fun requestAuthPasswordWithFido(
        password: String,
        fidoResult: String
    ): ApcResponseType<VerifiedResultData> {
        return suspendCancellableCoroutine { cc ->
            scope.launch(Dispatchers.IO) {
                cc.resume(apiService.requestAuthPasswordWithFido(this@ApcAuthService, password, fidoResult))
            }
        }
    }

    override suspend fun requestSetFidoHistory(history: String): ApcResponse {
        return suspendCancellableCoroutine { cc ->
            scope.launch(Dispatchers.IO) {
                // Returns a plain ApcResponse rather than an ApcResponseType wrapper, matching the
                // declared return type.
                cc.resume(apiService.requestSetFidoHistory(this@ApcAuthService, history))
            }
        }
    }

    override suspend fun verifyFidoToken(
        fidoToken: String,
        authData: String
    ): ApcResponseType<VerifiedResultData> {
        return suspendCancellableCoroutine { cc ->
            scope.launch(Dispatchers.IO) {
                cc.resume(apiService.verifyFidoToken(this@ApcAuthService, fidoToken, authData))
            }
        }
    }

    override suspend fun reqApcCertAnsimClickVerify(
        certData: String,
        signedData: String
    ): ApcResponseType<ApcApiResp> {
        return suspendCancellableCoroutine { cc ->
            scope.launch(Dispatchers.IO) {
                cc.resume(apiService.reqApcCertAnsimClickVerify(this@ApcAuthService, certData, signedData))
            }
        }
    }

    override suspend fun requestThirdPartyCardAuthPassword(
        authType: String,
        cardCompany: String,
        cardNumber: String,
        expiryDate: String,
        password: String,
        birthDate: String,
        userName: String,
        phoneNumber: String,
        telecom: String,
        residentNumber: String
    ): ApcResponseType<CardAuthResultData> {
        return suspendCancellableCoroutine { cc ->
            // Runs in its own scope instead of the injected one
            CoroutineScope(Dispatchers.IO).launch {
                cc.resume(
                    apiService.requestThirdPartyCardAuthPassword(
                        this@ApcAuthService, authType, cardCompany, cardNumber, expiryDate, password,
                        birthDate, userName, phoneNumber, telecom, residentNumber
                    )
                )
            }
        }
    }

    companion object {
        /**
         * The simple class name, "ApcAuthService", is available for labelling log messages.
         */
        val TAG = ApcAuthService::class.simpleName
    }
}
