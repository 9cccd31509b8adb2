package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.exceptions.FakeFinderApiException
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import com.evvatec.android.sdk.internal.repository.FakeFinderRepository
import java.util.Date
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext

/**
 * 분석 서버에 등록되어 있는 악성 앱 정보를 조회하고 분석해서 결과를 생성하는 task를 실행하는 Internal service
 */
internal class RealtimeFakeAppService(delegate: FakeFinderInternalDelegate): FakeFinderInternalService<List<FakeAppResult>>(delegate) {
    private val threadName = RealtimeFakeAppService::class.java.simpleName

    /**
     * The work runs in its own single-thread context. The Pair of request id and results is
     * returned through tryApiExecution.
     */
    fun fetchResult() = tryApiExecution {
        // actually run code in background thread
        newSingleThreadContext(threadName).use { dispatcher -> withContext(dispatcher) {
            // config는 백그라운드 스레드 컨텍스트 내에서 참조
            val config = fakeFinderConfig
            val context = config.context

            val requestId: String?
            val meta: String?
            val items: List<FakeAppResult>?

            val core = evvatecCore
            val client = evvatecClient

            // fake app 동기화 진행

            val fakeAppsPayload = core.generateFakeAppSyncPayload(context,
                FakeFinderRepository.getNegligiblePackageList().map { it.packageId })
            // 설치 정보 업데이트
            fakeAppsPayload.installId = config.installId

            // A non-zero errorCode throws before the repository is synchronized, so stored results
            // and the last running time stay as they were.
            client.syncWorkerFakeApp(fakeAppsPayload).let {
                if (it.errorCode != 0) {
                    throw FakeFinderApiException(it.errorCode, it.requestId)
                }

                requestId = it.requestId
                meta = it.data?.meta

                // fake app 동기화 완료
                FakeFinderRepository.synchronize(it.data?.items ?: emptyList())

            }

            // 상세 분석이 필요한 앱 목록 조회
            val detectedApps = FakeFinderRepository.getAllEntities()?.filter {
                // Only entries still flagged needDetailCheck after the sync are sent for detail
                // analysis. An empty list skips that request.
                it.fakeAppResult.needDetailCheck()
            } ?: emptyList()

            if (detectedApps.isNotEmpty()) {
                // 분석 대기중인 app 분석 요청 날리기
                val workerPayload = core.generateFakeAppPayload(context, detectedApps.map { it.packageId })
                workerPayload.installId = config.installId
                // The detail request reuses the sync response's requestId and meta, so it must
                // follow the sync.
                workerPayload.requestId = requestId
                workerPayload.meta = meta
                client.getWorkerFakeAppResult(workerPayload).let {
                    // 받아온 앱 결과를 데이터 레이어에 반영
                    it.data?.let {
                        // If data is null, the stored results stay as they are and the running
                        // time is still updated.
                        FakeFinderRepository.updateFakeAppResult(it.items)
                    }
                }
            }

            // 마지막 탐지 실행 시간을 업데이트
            FakeFinderPreference.setLastFakeFinderRunningTime(Date().time)

            // 데이터 레이어에 있는 앱 결과를 반환
            items = FakeFinderRepository.getFakeAppResult()

            // Items are every stored result, not only those refreshed in this run.
            Pair(requestId, items)
        } }
    }
}
