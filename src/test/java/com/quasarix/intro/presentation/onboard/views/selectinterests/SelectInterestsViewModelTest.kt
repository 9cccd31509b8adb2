/*
 * Checks SelectInterestsViewModel against fake onboarding services. The fetch answer is built from
 * the mutable groups field at the moment of the call, and every call to either service is recorded
 * in calls. The first test loads two categories, picks one whole category, unpicks one of its
 * items, picks one item of the other category and saves. The second test leaves groups empty and
 * expects the view model to go home without any save. Side effects are collected from construction
 * on, so each test sees only what its own calls produce.
 */
package com.quasarix.intro.presentation.onboard.views.selectinterests

import android.app.Application
import android.os.Looper
import com.quasarix.common.model.storage.QuasarixPayData
import com.quasarix.intro.data.intro.model.request.RegistIntGrpReq
import com.quasarix.intro.data.intro.model.response.RegistIntGrpRes
import com.quasarix.intro.data.intro.model.response.SearchCtgIntGrpCdRes
import com.quasarix.intro.data.onboard.service.OnboardService
import com.quasarix.intro.data.onboard.service.OnboardWCMSService
import com.quasarix.intro.domain.intro.model.IntCategoryGrpCdData
import com.quasarix.intro.domain.intro.model.IntGrpCdData
import com.quasarix.intro.presentation.onboard.views.selectinterests.data.MoveToMain
import com.quasarix.intro.presentation.onboard.views.selectinterests.data.SelectInterestsSideEffect
import com.quasarix.network.model.base.PayloadWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConversionAgeGate
import unnamed.CratRepositoryImpl
import unnamed.ExternalEnterManager
import unnamed.JobStateManager
import unnamed.NetworkInfoHolder
import unnamed.OnboardUseCase
import unnamed.PayDataHolder
import unnamed.EdgeCall
import unnamed.mapSessionStore
import unnamed.edgeFake

// Job 22, onboarding interests: the interest groups come from OnboardService.fetchCtgIntGrpCd, the member picks a
// whole category and single items, and saving sends exactly the picked codes (saveRegistIntGrp) then goes to the
// main home; no groups at all skips straight to the main home.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectInterestsViewModelTest {

    /**
     * JUnit builds a new instance of the class for each test, so calls, groups, store and effects
     * start empty in every test.
     */
    private val calls = mutableListOf<EdgeCall>()
    private var groups: List<IntCategoryGrpCdData> = emptyList()
    private val store = mapSessionStore()
    private val vm = SelectInterestsViewModel(RuntimeEnvironment.getApplication(), OnboardUseCase(CratRepositoryImpl(
        edgeFake<OnboardService>(calls) {
            // Any call not named fetchCtgIntGrpCd, the save included, gets a successful
            // registration answer. The second fake answers null to everything.
            if (it.name == "fetchCtgIntGrpCd") PayloadWrapper(SearchCtgIntGrpCdRes(intCategoryGrpCdList = groups))
            else PayloadWrapper(RegistIntGrpRes(success = true))
        }, edgeFake<OnboardWCMSService>(calls) { null })),
        ConversionAgeGate(CoroutineScope(Dispatchers.Unconfined), ExternalEnterManager(), store, NetworkInfoHolder(),
            JobStateManager(store, object : PayDataHolder { override var payData = QuasarixPayData() })))
    private val effects = mutableListOf<SelectInterestsSideEffect>()

    init {
        // This runs in init, before any test body, so a MoveToMain emitted during the first fetch
        // is already captured. Unconfined subscribes the collector at once.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.getSideEffect().collect { effects += it } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun thePickedInterestsAreSavedAndTheMemberGoesHome() {
        // The test relies on a freshly built item with the same category and code being treated as
        // the matching item inside the category.
        fun item(ctg: String, code: String) = IntGrpCdData(trdtaCntsCbyInrtC = code, trdtaCtgC = ctg)
        val money = IntCategoryGrpCdData(trdtaCtgC = "M", intGrpCdList = listOf(item("M", "m1"), item("M", "m2"), item("M", "m3")))
        val travel = IntCategoryGrpCdData(trdtaCtgC = "T", intGrpCdList = listOf(item("T", "t1"), item("T", "t2")))
        groups = listOf(money, travel)
        vm.fetchCtgIntGrpCd(); idle()
        assertEquals(listOf("fetchCtgIntGrpCd"), calls.map { it.name })

        vm.updateAll(money)
        vm.updateItem(item("M", "m2"))   // unpick one of the whole category
        vm.updateItem(item("T", "t2"))
        vm.saveRegistIntGrp(); idle()

        assertEquals("saveRegistIntGrp", calls.last().name)
        // Worked through: picking all of M gives m1, m2, m3. Unpicking m2 leaves m1, m3, and
        // picking t2 adds it, so the request is expected to carry m1, m3, t2 in that order.
        assertEquals(RegistIntGrpReq(listOf("m1", "m3", "t2")), calls.last().args.last())
        assertSame(MoveToMain, effects.single())
    }

    @Test
    fun noInterestGroupsSkipsToTheMainHome() {
        vm.fetchCtgIntGrpCd(); idle()
        assertSame(MoveToMain, effects.single())
        // Only the fetch is recorded, so an empty group list must go home without calling
        // saveRegistIntGrp.
        assertEquals(listOf("fetchCtgIntGrpCd"), calls.map { it.name })
    }
}
