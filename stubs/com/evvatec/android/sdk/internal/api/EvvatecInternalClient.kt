// Stand-in for com.evvatec.android.sdk.internal.api.EvvatecInternalClient (Evvatec FakeFinder SDK's server client, not
// on any public registry). The FakeFinder server is not rebuilt: no configuration (null), and every call answers
// error code -1 with no data.
package com.evvatec.android.sdk.internal.api

import com.evvatec.android.sdk.base.model.config.SystemConfig
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResponse
import com.evvatec.android.sdk.base.model.fraud_app.FraudAppResult

class EvvatecInternalClient(private val licenseKey: String, private val siteId: String) {

    class Response<T>(val errorCode: Int, val requestId: String?, val data: T?)

    private fun <T> notAvailable(): Response<T> = Response(NOT_AVAILABLE, null, null)

    fun generateApiClients(ignoreSslCertification: Boolean) {
    }

    fun getSystemConfig(packageName: String): SystemConfig? = null

    fun getRemoteApp(): Response<List<String>>? = notAvailable()

    fun syncFakeApp(payload: EvvatecPayload): Response<FakeAppResponse> = notAvailable()

    fun getFakeAppResult(payload: EvvatecPayload): Response<FakeAppResponse> = notAvailable()

    fun syncWorkerFakeApp(payload: EvvatecPayload): Response<FakeAppResponse> = notAvailable()

    fun getWorkerFakeAppResult(payload: EvvatecPayload): Response<FakeAppResponse> = notAvailable()

    fun syncFraudApp(payload: EvvatecPayload): Response<FraudAppResult> = notAvailable()

    fun integrityFraudApp(payload: EvvatecPayload): Response<Unit> = notAvailable()

    fun getNotFoundRemoteAppResult(payload: EvvatecPayload): Response<List<String>> = notAvailable()

    fun getFoundRemoteAppResult(payload: EvvatecPayload): Response<List<String>> = notAvailable()

    private companion object {
        const val NOT_AVAILABLE = -1
    }
}
