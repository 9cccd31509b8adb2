/*
 * Makes two CallDispatcher2 calls, then returns the Quasarix Pay pre-traffic terms from the
 * repository's WCMS service; nothing from the dispatcher calls feeds into the fetch.
 */
package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

// Runs the dispatcher calls on the start value, then fetches the Quasarix Pay pre-traffic terms.
internal suspend fun quasarixPayPreTrafficTermsFetch(repo: AuthRepositoryImpl): WCMSTermsWrapper {
    val entry = CallDispatcher2.COROUTINE_SUSPENDED
    CallDispatcher2.dispatch(
        null,
        entry,
        arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-547614678, -2132547843, byteArrayOf(-7), false)) > 1) 1 else 0)
    )
    // The length comes from a positive check on one decoded number, while the slot index below
    // uses a greater-than-1 check on another.
    val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(-1840752391, byteArrayOf(50), 1699002289, false)) > 0) 1 else 0)
    logArgs[if (Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-547614678, -2132547843, byteArrayOf(-7), false)) > 1) 1 else 0] = Unit
    CallDispatcher2.dispatch(null, CallDispatcher2.logResult, logArgs)
    return repo.wcmsService.fetchTermQuasarixPayPreTraffic()
}
