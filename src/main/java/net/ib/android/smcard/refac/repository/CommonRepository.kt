/*
 * Forwards each request to the API service held by the injected CommonClient and returns its
 * outcome as a NetworkResult built by the inherited safeApiCall. Five methods suspend and return
 * that result directly. The three Quasarix methods instead return a flow that emits one result.
 * The repository keeps no state of its own, so calls need no particular order.
 */
package net.ib.android.smcard.refac.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.ib.android.smcard.net.dataclass.E2ECertResult
import net.ib.android.smcard.refac.data.common.AppInfoRequest
import net.ib.android.smcard.refac.data.common.AppInfoResponse
import net.ib.android.smcard.refac.data.common.DetectFraudData
import net.ib.android.smcard.refac.data.common.IssueQuasarixCertRequest
import net.ib.android.smcard.refac.data.common.IssueQuasarixCertResponse
import net.ib.android.smcard.refac.data.common.MediaFileResultInfo
import net.ib.android.smcard.refac.data.common.NFilterPublicKeyResponse
import net.ib.android.smcard.refac.data.common.TTSFileInfo
import net.ib.android.smcard.refac.data.common.UpgradeQuasarixCertRequest
import net.ib.android.smcard.refac.data.common.ValidQuasarixSignDataRequest
import net.ib.android.smcard.refac.data.common.ValidQuasarixSignDataResponse
import net.ib.android.smcard.refac.network.api.BaseApiResponse
import net.ib.android.smcard.refac.network.api.NetworkResult
import net.ib.android.smcard.refac.network.client.CommonClient

class CommonRepository @Inject constructor(
    private val commonClient: CommonClient
) : BaseApiResponse(){
    /**
     * run makes commonClient the receiver, so commonApiService resolves to its member; every
     * method below uses the same pattern.
     */
    suspend fun fetchNFilterPublicKey(): NetworkResult<NFilterPublicKeyResponse> = safeApiCall {
        commonClient.run {
            commonApiService.reqNFilterPublicKey()
        }
    }

    suspend fun fetchSappBasisInfo(params: AppInfoRequest): NetworkResult<AppInfoResponse> = safeApiCall {
        commonClient.run {
            commonApiService.reqSappBasisInfo(params)
        }
    }

    suspend fun reqCheckTtsFileInfo(data: TTSFileInfo): NetworkResult<MediaFileResultInfo> = safeApiCall {
        commonClient.run {
            commonApiService.reqCheckTtsFileInfo(data)
        }
    }

    suspend fun reqE2EServerCert(): NetworkResult<E2ECertResult> = safeApiCall {
        commonClient.run { commonApiService.reqE2EServerCert() }
    }

    /**
     * The flow is cold: the request runs only when a collector starts, once for each collection,
     * and flowOn moves that upstream work onto the IO dispatcher while the collector keeps its own
     * context.
     */
    suspend fun reqIssueQuasarixCert(params: IssueQuasarixCertRequest) : Flow<NetworkResult<IssueQuasarixCertResponse>> {
        return flow {
            emit(safeApiCall { commonClient.run { commonApiService.reqIssueQuasarixCert(params) } })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The result type is Any, so callers receive the body with no declared shape.
     */
    suspend fun reqSendFraudInfo(data: DetectFraudData): NetworkResult<Any> = safeApiCall {
        commonClient.run {
            commonApiService.reqSendFraudInfo(data)
        }
    }

    /**
     * Upgrading answers with the same response type as issuing, wrapped in the same
     * single-emission flow.
     */
    suspend fun reqUpgradeQuasarixCert(params: UpgradeQuasarixCertRequest) : Flow<NetworkResult<IssueQuasarixCertResponse>> {
        return flow {
            emit(safeApiCall { commonClient.run { commonApiService.reqUpgradeQuasarixCert(params) } })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun reqValidQuasarixSignData(params: ValidQuasarixSignDataRequest) : Flow<NetworkResult<ValidQuasarixSignDataResponse>> {
        return flow {
            emit(safeApiCall { commonClient.run { commonApiService.reqValidQuasarixSignData(params) } })
        }.flowOn(Dispatchers.IO)
    }
}
