/*
 * Runs a fake-app check against a remote client and keeps a local repository of app results in
 * step with it. fetchResult syncs the installed-app list (with a second full sync when the server
 * asks for a refresh), stores the returned items, then requests detailed results only for stored
 * entries that still need a detail check. The request ID and meta from the sync are fed into that
 * detail request, so the sync step must come first. The remaining methods wrap repository calls
 * for the user-allowed list and report the current result list via handleSuccess after changes.
 */
package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.exceptions.FakeFinderApiException
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import com.evvatec.android.sdk.internal.FakeFinderServiceType
import com.evvatec.android.sdk.internal.repository.FakeFinderRepository
import kotlinx.coroutines.Job
import java.util.Date

class FakeAppService(
    delegate: FakeFinderInternalDelegate,
) : FakeFinderInternalService<List<FakeAppResult>>(delegate) {

    /**
     * FakeApp 검사를 수행하고 요청 ID와 결과 목록을 반환합니다.
     */
    fun fetchResult(): Job? = this.tryApiExecution(
        execution = {
            val context = fakeFinderConfig.context

            var requestId: String? = null
            var meta: String? = null

            /** 필요 없는 앱 패키지 */
            val negligiblePackageIds = FakeFinderRepository.getNegligiblePackageList().map { it.packageId }

            // 앱리스트 갱신
            evvatecCore.generateFakeAppSyncPayload(context, negligiblePackageIds).apply {
                // refresh is true only until firstSynced runs below, which happens only after a
                // zero error code, so a failed first sync is sent again as a refresh next time.
                this.installId = fakeFinderConfig.installId
                refresh = FakeFinderPreference.isFirstSync()
            }.also { payload ->
                evvatecClient.syncFakeApp(payload).also { response ->
                    if (response.errorCode != 0) throw FakeFinderApiException(response.errorCode, response.requestId)
                    FakeFinderPreference.firstSynced()

                    // Kept in the outer variable so the detail payload and the returned Pair reuse
                    // the first sync's ID.
                    requestId = response.requestId

                    // 앱리스트 갱신 필요에 따라 분기 처리
                    (if (response.data?.isRefresh == true) {
                        // The second sync passes an empty exclusion list, so no negligible
                        // packages are left out. It is tied to the first response by its request
                        // ID, with a null ID sent as "".
                        evvatecCore.generateFakeAppSyncPayload(context, emptyList()).apply {
                            this.refresh = true
                            this.requestId = response.requestId ?: ""
                            this.installId = fakeFinderConfig.installId
                        }.let { secondPayload ->
                            evvatecClient.syncFakeApp(secondPayload).also { secondResponse ->
                                if (secondResponse.errorCode != 0) throw FakeFinderApiException(secondResponse.errorCode, secondResponse.requestId)
                            }.data
                        }
                    } else {
                        // With no refresh requested, the first response's data is used as is; if
                        // it is null, synchronize receives an empty list.
                        response.data
                    }).let {
                        // meta comes from whichever response was chosen above and is attached to
                        // the detail payload.
                        meta = it?.meta
                        // 앱 리스트 동기화
                        FakeFinderRepository.synchronize(it?.items ?: emptyList())
                    }
                }
            }


            // 결과를 반환할 앱 패키지 리스트
            val requiredCheckAppList = (FakeFinderRepository.getAllEntities() ?: emptyList()).filter {
                // 필요한 경우에만 요청
                it.fakeAppResult.needDetailCheck()
            }.takeUnless { it.isEmpty() }

            if (requiredCheckAppList != null) {
                // Reached only when at least one entity needs a detail check, because takeUnless
                // turns an empty list into null.
                evvatecCore.generateFakeAppPayload(context, requiredCheckAppList.map { it.packageId }).apply {
                    installId = fakeFinderConfig.installId
                    this.requestId = requestId ?: ""
                    this.meta = meta
                }.let { payload ->
                    evvatecClient.getFakeAppResult(payload).data
                }?.let { result ->
                    FakeFinderRepository.updateFakeAppResult(result.items)
                }
            }

            val nowTime = Date()
            FakeFinderPreference.apply {
                // Any exception thrown earlier in this block means this line is not reached, so a
                // failed sync leaves the previous running time unchanged.
                setLastFakeFinderRunningTime(nowTime.time)
            }

            (getFakeFinderService(FakeFinderServiceType.FRAUD) as? FraudAppService)?.startFraudAppLoop()

            Pair(requestId, FakeFinderRepository.getFakeAppResult())
        },
    )

    /**
     * Unlike the user-allowed methods, this has no success report and no error fallback.
     */
    fun clearFakeAppResult() {
        this.tryLocalExecution {
            FakeFinderRepository.clearFakeAppResult()
        }
    }

    /**
     * After marking the package as allowed, the whole result list is reported with a null request
     * ID. handleError runs whenever tryLocalExecution yields null.
     */
    fun addUserAllowed(packageId: String) {
        this.tryLocalExecution {
            FakeFinderRepository.setUserAllowed(packageId, true)
            this.handleSuccess(null, FakeFinderRepository.getFakeAppResult())
        } ?: this.handleError("Add user allowed error")
    }

    /**
     * Mirrors addUserAllowed with the flag set to false.
     */
    fun removeUserAllowed(packageId: String) {
        this.tryLocalExecution {
            FakeFinderRepository.setUserAllowed(packageId, false)
            this.handleSuccess(null, FakeFinderRepository.getFakeAppResult())
        } ?: this.handleError("Remove user allowed error")
    }

    /**
     * A null from tryLocalExecution becomes an empty list.
     */
    fun getUserAllowedList(): List<FakeAppResult> = tryLocalExecution {
        FakeFinderRepository.getUserAllowedList()
    } ?: emptyList()

    /**
     * A null from tryLocalExecution is treated as not allowed.
     */
    fun isUserAllowed(packageId: String): Boolean = tryLocalExecution {
        FakeFinderRepository.isUserAllowed(packageId)
    } ?: false

    fun clearUserAllowedList() {
        tryLocalExecution {
            FakeFinderRepository.clearUserAllowed()

            this.handleSuccess(null, FakeFinderRepository.getFakeAppResult())
        }
    }

    /**
     * Returns only the package IDs, or an empty list when the lookup yields null.
     */
    private fun getNegligiblePackageList(): List<String> = tryLocalExecution {
        FakeFinderRepository.getNegligiblePackageList()
    }?.map { it.packageId } ?: emptyList()
}
