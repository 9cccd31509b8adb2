package com.quasarix.settings.presentation.views

import android.app.Application
import android.os.Looper
import com.quasarix.common.model.storage.AccountInfoData
import com.quasarix.mover.TargetType
import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.network.util.QuasarixServerError
import com.quasarix.settings.data.model.response.SearchLgrpOchListResp
import com.quasarix.settings.data.service.SettingsApisService
import com.quasarix.util.compose.component.PopupData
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
import unnamed.AutoLoginManager
import unnamed.DataStoreManager
import unnamed.FidoAuthManager2
import unnamed.LicenseKeyLoader
import unnamed.MagicXSignManager
import unnamed.QuasarixCertManager
import unnamed.SearchRepositoryImpl
import unnamed.SessionStore
import unnamed.SettingsUseCase
import unnamed.ViewModelMoveTarget
import unnamed.edgeFake
import unnamed.unbuilt

// Job 58 (settings, auto-login switch): on a device without a screen lock, turning auto login on asks to set one up
// first; its "go to settings" button opens the device's lock settings.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {

    @Test
    fun autoLoginWithoutAScreenLockLeadsToTheLockSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Nothing stored on the device: text values read as empty, others as the default asked for
        val store = edgeFake<SessionStore> { call -> call.args.getOrNull(1).let { if (it is String) "" else it } }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The screen's other start-up checks run in their own coroutines and stop at hidden values (the FIDO bio flag,
        // the version separator); they print their stop and leave the auto-login switch alone.
        val settingsApi = edgeFake<SettingsApisService> { call ->
            if (call.name == "fetchSearchLgrpOchList") PayloadWrapper(SearchLgrpOchListResp(emptyList())) else QuasarixServerError("E1", "x")
        }
        val vm = SettingsViewModel(app, edgeFake<AppDataStore> { if (it.name == "getAccountInfo") AccountInfoData() else null },
            FidoAuthManager2(app, store), edgeFake(), DataStoreManager(store), edgeFake(),
            AutoLoginManager(scope, store, edgeFake()), QuasarixCertManager(scope, store, LicenseKeyLoader(app), unbuilt(MagicXSignManager::class.java)),
            edgeFake(), SettingsUseCase(SearchRepositoryImpl(settingsApi)), edgeFake(), edgeFake())
        val popups = mutableListOf<PopupData?>()
        val moves = mutableListOf<ViewModelMoveTarget>()
        scope.launch { vm.showPopup.collect { popups += it } }
        scope.launch { vm.moveTarget.collect { moves += it } }

        vm.changeAutoLoginSetting()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = popups.single()!!
        assertEquals(app.getString(com.quasarix.settings.presentation.R.string.settings_login_auth_auto_unlock_msg), popup.bodyText)

        popup.positiveInvoker!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(TargetType.APP_DEVICE_LOCK_SETTING), moves.map { it.type })
        scope.cancel()
    }
}
