package unnamed

import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Req
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The L.Pay S01 call in the continuation-passing form the registration (SerialLPayRegCoroutine) makes: the
// continuation comes in, COROUTINE_SUSPENDED or the call's flow goes out.
@Suppress("UNCHECKED_CAST")
fun ApiService.request0504S01(req: SAPCMM0504S01Req, c: Continuation<*>): Any? =
    (suspend { request0504S01(req) }).startCoroutineUninterceptedOrReturn(c as Continuation<Any?>)
