/*
 * Runs EmailInputViewModel.validEmail against a CommonQuasarixApisService that answers a duplicate
 * count of 0 to every call. It then checks the request that was sent, the address written into
 * JobStateManager's member verification record and the single side effect. Both services share one
 * calls list, so the request assertion also shows that no other service call was made.
 */
package com.quasarix.common.presentation.email

import android.app.Application
import android.os.Looper
import com.quasarix.common.data.model.request.ValidateEmadrDupReq
import com.quasarix.common.data.model.response.ValidateEmadrDupRes
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.common.data.service.CommonWCMSService
import com.quasarix.common.model.storage.QuasarixPayData
import com.quasarix.common.presentation.email.data.EmailInputSideEffect
import com.quasarix.common.presentation.email.data.MoveToNext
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
import unnamed.CommonRepository
import unnamed.EmailUseCase
import unnamed.FdsInfoClient
import unnamed.JobStateManager
import unnamed.PayDataHolder
import unnamed.QuasarixRepositoryImpl
import unnamed.EdgeCall
import unnamed.mapSessionStore
import unnamed.edgeFake

// Job 17, e-mail entry at sign-up: the address is checked with the server (CommonQuasarixApisService.fetchEmailValid);
// a free address is kept in the member's sign-up record (read later by the member-join request) and the screen moves on.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailInputViewModelTest {

    @Test
    fun aFreeAddressIsKeptForSignUpAndTheScreenMovesOn() {
        val app = RuntimeEnvironment.getApplication()
        val calls = mutableListOf<EdgeCall>()
        // countResult = 0 is the free-address case, the one in which the address is kept and the
        // screen moves on.
        val apis = edgeFake<CommonQuasarixApisService>(calls) { PayloadWrapper(ValidateEmadrDupRes(countResult = 0)) }
        val jobs = JobStateManager(mapSessionStore(), object : PayDataHolder { override var payData = QuasarixPayData() })
        val vm = EmailInputViewModel(app, jobs, EmailUseCase(CommonRepository(
            QuasarixRepositoryImpl(apis, edgeFake<CommonWCMSService>(calls) { null }), FdsInfoClient(app))))
        val effects = mutableListOf<EmailInputSideEffect>()
        // Collected on Unconfined before validEmail is called, so MoveToNext is captured.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.sideEffect.collect { effects += it } }

        vm.validEmail("kim@example.com")
        // Drains the main looper so the launched validation has finished before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("fetchEmailValid", calls.single().name)
        // The request is the last argument of fetchEmailValid, and the assert compares it with a
        // new ValidateEmadrDupReq by equality.
        assertEquals(ValidateEmadrDupReq("kim@example.com"), calls.single().args.last())
        assertEquals("kim@example.com", jobs.getMemberVerification().email)
        // assertSame works because MoveToNext is a single object, and single() shows no other
        // effect came with it.
        assertSame(MoveToNext, effects.single())
    }
}
