/*
 * Starts MainHomeViewModel twice, once with a titled notice and once with an empty one, and
 * compares what its noticeEmergency flow emits. The start helper wires a fake API that answers
 * only fetchNoticeEmergencyPopup, an account in conversion and a plain quick link. It then polls
 * the main looper until the flow has emitted or the wait runs out. Each start builds a fresh view
 * model and call list, so the two results share no state.
 */
package com.quasarix.main.presentation.views

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import com.quasarix.common.data.model.response.NoticeEmergencyRes
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.common.data.service.CommonWCMSService
import com.quasarix.common.domain.model.emergency.NoticeEmergencyData
import com.quasarix.common.model.storage.QuickLinkData
import com.quasarix.core_libs.selvedex.SelveDexManager
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.network.util.QuasarixServerError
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
import unnamed.AppDataStore
import unnamed.AppPreferenceStore
import unnamed.AuthStateStore
import unnamed.CommonRepository
import unnamed.EdgeCall
import unnamed.PolicyView
import unnamed.QuasarixRepository
import unnamed.QuasarixRepositoryImpl
import unnamed.UrlIntentResolver
import unnamed.edgeFake
import unnamed.unbuilt

// Job 23 (main home start): the home asks the server for an emergency notice; one with a title is shown, none lets
// the start go on (the notice is cleared). Built as MainHomeViewModelTest builds the view model.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainHomeStartTest {

    private fun start(notice: NoticeEmergencyRes): Pair<List<NoticeEmergencyData>, List<EdgeCall>> {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4") // the device's id
        val calls = mutableListOf<EdgeCall>()
        // Every other API call, like every WCMS call below, gets a server error, so the notice is
        // the only successful answer during the start.
        val apis = edgeFake<CommonQuasarixApisService>(calls) { if (it.name == "fetchNoticeEmergencyPopup") PayloadWrapper(notice) else QuasarixServerError("E1", "x") }
        val useCase = QuasarixRepository(CommonRepository(QuasarixRepositoryImpl(apis, edgeFake<CommonWCMSService> { QuasarixServerError("E1", "x") }), edgeFake()), Dispatchers.IO)
        val account = edgeFake<AuthStateStore> { if (it.name == "isConversionRequired") true else null }
        val view = edgeFake<AppDataStore> { if (it.name == "getQuickLink") QuickLinkData() else null }
        // The fifth argument's fake answers each call with that call's second argument, or null
        // when the call has fewer than two.
        val vm = MainHomeViewModel(view, AppPreferenceStore(app), app, account, edgeFake { it.args.getOrNull(1) }, edgeFake(), edgeFake(),
            unbuilt(UrlIntentResolver::class.java), useCase, SavedStateHandle(), PolicyView(), edgeFake(),
            unbuilt(TrafficManager::class.java), edgeFake(), unbuilt(SelveDexManager::class.java))
        val shown = mutableListOf<NoticeEmergencyData>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.noticeEmergency.collect { shown += it } }
        vm.initialize()
        // At least 300 ms as before, longer (up to 3 s) while a slow, loaded machine has shown nothing yet.
        var waits = 0
        // The use case runs on Dispatchers.IO, off the main thread, so each round sleeps before
        // draining the main looper to let that work post its results back.
        while (waits < 10 || (shown.isEmpty() && waits < 100)) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle(); waits++ }
        scope.cancel()
        return shown to calls
    }

    @Test
    fun anEmergencyNoticeIsShownAndNoneLetsTheStartGoOn() {
        val (shown, calls) = start(NoticeEmergencyRes("Outage", "Service stops at 2am"))
        // Exactly one notice fetch is expected, so a start that asked twice fails here.
        assertEquals(1, calls.count { it.name == "fetchNoticeEmergencyPopup" })
        assertEquals(listOf(NoticeEmergencyData("Outage", "Service stops at 2am")), shown)

        val (cleared, _) = start(NoticeEmergencyRes())
        // An empty response still emits once, as a default NoticeEmergencyData, rather than
        // emitting nothing.
        assertEquals(listOf(NoticeEmergencyData()), cleared)
    }
}
