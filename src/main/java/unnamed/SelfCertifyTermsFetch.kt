/*
 * Makes two CallDispatcher2 calls and then returns the self-certification terms from the
 * repository's WCMS service; the second call always receives logResult as its target along with
 * the filled array.
 */
package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

// Runs the dispatcher calls on the start value, then fetches the self-certification terms.
internal suspend fun selfCertifyTermsFetch(repo: AuthRepositoryImpl): WCMSTermsWrapper {
    val entry = CallDispatcher2.COROUTINE_SUSPENDED
    // The first call passes the suspension marker as its target, with an array of nulls sized 1 or
    // 0 by the decoded check.
    CallDispatcher2.dispatch(
        null,
        entry,
        arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-605589156, byteArrayOf(8), -1808461676, 2092169579, 1709737158, false)) > 1) 1 else 0)
    )
    val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1867957087, -1713516077, -1901279224, -369290117, byteArrayOf(93), false)) > 0) 1 else 0)
    logArgs[if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-605589156, byteArrayOf(8), -1808461676, 2092169579, 1709737158, false)) > 1) 1 else 0] = Unit
    CallDispatcher2.dispatch(null, CallDispatcher2.logResult, logArgs)
    return repo.wcmsService.fetchTermSelfCertify()
}
