package unnamed

import android.content.Context
import com.belrelor.appcard.AppCardManager
import com.quasarix.monimopay.data.model.init.HealthCheckResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app-card service's server check of another build (CardService to its isAlive jobs): the health check
 * (cardServiceOf().checkHealth(), collected by HealthFlowCollector), the initialized flag its isAlive callbacks
 * set, and the registration-info and senior checks, which its continuations call in compiled form
 * (arguments and the continuation) and which hand on to the app's AppCardManager.
 */
open class ApcHealthChecker(
    private val context: Context,
    private val healthCheck: HealthCheckUseCase,
    private val manager: AppCardManager,
) {
    @set:JvmName("initialized")
    var isInitialized: Boolean = false

    fun setInitialized(initialized: Boolean) {
        isInitialized = initialized
    }

    fun cardServiceOf(): ApcHealthChecker = this

    // The server health check; a success without a response counts as empty.
    suspend fun checkHealth(): Flow<Outcome<HealthCheckResponse>> = healthCheck.checkHealth().map {
        @Suppress("UNCHECKED_CAST")
        if (it is Outcome.Success && it.data == null) Outcome.Empty() else it as Outcome<HealthCheckResponse>
    }

    private fun <T> call(c: Continuation<*>?, block: suspend () -> T): Any? =
        if (c == null) null else block.startCoroutineUninterceptedOrReturn(@Suppress("UNCHECKED_CAST") (c as Continuation<T>))

    fun requestAppCardRegInfo(
        context: Context?, authType: Int, cstMngtNo: String?, mnmHsCtfProcsDtmCn: String?, carrierCd: String?,
        mpno: String?, versionName: String?, name: String?, c: Continuation<*>?
    ): Any? = call(c) {
        manager.requestAppCardRegInfo(
            context ?: this.context, authType, cstMngtNo.orEmpty(), mnmHsCtfProcsDtmCn.orEmpty(), carrierCd.orEmpty(),
            mpno.orEmpty(), versionName.orEmpty(), name.orEmpty()
        )
    }

    fun isSenior(rrno: String?, c: Continuation<*>?): Any? = call(c) { manager.isSenior(rrno.orEmpty()) }

    companion object {
        @JvmField
        val tag: String = ApcHealthChecker::class.java.simpleName

        fun getTag(): String = tag
    }
}

// The app-card service as its isAlive jobs and continuations name it.
typealias CardService = ApcHealthChecker
