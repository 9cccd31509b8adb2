/*
 * Builds MemberInfoInputViewModel over the application context and its collaborators. It then
 * calls checkChildRegisterPrvAgList with a default TermResultData and a callback whose only effect
 * is to flip a local flag, and passes when the view model calls that callback.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import android.app.Application
import com.quasarix.common.model.terms.TermResultData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ApcPreferences
import unnamed.AppDataStore
import unnamed.AuthInteractor
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.IntroDataFlows
import unnamed.QuasarixPayApi
import unnamed.QuasarixRepository
import unnamed.SecureKeypadController
import unnamed.edgeFake
import unnamed.mapSessionStore
import unnamed.unbuilt

// Member info input, terms confirmed by a member who needs no child consent: the caller's follow-up (store the terms
// result, then the real-name check) runs.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberInfoInputViewModelTest {

    @Test
    fun termsOfANonChildGoOnThroughTheFollowUp() {
        val vm = MemberInfoInputViewModel(RuntimeEnvironment.getApplication(), edgeFake<AuthStateStore2>(),
            unbuilt(QuasarixRepository::class.java), unbuilt(AuthInteractor::class.java), unbuilt(IntroDataFlows::class.java),
            edgeFake<AppDataStore>(), mapSessionStore(), edgeFake<AuthStateStore>(), edgeFake<ApcPreferences>(),
            edgeFake<QuasarixPayApi>(), unbuilt(SecureKeypadController::class.java))
        // The callback has no other effect, so this flag is the only way the test can see that the
        // follow-up ran.
        var followedUp = false

        vm.checkChildRegisterPrvAgList(TermResultData()) { followedUp = true }

        // No main-looper idling comes between the call and this check, so the follow-up has to run
        // inside checkChildRegisterPrvAgList itself, not on a later main-loop turn.
        assertTrue(followedUp)
    }
}
