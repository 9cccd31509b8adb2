/*
 * Builds SMSAuthNumInputViewModel with one shared calls list behind every edgeFake service and
 * app-card store, so any outgoing request makes calls non-empty. The first test types a five-digit
 * code, then a six-digit code after setIsTimeOver. It checks that nothing was sent, that one
 * time-over popup showed and that the typed code did not stay in smsNo. The second test only
 * checks that starting and then stopping the timer does not throw.
 */
package com.quasarix.auth.presentation.phone.views

import android.app.Application
import android.os.Looper
import com.quasarix.auth.data.common.service.AuthCommonService
import com.quasarix.auth.data.common.service.AuthCommonWCMSService
import com.quasarix.auth.data.monimocert.service.AuthQuasarixService
import com.quasarix.auth.data.phone.service.AuthPhoneService
import com.quasarix.auth.presentation.R
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.common.data.service.CommonWCMSService
import com.quasarix.common.model.auth.MemberVerificationData
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.storage.QuasarixPayData
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApcCardStore
import unnamed.ApcPreferences
import unnamed.AppDataStoreImpl
import unnamed.AuthInteractor
import unnamed.AuthQuasarixUseCase
import unnamed.AuthRepository
import unnamed.AuthRepositoryImpl
import unnamed.CommonRepository
import unnamed.FdsInfoClient
import unnamed.JobStateManager
import unnamed.LicenseKeyLoader
import unnamed.MagicXSignManager
import unnamed.PayAuthSource
import unnamed.PayDataHolder
import unnamed.PhoneAuthGatewayImpl
import unnamed.QuasarixCertManager
import unnamed.QuasarixCertRepositoryImpl
import unnamed.QuasarixRepository
import unnamed.QuasarixRepositoryImpl
import unnamed.EdgeCall
import unnamed.mapSessionStore
import unnamed.edgeFake
import unnamed.unbuilt

// Job 10, phone identity check, the timer rule: a code is sent only at its sixth digit, and a code typed after the
// timer ran out is not sent at all; it is cleared and the time-over notice shows. (The sending itself,
// AuthPhoneService.fetchPhoneAuthResult, stops at ActionInfo.actionData, a hidden value.)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SMSAuthNumInputViewModelTest {

    @Test
    fun aCodeTypedAfterTheTimeRanOutIsNotSent() {
        val app = RuntimeEnvironment.getApplication()
        val calls = mutableListOf<EdgeCall>()
        val vm = newViewModel(app, calls)
        val popups = mutableListOf<PopupData?>()
        // Collected on Unconfined before any input, so the popup raised on the six-digit code is
        // captured.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.showPopup.collect { popups += it } }
        // Drains the main looper after each input, so a send launched by that input would already
        // be in calls.
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        // Five digits are below the sixth-digit trigger, so nothing may be sent even with time
        // left.
        vm.setInputSmsNo("12345"); idle()
        assertTrue(calls.isEmpty())

        // Time over is set first, so the six-digit code arrives after the timer ran out.
        vm.setIsTimeOver(true); idle()
        vm.setInputSmsNo("654321"); idle()
        assertTrue(calls.isEmpty())
        // single() shows that only this input raised a popup.
        assertTrue(popups.single()!!.isShow)
        assertEquals(app.getString(R.string.auth_sms_num_input_time_over), popups.single()!!.bodyText)
        // Only asserts that the typed code was replaced; the value it was cleared to is not
        // checked.
        assertNotEquals("654321", vm.smsNo.value)
    }

    // The screen starts its countdown on create, before any timer job was ever assigned.
    @Test
    fun theFirstTimerStartDoesNotThrow() {
        val vm = newViewModel(RuntimeEnvironment.getApplication(), mutableListOf())
        // The test passes if neither call throws. initData starts the countdown and stopSmsTimer
        // stops it, with no earlier timer in between.
        vm.initData()
        vm.stopSmsTimer()
    }

    private fun newViewModel(app: Application, calls: MutableList<EdgeCall>): SMSAuthNumInputViewModel {
        val store = mapSessionStore()
        val jobs = JobStateManager(store, object : PayDataHolder { override var payData = QuasarixPayData() })
        // The job kind and verification record are set before construction, because the view model
        // is given jobs when it is built.
        jobs.setJobKind(JobKind.JOB_MEMBER_JOIN)
        jobs.setMemberVerification(MemberVerificationData(dlngSn = "DL-1"))
        // Both AuthInteractor and AuthRepository share this one AuthRepositoryImpl.
        // QuasarixRepository and QuasarixCertManager below are given Dispatchers.Unconfined, so
        // their work runs on the calling thread.
        val auth = AuthRepositoryImpl(edgeFake<AuthCommonWCMSService>(calls) { null }, edgeFake<AuthCommonService>(calls) { null })
        // The app-card library's stores are not reached on this path.
        return SMSAuthNumInputViewModel(app, AppDataStoreImpl(), jobs, store, AuthInteractor(auth),
            QuasarixRepository(CommonRepository(QuasarixRepositoryImpl(edgeFake<CommonQuasarixApisService>(calls) { null },
                edgeFake<CommonWCMSService>(calls) { null }), FdsInfoClient(app)), Dispatchers.Unconfined),
            AuthRepository(auth, PhoneAuthGatewayImpl(edgeFake<AuthPhoneService>(calls) { null }),
                PayAuthSource(), store),
            edgeFake<ApcPreferences>(calls) { null }, edgeFake<ApcCardStore>(calls) { null },
            QuasarixCertManager(CoroutineScope(Dispatchers.Unconfined), store, LicenseKeyLoader(app), unbuilt(MagicXSignManager::class.java)),
            AuthQuasarixUseCase(QuasarixCertRepositoryImpl(edgeFake<AuthQuasarixService>(calls) { null })))
    }
}
