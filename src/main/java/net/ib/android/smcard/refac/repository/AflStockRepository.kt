/*
 * Forwards member, log and company-list requests to the API services of two injected clients and
 * hands back their results. Every method except updateMemberInfo runs its call inside safeApiCall,
 * inherited from BaseApiResponse, and returns a NetworkResult. The methods keep no state of their
 * own apart from the two clients, and none of them depends on another being called first.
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
import net.ib.android.smcard.refac.network.client.AflStockClient
import net.ib.android.smcard.refac.network.client.MnmAflClient
import retrofit2.Response

/**
 * Both clients come in through the constructor, so a test can swap in its own clients without
 * touching these methods.
 */
class AflStockRepository @Inject constructor(
    private val mnmAflClient: MnmAflClient,
    private val aflStockClient: AflStockClient
): BaseApiResponse() {

    /**
     * This call skips safeApiCall and returns the raw Retrofit Response, so the caller has to
     * check the status and body itself.
     */
    suspend fun updateMemberInfo(data: UpdateAffilateState): Response<Any> {
        return mnmAflClient.mnmAflApiService.reqChangeAffiliateJoinSts(data)
    }

    /**
     * The params go straight to the mnm service unchanged, and the wrapped response comes back
     * typed as AflResCmpUrlEncParams.
     */
    suspend fun reqEncDataAffiliateCompList(params: MnmAflReqCmpUrlEncParam): NetworkResult<AflResCmpUrlEncParams>{
        return safeApiCall {
            mnmAflClient.mnmAflApiService.reqEncDataAffiliateCompList(params)
        }
    }

    suspend fun insertLog(data: SendLogData): NetworkResult<Any>{
        return safeApiCall {
            mnmAflClient.mnmAflApiService.insertLog(data)
        }
    }

    //제휴 시스템 - 제휴카드 사용자 유무 확인
    suspend fun checkAccount(data: MnmAflReqData) : NetworkResult<MnmAflAffilateState>{
        // From here down, every call goes to aflStockClient rather than mnmAflClient.
        return safeApiCall {
            aflStockClient.aflStockApiService.reqMemberState(data)
        }
    }

    //제휴 시스템 - 회원가입 API
    suspend fun registAccount(data: MnmAflReqData) : NetworkResult<MnmAflAffilateState>{
        return safeApiCall {
            aflStockClient.aflStockApiService.reqRegistMember(data)
        }
    }

    //제휴 시스템 - 주식증권의 원어카운트 회원정보 수정 API
    suspend fun changeMemberInfo(data: MnmAflReqData): NetworkResult<MnmAflAffilateState>   {
        return safeApiCall {
            aflStockClient.aflStockApiService.reqChangeMemberInfo(data)
        }
    }

    //제휴 시스템 - 주식증권의 원어카운트 회원 탈퇴 API
    suspend fun reqDeleteMember(data: MnmAflReqData): NetworkResult<MnmAflAffilateState>    {
        return safeApiCall {
            aflStockClient.aflStockApiService.reqDeleteMember(data)
        }
    }

    //제휴 - 주식증권 원어카운트 로그인
    suspend fun reqOneAccountLogin(data: MnmAflReqData) : NetworkResult<MnmAflLoginResult>    {
        // Only this method yields MnmAflLoginResult; the other aflStock calls yield
        // MnmAflAffilateState.
        return safeApiCall {
            aflStockClient.aflStockApiService.reqOneAccountLogin(data)
        }
    }

    //제휴 - 주식증권 원어카운트 키퍼 요청
    suspend fun reqOneAccountKeeper() : NetworkResult<MnmAflAffilateState>    {
        // This is the only service call here that sends no request data.
        return safeApiCall {
            aflStockClient.aflStockApiService.reqOneAccountKeeper()
        }
    }
}
