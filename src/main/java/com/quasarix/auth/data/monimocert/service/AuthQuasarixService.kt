/*
 * Declares Retrofit suspend endpoints that post certificate issue, upgrade and
 * signature-validation requests and fetch an auth history count, each returning its result inside
 * PayloadWrapper. Each url argument defaults to the matching AuthQuasarixApis entry, so callers
 * usually pass only the request body.
 */
package com.quasarix.auth.data.monimocert.service

import com.quasarix.auth.data.monimocert.model.request.IssueQuasarixCertReq
import com.quasarix.auth.data.monimocert.model.request.UpgradeQuasarixCertReq
import com.quasarix.auth.data.monimocert.model.request.ValidQuasarixSignReq
import com.quasarix.auth.data.monimocert.model.response.IssueQuasarixCertRes
import com.quasarix.auth.data.monimocert.model.response.UpgradeQuasarixCertRes
import com.quasarix.auth.data.monimocert.model.response.ValidQuasarixSignRes
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.network.model.base.PayloadWrapper
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthQuasarixService {
    @POST
    suspend fun fetchIssueQuasarixCert(
        @Url url: String = AuthQuasarixApis.API_ISSUE_QUASARIX_CERT.url,
        @Body params: IssueQuasarixCertReq
    ): PayloadWrapper<IssueQuasarixCertRes>

    /**
     * Takes and returns the same types as fetchIssueQuasarixCert, and only the default endpoint
     * differs.
     */
    @POST
    suspend fun fetchFirstIssueQuasarixCert(
        @Url url: String = AuthQuasarixApis.API_FIRST_ISSUE_QUASARIX_CERT.url,
        @Body params: IssueQuasarixCertReq
    ): PayloadWrapper<IssueQuasarixCertRes>

    @POST
    suspend fun fetchUpgradeQuasarixCert(
        @Url url: String = AuthQuasarixApis.API_UPGRADE_QUASARIX_CERT.url,
        @Body params: UpgradeQuasarixCertReq
    ): PayloadWrapper<UpgradeQuasarixCertRes>

    @POST
    suspend fun fetchValidateQuasarixSign(
        @Url url: String = AuthQuasarixApis.API_VALIDATE_QUASARIX_SIGN.url,
        @Body params: ValidQuasarixSignReq
    ): PayloadWrapper<ValidQuasarixSignRes>

    @POST
    suspend fun fetchQuasarixAuthHistoryCount(
        @Url url: String = AuthQuasarixApis.API_QUASARIX_AUTH_HISTORY_COUNT.url
    ): PayloadWrapper<StandardCountResult>
}
