/*
 * Builds the simple-certification call: after two calls into CallDispatcher2, it fetches the init
 * API from the service tied to this wrapper and hands the request to the defaults helper,
 * returning its Response as is.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.payment.SAPCMM0604S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604S01Resp
import retrofit2.Response

public suspend fun ApiWrapper.simpleCertificationSuspendCall(request: SAPCMM0604S01Req): Response<SAPCMM0604S01Resp> {
    val suspendedArgCount = if (StringDecoder.decodeI(345217018, 1004088479, byteArrayOf(85), false).toInt() > 1) 1 else 0
    CallDispatcher2.dispatch(null, CallDispatcher2.COROUTINE_SUSPENDED, arrayOfNulls<Any>(suspendedArgCount))
    // The size is 1 when the decoded value exceeds 0 and 0 otherwise, so a value of 0 leaves
    // resultArgs empty.
    val resultArgCount = if (StringDecoder.decodeN(byteArrayOf(3), -1524384527, -1678281290, -1369077947, -1466969353, false).toInt() > 0) 1 else 0
    val resultArgs = arrayOfNulls<Any>(resultArgCount)
    resultArgs[if (StringDecoder.decodeI(345217018, 1004088479, byteArrayOf(85), false).toInt() > 1) 1 else 0] = Unit
    CallDispatcher2.dispatch(null, CallDispatcher2.logResult, resultArgs)
    val initApiInterface: InitApiInterface = ApiWrapper.getService(this).initApi()
    // bit mask of the parameters left at their default values
    val intIndex = if (StringDecoder.decodeI(1576655116, -52239589, byteArrayOf(40), false).toInt() > 1) 2 else 1
    // The request and intIndex are the only non-null values passed on to the helper.
    return InitApiDefaults.dispatchSimpleCertification(initApiInterface, request, null, intIndex, null)
}
