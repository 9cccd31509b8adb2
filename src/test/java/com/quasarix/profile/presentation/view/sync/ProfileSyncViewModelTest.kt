/*
 * The ProfileService fake answers the member-info read with an empty MbAdrInfRes and refuses every
 * other call. startSync receives the update time, the chosen affiliates, a name and a failure
 * message. After the looper is idled, the state should be at SYNC_FINISH with one failure entry
 * per chosen affiliate, in the given order. Each entry carries the passed message, not the
 * server's.
 */
package com.quasarix.profile.presentation.view.sync

import android.app.Application
import android.os.Looper
import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.network.util.QuasarixServerError
import com.quasarix.profile.data.model.request.UpdateAflcmpItgMbInfReq
import com.quasarix.profile.data.model.response.MbAdrInfRes
import com.quasarix.profile.data.service.ProfileService
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncStep
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EdgeCall
import unnamed.ProfileRepository
import unnamed.ProfileRepositoryImpl
import unnamed.edgeFake

// Job 57 (profile sync): the member's info is read, then sent to the affiliates with the update time; when the
// affiliates' update is refused, each chosen affiliate is reported as failed with the screen's message.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileSyncViewModelTest {

    @Test
    fun memberInfoIsSentAndEachAffiliateIsReported() {
        val calls = mutableListOf<EdgeCall>()
        val service = edgeFake<ProfileService>(calls) {
            if (it.name == "fetchMbAdrInf") PayloadWrapper(MbAdrInfRes()) else QuasarixServerError("S9", "busy")
        }
        val vm = ProfileSyncViewModel(RuntimeEnvironment.getApplication(),
            ProfileRepository(ProfileRepositoryImpl(service, edgeFake())))

        vm.startSync("20261216010203", listOf(AffiliatesType.LIFE, AffiliatesType.CARD), "Kim", "sync failed")
        shadowOf(Looper.getMainLooper()).idle()
        // The order shows the read comes before the update.
        assertEquals(listOf("fetchMbAdrInf", "updateAflcmpItgMbInf"), calls.map { it.name })
        // The update time given to startSync is copied unchanged into the affiliates' request.
        assertEquals("20261216010203", calls[1].args.filterIsInstance<UpdateAflcmpItgMbInfReq>().single().mnmCstInfChDtm)
        val state = vm.uiState.value
        assertEquals(ProfileSyncStep.SYNC_FINISH, state.step)
        assertEquals("Kim", state.name)
        // Both affiliates are reported as failed, even though only one update call was made.
        assertEquals(listOf(AffiliatesType.LIFE, AffiliatesType.CARD), state.resultData.failure.map { it.type })
        assertEquals(listOf("sync failed", "sync failed"), state.resultData.failure.map { it.logNetworkMsg })
    }
}
