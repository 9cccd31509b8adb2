/*
 * Declares the Retrofit endpoints for a group of shared server calls. Each one is a suspending
 * POST whose address comes from a CommonApis entry and whose reply is parsed into a PayloadWrapper
 * around a response type specific to that call. Callers run a method from a coroutine, and
 * Retrofit builds the request from the @Url value and the optional @Body. The converter registered
 * on the Retrofit instance serializes the body and parses the reply. The interface holds no state,
 * so any ordering between related calls, such as the nonce and validate pair or the Emgc group, is
 * left to the caller.
 */
package com.quasarix.common.data.service

import com.quasarix.common.data.model.request.EmgcElsgReq
import com.quasarix.common.data.model.request.EmgcLoginReq
import com.quasarix.common.data.model.request.EmgcMhpHsReq
import com.quasarix.common.data.model.request.EmgcMhpHsVdCfmReq
import com.quasarix.common.data.model.request.FinancialCertNonceReq
import com.quasarix.common.data.model.request.FinancialCertValidateReq
import com.quasarix.common.data.model.request.RegistOrtLogReq
import com.quasarix.common.data.model.request.RegisterHistoryCertificationReq
import com.quasarix.common.data.model.request.SearchAccountListReq
import com.quasarix.common.data.model.request.SearchTermsAgreeListReq
import com.quasarix.common.data.model.request.SearchTermsAgreeReq
import com.quasarix.common.data.model.request.SendFdsDataReq
import com.quasarix.common.data.model.request.SendFdsVaildDataReq
import com.quasarix.common.data.model.request.SignUpContentReq
import com.quasarix.common.data.model.request.TermReq
import com.quasarix.common.data.model.request.TtsFileInfoReq
import com.quasarix.common.data.model.request.ValidateEmadrDupReq
import com.quasarix.common.data.model.request.ValidateFidoCtfTknReq
import com.quasarix.common.data.model.response.CheckCardBannerRes
import com.quasarix.common.data.model.response.EmgcElsgRes
import com.quasarix.common.data.model.response.EmgcLoginRes
import com.quasarix.common.data.model.response.EmgcMphHsRes
import com.quasarix.common.data.model.response.EmgcMphHsVdCfmRes
import com.quasarix.common.data.model.response.EmgcNfilterRes
import com.quasarix.common.data.model.response.EmgcSvrCertEncRes
import com.quasarix.common.data.model.response.FinancialCertNonceRes
import com.quasarix.common.data.model.response.FinancialCertValidateRes
import com.quasarix.common.data.model.response.NoticeEmergencyRes
import com.quasarix.common.data.model.response.ProcessMnmMbGdEstmResp
import com.quasarix.common.data.model.response.RegisterHistoryCertificationResp
import com.quasarix.common.data.model.response.SearchAccountListResp
import com.quasarix.common.data.model.response.SearchLgrpInfOfrResp
import com.quasarix.common.data.model.response.SearchPlyResp
import com.quasarix.common.data.model.response.SearchTermsAgreeListResp
import com.quasarix.common.data.model.response.SearchTermsAgreeResp
import com.quasarix.common.data.model.response.SignUpContentResp
import com.quasarix.common.data.model.response.TermsRes
import com.quasarix.common.data.model.response.TtsFileInfoRes
import com.quasarix.common.data.model.response.ValidateEmadrDupRes
import com.quasarix.common.data.model.response.ValidateFidoCtfTknResp
import com.quasarix.common.model.log.RegistBizIctrLogReq
import com.quasarix.common.model.network.FDSValidateFidoResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.tamper.DetectFraudData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.network.model.base.PayloadWrapper

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CommonQuasarixApisService {
    /**
     * This is one of several methods whose only parameter is the url. The POST carries no
     * caller-supplied body, and these methods differ only in address and in the payload type of
     * the wrapper.
     */
    @POST
    suspend fun fetchNoticeEmergencyPopup(@Url url: String = CommonApis.API_NOTICE_EMERGENCY_POPUP.url): PayloadWrapper<NoticeEmergencyRes>

    @POST
    suspend fun fetchEmgcNfilter(@Url url: String = CommonApis.API_EMGC_REQUEST_NFILTER.url): PayloadWrapper<EmgcNfilterRes>

    @POST
    suspend fun fetchEmgcSvrcertEnc(@Url url: String = CommonApis.API_EMGC_REQUEST_SVRCERT_ENC.url): PayloadWrapper<EmgcSvrCertEncRes>

    /**
     * Here url comes first and has a default, but params has none. A caller who wants the default
     * address must therefore pass params by name, for example fetchEmgcLogin(params = req). The
     * same applies to every method with a body except fetchAccountList.
     */
    @POST
    suspend fun fetchEmgcLogin(
        @Url url: String = CommonApis.API_EMGC_REQUEST_LOGIN.url,
        @Body params: EmgcLoginReq
    ): PayloadWrapper<EmgcLoginRes>

    @POST
    suspend fun fetchEmgcChkElsg(
        @Url url: String = CommonApis.API_EMGC_REQUEST_CHK_ELSG.url,
        @Body params: EmgcElsgReq
    ): PayloadWrapper<EmgcElsgRes>

    @POST
    suspend fun fetchEmgcMhpHs(
        @Url url: String = CommonApis.API_EMGC_REQUEST_AUTH_MPH.url,
        @Body params: EmgcMhpHsReq
    ): PayloadWrapper<EmgcMphHsRes>

    @POST
    suspend fun fetchEmgcCfmAuth(
        @Url url: String = CommonApis.API_EMGC_REQUEST_AUTH_MPH_VDT.url,
        @Body params: EmgcMhpHsVdCfmReq
    ): PayloadWrapper<EmgcMphHsVdCfmRes>

    /**
     * DetectFraudData is sent as the body without a dedicated request type. The reply is
     * StandardCountResult, the same result type used by saveElkLog, fetchSendFdsData and
     * saveRegistBizIctrLog.
     */
    @POST
    suspend fun saveSendFdsEi(
        @Url url: String = CommonApis.API_SEND_FDS_EI.url,
        @Body params: DetectFraudData
    ): PayloadWrapper<StandardCountResult>

    @POST
    suspend fun fetchCheckCardBanner(@Url url: String = CommonApis.API_CHECK_CARD_BANNER.url): PayloadWrapper<CheckCardBannerRes>

    /**
     * The nonce call and the validate call below are independent requests. Nothing here links
     * FinancialCertNonceRes to FinancialCertValidateReq, so any value carried between them is
     * copied by the caller.
     */
    @POST
    suspend fun fetchRequestFinancialCertNonce(
        @Url url: String = CommonApis.API_FINANCIAL_CERT_REQUEST_NONCE.url,
        @Body params: FinancialCertNonceReq
    ): PayloadWrapper<FinancialCertNonceRes>

    @POST
    suspend fun fetchFinancialCertValidate(
        @Url url: String = CommonApis.API_FINANCIAL_CERT_VALIDATE_SIGN.url,
        @Body params: FinancialCertValidateReq
    ): PayloadWrapper<FinancialCertValidateRes>

    @POST
    suspend fun fetchCheckTtsFileInfo(
        @Url url: String = CommonApis.API_TTS_FILE_INFO.url,
        @Body params: TtsFileInfoReq
    ): PayloadWrapper<TtsFileInfoRes>

    /**
     * This call has no body, like the other url-only methods, and returns SearchPlyResp.
     */
    @POST
    suspend fun fetchSearchPly(@Url url: String = CommonApis.API_SEARCH_PLY.url): PayloadWrapper<SearchPlyResp>

    @POST
    suspend fun saveElkLog(
        @Url url: String = CommonApis.API_REGIST_ELK_LOG.url,
        @Body params: RegistOrtLogReq
    ): PayloadWrapper<StandardCountResult>

    /**
     * This call returns FDSValidateFidoResult, unlike fetchSendFdsData below, which takes
     * SendFdsDataReq and returns StandardCountResult. The two calls take different request types.
     */
    @POST
    suspend fun fetchSendFdsValidData(
        @Url url: String = CommonApis.API_SEND_FDS_VALID_DATE.url,
        @Body params: SendFdsVaildDataReq
    ): PayloadWrapper<FDSValidateFidoResult>

    @POST
    suspend fun fetchSendFdsData(
        @Url url: String = CommonApis.API_SEND_FDS_DATA.url,
        @Body params: SendFdsDataReq
    ): PayloadWrapper<StandardCountResult>

    @POST
    suspend fun fetchValidateFidoCtfTkn(
        @Url url: String = CommonApis.API_VALIDATE_FIDO_CTF_TKN.url,
        @Body params: ValidateFidoCtfTknReq
    ): PayloadWrapper<ValidateFidoCtfTknResp>

    /**
     * This call shares SearchTermsAgreeReq with fetchSearchTermsAgreeListByScreenId, so one
     * request object can be sent to either endpoint. The caller picks the endpoint by the result
     * it needs: SearchTermsAgreeResp here, TermsData there.
     */
    @POST
    suspend fun fetchSearchTermsAgreeByScreenId(
        @Url url: String = CommonApis.API_SEARCH_TERMS_AGREE_BY_SCREEN_ID.url,
        @Body params: SearchTermsAgreeReq
    ): PayloadWrapper<SearchTermsAgreeResp>

    @POST
    suspend fun fetchSearchTermsAgreeListByScreenIdList(
        @Url url: String = CommonApis.API_SEARCH_TERMS_AGREE_LIST_BY_SCREEN_ID_LIST.url,
        @Body params: SearchTermsAgreeListReq
    ): PayloadWrapper<SearchTermsAgreeListResp>

    /**
     * This call uses its own pair of types, TermReq in and TermsRes out, not the SearchTermsAgree
     * types used by the neighbouring terms calls.
     */
    @POST
    suspend fun fetchTermDataSrnIdNoAuth(
        @Url url: String = CommonApis.API_SEARCH_TERMS_AGREE_LIST_BY_SCREEN_ID_NO_AUTH.url,
        @Body params: TermReq
    ): PayloadWrapper<TermsRes>

    /**
     * Its wrapper holds TermsData rather than a Resp type, even though the request type matches
     * fetchSearchTermsAgreeByScreenId.
     */
    @POST
    suspend fun fetchSearchTermsAgreeListByScreenId(
        @Url url: String = CommonApis.API_SEARCH_TERMS_AGREE_LIST_BY_SCREEN_ID.url,
        @Body params: SearchTermsAgreeReq
    ): PayloadWrapper<TermsData>

    /**
     * RegistBizIctrLogReq comes from the log model package rather than the request package used by
     * the other bodies. It still gets back the shared StandardCountResult.
     */
    @POST
    suspend fun saveRegistBizIctrLog(
        @Url url: String = CommonApis.API_REGIST_BIZ_ICTR_LOG.url,
        @Body params: RegistBizIctrLogReq
    ): PayloadWrapper<StandardCountResult>

    /**
     * This call has no body and returns ProcessMnmMbGdEstmResp.
     */
    @POST
    suspend fun callProcessMnmMbGdEstm(@Url url: String = CommonApis.API_PROCESS_MNM_MB_GD_ESTM.url): PayloadWrapper<ProcessMnmMbGdEstmResp>

    @POST
    suspend fun fetchSearchLgrpInfOfr(@Url url: String = CommonApis.API_SEARCH_LGRP_INF_OFR.url): PayloadWrapper<SearchLgrpInfOfrResp>

    @POST
    suspend fun fetchSignUpContent(
        @Url url: String = CommonApis.API_SIGN_UP_CONTENT.url,
        @Body params: SignUpContentReq
    ): PayloadWrapper<SignUpContentResp>

    /**
     * The body is RegisterHistoryCertificationReq, and the reply is parsed into
     * RegisterHistoryCertificationResp.
     */
    @POST
    suspend fun saveRegisterHistoryCertification(
        @Url url: String = CommonApis.API_REGISTER_HISTORY_CERTIFICATION.url,
        @Body params: RegisterHistoryCertificationReq
    ): PayloadWrapper<RegisterHistoryCertificationResp>

    /**
     * ValidateEmadrDupReq is posted to API_EMAIL_VALID, and the reply is parsed as
     * ValidateEmadrDupRes.
     */
    @POST
    suspend fun fetchEmailValid(
        @Url url: String = CommonApis.API_EMAIL_VALID.url,
        @Body params: ValidateEmadrDupReq
    ): PayloadWrapper<ValidateEmadrDupRes>

    /**
     * Both parameters have defaults, so fetchAccountList() can be called with no arguments. In
     * that case it posts a freshly built SearchAccountListReq() to the default address, and each
     * such call constructs a new request instance.
     */
    @POST
    suspend fun fetchAccountList(
        @Url url: String = CommonApis.API_SEARCH_ACCOUNT_LIST.url,
        @Body params: SearchAccountListReq = SearchAccountListReq()
    ): PayloadWrapper<SearchAccountListResp>
}
