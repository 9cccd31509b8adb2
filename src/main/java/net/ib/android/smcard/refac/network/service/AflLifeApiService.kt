/*
 * Retrofit suspend calls for the life affiliate's gateway member API under /gw/quasarix, covering
 * status check, registration, info change, login, session extension and withdrawal. Calls with a
 * body send MnmAflReqData, and replies decode into the shared MnmAflAffilateState or
 * MnmAflLoginResult. This matches the stock service method for method, and only the paths differ.
 */
package net.ib.android.smcard.refac.network.service

import net.ib.android.smcard.refac.data.aflcard.MnmAflAffilateState
import net.ib.android.smcard.refac.data.aflcard.MnmAflLoginResult
import net.ib.android.smcard.refac.data.mnmafl.MnmAflReqData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AflLifeApiService {

    // 회원상태조회
    @POST("/gw/quasarix/member/check")
    suspend fun reqMemberState(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>

    // 회원가입
    @POST("/gw/quasarix/member/regist")
    suspend fun reqRegistMember(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>

    // 회원정보수정
    @POST("/gw/quasarix/member/updateStatus")
    suspend fun reqChangeMemberInfo(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>

    // 원어카운트 로그인
    @POST("/gw/quasarix/login")
    suspend fun reqOneAccountLogin(
        @Body param: MnmAflReqData
    ): Response<MnmAflLoginResult>

    // 원어카운트 키퍼
    @POST("/gw/quasarix/login/extension")
    suspend fun reqOneAccountKeeper(): Response<MnmAflAffilateState>

    // 회원탈퇴
    @POST("/gw/quasarix/member/withdraw")
    suspend fun reqDeleteMember(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>
}
