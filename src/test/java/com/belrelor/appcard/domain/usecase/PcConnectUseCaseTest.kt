/*
 * Runs PcConnectUseCase against FakeApcServer, whose proxy answers Retrofit calls by method name
 * and records each request. The list test checks that the request carries the stored customer
 * number and that a yyyyMMddHHmmss time comes back as yyyy.MM.dd HH:mm:ss. The de-registration
 * test checks the sent fields and the returned code. It then swaps in a refusal and expects an
 * unsuccessful result with the server's message code and no data.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.client.FakeApcServer
import com.belrelor.appcard.data.constant.ErrorCode
import com.belrelor.appcard.data.model.base.RespMessage
import com.belrelor.appcard.data.model.pc.PcConnectListItem
import com.belrelor.appcard.data.model.pc.SAPCMM0105S01Req
import com.belrelor.appcard.data.model.pc.SAPCMM0105S01Resp
import com.belrelor.appcard.data.model.pc.SAPCMM0115I01Req
import com.belrelor.appcard.data.model.pc.SAPCMM0115I01Resp
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

// PC payment (jobs 33/43): the registered-PC list and de-registration, as PcConnectManager asks for them
// (ManagerModule.providePcConnectManager), down to the app-card server. The manager itself stops in unnamed.Logger
// (Integer.parseInt of a hidden value), so the use case is the top that runs.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PcConnectUseCaseTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The use case takes the customer number from this config, so each request should carry CST01.
     */
    private val server = FakeApcServer(app).apply { configValue.prefCstMngtNo = "CST01" }
    private val useCase = PcConnectUseCase(server.configValue, server.repository)
    /**
     * NSFRW0001 is the code SafeApiCall treats as success, so every fake body sets it to be
     * accepted.
     */
    private val ok = RespMessage(msgC = ErrorCode.NSFRW0001.code)

    @Test
    fun registeredPcsAreListedWithTheirDateShown() = runBlocking {
        // Keyed by the Retrofit method name; a call with no entry fails inside the fake with an
        // unexpected-call error.
        server.answers["reqPcRegList"] = {
            Response.success(SAPCMM0105S01Resp(listOf(PcConnectListItem("u1", "01012345678", "20261215093005", "Windows", "Chrome")))
                .apply { message = ok })
        }
        // A five-second cap, so a result that never arrives fails the test instead of hanging it.
        val result = withTimeout(5_000) { useCase.requestRegisteredPcList() }

        // single() also fails if more or fewer than one request went out.
        assertEquals("CST01", (server.calls.single().second as SAPCMM0105S01Req).svo.cstMngtNo)
        assertEquals(listOf(PcItemData("u1", "01012345678", "2026.12.15 09:30:05", "Windows", "Chrome")), result.data?.list)
    }

    @Test
    fun deRegistrationSendsThePcAndAFailureComesBackUnsuccessful() = runBlocking {
        server.answers["reqPcCancel"] = { Response.success(SAPCMM0115I01Resp("00").apply { message = ok }) }
        val done = withTimeout(5_000) { useCase.requestDeRegistrationPc("u1", "01012345678") }
        val sent = (server.calls.single().second as SAPCMM0115I01Req).svo
        // The use case copies its two arguments into the request, next to the customer number from
        // config.
        assertEquals(listOf("CST01", "u1", "01012345678"), listOf(sent.cstMngtNo, sent.uuid, sent.mpno))
        assertEquals("00", done.data)

        // Same key, new answer: the next call gets a refusal carrying message code EAPC0001.
        server.answers["reqPcCancel"] = { server.refusal(SAPCMM0115I01Resp(), "EAPC0001", "not registered") }
        // calls now holds two requests, so single() no longer applies from here on.
        val failed = withTimeout(5_000) { useCase.requestDeRegistrationPc("u1", "01012345678") }
        assertFalse(failed.success)
        assertEquals("EAPC0001", failed.apcFailure?.msgCode)
        assertNull(failed.data)
    }
}
