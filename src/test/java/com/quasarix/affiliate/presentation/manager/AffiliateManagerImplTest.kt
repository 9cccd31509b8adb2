/*
 * Builds AffiliateManagerImpl on an unconfined scope, with edgeFake collaborators that record each
 * call's name and arguments into a list and answer from a lambda. It then checks which endpoints
 * the member check, the unregister call and the session-number error handler reach. Because the
 * scope is unconfined, the work runs inline, and the recorded order is the order of the service
 * calls.
 */
package com.quasarix.affiliate.presentation.manager

import android.app.Application
import com.quasarix.affiliate.data.model.response.AffiliateCommonResp
import com.quasarix.affiliate.data.model.response.ProcessTrsDtaEncrResp
import com.quasarix.affiliate.data.model.response.ScssnIssueResp
import com.quasarix.affiliate.data.service.AffiliateCardApisService
import com.quasarix.affiliate.data.service.AffiliateLifeApisService
import com.quasarix.affiliate.data.service.AffiliateQuasarixApisService
import com.quasarix.affiliate.domain.model.AlfcmpEncrDtaData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.network.ErrorData
import com.quasarix.network.model.base.PayloadWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AffiliateCardRepositoryImpl
import unnamed.AffiliateLifeRepositoryImpl
import unnamed.AffiliateMemberApiRepository
import unnamed.AffiliateMemberSourceImpl
import unnamed.AffiliateRepositoryImpl
import unnamed.AffiliateUseCase
import unnamed.E2EKeyManager
import unnamed.EdgeCall
import unnamed.edgeFake
import unnamed.unbuilt

// Job 68 (affiliates): the member check of an affiliate encrypts the member for that affiliate's status address and
// asks its member-status endpoint with the encrypted data; an unknown answer leaves the affiliate account (type, member)
// in the job store for the sign-up. Unregistering goes to the secession endpoint.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AffiliateManagerImplTest {

    @Test
    fun memberCheckAsksTheStatusAndUnregisterTheSecession() = runBlocking {
        val calls = mutableListOf<EdgeCall>()
        // The encryption endpoint answers with one item whose encrypted data is ENC-1.
        val quasarix = edgeFake<AffiliateQuasarixApisService>(calls) { PayloadWrapper(ProcessTrsDtaEncrResp(listOf(AlfcmpEncrDtaData(null, "ENC-1")))) }
        // The member-status answer carries code X9, which the check does not treat as a registered
        // member.
        val life = edgeFake<AffiliateLifeApisService>(calls) { PayloadWrapper(AffiliateCommonResp("X9", null, null, null, null, null, null, null, null, null)) }
        val useCase = AffiliateUseCase(AffiliateRepositoryImpl(quasarix), AffiliateCardRepositoryImpl(edgeFake()),
            AffiliateMemberSourceImpl(edgeFake()), AffiliateLifeRepositoryImpl(life), AffiliateMemberApiRepository(edgeFake()))
        val jobStore = mutableListOf<EdgeCall>()
        // The job store gets its own list, so only its writes land there, and E2EKeyManager comes
        // from unbuilt.
        val manager = AffiliateManagerImpl(CoroutineScope(Dispatchers.Unconfined), edgeFake(), useCase, edgeFake(jobStore),
            edgeFake(), edgeFake(), unbuilt(E2EKeyManager::class.java))

        // Returns false because X9 is not a registered answer, and that outcome is what triggers
        // the setAffiliateAccount write.
        assertEquals(false, manager.checkAflTypes("M-1", arrayOf(AflType.LIFE)))
        assertEquals(listOf("fetchProcessTrsDtaEncr", "fetchMemberStatus"), calls.map { it.name })
        // The member-status request is the second argument, and its data must be the encrypted
        // value from the first call.
        assertEquals("ENC-1", (calls[1].args[1] as com.quasarix.affiliate.data.model.request.AffiliateCommonReq).data)
        assertEquals("setAffiliateAccount", jobStore.single().name)

        // Cleared so that the next assertion sees only the unregister calls.
        calls.clear()
        // (the result's log line after the call stops at a hidden value in Logger)
        runCatching { manager.fetchAflTypes("M-1", arrayOf(AflType.LIFE)) }
        assertEquals(listOf("fetchProcessTrsDtaEncr", "saveMemberSecession"), calls.map { it.name })
    }

    // A failed session-number issue with retries left asks again and hands the new number to the waiting caller.
    @Test
    fun failedScssnIssueResumesWithTheRetriedNumber() = runBlocking {
        // Every card call answers with an issue response that carries session number S-1.
        val card = edgeFake<AffiliateCardApisService> { PayloadWrapper(ScssnIssueResp(true, false, null, false, "S-1")) }
        val useCase = AffiliateUseCase(AffiliateRepositoryImpl(edgeFake()), AffiliateCardRepositoryImpl(card),
            AffiliateMemberSourceImpl(edgeFake()), AffiliateLifeRepositoryImpl(edgeFake()), AffiliateMemberApiRepository(edgeFake()))
        val manager = AffiliateManagerImpl(CoroutineScope(Dispatchers.Unconfined), edgeFake(), useCase, edgeFake(),
            edgeFake(), edgeFake(), unbuilt(E2EKeyManager::class.java))

        // If the handler never resumes the continuation, the timeout fails the test after five
        // seconds instead of hanging it.
        val scssn = withTimeout(5_000) {
            // The handler gets error E1 and must resume this continuation with the number from its
            // retried issue call.
            suspendCancellableCoroutine<String> { FetchScssnIssueErrorHandler(manager, it)(ErrorData("E1", "fail"), null) }
        }

        assertEquals("S-1", scssn)
    }
}
