/*
 * Declares the Retrofit endpoints for the card-affiliate flow, one suspend POST per operation.
 * Each method takes its address through an @Url parameter that defaults to the url of an
 * AffiliateCardApis entry, so callers usually pass only the body but may supply another address.
 * Retrofit resolves a relative value against the client's base URL and uses an absolute one
 * unchanged. Every response is parsed into a PayloadWrapper around the operation's type.
 */
package com.quasarix.affiliate.data.service

import com.quasarix.affiliate.data.model.request.AffiliateCommonReq
import com.quasarix.affiliate.data.model.request.ScrapingMedicalPaymentReq
import com.quasarix.affiliate.data.model.request.ScrapingMedicalQualificationReq
import com.quasarix.affiliate.data.model.request.VerifyCertReq
import com.quasarix.affiliate.data.model.response.AffiliateCommonResp
import com.quasarix.affiliate.data.model.response.ScssnIssueResp
import com.quasarix.affiliate.data.model.response.ScssnValidResp
import com.quasarix.affiliate.data.model.response.VerifyCertResp
import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.network.model.base.PayloadWrapper

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AffiliateCardApisService {
    @POST
    suspend fun fetchScssnIssue(@Url url: String = AffiliateCardApis.API_SCSSN_ISSUE.url): PayloadWrapper<ScssnIssueResp>

    @POST
    suspend fun fetchScssnValid(@Url url: String = AffiliateCardApis.API_SCSSN_VALID.url): PayloadWrapper<ScssnValidResp>

    @POST
    suspend fun fetchCertificateVerify(@Url url: String = AffiliateCardApis.API_CERTIFICATE.url, @Body params: VerifyCertReq): PayloadWrapper<VerifyCertResp>

    @POST
    suspend fun fetchMedicalQualification(@Url url: String = AffiliateCardApis.API_SCRAPING_MEDICAL_QUALIFICATION.url, @Body params: ScrapingMedicalQualificationReq): PayloadWrapper<AffiliateCommonResp>

    @POST
    suspend fun fetchMedicalPayment(@Url url: String = AffiliateCardApis.API_SCRAPING_MEDICAL_PAYMENT.url, @Body params: ScrapingMedicalPaymentReq): PayloadWrapper<AffiliateCommonResp>

    @POST
    suspend fun fetchMemberStatus(@Url url: String = AffiliateCardApis.API_MEMBER_STATUS.url, @Body params: AffiliateCommonReq): PayloadWrapper<AffiliateCommonResp>

    @POST
    suspend fun saveQuasarixAppMemberJoin(@Url url: String = AffiliateCardApis.API_QUASARIX_APP_MEMBER_JOIN.url, @Body params: AffiliateCommonReq): PayloadWrapper<AffiliateCommonResp>

    @POST
    suspend fun saveMemberSecession(@Url url: String = AffiliateCardApis.API_MEMBER_SECESSION.url, @Body params: AffiliateCommonReq): PayloadWrapper<AffiliateCommonResp>

    /**
     * Takes a prebuilt RequestBody instead of a model, so the caller sets its content and media
     * type; the payload is parsed as AffiliateCommonData rather than a response model.
     */
    @POST
    suspend fun saveSendFds(@Url url: String = AffiliateCardApis.API_SEND_FDS.url, @Body params: RequestBody): PayloadWrapper<AffiliateCommonData>

}
