package com.quasarix.monimopay.presentation.chargecard.present.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.presentation.base.Close
import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import com.quasarix.util.compose.component.PopupData
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AdpayRepository
import unnamed.ApiService
import unnamed.AppSession
import unnamed.CardRepository
import unnamed.ChargeCardUseCase
import unnamed.ManagementUseCase

// Sending a charge card as a gift (job 39), error path: a request the gift manager reports as failed (BaseManager
// .sendError, as each ChargeCardManager request does with the server's failure) shows the server's message in a popup
// whose button closes the screen. The requests themselves stop before the server: the pay module's ApiReq constructor
// parses a hidden value (AppPreferenceStore.nextDailyToken), and ApiServiceImpl's SafeApiCaller logs through
// unnamed.Logger, which parses one too.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChargeCardPresentViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val session = AppSession(app)
    private val noServer = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, m, _ ->
        error("unexpected ${m.name}")
    } as ApiService
    private val manager = ChargeCardManager(ChargeCardUseCase(AdpayRepository(session, noServer)), ManagementUseCase(CardRepository(session, noServer)))

    @Test
    fun aFailedGiftRequestShowsTheServerMessageAndClosesOnConfirm() {
        val vm = ChargeCardPresentViewModel(app, session, manager, SavedStateHandle())
        val popups = mutableListOf<PopupData?>()
        val commands = mutableListOf<QuasarixPayCommand>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { vm.showPopup.collect { popups += it } }
        scope.launch { vm.command.collect { commands += it } }
        vm.initialize()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        manager.sendError(ApcFailure.ApiError("EAPC0922", "no such member", ""))
        Thread.sleep(300); looper.idle()
        assertEquals("no such member", popups.single()?.bodyText)

        popups.single()?.positiveInvoker?.invoke()
        looper.idle()
        assertTrue(commands.single() is Close)
        scope.cancel()
    }
}
