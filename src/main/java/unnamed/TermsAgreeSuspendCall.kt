/*
 * Submits a terms agreement through the init API: the function signals CallDispatcher2 twice, gets
 * the InitApiInterface from this wrapper's service and returns the Response that
 * InitApiDefaults.dispatchTermsAgree produces.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Req
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Resp
import retrofit2.Response

public suspend fun ApiWrapper.termsAgreeSuspendCall(request: SAPCMM0303I01Req): Response<SAPCMM0303I01Resp> {
    // A decoded value of 2 passes the test and gives a one-slot array, while a value of 1 gives an
    // empty array.
    val suspendedArgCount = if (StringDecoder.decodeK(-1409113640, byteArrayOf(82), 1473928711, -869290594, false).toInt() > 1) 1 else 0
    CallDispatcher2.dispatch(null, CallDispatcher2.COROUTINE_SUSPENDED, arrayOfNulls<Any>(suspendedArgCount))
    val resultArgCount = if (StringDecoder.decodeJ(byteArrayOf(), -1010783101, 1132626613, 1653501738, false).toInt() > 0) 1 else 0
    val resultArgs = arrayOfNulls<Any>(resultArgCount)
    resultArgs[if (StringDecoder.decodeK(-1409113640, byteArrayOf(82), 1473928711, -869290594, false).toInt() > 1) 1 else 0] = Unit
    CallDispatcher2.dispatch(null, CallDispatcher2.logResult, resultArgs)
    val work: InitApiInterface = ApiWrapper.getService(this).initApi()
    // bit mask of the parameters left at their default values
    val intIndex = if (StringDecoder.decodeH(987962612, byteArrayOf(-75), 2111389647, false).toInt() > 3) 3 else 2
    // The mask passed here is 3 or 2, depending on whether the decoded value exceeds 3.
    return InitApiDefaults.dispatchTermsAgree(work, request, null, intIndex, null)
}
