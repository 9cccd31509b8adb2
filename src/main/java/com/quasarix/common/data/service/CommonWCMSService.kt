/*
 * Declares Retrofit GET calls that fetch content such as email domain lists, terms, shutdown
 * notices, open banking lists, banners and sign-up popups, all as suspend functions, so they must
 * be called from a coroutine. Most take a full request URL through @Url, with the default value
 * taken from a CommonWCMSApis entry, so callers can pass no argument or override the address. Two
 * calls instead fill a path template that Retrofit resolves against the client's base URL.
 */
package com.quasarix.common.data.service

import com.quasarix.common.data.model.response.AppShutdownResp
import com.quasarix.common.data.model.response.CheckCardBannerResp
import com.quasarix.common.data.model.response.DomainListResp
import com.quasarix.common.data.model.response.OpenBankingListResp
import com.quasarix.common.data.model.response.PaySignupInductionPopupRes
import com.quasarix.common.data.model.response.SmallBannerResp
import com.quasarix.common.domain.model.signup.SignUpWcmsData
import com.quasarix.network.model.base.WCMSTermsWrapper
import com.quasarix.network.model.base.WCMSWrapper
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Service for fetching data from WCMS
 */
interface CommonWCMSService {

    @GET
    suspend fun fetchDomainList(
        @Url url: String = CommonWCMSApis.API_EMAIL_DOMAIN.url
    ): DomainListResp

    /**
     * The terms calls differ only in their default URL and share the WCMSTermsWrapper result type.
     */
    @GET
    suspend fun fetchTermDataSignup(
        @Url url: String = CommonWCMSApis.API_TERMS_SIGNUP.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchParentTermDataSignup(
        @Url url: String = CommonWCMSApis.API_TERMS_SIGNUP_JUNIOR.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchTermDataReAgreement(
        @Url url: String = CommonWCMSApis.API_TERMS_RE_AGREEMENT.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchTermDataChannel(
        @Url url: String = CommonWCMSApis.API_TERMS_CHANNEL.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchAppShutdownData(
        @Url url: String = CommonWCMSApis.API_APP_SHUTDOWN.url
    ): WCMSWrapper<AppShutdownResp>

    @GET
    suspend fun fetchOpenBankingList(
        @Url url: String = CommonWCMSApis.API_OPEN_BANKING.url
    ): WCMSWrapper<OpenBankingListResp>

    @GET
    suspend fun fetchTermDataSignupUnder(
        @Url url: String = CommonWCMSApis.API_TERMS_SIGNUP_UNDER.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchTermDataSignupAbove(
        @Url url: String = CommonWCMSApis.API_TERMS_SIGNUP_ABOVE.url
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchOpenAppCardBannerList(
        @Url url: String = CommonWCMSApis.API_OPEN_APP_CARD_BANKER_LIST.url
    ): WCMSWrapper<SmallBannerResp>

    /**
     * With encoded = true, Retrofit inserts servicePath as given, so slashes in a value like "a/b"
     * stay path separators rather than being escaped.
     */
    @GET("{service_path}")
    suspend fun fetchCheckCardBannerData(
        @Path(encoded = true, value = "service_path") servicePath: String
    ): WCMSWrapper<CheckCardBannerResp>

    /**
     * Uses the same path template, but the response is parsed directly into SignUpWcmsData rather
     * than a WCMSWrapper.
     */
    @GET("{service_path}")
    suspend fun fetchSignUpPopupData(
        @Path(encoded = true, value = "service_path") servicePath: String
    ): SignUpWcmsData

    @GET
    suspend fun fetchPaySignupInductionPopup(@Url url: String = CommonWCMSApis.API_SIGNUP_INDUCTION.url): PaySignupInductionPopupRes
}
