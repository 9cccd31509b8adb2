package com.quasarix.profile.presentation.view.edit.mobile

import android.app.Application
import android.os.Looper
import com.quasarix.network.util.QuasarixServerError
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AuthInteractor
import unnamed.AuthRepositoryImpl
import unnamed.AuthStateStore
import unnamed.CommonRepository
import unnamed.EdgeCall
import unnamed.QuasarixRepository
import unnamed.QuasarixRepositoryImpl
import unnamed.edgeFake
import unnamed.mapSessionStore

// Job 56 (profile, edit mobile number): a child's OK first asks the parent's info (CommonUseCase.searchLgrpInfo, for the
// child terms' title) and the phone terms wait for its answer; an adult's OK asks the terms at once.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileEditMobileViewModelTest {

    private fun pressOk(child: Boolean): List<String> {
        val calls = mutableListOf<EdgeCall>()
        // The parent-info answer never comes (its handling reads hidden values); the terms answer is a refusal.
        val server: (EdgeCall) -> Any? = { if (it.name == "fetchSearchLgrpInfOfr") COROUTINE_SUSPENDED else QuasarixServerError("T1", "no terms") }
        val vm = ProfileEditMobileViewModel(RuntimeEnvironment.getApplication(), edgeFake(), mapSessionStore(),
            edgeFake<AuthStateStore> { if (it.name == "isConversionRequired") child else null },
            AuthInteractor(AuthRepositoryImpl(edgeFake(calls, server), edgeFake(calls, server))),
            QuasarixRepository(CommonRepository(QuasarixRepositoryImpl(edgeFake(calls, server), edgeFake(calls, server)), edgeFake()),
                Dispatchers.Unconfined))
        vm.onClickOk(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
        return calls.map { it.name }
    }

    @Test
    fun childAsksTheParentInfoBeforeTheTerms() {
        assertEquals(listOf("fetchSearchLgrpInfOfr"), pressOk(child = true))
        assertEquals(listOf("fetchTermDataPhone"), pressOk(child = false))
    }
}
