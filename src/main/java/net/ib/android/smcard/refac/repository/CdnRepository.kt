/*
 * Fetches pre-login popup info from the CDN service exposed by the injected CdnClient.
 */
package net.ib.android.smcard.refac.repository

import javax.inject.Inject
import net.ib.android.smcard.refac.data.cdn.PopupInfoResponse
import net.ib.android.smcard.refac.network.api.BaseApiResponse
import net.ib.android.smcard.refac.network.api.NetworkResult
import net.ib.android.smcard.refac.network.client.CdnClient

class CdnRepository @Inject constructor(
    private val cdnClient: CdnClient
) : BaseApiResponse() {

    /**
     * The inherited safeApiCall wraps the service call, so callers receive a NetworkResult instead
     * of the raw PopupInfoResponse.
     */
    suspend fun reqBeforeLoginPopups(): NetworkResult<PopupInfoResponse> = safeApiCall {
        cdnClient.cdnApiService.reqBeforeLoginPopups()
    }
}
