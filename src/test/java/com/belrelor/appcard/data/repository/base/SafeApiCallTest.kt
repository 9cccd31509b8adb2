/*
 * Drives SafeApiCall through an empty anonymous subclass, collects each returned flow into a list
 * and checks its second element. A body with message code NSFRW0001 comes back as Success holding
 * the same object; any other code or an HTTP error comes back as Error. A thrown exception becomes
 * an Error whose failure keeps that exception. With onlyServer set, the 503 case becomes
 * JustSuccess instead.
 */
package com.belrelor.appcard.data.repository.base

import com.belrelor.appcard.R
import com.belrelor.appcard.data.constant.ErrorCode
import com.belrelor.appcard.data.model.base.ApiResp
import com.belrelor.appcard.data.model.base.RespMessage
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import java.io.IOException

// Every app-card API call goes through this wrapper: loading first, then one success or failure.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SafeApiCallTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built on the same application context the test reads its expected strings from.
     */
    private val api = object : SafeApiCall(context) {}

    /**
     * runBlocking with toList waits for the flow to finish, so the list holds every emission in
     * order. Both flags default to false.
     */
    private fun <T> results(isFull: Boolean = false, onlyServer: Boolean = false, call: suspend () -> Response<T>) =
        runBlocking { api.safeApiCall(isFull, onlyServer, call).toList() }

    /**
     * Only the message code is set, and in these tests the verdict on a 200 response rests on it.
     */
    private fun resp(code: String) = ApiResp().apply { message = RespMessage(msgC = code) }

    @Test
    fun acceptedMessageCodeIsSuccess() {
        val body = resp(ErrorCode.NSFRW0001.code)
        val out = results { Response.success(body) }
        assertEquals(2, out.size)
        assertSame(NetworkResult.Loading, out[0])
        assertSame(body, (out[1] as NetworkResult.Success).data)
    }

    @Test
    fun otherMessageCodeIsNoSuccess() {
        val out = results { Response.success(resp("ESFRW0004")) }
        assertEquals(2, out.size)
        assertTrue(out[1] is NetworkResult.Error)
    }

    @Test
    fun thrownCallBecomesExceptionFailure() {
        val thrown = IOException("offline")
        // The type argument is given explicitly because the lambda only throws and so fixes no T.
        val failure = (results<ApiResp> { throw thrown }[1] as NetworkResult.Error).apcFailure
        assertSame(thrown, failure.exception)
        assertEquals(context.getString(R.string.EXCEPTION_ERROR), failure.message)
        assertEquals("200", failure.error)
        assertEquals("", failure.msgCode)
    }

    @Test
    fun serverErrorKeepsItsHttpCode() {
        // Kept as a lambda so that each results call builds its own 503 response with a plain
        // body.
        val error = { Response.error<ApiResp>(503, "busy".toResponseBody(null)) }
        val failure = (results { error() }[1] as NetworkResult.Error).apcFailure
        assertEquals("503", failure.error)
        assertTrue(results(onlyServer = true) { error() }[1] is NetworkResult.JustSuccess)
    }

    @Test
    fun pureCallTakesAnyBody() {
        // The body is a bare String with no message code, and it still comes back as Success.
        val out = runBlocking { api.safePureApiCall { Response.success("plain") }.toList() }
        assertEquals("plain", (out[1] as NetworkResult.Success).data)
    }
}
