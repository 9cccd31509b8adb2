/*
 * Builds ScrapingMedicalViewModel over AuthInteractor and a repository whose first service answers
 * with whatever answer holds. It loads the terms twice: once from two groups that flatten to T1,
 * T2 and T3, and once from a server error. A collector on its own scope records popups, and the
 * scope is cancelled at the end.
 */
package com.quasarix.auth.presentation.cert.views.scraping

import android.app.Application
import android.os.Looper
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.network.model.base.WCMSTermsWrapper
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
import unnamed.AuthInteractor
import unnamed.AuthRepositoryImpl
import unnamed.EdgeCall
import unnamed.edgeFake

// Job 51 (medical-record scraping, terms step): the scraping terms come from the WCMS terms endpoint, every term of
// every group is listed, agreeing marks only the term agreed; a server error shows its message.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScrapingMedicalViewModelTest {

    @Test
    fun scrapingTermsAreListedAgreedAndTheirErrorShown() {
        // A var read at each call, so reassigning it switches the second load to an error.
        var answer: Any = WCMSTermsWrapper(listOf(
            PrvGrpData(prvList = listOf(PrvData(mnmPrvId = "T1"), PrvData(mnmPrvId = "T2"))),
            PrvGrpData(prvList = listOf(PrvData(mnmPrvId = "T3")))))
        val calls = mutableListOf<EdgeCall>()
        // Only the first service records calls and answers from answer; the second is an
        // unrecorded edgeFake.
        val vm = ScrapingMedicalViewModel(RuntimeEnvironment.getApplication(),
            AuthInteractor(AuthRepositoryImpl(edgeFake(calls) { answer }, edgeFake())))
        val popups = mutableListOf<PopupData?>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.showPopup.collect { popups += it } }

        vm.getMedicalScrapingTerms()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("fetchTermMedicalScraping"), calls.map { it.name })
        // Groups are flattened in order, giving T1, T2 from the first group and T3 from the
        // second.
        assertEquals(listOf("T1", "T2", "T3"), vm.uiState.value.termList.map { it.prvData.mnmPrvId })

        // Selects by term id: only T2 becomes true, and the others stay false.
        vm.updateTermList(true, "T2")
        assertEquals(listOf(false, true, false), vm.uiState.value.termList.map { it.isSelected.value })

        answer = QuasarixServerError("E9", "terms unavailable")
        vm.getMedicalScrapingTerms()
        shadowOf(Looper.getMainLooper()).idle()
        // A single popup, because the successful load showed none.
        assertEquals("terms unavailable", popups.single()?.bodyText)
        // Stops the collector on this scope so it does not outlive the test.
        scope.cancel()
    }
}
