/*
 * Declares Retrofit POST calls for the intro flow's server APIs. Each one uses an IntroApis
 * constant as its default URL and returns its response inside PayloadWrapper. The first two send
 * no body, and the other three post a request model. Every method suspends, so it must be called
 * from a coroutine.
 */
package com.quasarix.intro.data.intro.service

import com.quasarix.intro.data.intro.model.request.AppBasicInfoReq
import com.quasarix.intro.data.intro.model.request.FunctionInspectionReq
import com.quasarix.intro.data.intro.model.request.ServiceInspectionReq
import com.quasarix.intro.data.intro.model.response.AppBasicInfoResp
import com.quasarix.intro.data.intro.model.response.FunctionInspectionRes
import com.quasarix.intro.data.intro.model.response.NFilterPublicKeyResp
import com.quasarix.intro.data.intro.model.response.SecuCertsResp
import com.quasarix.intro.data.intro.model.response.ServiceInspectionRes
import com.quasarix.network.model.base.PayloadWrapper
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface IntroQuasarixApisService {
    @POST
    suspend fun fetchNFilterPublicKey(
        @Url url: String = IntroApis.API_N_FILTER_PUBLIC_KEY.url
    ): PayloadWrapper<NFilterPublicKeyResp>

    @POST
    suspend fun fetchSecuCerts(
        @Url url: String = IntroApis.API_SECU_CERTS.url,
    ): PayloadWrapper<SecuCertsResp>

    /**
     * Sends AppBasicInfoReq as the request body, and any url passed in replaces the IntroApis
     * default.
     */
    @POST
    suspend fun fetchAppBasicInfo(
        @Url url: String = IntroApis.API_APP_BASIC_INFO.url,
        @Body params: AppBasicInfoReq,
    ): PayloadWrapper<AppBasicInfoResp>

    @POST
    suspend fun fetchIsFunctionInspection(
        @Url url: String = IntroApis.API_FNC_VALIDATE_PLY.url,
        @Body params: FunctionInspectionReq,
    ): PayloadWrapper<FunctionInspectionRes>

    /**
     * The service-level check posts to API_VALIDATE_PLY, and the function-level check above posts
     * to API_FNC_VALIDATE_PLY.
     */
    @POST
    suspend fun fetchIsServiceInspection(
        @Url url: String = IntroApis.API_VALIDATE_PLY.url,
        @Body params: ServiceInspectionReq,
    ): PayloadWrapper<ServiceInspectionRes>
}
