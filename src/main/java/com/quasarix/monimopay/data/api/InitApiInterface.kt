/*
 * Declares the Retrofit contract for the app's server calls, with one suspend method per endpoint.
 * Each method returns a retrofit2.Response, so an HTTP error status comes back as a value instead
 * of an exception, while a network or conversion failure still throws into the calling coroutine.
 * Most methods post a typed request model and read back the response type that carries the same
 * code, such as SAPCMM0204S01Req paired with SAPCMM0204S01Resp; a few return the shared ApcApiResp
 * or raw String instead. Each method carries a marker annotation naming a constant, and usually
 * the same constant's url is the default for @Url, so callers can omit the address. A few methods
 * have no default, and their callers must always pass the URL.
 */
package com.quasarix.monimopay.data.api

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcE2EServerCertResponse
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
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Resp
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Resp
import com.quasarix.monimopay.data.model.a2a.naver.SAPCMM0505S01Req
import com.quasarix.monimopay.data.model.a2a.naver.SAPCMM0505S01Resp
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Req
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import com.quasarix.monimopay.data.model.a2a.simplepay.SAPCMM0205S13Req
import com.quasarix.monimopay.data.model.a2a.simplepay.SAPCMM0205S13Resp
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507I01Req
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507I01Resp
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Req
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Resp
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0508S01Req
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0508S01Resp
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Req
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Resp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Req
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Req
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Resp
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S05Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S05Resp
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S07Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S07Resp
import com.quasarix.monimopay.data.model.auth.SAPCMM0603V02Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S02Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S02Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I04Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I04Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I07Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I07Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922N08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922N08Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S08Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S10Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S10Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S09Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S09Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Resp
import com.quasarix.monimopay.data.model.etc.SAPCMM0502I01Req
import com.quasarix.monimopay.data.model.etc.SAPCMM0502I01Resp
import com.quasarix.monimopay.data.model.init.HealthCheckResponse
import com.quasarix.monimopay.data.model.init.SAPCMM0102V01Req
import com.quasarix.monimopay.data.model.init.SAPCMM0102V01Resp
import com.quasarix.monimopay.data.model.init.SAPCMM0102V02Req
import com.quasarix.monimopay.data.model.init.SAPCMM0102V02Resp
import com.quasarix.monimopay.data.model.init.SAPCMM0103S01Req
import com.quasarix.monimopay.data.model.init.SAPCMM0103S01Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0204S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0204S01Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0204S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0204S02Resp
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
import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Req
import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Resp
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
import com.quasarix.monimopay.data.model.management.SAPCMM1202S01Req
import com.quasarix.monimopay.data.model.management.SAPCMM1202S01Resp
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Req
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Resp
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Req
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0604S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604S01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Resp
import com.quasarix.monimopay.data.model.pc.SAPCMM0105S01Req
import com.quasarix.monimopay.data.model.pc.SAPCMM0105S01Resp
import com.quasarix.monimopay.data.model.pc.SAPCMM0115I01Req
import com.quasarix.monimopay.data.model.pc.SAPCMM0115I01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0301I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0301I02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0301V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0302S06Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0302S06Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0304V02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0304V02Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I02Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0402V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0402V01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0601I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0601S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0601S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0601V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0602V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602V01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0605V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0605V01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1101S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1101S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1203S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1301S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1301S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Resp
import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Req
import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Resp
import com.quasarix.monimopay.data.model.selfcertify.checkpw.SAPCMM0702V01Req
import com.quasarix.monimopay.data.model.selfcertify.checkpw.SAPCMM0702V01Resp
import com.quasarix.monimopay.data.model.selfcertify.historylist.SAPCMM0701S02Req
import com.quasarix.monimopay.data.model.selfcertify.historylist.SAPCMM0701S02Resp
import com.quasarix.monimopay.data.model.selfcertify.regpw.SAPCMM0702I01Req
import com.quasarix.monimopay.data.model.selfcertify.regpw.SAPCMM0702I01Resp
import com.quasarix.monimopay.data.model.selfcertify.sendverify.SAPCMM0701N01Req
import com.quasarix.monimopay.data.model.selfcertify.sendverify.SAPCMM0701N01Resp
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Req
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Resp
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.ApiEndpoint
import unnamed.SpayEndpoint
import unnamed.TossEndpoint

// Retrofit service: each suspend endpoint posts its request body to the given URL.
interface InitApiInterface {
    /**
     * No body and no default URL, so the caller must pass the address. If it is relative, Retrofit
     * resolves it against the configured base URL; if it is absolute, Retrofit uses it unchanged.
     * The POST goes out with an empty body.
     */
    @ApiEndpoint(ApcApi.API_HEALTH_CHECK)
    @POST
    suspend fun healthCheck(@Url url: String): Response<HealthCheckResponse>

    /**
     * Same shape as healthCheck: empty POST, caller-supplied URL. The response type comes from the
     * common model package rather than this app's data.model tree, so its fields are defined
     * outside this module's models.
     */
    @ApiEndpoint(ApcApi.API_E2E_SERVER_CERT)
    @POST
    suspend fun getE2EServerCert(
        @Url url: String
    ): Response<ApcE2EServerCertResponse>

    /**
     * The body is serialized by whatever converter the Retrofit instance was built with. Calling
     * reqApcCustomerInfo(req) posts to ApcApi.API_APC_CUSTOMER_INFO.url; reqApcCustomerInfo(req,
     * other) posts to other, but the marker still names API_APC_CUSTOMER_INFO, so the two can then
     * disagree.
     */
    @ApiEndpoint(ApcApi.API_APC_CUSTOMER_INFO)
    @POST
    suspend fun reqApcCustomerInfo(
        @Body body: SAPCMM0204S01Req,
        @Url url: String = ApcApi.API_APC_CUSTOMER_INFO.url
    ): Response<SAPCMM0204S01Resp>

    /**
     * The request and response types come from the data.model.traffic package, not from main like
     * the customer-info pair above. The payload shape follows those types, not the method name.
     */
    @ApiEndpoint(ApcApi.API_APC_CUSTOMER_STATE)
    @POST
    suspend fun reqApcCustomerState(
        @Body body: SAPCMM0801S20Req,
        @Url url: String = ApcApi.API_APC_CUSTOMER_STATE.url
    ): Response<SAPCMM0801S20Resp>

    /**
     * Also uses a traffic-package pair, SAPCMM0801S01, which shares the 0801 prefix with the state
     * call but has its own constant and URL.
     */
    @ApiEndpoint(ApcApi.API_APC_CUSTOMER_BIRTHDAY)
    @POST
    suspend fun reqApcCustomerBirthday(
        @Body body: SAPCMM0801S01Req,
        @Url url: String = ApcApi.API_APC_CUSTOMER_BIRTHDAY.url
    ): Response<SAPCMM0801S01Resp>

    /**
     * The smile package also holds SAPCMM0507S02, which is used by reqApcUserAuthInfoSmilePay
     * further down. The two calls share a package but are separate requests with separate URLs.
     */
    @ApiEndpoint(ApcApi.API_APC_REG_CARD_SMILEPAY)
    @POST
    suspend fun reqApcRegCardSmilePay(
        @Body body: SAPCMM0507I01Req,
        @Url url: String = ApcApi.API_APC_REG_CARD_SMILEPAY.url
    ): Response<SAPCMM0507I01Resp>

    /**
     * Check isSuccessful before reading body(). On a non-2xx status, body() is null and the
     * server's payload is only reachable through errorBody().
     */
    @ApiEndpoint(ApcApi.API_APC_CARD_SYNC_SEARCH)
    @POST
    suspend fun reqApcCardSyncSearch(
        @Body body: SAPCMM0208S02Req,
        @Url url: String = ApcApi.API_APC_CARD_SYNC_SEARCH.url): Response<SAPCMM0208S02Resp>

    /**
     * The list counterpart to the sync search above. Both use management-package models with the
     * 0208 prefix, S02 for the search and S04 for the list.
     */
    @ApiEndpoint(ApcApi.API_APC_CARD_SYNC_LIST)
    @POST
    suspend fun reqApcCardSyncList(
        @Body body: SAPCMM0208S04Req,
        @Url url: String = ApcApi.API_APC_CARD_SYNC_LIST.url): Response<SAPCMM0208S04Resp>

    /**
     * Posts SAPCMM0205S11Req. The 0205 prefix also appears on the simple-pay list, the agree
     * update and the unregistered card list, but each of those has its own type and endpoint
     * constant.
     */
    @ApiEndpoint(ApcApi.API_APC_NEW_CARD_LIST)
    @POST
    suspend fun reqApcNewCardList(
        @Body body: SAPCMM0205S11Req,
        @Url url: String = ApcApi.API_APC_NEW_CARD_LIST.url): Response<SAPCMM0205S11Resp>

    /**
     * The only method whose models come from the a2a.simplepay package. Its code, SAPCMM0205S13,
     * sits beside the management-package 0205 codes rather than the 05xx a2a codes.
     */
    @ApiEndpoint(ApcApi.API_APC_SIMPLE_PAY_LIST)
    @POST
    suspend fun reqApcSimplePayList(
        @Body body: SAPCMM0205S13Req,
        @Url url: String = ApcApi.API_APC_SIMPLE_PAY_LIST.url): Response<SAPCMM0205S13Resp>

    /**
     * The response has its own type, SAPCMM0401D01Resp. The third-party delete further down
     * returns the shared ApcApiResp instead, so callers handle the two results differently.
     */
    @ApiEndpoint(ApcApi.API_APC_CARD_DELETE)
    @POST
    suspend fun reqApcCardDelete(
        @Body body: SAPCMM0401D01Req,
        @Url url: String = ApcApi.API_APC_CARD_DELETE.url): Response<SAPCMM0401D01Resp>

    /**
     * The U03 request carries the update. As with every method here, a timeout or dropped
     * connection surfaces as a thrown exception, not as an unsuccessful Response.
     */
    @ApiEndpoint(ApcApi.API_APC_CARD_SYNC_AGREE_UPDATE)
    @POST
    suspend fun reqApcCardSyncAgreeUpdate(
        @Body body: SAPCMM0205U03Req,
        @Url url: String = ApcApi.API_APC_CARD_SYNC_AGREE_UPDATE.url) : Response<SAPCMM0205U03Resp>

    /**
     * The constant uses a REQ_ prefix where earlier ones use API_. Only the url value matters to
     * Retrofit. The trailing comma after the default is valid Kotlin and changes nothing.
     */
    @ApiEndpoint(ApcApi.REQ_APC_CHRGCARD_CHARGE_LIST)
    @POST
    suspend fun reqApcChrgCardChargeList(
        @Body body: SAPCMM0922S01Req,
        @Url url: String = ApcApi.REQ_APC_CHRGCARD_CHARGE_LIST.url,): Response<SAPCMM0922S01Resp>

    /**
     * Request and response are the SAPCMM0922I06 pair from the chargecard package. Several 0922
     * calls below, from I03 to I07, use the same family of codes.
     */
    @ApiEndpoint(ApcApi.REQ_APC_CHRGCARD_REFUND_CARD)
    @POST
    suspend fun reqApcChrgcardRefundCard(
        @Body body: SAPCMM0922I06Req,
        @Url url: String = ApcApi.REQ_APC_CHRGCARD_REFUND_CARD.url): Response<SAPCMM0922I06Resp>

    /**
     * Uses the 0923S08 pair. The present list and send calls further down use 0923S04 and 0922N08,
     * so the present-related requests span both the 0922 and 0923 code families.
     */
    @ApiEndpoint(ApcApi.REQ_APC_CHRGCARD_NEW_PRESENT_INFO)
    @POST
    suspend fun reqApcChrgCardNewPresentInfo(
        @Body body: SAPCMM0923S08Req,
        @Url url: String = ApcApi.REQ_APC_CHRGCARD_NEW_PRESENT_INFO.url): Response<SAPCMM0923S08Resp>

    /**
     * Registration call that pairs with reqApcCardListForPossibleRegKakaoPay. I01 marks the
     * registration request and S01 the list request, and the same split repeats for the LPay, Toss
     * and Coupay pairs.
     */
    @ApiEndpoint(ApcApi.API_APC_REG_CARD_TO_KAKAOPAY)
    @POST
    suspend fun reqApcRegCardToKakaoPay(
        @Body body: SAPCMM0503I01Req,
        @Url url: String = ApcApi.API_APC_REG_CARD_TO_KAKAOPAY.url
    ): Response<SAPCMM0503I01Resp>

    /**
     * LPay registration with the lpay-package SAPCMM0504I01 pair. Its list counterpart uses
     * SAPCMM0504S01.
     */
    @ApiEndpoint(ApcApi.API_APC_REG_CARD_TO_LPAY)
    @POST
    suspend fun reqApcRegCardToLPay(
        @Body body: SAPCMM0504I01Req,
        @Url url: String = ApcApi.API_APC_REG_CARD_TO_LPAY.url
    ): Response<SAPCMM0504I01Resp>

    /**
     * This Toss registration posts a typed model to the ApcApi address. reqTossRegCard below is a
     * separate path that sends a raw RequestBody and headers to a TossApi address.
     */
    @ApiEndpoint(ApcApi.API_APC_REG_CARD_TO_TOSS)
    @POST
    suspend fun reqApcRegCardToToss(
        @Body body: SAPCMM0510I01Req,
        @Url url: String = ApcApi.API_APC_REG_CARD_TO_TOSS.url
    ): Response<SAPCMM0510I01Resp>

    /**
     * The models live in the a2a.coupang package while the method and constant say Coupay. Imports
     * must use the package name, not the method name.
     */
    @ApiEndpoint(ApcApi.API_APC_REG_CARD_TO_COUPAY)
    @POST
    suspend fun reqApcRegCardToCoupay(
        @Body body: SAPCMM0511I01Req,
        @Url url: String = ApcApi.API_APC_REG_CARD_TO_COUPAY.url
    ): Response<SAPCMM0511I01Resp>

    /**
     * List request for the Kakao registration flow. It returns SAPCMM0503S01Resp, whose contents
     * the caller can use to build the 0503I01 registration request.
     */
    @ApiEndpoint(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_KAKAOPAY)
    @POST
    suspend fun reqApcCardListForPossibleRegKakaoPay(
        @Body body: SAPCMM0503S01Req,
        @Url url: String = ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_KAKAOPAY.url
    ): Response<SAPCMM0503S01Resp>

    /**
     * LPay list request with the SAPCMM0504S01 pair. Its default URL comes from its own constant,
     * so it can differ from the LPay registration address.
     */
    @ApiEndpoint(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_LPAY)
    @POST
    suspend fun reqApcCardListForPossibleRegLPay(
        @Body body: SAPCMM0504S01Req,
        @Url url: String = ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_LPAY.url
    ): Response<SAPCMM0504S01Resp>

    /**
     * The naver package has only this S01 pair, and there is no matching registration method in
     * this interface.
     */
    @ApiEndpoint(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_NAVERPAY)
    @POST
    suspend fun reqApcCardListForPossibleRegNaverPay(
        @Body body: SAPCMM0505S01Req,
        @Url url: String = ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_NAVERPAY.url
    ): Response<SAPCMM0505S01Resp>

    /**
     * SSG list request, code 0508S01. SSG has a second code, 0509S01, used by the simple auth call
     * below.
     */
    @ApiEndpoint(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_SSGPAY)
    @POST
    suspend fun reqApcCardListForPossibleRegSSGPay(
        @Body body: SAPCMM0508S01Req,
        @Url url: String = ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_SSGPAY.url
    ): Response<SAPCMM0508S01Resp>

    /**
     * The second SSG call, using 0509S01 from the same ssg package. It has its own constant and
     * its own default URL.
     */
    @ApiEndpoint(ApcApi.API_APC_SIMPLE_AUTH_INFO_SSGPAY)
    @POST
    suspend fun reqApcSimpleAuthInfoSSGPay(
        @Body body: SAPCMM0509S01Req,
        @Url url: String = ApcApi.API_APC_SIMPLE_AUTH_INFO_SSGPAY.url
    ): Response<SAPCMM0509S01Resp>

    /**
     * List request that pairs with reqApcRegCardToCoupay, using the coupang-package S01 models.
     */
    @ApiEndpoint(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_COUPAY)
    @POST
    suspend fun reqApcCardListForPossibleRegCoupay(
        @Body body: SAPCMM0511S01Req,
        @Url url: String = ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_COUPAY.url): Response<SAPCMM0511S01Resp>

    /**
     * List request that pairs with the Toss registration above, using SAPCMM0510S01 from the toss
     * package.
     */
    @ApiEndpoint(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_TOSS)
    @POST
    suspend fun reqApcCardListForPossibleRegToss(
        @Body body: SAPCMM0510S01Req,
        @Url url: String = ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_TOSS.url): Response<SAPCMM0510S01Resp>

    /**
     * The baemin package has only this S01 pair, so no Baemin registration method is declared
     * here.
     */
    @ApiEndpoint(ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_BAEMINPAY)
    @POST
    suspend fun reqApcCardListForPossibleRegBaeminPay(
        @Body body: SAPCMM0512S01Req,
        @Url url: String = ApcApi.API_APC_CARDLIST_FOR_POSSIBLE_REG_BAEMINPAY.url): Response<SAPCMM0512S01Resp>

    /**
     * The parameters are wrapped differently from the others, but the behaviour is the same: the
     * body is posted and the url defaults to the REQ_APC_PAYMENT_CONFIRM constant.
     */
    @ApiEndpoint(ApcApi.REQ_APC_PAYMENT_CONFIRM)
    @POST
    suspend fun reqApcPaymentConfirm(@Body body: SAPCMM0501I01Req,
                                          @Url url: String = ApcApi.REQ_APC_PAYMENT_CONFIRM.url): Response<SAPCMM0501I01Resp>

    /**
     * The barcode-side status check, using 0207S02. The QR variant right below uses 0207S03 and a
     * separate constant, so each flow must call its own method.
     */
    @ApiEndpoint(ApcApi.API_APC_IS_PAY_COMPLETE)
    @POST
    suspend fun reqApcIsPayComplete(
        @Body body: SAPCMM0207S02Req,
        @Url url: String = ApcApi.API_APC_IS_PAY_COMPLETE.url
    ): Response<SAPCMM0207S02Resp>

    /**
     * QR counterpart of reqApcIsPayComplete. Its request type differs (S03), so a request built
     * for the non-QR check cannot be passed here.
     */
    @ApiEndpoint(ApcApi.API_APC_IS_PAY_COMPLETE_QR)
    @POST
    suspend fun reqApcIsPayCompleteQR(
        @Body body: SAPCMM0207S03Req,
        @Url url: String = ApcApi.API_APC_IS_PAY_COMPLETE_QR.url): Response<SAPCMM0207S03Resp>

    /**
     * Uses the 0206S01 pair. The QR variant below uses 0206S02. Both belong to the main model
     * package.
     */
    @ApiEndpoint(ApcApi.API_APC_PAY_OTC)
    @POST
    suspend fun reqApcPayOtc(
        @Body body: SAPCMM0206S01Req,
        @Url url: String = ApcApi.API_APC_PAY_OTC.url): Response<SAPCMM0206S01Resp>

    /**
     * The method name says FastBarcode, while the marker and default URL use
     * API_APC_AGREE_YN_FAST_PAY. Search by the constant, not the method name, to find this call's
     * address.
     */
    @ApiEndpoint(ApcApi.API_APC_AGREE_YN_FAST_PAY)
    @POST
    suspend fun reqApcAgreeFastBarcode(
        @Body body: SAPCMM0303S02Req,
        @Url url: String = ApcApi.API_APC_AGREE_YN_FAST_PAY.url): Response<SAPCMM0303S02Resp>

    /**
     * QR counterpart of reqApcPayOtc. It takes SAPCMM0206S02Req and posts to its own constant's
     * address.
     */
    @ApiEndpoint(ApcApi.API_APC_PAY_OTC_QR)
    @POST
    suspend fun reqApcPayOtcQR(
        @Body body: SAPCMM0206S02Req,
        @Url url: String = ApcApi.API_APC_PAY_OTC_QR.url): Response<SAPCMM0206S02Resp>

    /**
     * SAPCMM0301S01 is a main-package type. The 0301I01, 0301I02 and 0301V01 requests used by the
     * PIN and sign registration calls come from the registration package and are not
     * interchangeable with it.
     */
    @ApiEndpoint(ApcApi.API_APC_PAY_SIGN)
    @POST
    suspend fun reqApcPaySign(
        @Body body: SAPCMM0301S01Req,
        @Url url: String = ApcApi.API_APC_PAY_SIGN.url): Response<SAPCMM0301S01Resp>

    /**
     * Returns the shared ApcApiResp rather than a paired Resp type, so the caller can only read
     * the fields that ApcApiResp itself declares.
     */
    @ApiEndpoint(ApcApi.REQ_APC_CERT_ANSIMCLICK_VERIFY)
    @POST
    suspend fun reqApcCertAnsimClickVerify(
        @Body body: SAPCMM0603V02Req,
        @Url url: String = ApcApi.REQ_APC_CERT_ANSIMCLICK_VERIFY.url): Response<ApcApiResp>

    /**
     * First of the REQ_ADPAY_ group. Every method in this group posts a chargecard-package model
     * and defaults its URL to the matching REQ_ADPAY_ constant.
     */
    @ApiEndpoint(ApcApi.REQ_ADPAY_TERMINATION)
    @POST
    suspend fun reqAdpayTermination(
        @Body body: SAPCMM0922I03Req,
        @Url url: String = ApcApi.REQ_ADPAY_TERMINATION.url): Response<SAPCMM0922I03Resp>

    /**
     * Uses SAPCMM0922I04, the code between the termination (I03) and the refund-by-case (I05)
     * requests.
     */
    @ApiEndpoint(ApcApi.REQ_ADPAY_REFUND)
    @POST
    suspend fun reqAdpayRefund(
        @Body body: SAPCMM0922I04Req,
        @Url url: String = ApcApi.REQ_ADPAY_REFUND.url): Response<SAPCMM0922I04Resp>

    /**
     * A separate endpoint from reqAdpayRefund, using the I05 pair. Choosing between the two is the
     * caller's decision; nothing here links them.
     */
    @ApiEndpoint(ApcApi.REQ_ADPAY_REFUND_BY_CASE)
    @POST
    suspend fun reqAdpayRefundByCase(
        @Body body: SAPCMM0922I05Req,
        @Url url: String = ApcApi.REQ_ADPAY_REFUND_BY_CASE.url): Response<SAPCMM0922I05Resp>

    /**
     * Read-side call in the 0922 family, code S08. The response type is SAPCMM0922S08Resp.
     */
    @ApiEndpoint(ApcApi.REQ_ADPAY_REFUND_CARDLIST)
    @POST
    suspend fun reqAdpayRefundCardList(
        @Body body: SAPCMM0922S08Req,
        @Url url: String = ApcApi.REQ_ADPAY_REFUND_CARDLIST.url): Response<SAPCMM0922S08Resp>

    /**
     * The only 0901 code in this interface. It is still a POST with a JSON-style model body, even
     * though the call only reads data.
     */
    @ApiEndpoint(ApcApi.REQ_ADPAY_USE_LIST_DETAIL)
    @POST
    suspend fun reqAdpayUseListDetail(
        @Body body: SAPCMM0901S01Req,
        @Url url: String = ApcApi.REQ_ADPAY_USE_LIST_DETAIL.url): Response<SAPCMM0901S01Resp>

    /**
     * Update-type call, code 0907U01, whose default URL comes from REQ_ADPAY_TERMN_CANCEL.
     */
    @ApiEndpoint(ApcApi.REQ_ADPAY_TERMN_CANCEL)
    @POST
    suspend fun reqAdpayTermnCancel(
        @Body body: SAPCMM0907U01Req,
        @Url url: String = ApcApi.REQ_ADPAY_TERMN_CANCEL.url): Response<SAPCMM0907U01Resp>

    /**
     * Read call in the 0923 family, code S04. It has its own response type, separate from the
     * present info call's 0923S08.
     */
    @ApiEndpoint(ApcApi.REQ_ADPAY_PRESENT_LIST)
    @POST
    suspend fun reqAdpayPresentList(
        @Body body: SAPCMM0923S04Req,
        @Url url: String = ApcApi.REQ_ADPAY_PRESENT_LIST.url): Response<SAPCMM0923S04Resp>

    /**
     * Uses the N08 code, the only N-type code among the chargecard calls.
     */
    @ApiEndpoint(ApcApi.REQ_ADPAY_PRESENT_SEND)
    @POST
    suspend fun reqAdpayPresentSend(
        @Body body: SAPCMM0922N08Req,
        @Url url: String = ApcApi.REQ_ADPAY_PRESENT_SEND.url): Response<SAPCMM0922N08Resp>

    /**
     * Posts SAPCMM0922I07Req. Its result has a typed response, SAPCMM0922I07Resp, rather than the
     * shared ApcApiResp.
     */
    @ApiEndpoint(ApcApi.REQ_ADPAY_PRESENT_ANSWER)
    @POST
    suspend fun reqAdpayPresentAnswer(
        @Body body: SAPCMM0922I07Req,
        @Url url: String = ApcApi.REQ_ADPAY_PRESENT_ANSWER.url): Response<SAPCMM0922I07Resp>

    /**
     * Read call, 0922S10, whose default URL comes from REQ_ADPAY_CHECK_MEMBER_PHONE.
     */
    @ApiEndpoint(ApcApi.REQ_ADPAY_CHECK_MEMBER_PHONE)
    @POST
    suspend fun reqAdpayCheckMemberPhone(
        @Body body: SAPCMM0922S10Req,
        @Url url: String = ApcApi.REQ_ADPAY_CHECK_MEMBER_PHONE.url): Response<SAPCMM0922S10Resp>

    /**
     * Uses 0924I02. reqManageCharge further down uses 0924I01, so the two charge calls differ in
     * request type as well as URL.
     */
    @ApiEndpoint(ApcApi.REQ_ADPAY_REGULAR_CHARGE)
    @POST
    suspend fun reqAdpayRegularCharge(
        @Body body: SAPCMM0924I02Req,
        @Url url: String = ApcApi.REQ_ADPAY_REGULAR_CHARGE.url): Response<SAPCMM0924I02Resp>

    /**
     * Read call, 0923S09, and the last REQ_ADPAY_ entry in this block.
     */
    @ApiEndpoint(ApcApi.REQ_ADPAY_SEARCH_ALL)
    @POST
    suspend fun reqAdpaySearchAll(
        @Body body: SAPCMM0923S09Req,
        @Url url: String = ApcApi.REQ_ADPAY_SEARCH_ALL.url): Response<SAPCMM0923S09Resp>

    /**
     * 보안 상태 체크
     */
    @ApiEndpoint(ApcApi.API_APC_SEND_FDS)
    @POST
    suspend fun reqSendFdsInfo(
        @Body body: SAPCMM0502I01Req,
        @Url url: String = ApcApi.API_APC_SEND_FDS.url
    ): Response<SAPCMM0502I01Resp>

    /**
     * SAPCMM0604S01 lives in the payment package, while reqAuthCreditCard's 0604V03 lives in the
     * auth package. The shared prefix does not mean a shared package.
     */
    @ApiEndpoint(ApcApi.REQ_APC_SIMPLE_CERTIFICATION)
    @POST
    suspend fun reqSimpleCertification(
        @Body body: SAPCMM0604S01Req,
        @Url url: String = ApcApi.REQ_APC_SIMPLE_CERTIFICATION.url
    ): Response<SAPCMM0604S01Resp>

    /**
     * The payco package has only this S01 pair, and its URL defaults to
     * API_APC_SIMPLE_REG_INFO_PAYCO.
     */
    @ApiEndpoint(ApcApi.API_APC_SIMPLE_REG_INFO_PAYCO)
    @POST
    suspend fun reqApcSimpleRegInfoPayco(
        @Body body: SAPCMM0506S01Req,
        @Url url: String = ApcApi.API_APC_SIMPLE_REG_INFO_PAYCO.url
    ): Response<SAPCMM0506S01Resp>

    /**
     * Second smile-package call, code 0507S02. Its default URL comes from
     * API_APC_USER_AUTH_INFO_SMILEPAY, not from the SmilePay registration constant.
     */
    @ApiEndpoint(ApcApi.API_APC_USER_AUTH_INFO_SMILEPAY)
    @POST
    suspend fun reqApcUserAuthInfoSmilePay(
        @Body body: SAPCMM0507S02Req,
        @Url url: String = ApcApi.API_APC_USER_AUTH_INFO_SMILEPAY.url
    ): Response<SAPCMM0507S02Resp>

    /**
     * The models use code 0515I01 but live in the chargecard package, not under a2a, unlike most
     * 05xx codes.
     */
    @ApiEndpoint(ApcApi.REQ_REG_ADPAY_SPAY)
    @POST
    suspend fun reqRegAdpaySpay(
        @Body body: SAPCMM0515I01Req,
        @Url url: String = ApcApi.REQ_REG_ADPAY_SPAY.url
    ): Response<SAPCMM0515I01Resp>

    /**
     * First of the self-certification calls. Each of them imports from its own selfcertify
     * subpackage (sendverify, checkavailable, historylist, regpw, checkpw). The trailing comma
     * after the default is only syntax.
     */
    @ApiEndpoint(ApcApi.REQ_APC_SELF_CERTIFY_AUTH_SEND)
    @POST
    suspend fun reqSelfCertifyAuthSend(
        @Body body: SAPCMM0701N01Req,
        @Url url: String = ApcApi.REQ_APC_SELF_CERTIFY_AUTH_SEND.url,
    ): Response<SAPCMM0701N01Resp>

    /**
     * Code 0701S01 from selfcertify.checkavailable, sharing the 0701 prefix with the send and
     * history calls.
     */
    @ApiEndpoint(ApcApi.REQ_APC_SELF_CERTIFY_USE)
    @POST
    suspend fun reqSelfCertifyUseCheck(
        @Body body: SAPCMM0701S01Req,
        @Url url: String = ApcApi.REQ_APC_SELF_CERTIFY_USE.url
    ): Response<SAPCMM0701S01Resp>

    /**
     * Code 0701S02 from selfcertify.historylist. The response type SAPCMM0701S02Resp defines what
     * the caller can read back.
     */
    @ApiEndpoint(ApcApi.REQ_APC_SELF_CERTIFY_HISTORY_LIST)
    @POST
    suspend fun reqSelfCertifyHistoryList(
        @Body body: SAPCMM0701S02Req,
        @Url url: String = ApcApi.REQ_APC_SELF_CERTIFY_HISTORY_LIST.url
    ): Response<SAPCMM0701S02Resp>

    /**
     * Code 0702I01 from selfcertify.regpw. Its counterpart reqSelfCertifyPwCheck uses 0702V01.
     */
    @ApiEndpoint(ApcApi.REQ_APC_SELF_CERTIFY_REG_PW)
    @POST
    suspend fun reqSelfCertifyRegPw(
        @Body body: SAPCMM0702I01Req,
        @Url url: String = ApcApi.REQ_APC_SELF_CERTIFY_REG_PW.url
    ): Response<SAPCMM0702I01Resp>

    /**
     * Code 0702V01 from selfcertify.checkpw. Its URL defaults to REQ_APC_SELF_CERTIFY_CHECK.
     */
    @ApiEndpoint(ApcApi.REQ_APC_SELF_CERTIFY_CHECK)
    @POST
    suspend fun reqSelfCertifyPwCheck(
        @Body body: SAPCMM0702V01Req,
        @Url url: String = ApcApi.REQ_APC_SELF_CERTIFY_CHECK.url
    ): Response<SAPCMM0702V01Resp>

    /**
     * Unlike reqSendFdsInfo above, this has no default URL, so every caller must pass the address
     * explicitly, even though the marker already names API_APC_FDS_CHECK_DEVICE.
     */
    @ApiEndpoint(ApcApi.API_APC_FDS_CHECK_DEVICE)
    @POST
    suspend fun reqFdsDeviceCheck(
        @Body body: SAPCMM0102V02Req,
        @Url url: String
    ): Response<SAPCMM0102V02Resp>

    /**
     * 포인트 잔액 조회
     */
    @ApiEndpoint(ApcApi.REQ_SEARCH_BALANCE)
    @POST
    suspend fun reqSearchBalance(
        @Body body: SAPCMM0104S05Req,
        @Url url: String = ApcApi.REQ_SEARCH_BALANCE.url
    ): Response<SAPCMM0104S05Resp>

    /**
     * The only GET and the only method with the SpayEndpoint marker. It sends no body, and the
     * response is typed as String, so parsing the text is up to the caller.
     */
    @SpayEndpoint(SamsungPayApi.API_SPAY_AVAIL_DEVICE)
    @GET
    suspend fun reqSpayAvailDevice(
        @Url url: String = SamsungPayApi.API_SPAY_AVAIL_DEVICE.url
    ): Response<String>

    // 생체 정보 등록
    @ApiEndpoint(ApcApi.API_APC_REG_SIGN)
    @POST
    suspend fun reqRegSign(
        @Body body: SAPCMM0301I02Req,
        @Url url: String = ApcApi.API_APC_REG_SIGN.url
    ): Response<ApcApiResp>

    /**
     * No default URL; the caller supplies it. Its models are the init-package 0102V01 pair, beside
     * the 0102V02 pair used by reqFdsDeviceCheck.
     */
    @ApiEndpoint(ApcApi.API_APC_CHECK_DEVICE)
    @POST
    suspend fun reqDeviceCheck(
        @Body body: SAPCMM0102V01Req,
        @Url url: String
    ): Response<SAPCMM0102V01Resp>

    /**
     * 카드사용자 인증번호 발송 요청
     */
    @ApiEndpoint(ApcApi.API_APC_CHK_SMS_REQUEST)
    @POST
    suspend fun reqSmsAuthNum(
        @Body body: SAPCMM0602I01Req,
        @Url url: String
    ): Response<SAPCMM0602I01Resp>

    /**
     * 약관 동의
     */
    @ApiEndpoint(ApcApi.API_APC_AGREE_TERMS)
    @POST
    suspend fun reqTermsAgree(
        @Body body: SAPCMM0303I01Req,
        @Url url: String = ApcApi.API_APC_AGREE_TERMS.url
    ): Response<SAPCMM0303I01Resp>

    /**
     * 결제 log 암호화용 Fido 검증 이력
     */
    @ApiEndpoint(ApcApi.API_APC_SET_FIDO_HISTORY)
    @POST
    suspend fun reqSetFidoHistory(
        @Body body: SAPCMM0302S07Req,
        @Url url: String = ApcApi.API_APC_SET_FIDO_HISTORY.url
    ): Response<SAPCMM0302S07Resp>

    /**
     * Creates the code that reqVerifyLoginCodeForA2A later checks, using 0604I02 and 0604V01 from
     * the payment package. This interface does not enforce calling them in that order.
     */
    @ApiEndpoint(ApcApi.API_APC_AUTH_CREATE_A2A_LOGIN)
    @POST
    suspend fun reqCreateLoginCodeForA2A(
        @Body body: SAPCMM0604I02Req,
        @Url url: String = ApcApi.API_APC_AUTH_CREATE_A2A_LOGIN.url
    ): Response<SAPCMM0604I02Resp>

    /**
     * 간편결제 비동기 충전
     */
    @ApiEndpoint(ApcApi.REQ_MANAGE_CHARGE)
    @POST
    suspend fun reqManageCharge(
        @Body body: SAPCMM0924I01Req,
        @Url url: String = ApcApi.REQ_MANAGE_CHARGE.url
    ): Response<SAPCMM0924I01Resp>

    /**
     * 선수금 정액권 포함 여부
     */
    @ApiEndpoint(ApcApi.REQ_HAVE_BONUS_SINGLE)
    @POST
    suspend fun reqHaveBonusSingle(
        @Body body: SAPCMM0922S14Req,
        @Url url: String = ApcApi.REQ_HAVE_BONUS_SINGLE.url
    ): Response<SAPCMM0922S14Resp>

    /**
     * Read call in the 0923 family, code S05, whose default URL comes from
     * REQ_RECENT_ACCOUNT_LIST.
     */
    @ApiEndpoint(ApcApi.REQ_RECENT_ACCOUNT_LIST)
    @POST
    suspend fun reqRecentAccountList(
        @Body body: SAPCMM0923S05Req,
        @Url url: String = ApcApi.REQ_RECENT_ACCOUNT_LIST.url
    ): Response<SAPCMM0923S05Resp>

    /**
     * Uses the pc-package 0115I01 pair. reqPcRegList uses the other pc-package code, 0105S01.
     */
    @ApiEndpoint(ApcApi.REQ_PC_CANCEL)
    @POST
    suspend fun reqPcCancel(
        @Body body: SAPCMM0115I01Req,
        @Url url: String = ApcApi.REQ_PC_CANCEL.url
    ): Response<SAPCMM0115I01Resp>

    /**
     * SAPCMM0912S01 is a chargecard model. reqApcSpayCardList uses the neighbouring 0912S02 pair
     * with a different constant.
     */
    @ApiEndpoint(ApcApi.REQ_EXTEND_CARD_DATA)
    @POST
    suspend fun reqExtendCardData(
        @Body body: SAPCMM0912S01Req,
        @Url url: String = ApcApi.REQ_EXTEND_CARD_DATA.url
    ): Response<SAPCMM0912S01Resp>

    /**
     * Read call using the pc-package 0105S01 pair, whose default URL comes from REQ_PC_REG_LIST.
     */
    @ApiEndpoint(ApcApi.REQ_PC_REG_LIST)
    @POST
    suspend fun reqPcRegList(
        @Body body: SAPCMM0105S01Req,
        @Url url: String = ApcApi.REQ_PC_REG_LIST.url
    ): Response<SAPCMM0105S01Resp>

    /**
     * Returns ApcApiResp. It is one of three ARS calls here (0601I01, 0601S01, 0601V01), each with
     * its own constant, and the interface does not fix their order.
     */
    @ApiEndpoint(ApcApi.API_APC_ARS_CALL)
    @POST
    suspend fun reqArsCall(
        @Body body: SAPCMM0601I01Req,
        @Url url: String = ApcApi.API_APC_ARS_CALL.url
    ): Response<ApcApiResp>

    /**
     * Shares the 0204 prefix with reqApcCustomerInfo but uses the S02 pair and a separate URL.
     */
    @ApiEndpoint(ApcApi.API_APC_CHECK_SENIOR)
    @POST
    suspend fun reqCheckSenior(
        @Body body: SAPCMM0204S02Req,
        @Url url: String = ApcApi.API_APC_CHECK_SENIOR.url
    ): Response<SAPCMM0204S02Resp>

    /**
     * The only 1503 code here. It is a management-package model posted to
     * API_APC_COMMON_ATTRIBUTES.
     */
    @ApiEndpoint(ApcApi.API_APC_COMMON_ATTRIBUTES)
    @POST
    suspend fun reqCommonAttributes(
        @Body body: SAPCMM1503S04Req,
        @Url url: String = ApcApi.API_APC_COMMON_ATTRIBUTES.url
    ): Response<SAPCMM1503S04Resp>

    /**
     * 카드 인증 번호 요청
     */
    @ApiEndpoint(ApcApi.API_AUTH_CARD)
    @POST
    suspend fun reqAuthCard(
        @Body body: SAPCMM0605V01Req,
        @Url url: String = ApcApi.API_AUTH_CARD.url
    ): Response<SAPCMM0605V01Resp>

    /**
     * 온라인 결제를 위한 deviceId, sign 하도록 전달
     */
    @ApiEndpoint(ApcApi.API_APC_PAYMENT_AUTH_CONFIRM)
    @POST
    suspend fun reqAuthOnlinePaymentInfo(
        @Body body: SAPCMM0514T01Req,
        @Url url: String = ApcApi.API_APC_PAYMENT_AUTH_CONFIRM.url
    ): Response<SAPCMM0514T01Resp>

    /**
     * 결제 비밀번호 인증
     */
    @ApiEndpoint(ApcApi.API_APC_CHECK_PAYPW)
    @POST
    suspend fun reqAuthAppCardPw(
        @Body body: SAPCMM0304V02Req,
        @Url url: String = ApcApi.API_APC_CHECK_PAYPW.url
    ): Response<SAPCMM0304V02Resp>

    /**
     * The FIDO variant of the payment password check uses 0302S06 from the registration package.
     * reqAuthAppCardPw above uses 0304V02, so the two checks send different request shapes.
     */
    @ApiEndpoint(ApcApi.API_APC_CHECK_PAYPW_FIDO)
    @POST
    suspend fun reqAuthAppCardPwFido(
        @Body body: SAPCMM0302S06Req,
        @Url url: String = ApcApi.API_APC_CHECK_PAYPW_FIDO.url
    ): Response<SAPCMM0302S06Resp>

    /**
     * Returns the shared ApcApiResp, like reqArsCall, while reqArsAuthNum returns its own typed
     * 0601S01 response.
     */
    @ApiEndpoint(ApcApi.API_APC_CHK_ARS_NUMBER)
    @POST
    suspend fun reqCheckArsAuthNum(
        @Body body: SAPCMM0601V01Req,
        @Url url: String = ApcApi.API_APC_CHK_ARS_NUMBER.url
    ): Response<ApcApiResp>

    /**
     * 핵심 카드 인증번호 요청
     */
    @ApiEndpoint(ApcApi.API_APC_ARS_AUTH_NUMBER)
    @POST
    suspend fun reqArsAuthNum(
        @Body body: SAPCMM0601S01Req,
        @Url url: String = ApcApi.API_APC_ARS_AUTH_NUMBER.url
    ): Response<SAPCMM0601S01Resp>

    /**
     * 간편결제 정보
     */
    @ApiEndpoint(ApcApi.API_APC_APP_LOCK)
    @POST
    suspend fun reqDeviceLockCheck(
        @Body body: SAPCMM0103S01Req,
        @Url url: String
    ): Response<SAPCMM0103S01Resp>

    /**
     * 간편결제 Spay package 카드 정보 요청
     */
    @ApiEndpoint(ApcApi.API_APC_SPAY_CARD_LIST)
    @POST
    suspend fun reqApcSpayCardList(
        @Body body: SAPCMM0912S02Req,
        @Url url: String = ApcApi.API_APC_SPAY_CARD_LIST.url
    ): Response<SAPCMM0912S02Resp>

    /**
     * Posts the payment-package 0404S11 pair, the only 0404 code here.
     */
    @ApiEndpoint(ApcApi.API_APC_PAYMENT_INFO)
    @POST
    suspend fun reqPaymentInfo(
        @Body body: SAPCMM0404S11Req,
        @Url url: String = ApcApi.API_APC_PAYMENT_INFO.url
    ): Response<SAPCMM0404S11Resp>

    /**
     * Auth-package 0604V03, whose default URL comes from API_AUTH_CREDIT_CARD rather than an
     * API_APC_ constant.
     */
    @ApiEndpoint(ApcApi.API_AUTH_CREDIT_CARD)
    @POST
    suspend fun reqAuthCreditCard(
        @Body body: SAPCMM0604V03Req,
        @Url url: String = ApcApi.API_AUTH_CREDIT_CARD.url
    ): Response<SAPCMM0604V03Resp>

    /**
     * 간편결제 등록0
     */
    @ApiEndpoint(ApcApi.API_APC_REGIST_PAYPW)
    @POST
    suspend fun reqRegAppCardPw(
        @Body body: SAPCMM0301I01Req,
        @Url url: String = ApcApi.API_APC_REGIST_PAYPW.url
    ): Response<ApcApiResp>

    /**
     * 간편결제 등록 - 등록전용카드
     */
    @ApiEndpoint(ApcApi.API_APC_REG_FIRST_CARD)
    @POST
    suspend fun reqRegFirstCard(
        @Body body: SAPCMM0401I02Req,
        @Url url: String = ApcApi.API_APC_REG_FIRST_CARD.url
    ): Response<SAPCMM0401I02Resp>

    /**
     * One of three card registration requests with codes 0401I01, I02 and I03, all
     * registration-package types, each posted to its own constant's URL.
     */
    @ApiEndpoint(ApcApi.API_APC_REG_A2A)
    @POST
    suspend fun reqRegAppCardA2A(
        @Body body: SAPCMM0401I03Req,
        @Url url: String = ApcApi.API_APC_REG_A2A.url
    ): Response<SAPCMM0401I03Resp>

    /**
     * Plain card registration with the 0401I01 pair. The A2A variant above and the first-card
     * variant above it use the I03 and I02 pairs.
     */
    @ApiEndpoint(ApcApi.API_APC_REG_CARD)
    @POST
    suspend fun reqRegAppCard(
        @Body body: SAPCMM0401I01Req,
        @Url url: String = ApcApi.API_APC_REG_CARD.url
    ): Response<SAPCMM0401I01Resp>

    /**
     * 간편결제 카드 및 페이 정보
     */
    @ApiEndpoint(ApcApi.API_APC_UNREG_CARD_LIST)
    @POST
    suspend fun reqAppCardUnRegCardList(
        @Body body: SAPCMM0205S10Req,
        @Url url: String
    ): Response<SAPCMM0205S10Resp>

    /**
     * First of the third-party card calls, which use 11xx to 16xx codes. This one is the
     * registration-package 1501S01 pair.
     */
    @ApiEndpoint(ApcApi.API_APC_PAYBLE_THIRD_PARTY_CARD_LIST)
    @POST
    suspend fun reqPaybleThirdPartyCardList(
        @Body body: SAPCMM1501S01Req,
        @Url url: String = ApcApi.API_APC_PAYBLE_THIRD_PARTY_CARD_LIST.url
    ): Response<SAPCMM1501S01Resp>

    /**
     * Returns ApcApiResp rather than a typed response. In contrast, the 0401D01 delete above has
     * its own SAPCMM0401D01Resp.
     */
    @ApiEndpoint(ApcApi.API_APC_THIRD_PARTY_CARD_DELETE)
    @POST
    suspend fun reqThirdPartyAppCardDelete(
        @Body body: SAPCMM1203S01Req,
        @Url url: String = ApcApi.API_APC_THIRD_PARTY_CARD_DELETE.url
    ): Response<ApcApiResp>

    /**
     * No default URL despite the API_APC_REG_INFO marker, so the caller must pass it. The response
     * type is the 0402V01 pair.
     */
    @ApiEndpoint(ApcApi.API_APC_REG_INFO)
    @POST
    suspend fun reqSetAppCardRegInfo(
        @Body body: SAPCMM0402V01Req,
        @Url url: String
    ): Response<SAPCMM0402V01Resp>

    /**
     * Registration-package 1504S01 pair. Like the other third-party calls, it posts to its own
     * constant's default address.
     */
    @ApiEndpoint(ApcApi.API_APC_THIRD_PARTY_CARD_PAY_COMPLETE)
    @POST
    suspend fun reqApcThirdPartyPayComplete(
        @Body body: SAPCMM1504S01Req,
        @Url url: String = ApcApi.API_APC_THIRD_PARTY_CARD_PAY_COMPLETE.url
    ): Response<SAPCMM1504S01Resp>

    /**
     * Third-party OTC call using 1301S01. It is separate from reqApcPayOtc and reqApcPayOtcQR,
     * which use 0206 codes.
     */
    @ApiEndpoint(ApcApi.API_APC_THIRD_PARTY_CARD_OTC)
    @POST
    suspend fun reqApcThirdPartyPayOtc(
        @Body body: SAPCMM1301S01Req,
        @Url url: String = ApcApi.API_APC_THIRD_PARTY_CARD_OTC.url
    ): Response<SAPCMM1301S01Resp>

    /**
     * No default URL, so the caller must pass it. It posts SAPCMM1201S01Req, and the typed 1201S01
     * response comes back in the Response body.
     */
    @ApiEndpoint(ApcApi.API_APC_REG_THIRD_PARTY_CARD)
    @POST
    suspend fun reqThirdPartyAppCardReg(
        @Body body: SAPCMM1201S01Req,
        @Url url: String
    ): Response<SAPCMM1201S01Resp>

    // ── 타행카드 결제서비스 등록 정보 조회 ──────────────────────────────────
    @POST
    @ApiEndpoint(ApcApi.API_APC_THIRD_PARTY_CARD_STATUS)
    suspend fun reqThirdPartyAppCardStatus(
        @Body body: SAPCMM1205S01Req,
        @Url url: String = ApcApi.API_APC_THIRD_PARTY_CARD_STATUS.url
    ): Response<SAPCMM1205S01Resp>

    // ── 타행카드 미등록 카드 정보 조회 ──────────────────────────────────
    @POST
    @ApiEndpoint(ApcApi.API_GET_CARD_LIST)
    suspend fun reqThirdPartyAppCardUnRegCardList(
        @Body body: SAPCMM1202S01Req,
        @Url url: String = ApcApi.API_GET_CARD_LIST.url
    ): Response<SAPCMM1202S01Resp>

    // ── 타행카드 비밀번호 검증 ──────────────────────────────────
    @POST
    @ApiEndpoint(ApcApi.API_APC_CHECK_THIRD_PARTY_CARD_PW)
    suspend fun reqThirdPartyCardPw(
        @Body body: SAPCMM1101S01Req,
        @Url url: String = ApcApi.API_APC_CHECK_THIRD_PARTY_CARD_PW.url
    ): Response<SAPCMM1101S01Resp>

    // ── 타행카드 간편결제 인증 결과 등록 ──────────────────────────────────
    @POST
    @ApiEndpoint(ApcApi.REQ_APC_PAYMENT_AUTH_RESULT)
    suspend fun reqThirdPartyOnlinePayAuthResult(
        @Body body: SAPCMM1602S01Req,
        @Url url: String = ApcApi.REQ_APC_PAYMENT_AUTH_RESULT.url
    ): Response<SAPCMM1602S01Resp>

    // ── 타행카드 간편결제 인증 정보 요청 ──────────────────────────────────
    @POST
    @ApiEndpoint(ApcApi.REQ_APC_PAYMENT_INFO_REQ)
    suspend fun reqThirdPartyOnlinePayInfo(
        @Body body: SAPCMM1601S01Req,
        @Url url: String = ApcApi.REQ_APC_PAYMENT_INFO_REQ.url
    ): Response<SAPCMM1601S01Resp>

    //TOSS 한국발행 카드 정보 등록
    @POST
    @TossEndpoint(TossApi.API_TOSS_CARD_REGIST)
    suspend fun reqTossRegCard(
        @HeaderMap headerMap: Map<String, String>,
        @Body body: RequestBody?,
        @Url url: String = TossApi.API_TOSS_CARD_REGIST.url
    ): Response<String>

    // ── 교통카드 등록/변경 ──────────────────────────────────
    @POST
    @ApiEndpoint(ApcApi.REQ_TRAFFIC_CARD_ADD_DATA)
    suspend fun reqTrafficCardAddData(
        @Body body: SAPCMM0802U01Req,
        @Url url: String = ApcApi.REQ_TRAFFIC_CARD_ADD_DATA.url
    ): Response<SAPCMM0802U01Resp>

    // ── 교통카드 조회 ──────────────────────────────────
    @POST
    @ApiEndpoint(ApcApi.REQ_TRAFFICC_REG_INFO)
    suspend fun reqTrafficRegInfo(
        @Body body: SAPCMM0802S01Req,
        @Url url: String = ApcApi.REQ_TRAFFICC_REG_INFO.url
    ): Response<SAPCMM0802S01Resp>

    // ── Verify App Card Password ──────────────────────────────────
    @POST
    @ApiEndpoint(ApcApi.API_APC_CHECK_PAYPW_VALID)
    suspend fun reqVerifyAppCardPw(
        @Body body: SAPCMM0301V01Req,
        @Url url: String = ApcApi.API_APC_CHECK_PAYPW_VALID.url
    ): Response<ApcApiResp>

    // ── Check SMS Auth ──────────────────────────────────
    @POST
    @ApiEndpoint(ApcApi.API_APC_SMS_VERIF_RESULT)
    suspend fun reqVerifySmsAuthNum(
        @Body body: SAPCMM0602V01Req,
        @Url url: String = ApcApi.API_APC_SMS_VERIF_RESULT.url
    ): Response<SAPCMM0602V01Resp>

    // ── A2A 인증번호 검증(일회성) ──────────────────────────────────
    @POST
    @ApiEndpoint(ApcApi.API_APC_AUTH_VERIFY_A2A_LOGIN)
    suspend fun reqVerifyLoginCodeForA2A(
        @Body body: SAPCMM0604V01Req,
        @Url url: String = ApcApi.API_APC_AUTH_VERIFY_A2A_LOGIN.url
    ): Response<SAPCMM0604V01Resp>

    // ── FIDO 검증 ──────────────────────────────────
    @POST
    @ApiEndpoint(ApcApi.API_APC_TOKEN_VERIFY)
    suspend fun verifyFidoToken(
        @Body body: SAPCMM0302S05Req,
        @Url url: String = ApcApi.API_APC_TOKEN_VERIFY.url
    ): Response<SAPCMM0302S05Resp>
}
