/*
 * Checks the stored list of remote apps against the analysis server in two steps: first it reports
 * apps the server has not registered, then it queries the ones it has. Each step is skipped when
 * its generated payload is empty, and the request id from the first step is passed into the
 * second. Package names returned by the second step become results filled with local package
 * details, and the last request id and those results are returned as a pair from the
 * tryApiExecution block.
 */
package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import com.evvatec.android.sdk.base.util.FakeFinderUtil
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate

internal class RemoteAppService(delegate: FakeFinderInternalDelegate): FakeFinderInternalService<List<RemoteAppResult>>(delegate) {

    fun fetchResult() = tryApiExecution {
        val config = fakeFinderConfig
        val context = config.context
        val core = evvatecCore
        val client = evvatecClient

        var requestId: String? = null
        val remoteAppList = FakeFinderPreference.getRemoteAppList()


        // 설치된 원격 앱 중 분석서버에 등록 되지 않은 앱 탐지
        val remoteNotFoundPayload = core.generateNotFoundRemoteAppPayload(context, remoteAppList)
        remoteNotFoundPayload.installId = config.installId
        val remoteNotFoundResponse =
            if (remoteNotFoundPayload.payload.isEmpty()) {
                // 요청할 remote app이 없으면 요청하지 않음
                null
            } else {
                client.getNotFoundRemoteAppResult(remoteNotFoundPayload)
            }
        requestId = remoteNotFoundResponse?.requestId

        // 설치된 원격 앱 중 분석서버에 등록된 앱 탐지
        val remoteFoundPayload = core.generateFoundRemoteAppPayload(context, remoteAppList)
        val remoteFoundResponse =
            if (remoteFoundPayload.payload.isEmpty()) {
                // 요청할 remote app이 없으면 요청하지 않음
                null
            } else {
                remoteFoundPayload.installId = config.installId
                // When the not-found step sent no request, there is no id, so an empty string is
                // sent in its place.
                remoteFoundPayload.requestId = requestId ?: ""
                client.getFoundRemoteAppResult(remoteFoundPayload)
            }
        // This replaces the earlier id, so if no found request is sent the returned id is null
        // even when the not-found call produced one.
        requestId = remoteFoundResponse?.requestId

        val items = remoteFoundResponse?.data?.let { remotePackageList ->
            // 응답받은 패키지명마다 로컬 패키지 정보를 채워서 결과 생성
            remotePackageList.map {
                // Each returned package name is looked up on the device to fill the installer and
                // version fields.
                val remotePackageInfo = FakeFinderUtil.getPackageInfo(context, it)
                RemoteAppResult(packageId = it, installer = remotePackageInfo.installer,
                    versionCode = remotePackageInfo.versionCode, versionName = remotePackageInfo.versionName)
            }
        } ?: emptyList()

        Pair(requestId, items)
    }
}
