/*
 * Makes two CallDispatcher2 calls, the second passing an array holding Unit, then returns the
 * parent terms from the repository's WCMS service; Integer.parseInt throws on a non-numeric
 * decoded string, which ends the call before any fetch.
 */
package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

// Runs the dispatcher calls on the start value, then fetches the parent terms.
internal suspend fun parentTermsFetch(repo: AuthRepositoryImpl): WCMSTermsWrapper {
    val entry = CallDispatcher2.COROUTINE_SUSPENDED
    CallDispatcher2.dispatch(
        null,
        entry,
        arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(-126), -1246753428, 1476582226, false)) > 1) 1 else 0)
    )
    val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(-16), -605531396, -1457134002, -110567532, 1720650893, false)) > 0) 1 else 0)
    logArgs[if (Integer.parseInt(StringDecoder.decodeBytesTwoInts(byteArrayOf(-126), -1246753428, 1476582226, false)) > 1) 1 else 0] = Unit
    CallDispatcher2.dispatch(null, CallDispatcher2.logResult, logArgs)
    return repo.wcmsService.fetchTermDataParent()
}
