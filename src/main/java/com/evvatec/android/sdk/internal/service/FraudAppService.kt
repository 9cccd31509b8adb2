/*
 * Reports the state of locally tracked fake-app checks to the server in a short background polling
 * loop. startFraudAppLoop starts one coroutine on the IO dispatcher, unless the mode is DISABLE or
 * a loop is already active. Each round runs fetchResult, which summarises the repository entries
 * into a sync payload and sends it. A READY reply also uploads the repository's mst items, and a
 * FINISHED reply stops the loop. setMode and stopFraudAppLoop share the job field to cancel it.
 */
package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.fraud_app.FraudAppResult
import com.evvatec.android.sdk.base.model.fraud_app.FraudAppResultStatus
import com.evvatec.android.sdk.base.service.FakeFinderService
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import com.evvatec.android.sdk.internal.repository.FakeFinderRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext

internal class FraudAppService(
    delegate: FakeFinderInternalDelegate
): FakeFinderInternalService<FraudAppResult>(delegate) {

    /**
     * Holds the current loop job. A completed or cancelled job left here fails the isActive check,
     * so a new loop can replace it.
     */
    private var fraudAppServiceJob: Job? = null
    private val threadName = "FraudAppService"
    /**
     * The unit is seconds and is multiplied by 1000 for delay, so 2 gives 2000 ms between rounds.
     */
    private val loopInterval: Long = 2 // 2sec
    /**
     * Caps the rounds per start, so the loop ends after 5 fetches even if the server never answers
     * FINISHED.
     */
    private val maxRetryCount = 5

    /**
     * Any mode change cancels the running loop, so startFraudAppLoop must be called again to
     * resume polling.
     */
    override fun setMode(mode: FakeFinderService.ServiceMode) = super.setMode(mode).also {
        stopFraudAppLoop()
    }

    fun startFraudAppLoop() {
        if (serviceMode.get() != FakeFinderService.ServiceMode.DISABLE) {
            if (fraudAppServiceJob?.isActive != true) {
                fraudAppServiceJob = CoroutineScope(Dispatchers.IO).launch {
                    // With 5 rounds and 2 s pauses, one start lasts about 10 s plus the request
                    // time.
                    for (i in 0 until maxRetryCount)  {
                        if (serviceMode.get() == FakeFinderService.ServiceMode.DISABLE) {
                            fraudAppServiceJob?.cancelAndJoin()
                            fraudAppServiceJob = null
                        } else {
                            fetchResult()
                            delay(loopInterval * 1000)
                        }
                    }
                }
            }
        }
    }

    internal fun stopFraudAppLoop() {
        fraudAppServiceJob?.cancel()
        fraudAppServiceJob = null
    }

    private suspend fun fetchResult(): Job? {
        return tryApiExecution {
            // A dedicated thread is created on each call, and use closes it once the block
            // returns.
            newSingleThreadContext(threadName).use { dispatcher -> withContext(dispatcher) {
                val config = getFakeFinderConfig()
                val context = config.context
                val evvatecCore = this@FraudAppService.evvatecCore
                val evvatecClient = this@FraudAppService.evvatecClient

                var requestId: String? = null
                var resultData = FraudAppResult()

                // A null entity list skips both requests, and the call yields (null, a default
                // FraudAppResult).
                FakeFinderRepository.getAllEntities()?.let { fakeFinderList ->
                    val installedTime =
                        fakeFinderList.maxOfOrNull { it.installedTime ?: 0L } ?: 0L
                    val allCount = fakeFinderList.size

                    // Counts entries whose result is no longer IN_PROGRESS.
                    val completeCount = fakeFinderList.count {
                        it.fakeAppResult != FakeAppResultStatus.IN_PROGRESS
                    }
                    // Sums the result ordinals, so three entries with ordinals 0, 1 and 2 send
                    // "3".
                    var statusCode = 0
                    fakeFinderList.forEach { item ->
                        statusCode += item.fakeAppResult.ordinal
                    }

                    val syncFraudAppPayload = evvatecCore.generateFraudAppSyncPayload(
                        context,
                        installedTime.toString(),
                        allCount.toString(),
                        completeCount.toString(),
                        statusCode.toString()
                    )

                    syncFraudAppPayload.installId = config.installId

                    val resultSync = evvatecClient.syncFraudApp(syncFraudAppPayload)

                    // A reply without data keeps the default result, whose status then decides the
                    // branch below.
                    resultData = resultSync.data ?: resultData
                    requestId = resultSync.requestId

                    val mstItems = when (resultData.status) {
                        FraudAppResultStatus.READY -> {
                            FakeFinderRepository.getMstAppItems()
                        }
                        FraudAppResultStatus.FINISHED -> {
                            // Cancels the job this coroutine runs in, so no later round starts.
                            stopFraudAppLoop()
                            emptyList()
                        }
                        else -> emptyList()
                    }

                    // An empty mst list from READY also skips the integrity upload.
                    if (mstItems.isNotEmpty()) {
                        val integrationFraudAppPayload =
                            evvatecCore.generateFraudAppIntegrityPayload(
                                context,
                                mstItems
                            )

                        integrationFraudAppPayload.installId = config.installId

                        evvatecClient.integrityFraudApp(integrationFraudAppPayload)
                    }
                }

                Pair(requestId, resultData)
            } }
        }
    }
}
