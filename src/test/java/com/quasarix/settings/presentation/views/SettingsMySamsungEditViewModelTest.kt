package com.quasarix.settings.presentation.views

import android.app.Application
import com.quasarix.common.data.model.response.SearchAccountListResp
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.common.domain.model.account.SaveAccountDataItem
import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.network.util.QuasarixServerError
import com.quasarix.settings.presentation.model.SettingsMyTabData
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CommonRepository
import unnamed.DataStoreManager
import unnamed.EdgeCall
import unnamed.FdsManager
import unnamed.QuasarixRepository
import unnamed.QuasarixRepositoryImpl
import unnamed.SessionStore
import unnamed.edgeFake

// Job 59 (settings, "my" tab edit): the bank tab is titled "bankbook" when the server's account list holds a saved
// account, and keeps its plain title when the list is empty or the call fails.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsMySamsungEditViewModelTest {

    // Builds the screen's view model as the graph does (CommonUseCase = QuasarixRepository over the common repository)
    // and waits for the account-list call; the title is read once that call has answered.
    private fun bankTitleFor(answer: Any, calls: MutableList<EdgeCall> = mutableListOf()): Int {
        val api = edgeFake<CommonQuasarixApisService>(calls) { answer }
        val useCase = QuasarixRepository(CommonRepository(QuasarixRepositoryImpl(api, edgeFake()), edgeFake<FdsManager>()), Dispatchers.IO)
        val vm = SettingsMySamsungEditViewModel(RuntimeEnvironment.getApplication(), DataStoreManager(edgeFake<SessionStore> { "" }), useCase)
        val deadline = System.currentTimeMillis() + 5000
        while (calls.none { it.name == "fetchAccountList" } && System.currentTimeMillis() < deadline) Thread.sleep(10)
        Thread.sleep(200)
        return vm.bankTabTitleResource.value
    }

    @Test
    fun bankTabTitleFollowsTheSavedAccounts() {
        val account = SaveAccountDataItem("088", "A1", "110-1", "p", "p1", "01", "1.0", "20260101", "", "N", "01", false, "N")
        val calls = mutableListOf<EdgeCall>()
        assertEquals(com.quasarix.base.R.string.my_tab_title_bankbook, bankTitleFor(PayloadWrapper(SearchAccountListResp(listOf(account))), calls))
        assertEquals("fetchAccountList", calls.single().name)
        assertEquals(SettingsMyTabData.BANK.titleRes, bankTitleFor(PayloadWrapper(SearchAccountListResp(emptyList()))))
        assertEquals(SettingsMyTabData.BANK.titleRes, bankTitleFor(QuasarixServerError("E1", "down")))
    }
}
