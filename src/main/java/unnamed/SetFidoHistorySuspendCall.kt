/*
 * Sends a FIDO history request through the init API service obtained from this wrapper, after two
 * dispatcher calls whose argument arrays are sized from decoded values, and returns the Response
 * from the defaults helper unchanged.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S07Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S07Resp
import retrofit2.Response

public suspend fun ApiWrapper.setFidoHistorySuspendCall(request: SAPCMM0302S07Req): Response<SAPCMM0302S07Resp> {
    // A decoded value above 1 gives a one-slot array; any other value gives an empty one.
    val suspendedArgCount = if (StringDecoder.decodeH(129244491, byteArrayOf(-86), -567236523, false).toInt() > 1) 1 else 0
    CallDispatcher2.dispatch(null, CallDispatcher2.COROUTINE_SUSPENDED, arrayOfNulls<Any>(suspendedArgCount))
    val resultArgCount = if (StringDecoder.decodeL(-95631251, -1988798512, byteArrayOf(37), 798479641, false).toInt() > 0) 1 else 0
    val resultArgs = arrayOfNulls<Any>(resultArgCount)
    // Repeats the decode call and test used for the first count to choose slot 0 or 1 for Unit.
    resultArgs[if (StringDecoder.decodeH(129244491, byteArrayOf(-86), -567236523, false).toInt() > 1) 1 else 0] = Unit
    CallDispatcher2.dispatch(null, CallDispatcher2.logResult, resultArgs)
    val work: InitApiInterface = ApiWrapper.getService(this).initApi()
    // bit mask of the parameters left at their default values
    val intIndex = if (StringDecoder.decodeM(-1275113214, -2062162532, -1296877232, byteArrayOf(-63), false).toInt() > 3) 3 else 2
    return InitApiDefaults.dispatchSetFidoHistory(work, request, null, intIndex, null)
}
