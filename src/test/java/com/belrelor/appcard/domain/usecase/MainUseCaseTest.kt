package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.client.FakeApcServer
import com.belrelor.appcard.data.constant.ErrorCode
import com.belrelor.appcard.data.model.base.RespMessage
import com.belrelor.appcard.data.model.main.SAPCMM0301S01Req
import com.belrelor.appcard.data.model.main.SAPCMM0301S01Resp
import com.belrelor.appcard.di.UseCaseModule
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

// Pay main (job 24): the card signature the barcode screen shows. QuasarixPayMainViewModel.requestSignImage asks this
// use case (as the graph builds it, UseCaseModule.provideMainUseCase); an existing image ("Y", any case) is shown, else
// the screen leads to signature registration; a refusal gives no image. The view model itself cannot be built in a test:
// its BarcodeManager logs in its constructor through unnamed.Logger, which parses a hidden value.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainUseCaseTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = FakeApcServer(app).apply { configValue.prefCstMngtNo = "CST01" }
    private val useCase = UseCaseModule.provideMainUseCase(server.configValue, server.repository)
    private val ok = RespMessage(msgC = ErrorCode.NSFRW0001.code)

    private fun signImage(exists: String) = runBlocking {
        server.answers["reqApcPaySign"] = { Response.success(SAPCMM0301S01Resp(signMsgCn = "IMG64", prenSignImgExstYn = exists).apply { message = ok }) }
        withTimeout(5_000) { useCase.requestPaymentSignImage() }
    }

    @Test
    fun signatureImageIsFoundOrMissingOrRefused() {
        assertEquals(SignImageData("IMG64", true), signImage("Y").data)
        assertEquals("CST01", (server.calls.last().second as SAPCMM0301S01Req).svo.cstMngtNo)
        assertEquals(true, signImage("y").data?.isSignImageExist)
        assertEquals(false, signImage("N").data?.isSignImageExist)

        server.answers["reqApcPaySign"] = { server.refusal(SAPCMM0301S01Resp(), "EAPC0301", "no sign") }
        val refused = runBlocking { withTimeout(5_000) { useCase.requestPaymentSignImage() } }
        assertFalse(refused.success)
        assertEquals(null, refused.data)
        assertEquals("EAPC0301", refused.apcFailure?.msgCode)
    }
}
