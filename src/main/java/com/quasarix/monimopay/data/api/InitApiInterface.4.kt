package com.quasarix.monimopay.data.api

import com.quasarix.monimopay.data.model.auth.SAPCMM0302S05Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S05Resp
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S07Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S07Resp
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Req
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Resp
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Req
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0301V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0302S06Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0302S06Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0304V02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0304V02Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0601I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0601S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0601S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0601V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0605V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0605V01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1101S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1101S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1203S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Resp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface InitApiInterface {
    @POST
    suspend fun reqArsAuthNum(
        @Body body:SAPCMM0601S01Req,
        @Url url: String = ApcApi.API_APC_ARS_AUTH_NUMBER.url
    ):Response<SAPCMM0601S01Resp>

    @POST
    suspend fun reqArsCall(
        @Body body:SAPCMM0601I01Req,
        @Url url: String = ApcApi.API_APC_ARS_CALL.url
    ):Response<ApcApiResp>

    @POST
    suspend fun reqCheckArsAuthNum(
        @Body body:SAPCMM0601V01Req,
        @Url url: String = ApcApi.API_APC_CHK_ARS_NUMBER.url
    ):Response<ApcApiResp>

    @POST
    suspend fun reqAuthCard(
        @Body body:SAPCMM0605V01Req,
        @Url url: String = ApcApi.API_AUTH_CARD.url
    ):Response<SAPCMM0605V01Resp>

    @POST
    suspend fun reqVerifyAppCardPw(
        @Body body:SAPCMM0301V01Req,
        @Url url: String = ApcApi.API_APC_CHECK_PAYPW_VALID.url
    ):Response<ApcApiResp>

    @POST
    suspend fun reqAuthAppCardPw(
        @Body body:SAPCMM0304V02Req,
        @Url url: String = ApcApi.API_APC_CHECK_PAYPW.url
    ):Response<SAPCMM0304V02Resp>

    @POST
    suspend fun reqAuthAppCardPwFido(
        @Body body:SAPCMM0302S06Req,
        @Url url: String = ApcApi.API_APC_CHECK_PAYPW_FIDO.url
    ):Response<SAPCMM0302S06Resp>

    @POST
    suspend fun reqThirdPartyCardPw(
        @Body body:SAPCMM1101S01Req,
        @Url url: String = ApcApi.API_APC_CHECK_THIRD_PARTY_CARD_PW.url
    ):Response<SAPCMM1101S01Resp>

    @POST
    suspend fun reqPaybleThirdPartyCardList(
        @Body body:SAPCMM1501S01Req,
        @Url url: String = ApcApi.API_APC_PAYBLE_THIRD_PARTY_CARD_LIST.url
    ):Response<SAPCMM1501S01Resp>

    @POST
    suspend fun reqThirdPartyAppCardDelete(
        @Body body:SAPCMM1203S01Req,
        @Url url: String = ApcApi.API_APC_THIRD_PARTY_CARD_DELETE.url
    ):Response<ApcApiResp>

    @POST
    suspend fun reqThirdPartyAppCardStatus(
        @Body body:SAPCMM1205S01Req,
        @Url url: String = ApcApi.API_APC_THIRD_PARTY_CARD_STATUS.url
    ):Response<SAPCMM1205S01Resp>

    @POST
    suspend fun reqCommonAttributes(
        @Body body: SAPCMM1503S04Req,
        @Url url: String = ApcApi.API_APC_COMMON_ATTRIBUTES.url
    ): Response<SAPCMM1503S04Resp>

    @POST
    suspend fun reqSetFidoHistory(
        @Body body: SAPCMM0302S07Req,
        @Url url: String = ApcApi.API_APC_SET_FIDO_HISTORY.url
    ): Response<SAPCMM0302S07Resp>

    @POST
    suspend fun verifyFidoToken(
        @Body body: SAPCMM0302S05Req,
        @Url url: String = ApcApi.API_APC_TOKEN_VERIFY.url
    ): Response<SAPCMM0302S05Resp>
}
