/*
 * Exposes member-state, login, logging and encrypted-parameter requests as suspend functions,
 * sending each one to one of two injected clients' API services. Every method except
 * updateMemberInfo goes through safeApiCall, inherited from BaseApiResponse, and returns a
 * NetworkResult, so callers branch on that type rather than on a Retrofit response. The repository
 * keeps no state of its own, and each method makes one independent request with no required call
 * order.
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
import net.ib.android.smcard.refac.network.client.AflFireClient
import net.ib.android.smcard.refac.network.client.MnmAflClient
import retrofit2.Response

class AflFireRepository @Inject constructor(
    private val mnmAflClient: MnmAflClient
    , private val aflFireClient: AflFireClient
) : BaseApiResponse() {

    suspend fun checkAccount(data: MnmAflReqData): NetworkResult<MnmAflAffilateState> {
        return safeApiCall { aflFireClient.aflFireApiService.reqMemberState(data) }
    }

    suspend fun registAccount(data: MnmAflReqData): NetworkResult<MnmAflAffilateState> {
        return safeApiCall { aflFireClient.aflFireApiService.reqRegistMember(data) }
    }

    /**
     * Unlike the other methods, this one skips safeApiCall and returns the raw Retrofit Response.
     * The caller must check the status and body itself, and any exception thrown by the call
     * reaches the caller unwrapped.
     */
    suspend fun updateMemberInfo(data: UpdateAffilateState): Response<Any> {
        return mnmAflClient.mnmAflApiService.reqChangeAffiliateJoinSts(data)
    }

    suspend fun changeMemberInfo(data: MnmAflReqData): NetworkResult<MnmAflAffilateState> {
        return safeApiCall { aflFireClient.aflFireApiService.reqChangeMemberInfo(data) }
    }

    suspend fun reqDeleteMember(data: MnmAflReqData): NetworkResult<MnmAflAffilateState> {
        return safeApiCall { aflFireClient.aflFireApiService.reqDeleteMember(data) }
    }

    /**
     * This method and reqEncDataAffiliateCompList use mnmAflClient; the other safeApiCall methods
     * use aflFireClient.
     */
    suspend fun insertLog(data: SendLogData): NetworkResult<Any> {
        return safeApiCall { mnmAflClient.mnmAflApiService.insertLog(data) }
    }

    suspend fun reqOneAccountKeeper(): NetworkResult<MnmAflAffilateState> {
        return safeApiCall { aflFireClient.aflFireApiService.reqOneAccountKeeper() }
    }

    suspend fun reqOneAccountLogin(data: MnmAflReqData): NetworkResult<MnmAflLoginResult> {
        return safeApiCall { aflFireClient.aflFireApiService.reqOneAccountLogin(data) }
    }

    suspend fun reqEncDataAffiliateCompList(params: MnmAflReqCmpUrlEncParam): NetworkResult<AflResCmpUrlEncParams> {
        return safeApiCall { mnmAflClient.mnmAflApiService.reqEncDataAffiliateCompList(params) }
    }
}
