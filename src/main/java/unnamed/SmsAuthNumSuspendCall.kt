/*
 * Requests an SMS authentication number by the same steps as the other suspend wrappers: two
 * CallDispatcher2 dispatches, an init API lookup through ApiWrapper.getService, and a call to
 * InitApiDefaults whose Response becomes the result.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Resp
import retrofit2.Response

public suspend fun ApiWrapper.smsAuthNumSuspendCall(request: SAPCMM0602I01Req): Response<SAPCMM0602I01Resp> {
    // The suspension dispatch gets an array holding one null when the decoded value is above 1,
    // and an empty array otherwise.
    val suspendedArgCount = if (StringDecoder.decodeJ(byteArrayOf(6), 1954162517, 1813942791, 1363129513, false).toInt() > 1) 1 else 0
    CallDispatcher2.dispatch(null, CallDispatcher2.COROUTINE_SUSPENDED, arrayOfNulls<Any>(suspendedArgCount))
    val resultArgCount = if (StringDecoder.decodeM(-1202545964, -1701491790, 1877175600, byteArrayOf(-23), false).toInt() > 0) 1 else 0
    val resultArgs = arrayOfNulls<Any>(resultArgCount)
    resultArgs[if (StringDecoder.decodeJ(byteArrayOf(6), 1954162517, 1813942791, 1363129513, false).toInt() > 1) 1 else 0] = Unit
    // Runs after the suspension dispatch, with Unit in whichever slot the earlier test chose.
    CallDispatcher2.dispatch(null, CallDispatcher2.logResult, resultArgs)
    val work: InitApiInterface = ApiWrapper.getService(this).initApi()
    // bit mask of the parameters left at their default values
    val intIndex = if (StringDecoder.decodeN(byteArrayOf(-15), -418268248, -302106657, 1676674227, 2124582355, false).toInt() > 1) 2 else 1
    return InitApiDefaults.dispatchSmsAuthNum(work, request, null, intIndex, null)
}
