/*
 * Builds and sends a card registration request, then hands its outcome to a suspended caller. run
 * puts the card API key into a header map and packs ci, cardId, transactionId and the session key
 * into a TossRegCard body. It then gets a flow from tossCardRepository.cardApi. Each emitted
 * ResultHandler2 goes to a new RegCardResultCollector, whose handlers resume the continuation
 * given to the constructor, while run suspends on its own continuation during collection.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardReq
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardResp
import com.quasarix.monimopay.data.model.a2a.toss.TossRegCard
import kotlin.Pair
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow

class RegCardRequestCoroutine(
    private val ci: String,
    private val cardId: String,
    private val transactionId: String,
    private val appCardSessionKey: String,
    private val tossCardRepository: TossCardRepository,
    private val cardApiKey: String,
    private val continuation: CancellableContinuation<ApcResponseType<Pair<Int, RegTossCardResp>>>
) {

    suspend fun run() {
        // LinkedHashMap keeps headers in insertion order.
        val headers: MutableMap<String, String> = LinkedHashMap()
        val apiKey = cardApiKey
        StringDecoder.decode(1038415256, byteArrayOf(43), 813464925, false).toInt()
        val headerName = StringDecoder.decode(775186633, byteArrayOf(), -940303135, 2061285964, false)
        // putArgs has two or three slots depending on a decoded value, and the header name and key
        // each go to index 0 or 1, also chosen by decoded values.
        val putArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(19), -1630239048, 1969042802, 1402359060, false).toInt() > 3) 3 else 2
        )
        putArgs[if (StringDecoder.decode(1038415256, byteArrayOf(43), 813464925, false).toInt() > 1) 1 else 0] =
            headerName
        putArgs[if (StringDecoder.decode(-973462465, 565008149, byteArrayOf(-37), false).toInt() > 0) 1 else 0] =
            apiKey
        // Adds the API key header through the call table
        MapCalls.call(headers, MapCalls.PUT_ENTRY, putArgs)

        val card = TossRegCard(
            ci,
            cardId,
            transactionId,
            appCardSessionKey,
            if (StringDecoder.decode(byteArrayOf(19), -1630239048, 1969042802, 1402359060, false).toInt() > 3) 3 else 2
        )
        val body: RegTossCardReq = RegTossCardReq(card)

        val flow: Flow<ResultHandler2<String>> =
            tossCardRepository.cardApi.registerTossCard(headers, body)

        // A fresh collector is built for each emitted result, and all of them resume the same
        // continuation.
        val collector: suspend (ResultHandler2<String>) -> Unit = { result ->
            RegCardResultCollector(continuation).collect(result)
        }

        // Collects the flow through the call table, suspending while it runs
        suspendCoroutineUninterceptedOrReturn<Any?> { current ->
            CoroutineCalls.call(null, CoroutineCalls.COLLECT_FLOW, arrayOf<Any?>(flow, collector, current))
        }
    }
}
