/*
 * Deletes a card registered for a third-party app: two CallDispatcher2 dispatches run first, then
 * the request goes through InitApiDefaults with the init API from this wrapper's service, and an
 * ApcApiResp comes back inside the Response.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.registration.SAPCMM1203S01Req
import retrofit2.Response

public suspend fun ApiWrapper.thirdPartyAppCardDeleteSuspendCall(request: SAPCMM1203S01Req): Response<ApcApiResp> {
    val suspendedArgCount = if (StringDecoder.decodeR(-390113811, 1053036124, 102614190, -2006679763, byteArrayOf(-121), false).toInt() > 1) 1 else 0
    CallDispatcher2.dispatch(null, CallDispatcher2.COROUTINE_SUSPENDED, arrayOfNulls<Any>(suspendedArgCount))
    val resultArgCount = if (StringDecoder.decodeP(-1513282385, 424091373, byteArrayOf(), -727502619, -1894718649, false).toInt() > 0) 1 else 0
    val resultArgs = arrayOfNulls<Any>(resultArgCount)
    // Repeats the decodeR call from the first count, so Unit goes to slot 1 only when that value
    // exceeds 1.
    resultArgs[if (StringDecoder.decodeR(-390113811, 1053036124, 102614190, -2006679763, byteArrayOf(-121), false).toInt() > 1) 1 else 0] = Unit
    CallDispatcher2.dispatch(null, CallDispatcher2.logResult, resultArgs)
    val initApiInterface: InitApiInterface = ApiWrapper.getService(this).initApi()
    // bit mask of the parameters left at their default values
    val intIndex = if (StringDecoder.decodeH(1879265159, byteArrayOf(65), 1375648846, false).toInt() > 1) 2 else 1
    // The mask is 2 when the decoded value exceeds 1 and 1 otherwise.
    return InitApiDefaults.dispatchThirdPartyAppCardDelete(initApiInterface, request, null, intIndex, null)
}
