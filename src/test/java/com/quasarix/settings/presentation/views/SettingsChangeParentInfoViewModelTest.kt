package com.quasarix.settings.presentation.views

import android.app.Application
import android.os.Looper
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.network.util.QuasarixServerError
import com.quasarix.settings.presentation.model.MoveToChangeParentInfo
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
import unnamed.CommonRepository
import unnamed.EdgeCall
import unnamed.QuasarixRepository
import unnamed.QuasarixRepositoryImpl
import unnamed.edgeFake

// Job 59 (settings, parent info): the guardian info is asked from the server and a server error shows its message;
// "edit phone number" marks the job as a parent-info change and opens the phone-number change. (A successful answer
// stops in the screen state's equals, a hidden value, so the filled-in fields are not checked here.)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsChangeParentInfoViewModelTest {

    @Test
    fun guardianInfoErrorIsShownAndThePhoneChangeStarted() {
        val calls = mutableListOf<EdgeCall>()
        val api = edgeFake<CommonQuasarixApisService>(calls) { QuasarixServerError("E7", "guardian not found") }
        val jobStore = mutableListOf<EdgeCall>()
        val vm = SettingsChangeParentInfoViewModel(RuntimeEnvironment.getApplication(),
            QuasarixRepository(CommonRepository(QuasarixRepositoryImpl(api, edgeFake()), edgeFake()), Dispatchers.IO),
            edgeFake { it.args.getOrNull(1) }, edgeFake(), edgeFake(jobStore))
        val popups = mutableListOf<PopupData?>()
        val moves = mutableListOf<MoveToChangeParentInfo>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.showPopup.collect { popups += it } }
        scope.launch { vm.moveToChangeGuardianInfo.collect { moves += it } }

        vm.initialize()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("fetchSearchLgrpInfOfr"), calls.map { it.name })
        assertEquals("guardian not found", popups.single()?.bodyText)

        vm.moveToEditGuardianPhoneNumber()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), moves.map { it.isChangePhoneNumber })
        assertEquals(listOf(AuthRequestType.PARENT_INFO_CHANGE), jobStore.filter { it.name == "setAuthRequestType" }.map { it.args[0] })
        scope.cancel()
    }
}
