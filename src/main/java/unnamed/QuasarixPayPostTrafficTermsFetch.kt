/*
 * Makes two CallDispatcher2 calls, the first with a null-filled array and the second with one
 * holding Unit, then returns the Quasarix Pay post-traffic terms from the repository's WCMS
 * service.
 */
package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

// Runs the dispatcher calls on the start value, then fetches the Quasarix Pay post-traffic terms.
internal suspend fun quasarixPayPostTrafficTermsFetch(repo: AuthRepositoryImpl): WCMSTermsWrapper {
    val entry = CallDispatcher2.COROUTINE_SUSPENDED
    CallDispatcher2.dispatch(
        null,
        entry,
        arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-52971468, byteArrayOf(-108), 1299583332, 1700553166, 186524802, false)) > 1) 1 else 0)
    )
    // The length is 1 when the decoded number is positive and 0 otherwise; this check differs from
    // the one that picks the slot on the next line.
    val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourIntsBytes(1789321739, 1445620492, 397585640, 1836163362, byteArrayOf(96), false)) > 0) 1 else 0)
    logArgs[if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-52971468, byteArrayOf(-108), 1299583332, 1700553166, 186524802, false)) > 1) 1 else 0] = Unit
    CallDispatcher2.dispatch(null, CallDispatcher2.logResult, logArgs)
    return repo.wcmsService.fetchTermQuasarixPayPostTraffic()
}
