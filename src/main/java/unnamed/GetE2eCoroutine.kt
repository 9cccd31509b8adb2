/*
 * Fetches the server certificate through cardServiceOf, stores it with e2eSupportOf under
 * E2EType.APP_CARD, and passes the outcome to a continuation supplied by the caller. Each flow
 * emission goes through handle: success wraps the certificate result as data, and failure wraps
 * the ApcFailure. Both branches resume the shared continuation only while it is active, so at most
 * one response reaches the suspended caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcE2EServerCertResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.core_libs.magicse.model.E2EType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

suspend fun ApcHealthChecker.getE2eCoroutine(
    continuation: CancellableContinuation<ApcResponseType<ApcE2EServerCertResponse>>
) {
    // collect keeps handling emissions until the flow completes, and the isActive checks drop
    // every emission that arrives after the first resume.
    cardServiceOf.fetchServerCert().collect { serverCertResult ->
        serverCertResult.handle(
            onSuccess = { result ->
                AppLogger.log(
                    tag = ApcHealthChecker.tag,
                    message = "getE2EServerCert onSuccess $result"
                )
                e2eSupportOf.storeServerCert(
                    serverCert = result.svrCert,
                    e2eType = E2EType.APP_CARD
                )
                val successResponse = ApcResponseType(
                    succeeded = StringDecoder.decode(-327735310, byteArrayOf(-1), 2007622222, 1746393547, false).toInt() > 0,
                    data = result
                )
                val target: Continuation<ApcResponseType<ApcE2EServerCertResponse>> = continuation
                StringDecoder.decode(byteArrayOf(25), -952941963, -749891148, -329850997, 201853013, false).toInt()
                // Only a cancellable continuation can be resumed safely
                if (target !is CancellableContinuation) {
                    throw SafeResumeException(
                        StringDecoder.decode(2002259449, -886272480, byteArrayOf(), -957380736, -474377638, false)
                    )
                }
                if (target.isActive) {
                    target.resume(successResponse)
                } else {
                    StringDecoder.decode(byteArrayOf(25), -952941963, -749891148, -329850997, 201853013, false).toInt()
                }
            },
            onFailure = { failure ->
                AppLogger.log(
                    ApcHealthChecker.tag,
                    "getE2EServerCert onFailure $failure"
                )
                val failureResponse = ApcResponseType<ApcE2EServerCertResponse>(
                    StringDecoder.decode(1263353995, 1347208027, 2078930314, byteArrayOf(74), 1162886417, false).toInt() > 1,
                    apcFailure = failure
                )
                val target: Continuation<ApcResponseType<ApcE2EServerCertResponse>> = continuation
                StringDecoder.decode(1263353995, 1347208027, 2078930314, byteArrayOf(74), 1162886417, false).toInt()
                if (target !is CancellableContinuation) {
                    throw SafeResumeException(
                        StringDecoder.decode(byteArrayOf(), -1862774028, -263839014, -477334667, 661812771, false)
                    )
                }
                if (target.isActive) {
                    target.resume(failureResponse)
                } else {
                    StringDecoder.decode(1263353995, 1347208027, 2078930314, byteArrayOf(74), 1162886417, false).toInt()
                }
            }
        )
    }
}
