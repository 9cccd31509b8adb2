package net.ib.android.smcard.refac.network.service

import net.ib.android.smcard.refac.data.common.UpdateAffilateState
import net.ib.android.smcard.refac.data.mnmafl.AflResCmpUrlEncParams
import net.ib.android.smcard.refac.data.mnmafl.MnmAflReqCmpUrlEncParam
import net.ib.android.smcard.refac.data.mnmafl.SendLogData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 모니모 제휴사 제공 페이지 관련 API 서비스
 */
interface MnmAflApiService {

    /**
     * 모니모 제휴사 제휴사 제공 동의 처리 API
     * 파라미터 : UpdateAffilateState
     */
    @POST("/restapi/mem/basis/updAflCmpMbYn")
    suspend fun reqChangeAffiliateJoinSts(
        @Body updateAffilateState: UpdateAffilateState
    ): Response<Any>

    /**
     * 모니모 제휴사 암호화 데이터 API
     * 파라미터 : MnmAflReqCmpUrlEncParam
     */
    @POST("/restapi/mem/aflcmp/prcsAflcmpTrsDataEncr")
    suspend fun reqEncDataAffiliateCompList(
        @Body aflReqCmpUrlEncParam: MnmAflReqCmpUrlEncParam
    ): Response<AflResCmpUrlEncParams>

    /**
     * 모니모 제휴사 사용자 활동 로그 API
     * 파라미터 : SendLogData
     */
    @POST("/restapi/itsm/insertLog")
    suspend fun insertLog(
        @Body params: SendLogData
    ): Response<Any>
}
