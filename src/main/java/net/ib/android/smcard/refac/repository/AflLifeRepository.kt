/*
 * Repository that sends requests to two injected Retrofit clients and hands their replies back to
 * callers. The URL-parameter list, log insertion and join-status update go to mnmAflClient, while
 * login, keeper, registration, deletion, change and state checks go to aflLifeClient. Every method
 * except updateMemberInfo runs its call inside safeApiCall, inherited from BaseApiResponse, and
 * returns the resulting NetworkResult. The class keeps no state besides the two clients, and its
 * own code needs no particular call order.
 */
package net.ib.android.smcard.refac.repository

import javax.inject.Inject
import net.ib.android.smcard.refac.data.aflcard.MnmAflAffilateState
import net.ib.android.smcard.refac.data.aflcard.MnmAflLoginResult
import net.ib.android.smcard.refac.data.common.UpdateAffilateState
import net.ib.android.smcard.refac.data.mnmafl.AflResCmpUrlEncParams
import net.ib.android.smcard.refac.data.mnmafl.MnmAflReqCmpUrlEncParam
import net.ib.android.smcard.refac.data.mnmafl.MnmAflReqData
import net.ib.android.smcard.refac.data.mnmafl.SendLogData
import net.ib.android.smcard.refac.network.api.BaseApiResponse
import net.ib.android.smcard.refac.network.api.NetworkResult
import net.ib.android.smcard.refac.network.client.AflLifeClient
import net.ib.android.smcard.refac.network.client.MnmAflClient
import retrofit2.Response

/**
 * [AFI 레포 클래스]
 * @property mnmAflClient AFI 의 URL 요청 API
 * @property aflLifeClient AFI 의 API 요청
 */
class AflLifeRepository @Inject constructor(
        private val mnmAflClient: MnmAflClient,
        private val aflLifeClient: AflLifeClient
): BaseApiResponse() {

    // ---------------------------------------------------- AFI 의 URL 요청 API ----------------------------------------------------
    suspend fun reqEncDataAffiliateCompList(params: MnmAflReqCmpUrlEncParam): NetworkResult<AflResCmpUrlEncParams> {
        // The lambda only builds the Retrofit call; safeApiCall runs it and wraps the reply in a
        // NetworkResult.
        return safeApiCall {
            mnmAflClient.mnmAflApiService.reqEncDataAffiliateCompList(params)
        }
    }


    // ---------------------------------------------------- AFI 의 API 요청 ----------------------------------------------------
    suspend fun reqOneAccountLogin(data: MnmAflReqData): NetworkResult<MnmAflLoginResult> {
        return safeApiCall {
            aflLifeClient.aflLifeApiService.reqOneAccountLogin(data)
        }
    }

    /**
     * This is the only request here that sends no body.
     */
    suspend fun reqOneAccountKeeper(): NetworkResult<MnmAflAffilateState> {
        return safeApiCall {
            aflLifeClient.aflLifeApiService.reqOneAccountKeeper()
        }
    }

    suspend fun reqDeleteMember(data: MnmAflReqData): NetworkResult<MnmAflAffilateState> {
        return safeApiCall {
            aflLifeClient.aflLifeApiService.reqDeleteMember(data)
        }
    }


    /**
     * Goes to reqChangeMemberInfo on aflLifeClient, whereas updateMemberInfo goes to the
     * join-status endpoint on mnmAflClient.
     */
    suspend fun changeMemberInfo(data: MnmAflReqData): NetworkResult<MnmAflAffilateState> {
        return safeApiCall {
            aflLifeClient.aflLifeApiService.reqChangeMemberInfo(data)
        }
    }

    /**
     * The name differs from the endpoint: it calls reqMemberState.
     */
    suspend fun checkAccount(data: MnmAflReqData): NetworkResult<MnmAflAffilateState> {
        return safeApiCall {
            aflLifeClient.aflLifeApiService.reqMemberState(data)
        }
    }

    /**
     * Logs go through mnmAflClient, and the reply body is left untyped as Any.
     */
    suspend fun insertLog(data: SendLogData): NetworkResult<Any> {
        return safeApiCall {
            mnmAflClient.mnmAflApiService.insertLog(data)
        }
    }

    suspend fun registAccount(data: MnmAflReqData): NetworkResult<MnmAflAffilateState> {
        return safeApiCall {
            aflLifeClient.aflLifeApiService.reqRegistMember(data)
        }
    }

    /**
     * Skips safeApiCall, so the caller gets the raw Retrofit Response and must check its status
     * itself; nothing here catches exceptions from the call.
     */
    suspend fun updateMemberInfo(data: UpdateAffilateState): Response<Any> {
        return mnmAflClient.mnmAflApiService.reqChangeAffiliateJoinSts(data)
    }
}
