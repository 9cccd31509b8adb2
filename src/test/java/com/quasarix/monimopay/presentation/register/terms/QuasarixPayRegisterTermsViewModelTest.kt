/*
 * Checks the pay-card registration terms step against a fake WCMS service. That service records
 * the name of each method called and always answers two groups: G1 with T1 and T2, and G2 with T3.
 * Every other server-facing dependency throws on any call, so the test fails if any call besides
 * the terms fetch is made. initialize must run and the main looper must be idled before
 * termsUiState holds the groups. setChecked and onAgreeAll then change the ticks in that state,
 * and agreeTermsList is read after the ticks.
 */
package com.quasarix.monimopay.presentation.register.terms

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.quasarix.auth.data.common.service.AuthCommonService
import com.quasarix.auth.data.common.service.AuthCommonWCMSService
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.common.data.service.CommonWCMSService
import com.quasarix.common.model.storage.QuasarixPayData
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.network.model.base.WCMSTermsWrapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AuthInteractor
import unnamed.AuthRepositoryImpl
import unnamed.CommonRepository
import unnamed.FdsInfoClient
import unnamed.JobInfoManager
import unnamed.JobStateManager
import unnamed.PayDataHolder
import unnamed.QuasarixPayApi
import unnamed.QuasarixRepository
import unnamed.QuasarixRepositoryImpl
import unnamed.SessionStore

// Pay-card registration (job 28), the terms step: the pay terms are loaded from the WCMS server (AuthInteractor ->
// AuthCommonWCMSService.fetchTermQuasarixPay) into their groups; a group counts as agreed once each of its terms is
// ticked, and "agree to all" ticks every term; the agreement list sent on holds every term. Built as
// ApplicationComponent builds QuasarixPayRegisterTermsViewModel.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuasarixPayRegisterTermsViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Names of the WCMS methods called, in order; the test expects exactly one fetch.
     */
    private val asked = mutableListOf<String>()
    /**
     * Every method gets the same wrapper whichever was called, so only the asked list shows which
     * fetch ran.
     */
    private val wcms = Proxy.newProxyInstance(AuthCommonWCMSService::class.java.classLoader, arrayOf(AuthCommonWCMSService::class.java)) { _, m, _ ->
        asked += m.name
        // Three terms in two groups: G1 needs both T1 and T2 ticked before it counts as agreed.
        WCMSTermsWrapper(listOf(PrvGrpData(prvGrpNm = "G1", prvList = listOf(PrvData(mnmPrvId = "T1"), PrvData(mnmPrvId = "T2"))),
            PrvGrpData(prvGrpNm = "G2", prvList = listOf(PrvData(mnmPrvId = "T3")))))
    } as AuthCommonWCMSService
    /**
     * Builds an object for any interface whose every call throws with the method's name, so a
     * failure names the dependency that was touched.
     */
    private fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> error("unexpected ${m.name}") })
    /**
     * The job state gets a throwing session store and an in-memory holder that starts from a fresh
     * QuasarixPayData.
     */
    private val jobs = JobInfoManager(JobStateManager(none(SessionStore::class.java), object : PayDataHolder { override var payData = QuasarixPayData() }))
    private val vm = QuasarixPayRegisterTermsViewModel(app, SavedStateHandle(), AuthInteractor(AuthRepositoryImpl(wcms, none(AuthCommonService::class.java))),
        QuasarixRepository(CommonRepository(QuasarixRepositoryImpl(none(CommonQuasarixApisService::class.java), none(CommonWCMSService::class.java)),
            FdsInfoClient(app)), Dispatchers.IO), none(QuasarixPayApi::class.java), jobs)

    @Test
    fun payTermsLoadAndGroupsAreAgreedTermByTerm() {
        // Idling the main looper runs the load that initialize posts, so the asserts below see the
        // filled state.
        vm.initialize(); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("fetchTermQuasarixPay"), asked)
        val groups = vm.termsUiState.value.termsList
        assertEquals(listOf("G1" to listOf("T1", "T2"), "G2" to listOf("T3")), groups.map { g -> g.mnmPrvGrpNm to g.mnmPrvList.map { it.mnmPrvId } })

        vm.setChecked(true, "T1")
        // With only T1 ticked, G1 stays unagreed because T2 is still open.
        assertEquals(false, vm.termsUiState.value.termsList[0].isChecked)
        vm.setChecked(true, "T2")
        assertEquals(true, vm.termsUiState.value.termsList[0].isChecked)
        // agreeTermsList holds all three ids in load order, even though T3 was never ticked.
        assertEquals(listOf("T1", "T2", "T3"), vm.agreeTermsList.map { it.spacdPrvId })

        vm.onAgreeAll(true)
        // Flattens the groups into their terms' ticks: all three are true after agree-all.
        assertEquals(listOf(true, true, true), vm.termsUiState.value.termsList.flatMap { g -> g.mnmPrvList.map { it.isChecked } })
    }
}
