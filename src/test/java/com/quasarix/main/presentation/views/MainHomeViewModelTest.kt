/*
 * Builds MainHomeViewModel with the same set of fakes as the start test. Here the WCMS fake
 * answers fetchAppShutdownData with one banner, and every API call fails. After initialize and a
 * drained looper, the test checks that the shutdown data was fetched once. Calling
 * callToAppShutDownPopup must then emit a single dialog target of type APP_SHUTDOWN_POPUP whose
 * bundle holds the fetched banners wrapped in AppShutdownData. The dialog collector starts before
 * initialize, so any target emitted during the start would also be counted and make single() fail.
 */
package com.quasarix.main.presentation.views

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import com.quasarix.common.data.model.response.AppShutdownResp
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.common.data.service.CommonWCMSService
import com.quasarix.common.domain.model.popup.AppShutdownBannerData
import com.quasarix.common.domain.model.popup.AppShutdownData
import com.quasarix.common.model.storage.QuickLinkData
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.core_libs.selvedex.SelveDexManager
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.mover.DialogType
import com.quasarix.network.model.base.WCMSWrapper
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
import unnamed.MoveDialogTarget
import unnamed.PolicyView
import unnamed.QuasarixRepository
import unnamed.QuasarixRepositoryImpl
import unnamed.UrlIntentResolver
import unnamed.edgeFake
import unnamed.unbuilt

// Job 69 (app shutdown notice): the main home fetches the shutdown banners from the WCMS at start; pressing back
// opens the app-shutdown popup carrying those banners.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainHomeViewModelTest {

    @Test
    fun backOpensTheShutdownPopupWithTheFetchedBanners() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4") // the device's id
        val banner = AppShutdownBannerData("LIFE", "See you", "https://img/1.png", "https://life/1", "Go")
        val wcmsCalls = mutableListOf<EdgeCall>()
        // This fake records into wcmsCalls and wraps the banner as the WCMS json payload. Any
        // other WCMS call gets a server error.
        val wcms = edgeFake<CommonWCMSService>(wcmsCalls) { call ->
            if (call.name == "fetchAppShutdownData") WCMSWrapper(WCMSData(json = AppShutdownResp(listOf(banner)))) else QuasarixServerError("E1", "x")
        }
        // The API fake records nothing, since only the WCMS calls are counted.
        val apis = edgeFake<CommonQuasarixApisService> { QuasarixServerError("E1", "x") }
        val useCase = QuasarixRepository(CommonRepository(QuasarixRepositoryImpl(apis, wcms), edgeFake()), Dispatchers.IO)
        // A member in age conversion: the start skips the pay steps (which are not this job's)
        val account = edgeFake<AuthStateStore> { if (it.name == "isConversionRequired") true else null }
        val view = edgeFake<AppDataStore> { if (it.name == "getQuickLink") QuickLinkData() else null }
        // The fifth argument's fake echoes each call's second argument, or null when there is
        // none.
        val vm = MainHomeViewModel(view, AppPreferenceStore(app), app, account, edgeFake { it.args.getOrNull(1) }, edgeFake(), edgeFake(),
            unbuilt(UrlIntentResolver::class.java), useCase, SavedStateHandle(), PolicyView(), edgeFake(),
            unbuilt(TrafficManager::class.java), edgeFake(), unbuilt(SelveDexManager::class.java))
        val dialogs = mutableListOf<MoveDialogTarget>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.moveDialogTarget.collect { dialogs += it } }

        vm.initialize()
        // Drains the main looper once so the start's queued work runs before fetchAppShutdownData
        // is counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, wcmsCalls.count { it.name == "fetchAppShutdownData" })

        vm.callToAppShutDownPopup()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = dialogs.single()
        assertEquals(DialogType.APP_SHUTDOWN_POPUP, dialog.type)
        val bundle = dialog.bundle!!
        // Every bundle value is read through the untyped get, whatever its key. The check passes
        // only if the bundle holds exactly one value, equal to AppShutdownData of the single
        // banner.
        assertEquals(listOf(AppShutdownData(listOf(banner))), bundle.keySet().map { @Suppress("DEPRECATION") bundle.get(it) })
        scope.cancel()
    }
}
