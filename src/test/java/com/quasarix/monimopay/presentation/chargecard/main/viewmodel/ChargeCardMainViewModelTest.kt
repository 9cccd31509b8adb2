/*
 * Runs ChargeCardMainViewModel against FakeApcServer, swapping the answer to reqApcCardSyncList
 * for each case and recording the popups and commands the view model emits. openWith collects
 * popups and commands on the main dispatcher and requests the card list. It gives other threads
 * about a second to answer, then presses both buttons of the single popup and returns it with the
 * commands. The two cases are a successful response whose message code is NSFRW0001 and a refusal
 * carrying ESAPC0150.
 */
package com.quasarix.monimopay.presentation.chargecard.main.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.belrelor.appcard.data.client.FakeApcServer
import com.belrelor.appcard.data.constant.ErrorCode
import com.belrelor.appcard.data.model.base.RespMessage
import com.belrelor.appcard.data.model.management.SAPCMM0208S04Resp
import com.belrelor.appcard.di.UseCaseModule
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.base.GoRegister
import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import com.quasarix.monimopay.presentation.chargecard.manager.SamsungPayManager
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import unnamed.unbuilt

// Charge-card main (job 37): the screen asks the app-card server for the user's cards (ApcCardStore -> ManagementUseCase
// -> reqApcCardSyncList). With no charge card the user is told so and leaves; a user not in the pay service (ESAPC0150)
// may register or leave. AuthManager and SamsungPayManager are off this path and made unbuilt (unnamed/EdgeFakes.kt):
// SamsungPayManager's ApiClientProvider logs in its constructor through unnamed.Logger (a hidden number).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChargeCardMainViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The fake server supplies the config value and the repository that every use case below is
     * built from. Its answers map is keyed by request name.
     */
    private val server = FakeApcServer(app)
    private val cv = server.configValue
    private val management = UseCaseModule.provideManagementUseCase(cv, server.repository)
    private val vm = ChargeCardMainViewModel(app, unbuilt(AuthManager::class.java), unbuilt(SamsungPayManager::class.java),
        unbuilt(ChargeCardManager::class.java),
        PaymentCardManager(app, cv, management, UseCaseModule.provideRegistrationUseCase(cv, server.repository),
            UseCaseModule.providePaymentUseCase(cv, server.repository), UseCaseModule.provideMainUseCase(cv, server.repository)),
        SavedStateHandle())

    /**
     * The same view model serves both calls to openWith, while the popup and command lists and
     * their collectors are fresh each time.
     */
    private fun openWith(answer: () -> Response<*>): Pair<PopupData?, List<QuasarixPayCommand>> {
        server.answers["reqApcCardSyncList"] = { answer() }
        val popups = mutableListOf<PopupData?>()
        val commands = mutableListOf<QuasarixPayCommand>()
        // Dispatchers.Main runs on the Robolectric main looper, so the collectors subscribe only
        // when the looper is drained. That is why idle comes before the request.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { vm.showPopup.collect { popups += it } }
        scope.launch { vm.command.collect { commands += it } }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        vm.requestChargeCardList()
        // Twenty rounds of a 50 ms sleep followed by a drain give work on other threads about a
        // second to post its result back.
        repeat(20) { Thread.sleep(50); looper.idle() }
        val popup = popups.single()
        // Commands are recorded in the order the invokers run, positive first, so in the refusal
        // case Finish comes before GoRegister.
        popup?.positiveInvoker?.invoke(); popup?.negativeInvoker?.invoke(); looper.idle()
        scope.cancel()
        return popup to commands
    }

    @Test
    fun noChargeCardOrNoPayMembershipEachGetTheirPopup() {
        // The response succeeds but carries NSFRW0001 as its message code. That is the case the
        // screen is expected to treat as having no charge card, ending with Finish.
        val (notFound, leave) = openWith { Response.success(SAPCMM0208S04Resp().apply { message = RespMessage(msgC = ErrorCode.NSFRW0001.code) }) }
        assertEquals(app.getString(R.string.charge_card_popup_not_found), notFound?.bodyText)
        assertEquals(listOf<QuasarixPayCommand>(Finish), leave)

        val (unregistered, choices) = openWith { server.refusal(SAPCMM0208S04Resp(), MPayErrorCode.ESAPC0150.code, "not a member") }
        assertEquals(app.getString(R.string.charge_card_popup_monimopay_unregister_positive_btn), unregistered?.positiveText)
        assertEquals(listOf(Finish, GoRegister), choices)
    }
}
