/*
 * Drives HealthAchievementViewModel through the mission-record path with a fake remote service
 * whose answer the test can swap between calls. The first request gets a three-day payload. It is
 * checked for the single recorded call, its request argument and the achieved days in uiState. The
 * second request gets a server error and is checked for an emptied list and a popup holding the
 * error's message. Since popups must hold exactly one entry after both requests, the successful
 * request must show no popup at all.
 */
package com.quasarix.health.presentation

import android.app.Application
import android.os.Looper
import com.quasarix.health.data.model.request.WakFmnMisnAchvIzReq
import com.quasarix.health.data.model.response.WakDailyMisnAchvYnRes
import com.quasarix.health.data.model.response.WakFmnMisnAchvIzYnListRes
import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.network.util.QuasarixServerError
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
import unnamed.AuthStateStore
import unnamed.DailyMissionAchievementUseCase
import unnamed.EdgeCall
import unnamed.StringDecoder
import unnamed.WalkRemoteServiceImpl
import unnamed.WalkUseCase
import unnamed.edgeFake

// Job 53 (mission record): the month asked for reaches HealthWalkService; the achieved days land in the calendar's
// state, and a server error clears them and shows the server's message.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthAchievementViewModelTest {

    @Test
    fun monthRecordFillsTheCalendarAndAnErrorShowsItsMessage() {
        val achieved = StringDecoder.decodeWithThreeKeys(737209325, -549438016, -658918066, byteArrayOf(0), false)
        // answer is a var that the fake reads on each call, so reassigning it later changes what
        // the second request receives without rebuilding the view model. The middle day's flag is
        // the decoded value with one extra character, so only an exact match is expected to count
        // as achieved.
        var answer: Any = PayloadWrapper(WakFmnMisnAchvIzYnListRes(listOf(
            WakDailyMisnAchvYnRes("20261205", achieved), WakDailyMisnAchvYnRes("20261206", achieved + "?"),
            WakDailyMisnAchvYnRes("20261212", achieved))))
        val calls = mutableListOf<EdgeCall>()
        // Only the first fake writes into calls, and the assertions below need it to have received
        // exactly one invocation.
        val remote = WalkRemoteServiceImpl(edgeFake(calls) { answer }, edgeFake())
        val vm = HealthAchievementViewModel(RuntimeEnvironment.getApplication(), edgeFake<AuthStateStore>(),
            WalkUseCase(remote), DailyMissionAchievementUseCase(remote))
        val popups = mutableListOf<PopupData?>()
        // Unconfined runs the collector on the calling thread until its first suspension, so it is
        // already subscribed before the first request and can catch any popup it makes.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.showPopup.collect { popups += it } }

        vm.requestMissionFmnAchievementIz("202612") // requestMonthData minus its log line (a hidden value in Logger)
        // Draining the main looper lets the view model's queued work finish before calls and
        // uiState are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fetchWalkFmnDalyQstAchvIz", calls.single().name)
        assertEquals(WakFmnMisnAchvIzReq("202612"), calls.single().args[1])
        // Day 6 is left out because its flag differs from the decoded value.
        assertEquals(listOf(5, 12), vm.uiState.value.monthlyCompletedDaysData)

        answer = QuasarixServerError("E100", "no record")
        vm.requestMissionFmnAchievementIz("202611")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Int>(), vm.uiState.value.monthlyCompletedDaysData)
        assertEquals("no record", popups.single()?.bodyText)
        scope.cancel()
    }
}
