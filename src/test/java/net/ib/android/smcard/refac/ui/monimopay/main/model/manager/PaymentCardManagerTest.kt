/*
 * Checks PaymentCardManager against a fake app-card server. Every use case is built from the same
 * config and repository, so a request sees the customer number set on the config, and the server
 * records each call in order. Each test queues its answers by method name, calls fetchCards and
 * then deleteCard, and reads the card list afterwards.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.manager

import com.belrelor.appcard.data.client.FakeApcServer
import com.belrelor.appcard.data.constant.ErrorCode
import com.belrelor.appcard.data.model.Card
import com.belrelor.appcard.data.model.base.RespMessage
import com.belrelor.appcard.data.model.management.SAPCMM0208S04Req
import com.belrelor.appcard.data.model.management.SAPCMM0208S04Resp
import com.belrelor.appcard.data.model.management.SAPCMM0401D01Req
import com.belrelor.appcard.data.model.management.SAPCMM0401D01Resp
import com.belrelor.appcard.di.UseCaseModule
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.manager.data.RequestType
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

// Managing pay cards (job 33): the graph's card store (ApcCardStore, built as ApplicationComponent case 35) syncs the
// card list from the app-card server and deletes a card there; a refused delete keeps the card and reports the failure.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentCardManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The customer number is set on the fake's config before the manager is built, so it goes into
     * each request.
     */
    private val server = FakeApcServer(app).apply { configValue.prefCstMngtNo = "CST01" }
    private val cv = server.configValue
    /**
     * All four use cases share the same config and fake repository.
     */
    private val store = PaymentCardManager(app, cv, UseCaseModule.provideManagementUseCase(cv, server.repository),
        UseCaseModule.provideRegistrationUseCase(cv, server.repository), UseCaseModule.providePaymentUseCase(cv, server.repository),
        UseCaseModule.provideMainUseCase(cv, server.repository))
    /**
     * A reply carrying this message code counts as success.
     */
    private val ok = RespMessage(msgC = ErrorCode.NSFRW0001.code)

    @Test
    fun cardsAreSyncedAndOneIsDeleted() = runBlocking {
        // Answers are keyed by the service method's name and produce the server's reply when that
        // method is called.
        server.answers["reqApcCardSyncList"] = {
            Response.success(SAPCMM0208S04Resp(spacdList = listOf(Card(cdnoId = "C1"), Card(cdnoId = "C2"))).apply { message = ok })
        }
        server.answers["reqApcCardDelete"] = { Response.success(SAPCMM0401D01Resp().apply { message = ok }) }
        val failures = mutableListOf<ApcFailure>()

        // The failure callback collects any failure and the success lambda does nothing; the
        // timeout keeps a hung call from blocking the test.
        withTimeout(5_000) { store.fetchCards(RequestType.SYNC_ALL, { failures += it }) {} }
        // The first recorded call is the sync request, and it must carry the configured customer
        // number.
        assertEquals("CST01", (server.calls[0].second as SAPCMM0208S04Req).cstMngtNo)
        assertEquals(listOf("C1", "C2"), store.cardList.map { it.cdnoId })

        withTimeout(5_000) { store.deleteCard("C1") { failures += it } }
        // The second call is the delete request for C1.
        assertEquals("C1", (server.calls[1].second as SAPCMM0401D01Req).cdnoId)
        // After a successful delete the card is gone from the local list as well.
        assertEquals(listOf("C2"), store.cardList.map { it.cdnoId })
        assertEquals(emptyList<ApcFailure>(), failures)
    }

    @Test
    fun aRefusedDeleteKeepsTheCard() = runBlocking {
        // Starts from an empty list by replacing it rather than appending.
        store.applyCards(listOf(), append = false)
        server.answers["reqApcCardSyncList"] = {
            Response.success(SAPCMM0208S04Resp(spacdList = listOf(Card(cdnoId = "C1"))).apply { message = ok })
        }
        // The delete is refused with a message code and a message.
        server.answers["reqApcCardDelete"] = { server.refusal(SAPCMM0401D01Resp(), "EAPC0401", "card in use") }
        val failures = mutableListOf<ApcFailure>()
        withTimeout(5_000) { store.fetchCards(RequestType.SYNC_ALL, { failures += it }) {} }
        withTimeout(5_000) { store.deleteCard("C1") { failures += it } }
        // The refused card stays in the list, and its code and message reach the failure callback.
        assertEquals(listOf("C1"), store.cardList.map { it.cdnoId })
        assertEquals(listOf("EAPC0401" to "card in use"), failures.map { it.msgCode to it.message })
    }
}
