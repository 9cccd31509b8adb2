/*
 * Opens JoinTermViewModel for members of three ages and checks which terms request it sends,
 * whether it flags a junior, and the popup for a server refusal; a second test calls its private
 * checkAllAgree by reflection. openTerms builds fresh job state, a repository whose WCMS service
 * refuses every call, and an affiliate check that answers on the next main-loop turn. It then
 * drains the looper, so the start-up work, the affiliate callback and the terms request all finish
 * before it returns the recorded calls, junior flags and popups.
 */
package com.quasarix.common.presentation.terms

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.common.data.service.CommonWCMSService
import com.quasarix.common.model.auth.MemberVerificationData
import com.quasarix.common.model.storage.QuasarixPayData
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.network.util.QuasarixServerError
import com.quasarix.util.compose.component.PopupData
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AffiliateManager
import unnamed.ConversionAgeGate
import unnamed.ExternalEnterManager
import unnamed.FdsInfoClient
import unnamed.JobStateManager
import unnamed.NetworkInfoHolder
import unnamed.PayDataHolder
import unnamed.QuasarixPayApi
import unnamed.QuasarixRepository
import unnamed.QuasarixRepositoryImpl
import unnamed.CommonRepository
import unnamed.CommonUseCase
import unnamed.EdgeCall
import unnamed.mapSessionStore
import unnamed.edgeFake
import unnamed.unbuilt

// Job 16, sign-up terms: the screen opens once the affiliate accounts are checked and loads the terms set of the
// member's age group from CommonWCMSService (under 14, 14 to 18, adult); juniors are told so (isJunior), and a server
// refusal shows its message.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JoinTermViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    // The affiliate check talks to the affiliate companies' servers; its stand-in answers on the next main-loop turn
    // (as a network answer would, after the screen subscribed) and runs the screen's callback.
    @Suppress("UNCHECKED_CAST")
    private val affiliates = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AffiliateManager::class.java)) { _, _, args ->
        val continuation = args.last() as Continuation<Any?>
        // Posting makes the answer arrive only after the proxy has returned COROUTINE_SUSPENDED,
        // the order a suspending call expects.
        Handler(Looper.getMainLooper()).post {
            // Every Function0 argument is taken as a callback of the screen and run before the
            // caller resumes.
            args.filterIsInstance<Function0<Unit>>().forEach { it() }
            continuation.resumeWith(Result.success(Unit))
        }
        // This marker makes the calling suspend function wait for resumeWith. The proxy treats
        // every method as suspending, with its continuation as the last argument.
        COROUTINE_SUSPENDED
    } as AffiliateManager

    private fun openTerms(yearsOld: Int): Triple<List<EdgeCall>, List<Boolean>, List<PopupData?>> {
        val calls = mutableListOf<EdgeCall>()
        val store = mapSessionStore()
        val jobs = JobStateManager(store, object : PayDataHolder { override var payData = QuasarixPayData() })
        // The -1 makes the member yearsOld + 1 by full years, with a 1 January birthday already
        // reached this year: openTerms(10) gives 11 (under 14), openTerms(16) gives 17 (14 to 18)
        // and openTerms(30) gives 31 (adult).
        val birthYear = Calendar.getInstance().get(Calendar.YEAR) - yearsOld - 1   // birthday already past: 0101
        // Only the last two digits of the year go into birthDay, and %02d keeps a leading zero, so
        // a year ending in 5 gives 050101. genderCd switches at birthYear 2000.
        jobs.setMemberVerification(MemberVerificationData(birthDay = "%02d0101".format(birthYear % 100),
            genderCd = if (birthYear >= 2000) "3" else "1"))
        // Every WCMS call fails with the same server error, so each age group gets the popup; only
        // the under-14 run asserts it.
        val repo = QuasarixRepository(CommonRepository(QuasarixRepositoryImpl(edgeFake<CommonQuasarixApisService>(calls) { null },
            edgeFake<CommonWCMSService>(calls) { QuasarixServerError("W1", "Terms are being updated") }), FdsInfoClient(app)),
            Dispatchers.Unconfined)
        val junior = mutableListOf<Boolean>()
        val popups = mutableListOf<PopupData?>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val vm = JoinTermViewModel(app, repo, jobs,
            ConversionAgeGate(scope, ExternalEnterManager(), store, NetworkInfoHolder(), jobs), affiliates,
            edgeFake<QuasarixPayApi>(calls) { null })
        // Both lists gather every value emitted until the looper is drained below.
        scope.launch { vm.isJunior.collect { junior += it } }
        scope.launch { vm.showPopup.collect { popups += it } }
        // Runs the posted affiliate answer and everything the screen starts after it.
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(calls, junior, popups)
    }

    @Test
    fun eachAgeGroupGetsItsOwnTermsAndARefusalShowsItsMessage() {
        val (under14, under14Junior, popups) = openTerms(10)
        // Exactly one recorded call: the affiliate check goes through the proxy, not a recorded
        // service, and the apis service is not called while the screen opens.
        assertEquals(listOf("fetchTermDataSignupUnder"), under14.map { it.name })
        assertEquals(listOf(true), under14Junior)
        assertTrue(popups.single()!!.isShow)
        assertEquals("Terms are being updated", popups.single()!!.bodyText)

        val (teen, teenJunior, _) = openTerms(16)
        assertEquals(listOf("fetchTermDataSignupAbove"), teen.map { it.name })
        assertEquals(listOf(true), teenJunior)

        val (adult, adultJunior, _) = openTerms(30)
        assertEquals(listOf("fetchTermDataSignup"), adult.map { it.name })
        // An adult gets no junior emission at all, not a false one.
        assertTrue(adultJunior.isEmpty())
    }

    // All-agree needs every visible flagged group selected; an unselected one is not undone by a later selected one.
    // (PrvGrpData's default group code falls in the flagged range as this build decodes it.)
    @Test
    fun anUnselectedFlaggedGroupKeepsAllAgreeOffThoughALaterOneIsSelected() {
        val store = mapSessionStore()
        val jobs = JobStateManager(store, object : PayDataHolder { override var payData = QuasarixPayData() })
        val vm = JoinTermViewModel(app, unbuilt(CommonUseCase::class.java), jobs,
            ConversionAgeGate(CoroutineScope(Dispatchers.Unconfined), ExternalEnterManager(), store, NetworkInfoHolder(), jobs),
            affiliates, edgeFake<QuasarixPayApi>())
        // checkAllAgree is private, so it is looked up by its List parameter and made accessible.
        // invoke returns the Boolean boxed, hence the comparison with false.
        val checkAllAgree = JoinTermViewModel::class.java.getDeclaredMethod("checkAllAgree", List::class.java)
            .apply { isAccessible = true }
        // The unselected group comes first, and the result must stay false even though the last
        // group is selected.
        assertEquals(false, checkAllAgree.invoke(vm, listOf(PrvGrpData(isSelected = false), PrvGrpData(isSelected = true))))
    }
}
