package com.quasarix.web.bridge.financialcert

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.quasarix.common.data.model.request.FinancialCertNonceReq
import com.quasarix.common.data.model.request.FinancialCertValidateReq
import com.quasarix.network.util.QuasarixServerError
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.webview.presentation.views.WebViewActivity
import com.quasarix.webview.presentation.views.WebViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CommonRepository
import unnamed.EdgeCall
import unnamed.QuasarixRepository
import unnamed.QuasarixRepositoryImpl
import unnamed.createWebView
import unnamed.edgeFake

// Job 50 (financial certificate): createWebView puts the financial-cert bridge on the page, built on the page's own
// activity and view model; the two requests it makes through the activity's CommonUseCase (the nonce with the member's
// verified values, then the signed data's validation) reach the server with each value in its place. (The bridge's
// JavaScript entries log first through Logger, whose default argument is a hidden value, so they are not called here.)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinancialCertBridgeTest {

    @Test
    fun thePageGetsTheBridgeAndItsRequestsReachTheServer() {
        val calls = mutableListOf<EdgeCall>()
        val screen = Robolectric.buildActivity(WebViewActivity::class.java).get()
        screen.commonUseCase = QuasarixRepository(CommonRepository(QuasarixRepositoryImpl(edgeFake(calls) { QuasarixServerError("N1", "busy") },
            edgeFake()), edgeFake()), Dispatchers.Unconfined)
        val vm = WebViewModel(SavedStateHandle(), RuntimeEnvironment.getApplication())
        val bridge = edgeFake<BridgeInterface> { if (it.name == "getActivity") screen else null }

        val view = createWebView(screen, "ua", vm, bridge, isPopup = false)
        val certBridge = shadowOf(view).getJavascriptInterface(FinancialCertBridge(screen, vm, bridge).name) as FinancialCertBridge
        assertSame(screen, certBridge.activity)
        assertSame(vm, certBridge.webViewModel)

        runBlocking {
            certBridge.activity.commonUseCase.getNonce("JOIN", "Kim", "900101", "enc-1", "1").first()
            certBridge.activity.commonUseCase.validateFinancialCert("signed-data", "nonce-7").first()
        }
        assertEquals(listOf("fetchRequestFinancialCertNonce", "fetchFinancialCertValidate"), calls.map { it.name })
        val nonceReq = calls[0].args.filterIsInstance<FinancialCertNonceReq>().single()
        assertEquals(listOf("JOIN", "Kim", "900101", "enc-1", "1"),
            listOf(nonceReq.sappHsCtfTskDvC, nonceReq.frnm, nonceReq.bird, nonceReq.bkpsnRrnoe, nonceReq.sexC))
        val validateReq = calls[1].args.filterIsInstance<FinancialCertValidateReq>().single()
        assertEquals(listOf("signed-data", "nonce-7"), listOf(validateReq.elsgDta, validateReq.nonce))
    }
}
