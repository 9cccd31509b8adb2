/*
 * Sets up a member-join job with card and member data in a JobStateManager. It builds
 * ReceiveArsCallViewModel over a CardHsVdCtfFacade whose card service answers by method name, then
 * runs the ARS request and its result check. Assertions read the request objects the service
 * recorded, the screen type after each step, the job state, and the next step emitted.
 */
package com.quasarix.auth.presentation.card.views

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.quasarix.auth.data.card.model.request.CardHsVdCtfReq
import com.quasarix.auth.data.card.model.request.ValidateCardHsVdCtfRsReq
import com.quasarix.auth.data.card.model.response.CardHsVdCtfRes
import com.quasarix.auth.data.card.model.response.ValidateCardHsVdCtfRsRes
import com.quasarix.auth.data.card.service.AuthCardService
import com.quasarix.auth.data.card.service.AuthCardWCMSService
import com.quasarix.auth.data.common.service.AuthCommonService
import com.quasarix.auth.data.common.service.AuthCommonWCMSService
import com.quasarix.common.model.auth.CardInfoData
import com.quasarix.common.model.auth.MemberVerificationData
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.storage.QuasarixPayData
import com.quasarix.network.model.base.PayloadWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AuthRepositoryImpl
import unnamed.CardAuthRepositoryImpl
import unnamed.CardHsVdCtfFacade
import unnamed.JobStateManager
import unnamed.PayDataHolder
import unnamed.EdgeCall
import unnamed.mapSessionStore
import unnamed.edgeFake

// Job 11, card-ownership check by ARS call: the ARS request carries the entered card and the member
// (AuthCardService.fetchCardHsVdCtf), the screen shows the call; the result check sends back the deal number
// (fetchValidateCardHsVdCtfRs), keeps the certification number, and sign-up goes on to the join terms.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiveArsCallViewModelTest {

    @Test
    fun theArsCallIsRequestedCheckedAndSignUpGoesOnToTheTerms() {
        val calls = mutableListOf<EdgeCall>()
        // The session store and pay data behind JobStateManager hold the job kind, card and member
        // that the view model reads into its requests.
        val jobs = JobStateManager(mapSessionStore(), object : PayDataHolder { override var payData = QuasarixPayData() })
        // With JOB_MEMBER_JOIN as the job kind, the completed check leads to joinTerm.
        jobs.setJobKind(JobKind.JOB_MEMBER_JOIN)
        jobs.setCardInfo(CardInfoData(code = "SS", cardNum = "9410123412341234"))
        jobs.setMemberVerification(MemberVerificationData(name = "Park Jiho", birthDay = "900512", phoneNum = "01098765432", genderCd = "1", mobileAgencyCd = "KT", mnmCstMngtNo = "C-7"))
        // One service answers both methods: the ARS request gets deal number D-55, and the check
        // gets certification number CTF-9.
        val cards = edgeFake<AuthCardService>(calls) {
            if (it.name == "fetchCardHsVdCtf") PayloadWrapper(CardHsVdCtfRes(dlngSn = "D-55"))
            else PayloadWrapper(ValidateCardHsVdCtfRsRes(mnmCtfSn = "CTF-9"))
        }
        val vm = ReceiveArsCallViewModel(RuntimeEnvironment.getApplication(), jobs, CardHsVdCtfFacade(
            AuthRepositoryImpl(edgeFake<AuthCommonWCMSService>(calls) { null }, edgeFake<AuthCommonService>(calls) { null }),
            CardAuthRepositoryImpl(edgeFake<AuthCardWCMSService>(calls) { null }, cards)))
        val steps = mutableListOf<ReceiveArsCallNextStepData>()
        // The collector starts before any request, so the single next step is captured.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.nextStep.collect { steps += it } }
        // A created Activity is handed to both view model calls.
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()

        vm.fetchCardHsVdCtf(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the ARS request has reached a service so far, and its request object is the last
        // argument.
        val ars = calls.single().args.last() as CardHsVdCtfReq
        assertEquals("9410123412341234", ars.cdno)
        assertEquals("SS", ars.cdsiCdcoDvC)
        assertEquals("01098765432", ars.mpno)
        assertEquals("Park Jiho", ars.frnm)
        assertEquals("900512", ars.bird)
        // The customer number, genderCd and mobileAgencyCd of the member map to mnmCstMngtNo, sexC
        // and mtcmcoDvC.
        assertEquals(listOf("C-7", "1", "KT"), listOf(ars.mnmCstMngtNo, ars.sexC, ars.mtcmcoDvC))
        assertEquals(ReceiveArsCallScreenType.CALLING, vm.screenType.value)

        vm.fetchValidateCardHsVdCtfRs(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // The check is the most recent recorded call.
        val check = calls.last().args.last() as ValidateCardHsVdCtfRsReq
        // The deal number from the ARS answer is carried into the check request.
        assertEquals("D-55", check.dlngSn)
        assertEquals("SS", check.cdsiCdcoDvC)
        assertEquals("C-7", check.mnmCstMngtNo)
        assertEquals(ReceiveArsCallScreenType.COMPLETE, vm.screenType.value)
        // The certification number from the check answer is written back into the job's member
        // verification.
        assertEquals("CTF-9", jobs.getMemberVerification().mnmCtfSn)
        assertTrue(steps.single().joinTerm)
    }
}
