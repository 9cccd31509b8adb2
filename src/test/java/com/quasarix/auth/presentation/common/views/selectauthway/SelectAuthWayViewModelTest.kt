/*
 * Drives SelectAuthWayViewModel.isServiceInspection through three server answers in a single test
 * and checks what each leaves behind: the request recorded in calls, the moves and popups emitted,
 * the auth request types in JobStateManager and the inspection result in AppDataStoreImpl. The
 * apis service answers with whatever answer holds at call time, so each step only changes answer
 * and calls choose. State from earlier steps carries over, and the later asserts read moves,
 * popups and the job state as cumulative.
 */
package com.quasarix.auth.presentation.common.views.selectauthway

import android.app.Application
import android.os.Looper
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.storage.QuasarixPayData
import com.quasarix.intro.data.intro.model.request.FunctionInspectionReq
import com.quasarix.intro.data.intro.model.response.FunctionInspectionRes
import com.quasarix.intro.data.intro.service.IntroCdnService
import com.quasarix.intro.data.intro.service.IntroQuasarixApisService
import com.quasarix.intro.data.intro.service.IntroWCMSService
import com.quasarix.mover.TargetType
import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.network.util.QuasarixServerError
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppDataStoreImpl
import unnamed.IntroDataFlows
import unnamed.IntroRepositoryImpl
import unnamed.JobStateManager
import unnamed.PayDataHolder
import unnamed.EdgeCall
import unnamed.mapSessionStore
import unnamed.edgeFake

// Job 9, choosing the identity check: the screen asks the server whether the function is blocked
// (IntroQuasarixApisService.fetchIsFunctionInspection); open → the way is stored and member-info input opens,
// blocked → the notice popup shows and nothing moves, server error → it moves on anyway.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectAuthWayViewModelTest {

    /**
     * All three edgeFake services record into this one list, so it holds every service call in
     * order, whichever service took it.
     */
    private val calls = mutableListOf<EdgeCall>()
    /**
     * The apis service reads this on each call, so setting it between steps changes the next
     * answer without rebuilding the view model.
     */
    private var answer: Any? = null
    private val jobs = JobStateManager(mapSessionStore(), object : PayDataHolder { override var payData = QuasarixPayData() })
    private val options = AppDataStoreImpl()
    private val vm = SelectAuthWayViewModel(jobs, IntroDataFlows(IntroRepositoryImpl(
        edgeFake<IntroQuasarixApisService>(calls) { answer }, edgeFake<IntroCdnService>(calls) { null },
        edgeFake<IntroWCMSService>(calls) { null })), options)
    private val moves = mutableListOf<TargetType>()
    private val popups = mutableListOf<PopupData?>()

    init {
        // Dispatchers.Unconfined starts each collector at once, so both are subscribed before the
        // first choose and no emission is missed.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.move.collect { moves += it } }
        CoroutineScope(Dispatchers.Unconfined).launch { vm.showPopup.collect { popups += it } }
    }

    private fun choose(way: AuthRequestType) {
        vm.isServiceInspection(way)
        // Drains the main looper so the request launched by isServiceInspection has finished
        // before any assert reads its effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anOpenFunctionStoresTheWayAndOpensMemberInfoInputABlockedOneShowsTheNotice() {
        answer = PayloadWrapper(FunctionInspectionRes(prms = true))
        choose(AuthRequestType.CARD)
        // single() also shows that the Cdn and WCMS services were not called on this path.
        assertEquals("fetchIsFunctionInspection", calls.single().name)
        assertTrue(calls.single().args.any { it is FunctionInspectionReq })
        assertEquals(listOf(TargetType.MEMBER_INFO_INPUT), moves)
        assertEquals(AuthRequestType.CARD, jobs.getAuthRequestType())
        assertEquals(AuthRequestType.CARD, jobs.getInitialAuthRequestType())
        // The open answer is also kept in the options store, not only acted on.
        assertTrue(options.getServiceInspection().prms)

        answer = PayloadWrapper(FunctionInspectionRes(prms = false, titCn = "Closed", blcMsgCn = "Back at 6"))
        choose(AuthRequestType.PHONE)
        // Still one move: a blocked function emits no move.
        assertEquals(1, moves.size)
        // single() counts popups from all steps so far, so the open answer showed none.
        val popup = popups.single()!!
        assertTrue(popup.isShow)
        assertEquals("Closed", popup.titleText)
        assertEquals("Back at 6", popup.bodyText)
        // The refused PHONE choice is not stored, and the earlier CARD choice stays.
        assertEquals(AuthRequestType.CARD, jobs.getAuthRequestType())

        // A server error is treated like an open function: the screen moves on and stores the
        // chosen way.
        answer = QuasarixServerError("E999", "down")
        choose(AuthRequestType.PHONE)
        assertEquals(listOf(TargetType.MEMBER_INFO_INPUT, TargetType.MEMBER_INFO_INPUT), moves)
        assertEquals(AuthRequestType.PHONE, jobs.getAuthRequestType())
    }
}
