package com.quasarix.affiliate.data.service

import com.quasarix.affiliate.data.model.request.ProcessTrsDtaEncrReq
import com.quasarix.affiliate.data.model.request.RegistBizIctrLogReq
import com.quasarix.affiliate.data.model.request.UpdateAflcmpMbYnReq
import com.quasarix.affiliate.data.model.response.ProcessTrsDtaEncrResp
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.network.model.base.PayloadWrapper
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 모니모 API 용 서비스
 */
interface AffiliateQuasarixApisService {

    /** 제휴회원 동의 처리 */
    @POST
    suspend fun saveUpdateAflcmpMbYn(
        @Url url: String = AffiliateQuasarixApis.API_UPDATE_AFLCMP_MB_YN.url,
        @Body params: UpdateAflcmpMbYnReq,
    ): PayloadWrapper<StandardCountResult>

    /** 모니모 트랜젝션 암호문생성 */
    @POST
    suspend fun fetchProcessTrsDtaEncr(
        @Url url: String = AffiliateQuasarixApis.API_PROCESS_TRS_DTA_ENCR.url,
        @Body params: ProcessTrsDtaEncrReq,
    ): PayloadWrapper<ProcessTrsDtaEncrResp>

    /** 비즈 인터랙션 로그 등록 */
    @POST
    suspend fun saveRegistBizIctrLog(
        @Url url: String = AffiliateQuasarixApis.API_REGIST_BIZ_ICTR_LOG.url,
        @Body params: RegistBizIctrLogReq,
    ): PayloadWrapper<StandardCountResult>
}
