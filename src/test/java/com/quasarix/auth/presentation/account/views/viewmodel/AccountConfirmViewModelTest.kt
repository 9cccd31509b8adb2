/*
 * Wires AccountConfirmViewModel to real use cases and repositories over edgeFake services and a
 * map-backed session store. It runs one confirm whose skip question succeeds and one whose skip
 * question fails. Collectors on the unconfined dispatcher gather confirm data and popups as they
 * are emitted. Idling the main looper lets work posted there finish before the assertions run.
 */
package com.quasarix.auth.presentation.account.views.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.quasarix.auth.data.common.model.request.AccountAuthConfirmReq
import com.quasarix.auth.data.common.model.response.AccountAuthConfirmRes
import com.quasarix.auth.data.common.service.AuthCommonService
import com.quasarix.auth.data.common.service.AuthCommonWCMSService
import com.quasarix.auth.data.idcard.model.response.SkipIdCardCertRes
import com.quasarix.auth.data.idcard.service.IdCardCertService
import com.quasarix.auth.data.idcard.service.IdCardCertWcmsService
import com.quasarix.auth.data.monimocert.service.AuthQuasarixService
import com.quasarix.auth.domain.model.AccountAuthConfirmData
import com.quasarix.common.model.storage.QuasarixPayData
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppDataStoreImpl
import unnamed.AppOptionManager
import unnamed.AuthCommonUseCase
import unnamed.AuthQuasarixUseCase
import unnamed.AuthRepositoryImpl
import unnamed.DataStoreManager
import unnamed.IdCardCertRepositoryImpl
import unnamed.IdCardCertUseCase
import unnamed.JobInfoManager
import unnamed.JobStateManager
import unnamed.LicenseKeyLoader
import unnamed.MagicXSignManager
import unnamed.PayDataHolder
import unnamed.PrivateXSignManager
import unnamed.QuasarixCertRepositoryImpl
import unnamed.EdgeCall
import unnamed.mapSessionStore
import unnamed.edgeFake
import unnamed.unbuilt

// Job 12, bank-account check: the typed deposit code is confirmed with the server (AuthCommonService.fetchAccountAuthConfirm),
// then the ID-card skip is asked (IdCardCertService.fetchSkipIdCardeCert); on both answers the confirm data reaches the
// screen (which goes on to the certificate), and a failed skip question shows its popup instead.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountConfirmViewModelTest {

    @Test
    fun theConfirmedAccountReachesTheScreenAndASkipErrorShowsItsPopup() {
        val app = RuntimeEnvironment.getApplication()
        val calls = mutableListOf<EdgeCall>()
        // A var read by the IdCardCertService lambda at each call, so reassigning it later changes
        // only the second run.
        var skipAnswer: Any = PayloadWrapper(SkipIdCardCertRes(isSkip = true))
        val store = mapSessionStore()
        // All recording services share one list, so its order is the order of the calls; services
        // not expected here answer null.
        val vm = AccountConfirmViewModel(app,
            JobInfoManager(JobStateManager(store, object : PayDataHolder { override var payData = QuasarixPayData() })),
            DataStoreManager(store),
            PrivateXSignManager(CoroutineScope(Dispatchers.Unconfined), store, LicenseKeyLoader(app),
                unbuilt(MagicXSignManager::class.java)),
            AuthCommonUseCase(AuthRepositoryImpl(edgeFake<AuthCommonWCMSService>(calls) { null },
                edgeFake<AuthCommonService>(calls) { PayloadWrapper(AccountAuthConfirmRes(mnmCtfSn = "CTF-7", procsDvC = "P")) })),
            AuthQuasarixUseCase(QuasarixCertRepositoryImpl(edgeFake<AuthQuasarixService>(calls) { null })),
            IdCardCertUseCase(IdCardCertRepositoryImpl(edgeFake<IdCardCertService>(calls) { skipAnswer },
                edgeFake<IdCardCertWcmsService>(calls) { null })),
            AppOptionManager(AppDataStoreImpl()), SavedStateHandle())
        val confirmed = mutableListOf<AccountAuthConfirmData>()
        val popups = mutableListOf<PopupData?>()
        // Unconfined launches start collecting at once, before any request, so no emission is
        // missed.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.accountAuthConfirmData.collect { confirmed += it } }
        CoroutineScope(Dispatchers.Unconfined).launch { vm.showPopup.collect { popups += it } }

        // The typed code set here becomes owDpBnkbSmryCn in the confirm request.
        vm.setAuthNum("123")
        vm.reqAccountAuthConfirm("P")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("fetchAccountAuthConfirm", "fetchSkipIdCardeCert"), calls.map { it.name })
        // The confirm request is the last argument of the first recorded call.
        val request = calls[0].args.last() as AccountAuthConfirmReq
        assertEquals("P", request.procsDvC)
        assertEquals("123", request.owDpBnkbSmryCn)
        // The confirm data comes from the confirm response's mnmCtfSn, after the skip answer
        // arrived.
        assertEquals("CTF-7", confirmed.single().mnmCtfSn)
        assertTrue(popups.isEmpty())

        // The skip call now answers with a server error, while the confirm call still succeeds.
        skipAnswer = QuasarixServerError("E1", "try later")
        vm.reqAccountAuthConfirm("P")
        shadowOf(Looper.getMainLooper()).idle()
        // The count stays at 1 because a failed skip emits no confirm data, only the popup
        // carrying the error message.
        assertEquals(1, confirmed.size)
        assertEquals("try later", popups.single()!!.bodyText)
    }
}
