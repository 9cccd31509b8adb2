/*
 * Extension functions that let ApcAuthService's coroutine bodies reach its client and store, and
 * that wrap each API call as a suspend function. Each call opens a suspendCancellableCoroutine,
 * launches its body on a fresh IO-dispatcher scope, and returns only once that body resumes the
 * continuation with a success or failure result. Only requestAuthPassword ties the launched job to
 * the caller's cancellation; the other calls hand the continuation to their body.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CardAuthResultData
import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.monimopay.data.model.registration.SAPCMM0304V02Req
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// ApcAuthService's parts under the names of its coroutine bodies (AuthPasswordWithFidoLambda,
// SetFidoHistoryLambda, FidoTokenVerifyCoroutine, CertVerifyCoroutine, cardAuthPasswordCoroutine), and its calls
// as those bodies make them: each call runs its body and hands back what the body's collector resumes it with.

fun ApcAuthService.getCardAuthClient(): ApiService = apiService

/**
 * These three getters return the same AppPreferenceStore, so user, session and pay-config reads
 * all share one store.
 */
fun ApcAuthService.getUserInfo(): AppPreferenceStore = appPreferenceStore

fun ApcAuthService.getSessionInfo(): AppPreferenceStore = appPreferenceStore

fun ApcAuthService.getPayConfigValue(): AppPreferenceStore = appPreferenceStore

// The password check (SAPCMM0304V02) has no body file of its own: it is sent here as the other version's
// ApcAuthService sends it, and resumes with the session of a passed check.
suspend fun ApiService.requestAuthPassword(service: ApcAuthService, password: String): ApcResponseType<VerifiedResultData> =
    suspendCancellableCoroutine { c ->
        val job = CoroutineScope(Dispatchers.IO).launch {
            val store = service.appPreferenceStore
            // The request is built from the store, its encoded token and the password. Each
            // emitted outcome tries to resume the caller, but the isActive checks drop every
            // outcome after the first.
            request0304V02(SAPCMM0304V02Req(store, store.getEncodedToken(), password)).asOutcomes().collectLatest { outcome ->
                outcome.handleResultWithDefaults(
                    { resp -> if (c.isActive) c.resume(ApcResponseType(true, VerifiedResultData(true, resp.sesInfCn))) },
                    { fail -> if (c.isActive) c.resume(ApcResponseType(false, apcFailure = fail)) }
                )
            }
        }
        // Cancelling the caller cancels the launched request job, so the collector stops instead
        // of trying to resume a dead continuation.
        c.invokeOnCancellation { job.cancel() }
    }

/**
 * The continuation goes to AuthPasswordWithFidoLambda, which decides how and when this call
 * returns; the launched job is not cancelled with the caller.
 */
suspend fun ApiService.requestAuthPasswordWithFido(service: ApcAuthService, password: String, fidoResult: String): ApcResponseType<VerifiedResultData> =
    suspendCancellableCoroutine { c -> CoroutineScope(Dispatchers.IO).launch { AuthPasswordWithFidoLambda(service, password, fidoResult, c)(this) } }

suspend fun ApiService.requestSetFidoHistory(service: ApcAuthService, history: String): ApcResponse =
    suspendCancellableCoroutine { c -> CoroutineScope(Dispatchers.IO).launch { SetFidoHistoryLambda(service, history, c)(this) } }

suspend fun ApiService.verifyFidoToken(service: ApcAuthService, fidoToken: String, authData: String): ApcResponseType<VerifiedResultData> =
    suspendCancellableCoroutine { c -> CoroutineScope(Dispatchers.IO).launch { FidoTokenVerifyCoroutine(service, fidoToken, authData, c).execute() } }

suspend fun ApiService.reqApcCertAnsimClickVerify(service: ApcAuthService, certData: String, signedData: String): ApcResponseType<ApcApiResp> =
    suspendCancellableCoroutine { c -> CoroutineScope(Dispatchers.IO).launch { CertVerifyCoroutine(service, certData, signedData, c)() } }

/**
 * The ten card and identity fields pass unchanged, in this order, to cardAuthPasswordCoroutine
 * together with the continuation.
 */
suspend fun ApiService.requestThirdPartyCardAuthPassword(
    service: ApcAuthService, authType: String, cardCompany: String, cardNumber: String, expiryDate: String, password: String,
    birthDate: String, userName: String, phoneNumber: String, telecom: String, residentNumber: String,
): ApcResponseType<CardAuthResultData> =
    suspendCancellableCoroutine { c ->
        CoroutineScope(Dispatchers.IO).launch {
            cardAuthPasswordCoroutine(service, authType, cardCompany, cardNumber, expiryDate, password, birthDate, userName, phoneNumber, telecom, residentNumber, c)
        }
    }
