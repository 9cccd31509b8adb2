package com.quasarix.monimopay.data.api

import com.quasarix.monimopay.data.model.main.SAPCMM0206S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0206S01Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0206S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0206S02Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0207S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0207S02Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0207S03Req
import com.quasarix.monimopay.data.model.main.SAPCMM0207S03Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0301S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0301S01Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0303S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0303S02Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0301I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0301I02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I02Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1301S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1301S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Resp
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Req
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Resp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Url

interface InitApiInterface {

    // Registration flow
    suspend fun reqRegAppCardPw(@Body body: SAPCMM0301I01Req, @Url url: String = ApcApi.API_APC_REGIST_PAYPW.url): Response<ApcApiResp>
    suspend fun reqRegSign(@Body body: SAPCMM0301I02Req, @Url url: String = ApcApi.API_APC_REG_SIGN.url): Response<ApcApiResp>
    suspend fun reqRegFirstCard(@Body body: SAPCMM0401I02Req, @Url url: String = ApcApi.API_APC_REG_FIRST_CARD.url): Response<SAPCMM0401I02Resp>

    // Terms
    suspend fun reqTermsAgree(@Body body: SAPCMM0303I01Req, @Url url: String = ApcApi.API_APC_AGREE_TERMS.url): Response<SAPCMM0303I01Resp>

    // Card
    suspend fun reqRegAppCard(@Body body: SAPCMM0401I01Req, @Url url: String = ApcApi.API_APC_REG_CARD.url): Response<SAPCMM0401I01Resp>
    suspend fun reqRegAppCardA2A(@Body body: SAPCMM0401I03Req, @Url url: String = ApcApi.API_APC_REG_A2A.url): Response<SAPCMM0401I03Resp>

    // Payment
    suspend fun reqApcAgreeFastBarcode(@Body body: SAPCMM0303S02Req, @Url url: String = ApcApi.API_APC_AGREE_YN_FAST_PAY.url): Response<SAPCMM0303S02Resp>
    suspend fun reqApcPayOtc(@Body body: SAPCMM0206S01Req, @Url url: String = ApcApi.API_APC_PAY_OTC.url): Response<SAPCMM0206S01Resp>
    suspend fun reqApcThirdPartyPayOtc(@Body body: SAPCMM1301S01Req, @Url url: String = ApcApi.API_APC_THIRD_PARTY_CARD_OTC.url): Response<SAPCMM1301S01Resp>
    suspend fun reqApcThirdPartyPayComplete(@Body body: SAPCMM1504S01Req, @Url url: String = ApcApi.API_APC_THIRD_PARTY_CARD_PAY_COMPLETE.url): Response<SAPCMM1504S01Resp>
    suspend fun reqApcIsPayComplete(@Body body: SAPCMM0207S02Req, @Url url: String = ApcApi.API_APC_IS_PAY_COMPLETE.url): Response<SAPCMM0207S02Resp>

    // Payment (QR)
    suspend fun reqApcPayOtcQR(@Body body: SAPCMM0206S02Req, @Url url: String = ApcApi.API_APC_PAY_OTC_QR.url): Response<SAPCMM0206S02Resp>
    suspend fun reqApcIsPayCompleteQR(@Body body: SAPCMM0207S03Req, @Url url: String = ApcApi.API_APC_IS_PAY_COMPLETE_QR.url): Response<SAPCMM0207S03Resp>

    // Payment (sign)
    suspend fun reqApcPaySign(@Body body: SAPCMM0301S01Req, @Url url: String = ApcApi.API_APC_PAY_SIGN.url): Response<SAPCMM0301S01Resp>
}
