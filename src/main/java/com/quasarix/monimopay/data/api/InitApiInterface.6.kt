package com.quasarix.monimopay.data.api

import com.quasarix.monimopay.data.model.a2a.baemin.SAPCMM0512S01Req
import com.quasarix.monimopay.data.model.a2a.baemin.SAPCMM0512S01Resp
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511I01Req
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511I01Resp
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511S01Req
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511S01Resp
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Req
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Resp
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Req
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Resp
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0204S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0204S01Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0205S11Req
import com.quasarix.monimopay.data.model.management.SAPCMM0205S11Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0205U03Req
import com.quasarix.monimopay.data.model.management.SAPCMM0205U03Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0208S02Req
import com.quasarix.monimopay.data.model.management.SAPCMM0208S02Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0208S04Req
import com.quasarix.monimopay.data.model.management.SAPCMM0208S04Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Req
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Resp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

// Each request defaults its URL to the matching ApcApi entry when none is given.
interface InitApiInterface {

    @POST
    suspend fun reqApcCustomerState(@Body body: SAPCMM0801S20Req, @Url url: String = ApcApi.API_APC_CUSTOMER_STATE.url): Response<SAPCMM0801S20Resp>

    @POST
    suspend fun reqApcCustomerBirthday(@Body body: SAPCMM0801S01Req, @Url url: String = ApcApi.API_APC_CUSTOMER_BIRTHDAY.url): Response<SAPCMM0801S01Resp>

    @POST
    suspend fun reqApcCustomerInfo(@Body body: SAPCMM0204S01Req, @Url url: String = ApcApi.API_APC_CUSTOMER_INFO.url): Response<SAPCMM0204S01Resp>

    @POST
    suspend fun reqApcCardSyncSearch(@Body body: SAPCMM0208S02Req, @Url url: String = ApcApi.API_APC_CARD_SYNC_SEARCH.url): Response<SAPCMM0208S02Resp>

    @POST
    suspend fun reqApcCardSyncList(@Body body: SAPCMM0208S04Req, @Url url: String = ApcApi.API_APC_CARD_SYNC_LIST.url): Response<SAPCMM0208S04Resp>

    @POST
    suspend fun reqApcCardSyncAgreeUpdate(@Body body: SAPCMM0205U03Req, @Url url: String = ApcApi.API_APC_CARD_SYNC_AGREE_UPDATE.url): Response<SAPCMM0205U03Resp>

    @POST
    suspend fun reqApcCardDelete(@Body body: SAPCMM0401D01Req, @Url url: String = ApcApi.API_APC_CARD_DELETE.url): Response<SAPCMM0401D01Resp>

    @POST
    suspend fun reqApcNewCardList(@Body body: SAPCMM0205S11Req, @Url url: String = ApcApi.API_APC_NEW_CARD_LIST.url): Response<SAPCMM0205S11Resp>

    @POST
    suspend fun reqApcCardListForPossibleRegCoupay(@Body body: SAPCMM0511S01Req, @Url url: String = ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_COUPAY.url): Response<SAPCMM0511S01Resp>

    @POST
    suspend fun reqApcRegCardToCoupay(@Body body: SAPCMM0511I01Req, @Url url: String = ApcApi.API_APC_REG_CARD_TO_COUPAY.url): Response<SAPCMM0511I01Resp>

    @POST
    suspend fun reqApcCardListForPossibleRegBaeminPay(@Body body: SAPCMM0512S01Req, @Url url: String = ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_BAEMINPAY.url): Response<SAPCMM0512S01Resp>

    @POST
    suspend fun reqApcCardListForPossibleRegKakaoPay(@Body body: SAPCMM0503S01Req, @Url url: String = ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_KAKAOPAY.url): Response<SAPCMM0503S01Resp>

    @POST
    suspend fun reqApcRegCardToKakaoPay(@Body body: SAPCMM0503I01Req, @Url url: String = ApcApi.API_APC_REG_CARD_TO_KAKAOPAY.url): Response<SAPCMM0503I01Resp>

    @POST
    suspend fun reqApcCardListForPossibleRegLPay(@Body body: SAPCMM0504S01Req, @Url url: String = ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_LPAY.url): Response<SAPCMM0504S01Resp>
}
