/*
 * Retrofit suspend calls for the stock affiliate's member API under /m/api/quasarix/member, with
 * the same six methods, bodies and result types as the life service. Each returns a Retrofit
 * Response, so a non-2xx reply still arrives as a value whose body may be null, and callers check
 * isSuccessful before reading it. Only the keeper call posts no body.
 */
package net.ib.android.smcard.refac.network.service

import net.ib.android.smcard.refac.data.aflcard.MnmAflAffilateState
import net.ib.android.smcard.refac.data.aflcard.MnmAflLoginResult
import net.ib.android.smcard.refac.data.mnmafl.MnmAflReqData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AflStockApiService {

    // 회원상태조회
    @POST("/m/api/quasarix/member/r100")
    suspend fun reqMemberState(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>

    // 회원가입
    @POST("/m/api/quasarix/member/c100")
    suspend fun reqRegistMember(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>

    // 회원정보수정
    @POST("/m/api/quasarix/member/u100")
    suspend fun reqChangeMemberInfo(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>

    // 원어카운트 로그인
    @POST("/m/api/quasarix/member/s100")
    suspend fun reqOneAccountLogin(
        @Body param: MnmAflReqData
    ): Response<MnmAflLoginResult>

    // 원어카운트 키퍼
    @POST("/m/api/quasarix/member/r200")
    suspend fun reqOneAccountKeeper(): Response<MnmAflAffilateState>

    // 회원탈퇴
    @POST("/m/api/quasarix/member/d100")
    suspend fun reqDeleteMember(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>
}
