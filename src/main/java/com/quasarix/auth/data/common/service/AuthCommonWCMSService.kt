/*
 * Declares Retrofit GET calls that load one driver-license area-code list and a set of terms
 * documents, each decoded into a response model. Every method takes its whole address through
 * @Url, so no path is built here. The default value comes from AuthWCMSCommonApis, and a caller
 * may pass any other URL instead. A relative URL resolves against the Retrofit base URL, while an
 * absolute one replaces it. All calls suspend, so they must run in a coroutine; Retrofit raises an
 * HttpException on a non-2xx response rather than returning a value.
 */
package com.quasarix.auth.data.common.service

import com.quasarix.auth.data.common.model.response.DriverLicenseAreaCodeResp
import com.quasarix.network.model.base.WCMSTermsWrapper

import retrofit2.http.GET
import retrofit2.http.Url

interface AuthCommonWCMSService {

    /**
     * This is the only call whose body decodes as DriverLicenseAreaCodeResp rather than
     * WCMSTermsWrapper.
     */
    @GET
    suspend fun fetchDriverLicenseAreaCode(
        @Url url: String = AuthWCMSCommonApis.API_DRIVER_LICENSE_AREA_CODE.url
    ): DriverLicenseAreaCodeResp

    @GET
    suspend fun fetchTermDataSignup(
        @Url url: String = AuthWCMSCommonApis.API_TERMS_SIGNUP.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchTermDataCard(
        @Url url: String = AuthWCMSCommonApis.API_VERIFY_TERMS_CARD.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchTermDataPhone(
        @Url url: String = AuthWCMSCommonApis.API_VERIFY_TERMS_PHONE.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchTermDataParent(
        @Url url: String = AuthWCMSCommonApis.API_VERIFY_TERMS_PARENT.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchTermDataFinancial(
        @Url url: String = AuthWCMSCommonApis.API_VERIFY_TERMS_FINANCIAL.url
    ): WCMSTermsWrapper

    ////////// QuasarixPay

    @GET
    suspend fun fetchTermQuasarixPay(
        @Url url: String = AuthWCMSCommonApis.API_TERMS_QUASARIX_PAY.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchTermQuasarixPayFast(
        @Url url: String = AuthWCMSCommonApis.API_TERMS_QUASARIX_PAY_FAST.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchTermQuasarixPayPreTraffic(
        @Url url: String = AuthWCMSCommonApis.API_TERMS_QUASARIX_PAY_PRE_TRAFFIC.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchTermQuasarixPayPostTraffic(
        @Url url: String = AuthWCMSCommonApis.API_TERMS_QUASARIX_PAY_POST_TRAFFIC.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchTermQuasarixPayAToA(
        @Url url: String = AuthWCMSCommonApis.API_TERMS_QUASARIX_PAY_A_TO_A.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchTermQuasarixPayOpenAppCard(
        @Url url: String = AuthWCMSCommonApis.API_TERMS_QUASARIX_PAY_OPEN_APP_CARD_AGREEMENT.url
    ): WCMSTermsWrapper

    /**
     * Like every terms call here, this one differs from its neighbours only by its default URL
     * constant.
     */
    @GET
    suspend fun fetchTermSelfCertify(
        @Url url: String = AuthWCMSCommonApis.API_TERMS_SELF_CERTIFY.url
    ): WCMSTermsWrapper

    // MEDICAL

    @GET
    suspend fun fetchTermMedicalScraping(
        @Url url: String = AuthWCMSCommonApis.API_TERMS_MEDICAL_SCRAPING.url
    ): WCMSTermsWrapper
}
