/*
 * Builds the profile view model with edgeFake services for every dependency. Only the profile
 * service records its calls, and its answer for every call comes from the lambda: a server error
 * carrying a message. The test dispatches the nickname update and idles the main looper. It then
 * checks the single recorded call, the nickname inside its request, and the popup body.
 */
package com.quasarix.profile.presentation.view

import android.app.Application
import android.os.Looper
import com.quasarix.network.util.QuasarixServerError
import com.quasarix.profile.data.model.request.UdPrflNcknmReq
import com.quasarix.profile.data.service.ProfileService
import com.quasarix.profile.domain.usecase.ProfileUseCase
import com.quasarix.profile.presentation.view.data.ProfileAction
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
import unnamed.AuthCommonUseCase
import unnamed.AuthRepositoryImpl
import unnamed.CommonRepository
import unnamed.DataStoreManager
import unnamed.EdgeCall
import unnamed.ProfileRepository
import unnamed.ProfileRepositoryImpl
import unnamed.QuasarixRepository
import unnamed.QuasarixRepositoryImpl
import unnamed.edgeFake
import unnamed.mapSessionStore

// Job 55 (profile): the view model as the graph builds it (ProfileUseCase -> ProfileRepository -> ProfileRepositoryImpl):
// a new nickname goes to ProfileService.updatePrflNcknm, and the server's refusal shows its message.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {

    @Test
    fun nicknameReachesTheServiceAndARefusalShowsItsMessage() {
        val app = RuntimeEnvironment.getApplication()
        val calls = mutableListOf<EdgeCall>()
        // The lambda's result is this service's answer to every call made on it.
        val service = edgeFake<ProfileService>(calls) { QuasarixServerError("P1", "nickname not allowed") }
        val vm = ProfileViewModel(app, ProfileUseCase(ProfileRepository(ProfileRepositoryImpl(service, edgeFake()))),
            QuasarixRepository(CommonRepository(QuasarixRepositoryImpl(edgeFake(), edgeFake()), edgeFake()), Dispatchers.IO),
            AuthCommonUseCase(AuthRepositoryImpl(edgeFake(), edgeFake())), DataStoreManager(mapSessionStore()), edgeFake(), edgeFake())
        val popups = mutableListOf<PopupData?>()
        // Unconfined runs the collector at once inside launch, so it is subscribed before the
        // action is dispatched.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.showPopup.collect { popups += it } }

        vm.dispatch(ProfileAction.UpdateName("Neo"))
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one service call was made, so no other profile request ran before the nickname
        // update.
        assertEquals(listOf("updatePrflNcknm"), calls.map { it.name })
        // The request is found among the call's arguments by its type, not by its position.
        assertEquals("Neo", calls.single().args.filterIsInstance<UdPrflNcknmReq>().single().mnmPrflNcknm)
        // single() also fails if the refusal showed more or fewer than one popup.
        assertEquals("nickname not allowed", popups.single()?.bodyText)
        scope.cancel()
    }
}
