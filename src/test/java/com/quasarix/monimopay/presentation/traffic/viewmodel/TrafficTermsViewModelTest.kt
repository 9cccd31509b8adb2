/*
 * Checks the transit terms step against a WCMS service whose answer can be swapped mid-test. The
 * answer either returns a value or throws, and a throw reaches the suspend caller as a failure.
 * The prepaid issue flattens two groups into one ordered term list, and allCheck turns true only
 * once all three ids are ticked. The postpaid change then calls its own fetch, whose server error
 * appears as the body of a popup. The popup collector is launched on Main before any call so that
 * the error's popup is caught, and the main looper is idled after each step.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel

import android.app.Application
import android.os.Looper
import com.quasarix.auth.data.common.service.AuthCommonService
import com.quasarix.auth.data.common.service.AuthCommonWCMSService
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.monimopay.presentation.traffic.TrafficIssueType
import com.quasarix.network.model.base.WCMSTermsWrapper
import com.quasarix.network.util.QuasarixServerError
import com.quasarix.util.compose.component.PopupData
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiService
import unnamed.AppSession
import unnamed.AuthInteractor
import unnamed.AuthRepositoryImpl
import unnamed.CustomerTrafficClient
import unnamed.TermsAgreeRepository

// Transit-card issue (job 41), the terms step: the prepaid and postpaid issues each load their own terms from the WCMS
// server (AuthCommonWCMSService); the terms of all groups are listed in order, "agree to all" follows the ticks, and a
// server error shows its message. Built as ApplicationComponent builds TrafficTermsViewModel.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrafficTermsViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val session = AppSession(app)
    private val asked = mutableListOf<String>()
    /**
     * Defaults to an empty wrapper; each step of the test replaces it before calling
     * getTrafficTerms.
     */
    private var answer: () -> Any = { WCMSTermsWrapper(emptyList()) }
    // A server error reaches the caller as Retrofit hands it: through the call's continuation.
    private val wcms = Proxy.newProxyInstance(AuthCommonWCMSService::class.java.classLoader, arrayOf(AuthCommonWCMSService::class.java)) { _, m, args ->
        asked += m.name
        // A returned value is handed straight back as the call's result; a thrown one is delivered
        // through the continuation instead.
        runCatching(answer).getOrElse { e ->
            @Suppress("UNCHECKED_CAST")
            (args.last() as Continuation<Any?>).intercepted().resumeWith(Result.failure(e))
            // intercepted() routes the failure through the caller's dispatcher rather than
            // resuming it inside the proxy call, and this marker tells the caller the result comes
            // that way.
            COROUTINE_SUSPENDED
        }
    } as AuthCommonWCMSService
    private fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> error("unexpected ${m.name}") })
    /**
     * Shared by the traffic client and the terms-agree repository, so neither of them may reach
     * the pay server here.
     */
    private val payServer = none(ApiService::class.java)
    private val vm = TrafficTermsViewModel(app, TrafficManager(app, session, CustomerTrafficClient(session, payServer)),
        AuthInteractor(AuthRepositoryImpl(wcms, none(AuthCommonService::class.java))), TermsAgreeRepository(session, payServer))
    private val looper = shadowOf(Looper.getMainLooper())

    private fun terms(vararg ids: String) = ids.map { PrvData(mnmPrvId = it) }

    @Test
    fun eachIssueLoadsItsTermsAndAllMustBeTicked() {
        val popups = mutableListOf<PopupData?>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { vm.showPopup.collect { popups += it } }
        // Group one holds T1 and group two holds T2 and T3; termList should list them as one flat
        // sequence in this order.
        answer = { WCMSTermsWrapper(listOf(PrvGrpData(prvList = terms("T1")), PrvGrpData(prvList = terms("T2", "T3")))) }
        vm.getTrafficTerms(TrafficIssueType.IssuePre); looper.idle()
        assertEquals(listOf("fetchTermQuasarixPayPreTraffic"), asked)
        assertEquals(listOf("T1", "T2", "T3"), vm.termList.value.map { it.prvData.mnmPrvId })

        // Ticking T1 and T3 leaves T2 open, so allCheck must stay false.
        vm.updateTermList(true, "T1"); vm.updateTermList(true, "T3"); looper.idle()
        assertEquals(false, vm.allCheck.value)
        vm.updateTermList(true, "T2"); looper.idle()
        assertEquals(true, vm.allCheck.value)

        // From here on, every WCMS call throws a server error that carries a message.
        answer = { throw QuasarixServerError("E100", "terms unavailable") }
        vm.getTrafficTerms(TrafficIssueType.ChangePost); looper.idle()
        assertEquals("fetchTermQuasarixPayPostTraffic", asked.last())
        // single() also proves that the earlier successful load showed no popup.
        assertEquals("terms unavailable", popups.single()?.bodyText)
        // Stops the Main collector so it does not outlive the test.
        scope.cancel()
    }
}
