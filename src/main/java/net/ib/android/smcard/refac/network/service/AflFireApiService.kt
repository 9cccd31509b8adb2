/*
 * Retrofit suspend calls for the fire affiliate's member endpoints under /vh/rest. They post the
 * same MnmAflReqData bodies and decode into the same MnmAflAffilateState and MnmAflLoginResult
 * types as the card, life and stock services, so one parser handles every affiliate's replies.
 */
package net.ib.android.smcard.refac.network.service

import net.ib.android.smcard.refac.data.aflcard.MnmAflAffilateState
import net.ib.android.smcard.refac.data.aflcard.MnmAflLoginResult
import net.ib.android.smcard.refac.data.mnmafl.MnmAflReqData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AflFireApiService {

    @POST("/vh/rest/VH.IPMN0004.do")
    suspend fun reqMemberState(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>

    @POST("/vh/rest/VH.IPMN0007.do")
    suspend fun reqChangeMemberInfo(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>

    @POST("/vh/rest/VH.IPMN0002.do")
    suspend fun reqOneAccountLogin(
        @Body param: MnmAflReqData
    ): Response<MnmAflLoginResult>

    @POST("/vh/rest/VH.IPMN0011.do")
    suspend fun reqOneAccountKeeper(): Response<MnmAflAffilateState>

    @POST("/vh/rest/VH.IPMN0008.do")
    suspend fun reqDeleteMember(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>

    @POST("/vh/rest/VH.IPMN0006.do")
    suspend fun reqRegistMember(
        @Body param: MnmAflReqData
    ): Response<MnmAflAffilateState>

    /**
     * Only this service defines reqPreloadData; like reqOneAccountKeeper, it posts no body and
     * decodes into MnmAflAffilateState.
     */
    @POST("/vh/rest/VH.IPMN0012.do")
    suspend fun reqPreloadData(): Response<MnmAflAffilateState>
}
