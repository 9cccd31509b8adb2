/*
 * Makes two CallDispatcher2 calls and then returns the phone terms from the repository's WCMS
 * service without changing them; both dispatcher steps run in full before the network fetch
 * starts.
 */
package unnamed

import com.quasarix.network.model.base.WCMSTermsWrapper

// Runs the dispatcher calls on the start value, then fetches the phone terms.
public suspend fun phoneTermsFetch(repo: AuthRepositoryImpl): WCMSTermsWrapper {
    val entry = CallDispatcher2.COROUTINE_SUSPENDED
    CallDispatcher2.dispatch(
        null,
        entry,
        arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(66), 1596639138, -1721292663, 398471351, -1304337255, false)) > 1) 1 else 0)
    )
    val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1071617086, byteArrayOf(84), -559033852, 1011956546, -769447101, false)) > 0) 1 else 0)
    // Unit goes to index 1 if the decoded number is above 1, else to index 0.
    logArgs[if (Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(66), 1596639138, -1721292663, 398471351, -1304337255, false)) > 1) 1 else 0] = Unit
    CallDispatcher2.dispatch(null, CallDispatcher2.logResult, logArgs)
    return repo.wcmsService.fetchTermDataPhone()
}
