/*
 * Checks MyViewModel's isBankbookLoading around an account-list fetch whose fake answer blocks on
 * a latch. This lets the test read the flag while the request is in flight and read it again after
 * releasing the latch.
 */
package com.quasarix.main.presentation.views.my

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.quasarix.common.data.model.response.SearchAccountListResp
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.network.model.base.PayloadWrapper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CommonRepository
import unnamed.EdgeCall
import unnamed.FdsManager
import unnamed.QuasarixRepository
import unnamed.QuasarixRepositoryImpl
import unnamed.edgeFake
import unnamed.mapSessionStore

// The "my" tab: the bankbook loading flag is up while the account list is being fetched and down once it has answered.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyViewModelTest {

    @Test
    fun bankbookLoadingIsUpOnlyWhileTheAccountListIsFetched() {
        val answer = CountDownLatch(1)
        val calls = mutableListOf<EdgeCall>()
        // The server holds its answer until the test lets it go.
        val api = edgeFake<CommonQuasarixApisService>(calls) {
            // The fake blocks its caller for up to 5 s. If the latch is never counted down, it
            // answers anyway once that time has passed.
            answer.await(5, TimeUnit.SECONDS)
            PayloadWrapper(SearchAccountListResp(emptyList()))
        }
        val useCase = QuasarixRepository(CommonRepository(QuasarixRepositoryImpl(api, edgeFake()), edgeFake<FdsManager>()), Dispatchers.IO)
        val vm = MyViewModel(mapSessionStore(), useCase, SavedStateHandle())

        vm.checkBankbook()
        val deadline = System.currentTimeMillis() + 5000
        // The test waits until the fetch has actually reached the fake before reading the flag.
        // Both waits share this one 5 s deadline.
        while (calls.none { it.name == "fetchAccountList" } && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(vm.isBankbookLoading.value)

        answer.countDown()
        // If the deadline passes first, the loop stops and the assertion below fails with the flag
        // still up.
        while (vm.isBankbookLoading.value && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertFalse(vm.isBankbookLoading.value)
    }
}
