/*
 * Declares the Retrofit contract for the profile endpoints. Each suspend function sends a POST to
 * the address in its @Url argument, which defaults to the matching ProfileApi entry's getUrl(),
 * and carries its request object as the body, serialized by the configured converter. Because @Url
 * replaces the relative path, a caller can pass another address without changing this interface.
 * Each reply is decoded into a PayloadWrapper around a response type, which callers unwrap
 * themselves. The nickname and image updates share StandardCountResult. These calls must run in a
 * coroutine, and network or HTTP failures surface as thrown exceptions.
 */
package com.quasarix.profile.data.service

import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.profile.data.model.request.AflcmpMbYnListReq
import com.quasarix.profile.data.model.request.MbAdrInfReq
import com.quasarix.profile.data.model.request.MbInfChReq
import com.quasarix.profile.data.model.request.SearchAflcmpItgMbInfReq
import com.quasarix.profile.data.model.request.SearchJuniorPrflReq
import com.quasarix.profile.data.model.request.SearchPrflReq
import com.quasarix.profile.data.model.request.UdPrflImgReq
import com.quasarix.profile.data.model.request.UdPrflNcknmReq
import com.quasarix.profile.data.model.request.UpdateAflcmpItgMbInfReq
import com.quasarix.profile.data.model.response.AflcmpMbYnListRes
import com.quasarix.profile.data.model.response.MbAdrInfRes
import com.quasarix.profile.data.model.response.MbInfChRes
import com.quasarix.profile.data.model.response.SearchAflcmpItgMbInfRes
import com.quasarix.profile.data.model.response.SearchJuniorPrflRes
import com.quasarix.profile.data.model.response.SearchPrflRes
import com.quasarix.profile.data.model.response.UpdateAflcmpItgMbInfRes

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * In every method url comes before params, so a caller keeping the default URL must pass the body
 * by name, as in fetchPrfl(params = req).
 */
interface ProfileService {
    @POST
    suspend fun fetchPrfl(
        @Url url: String = ProfileApi.API_PROFILE_NAME_AND_IMAGE.getUrl(),
        @Body params : SearchPrflReq
    ) : PayloadWrapper<SearchPrflRes>

    @POST
    suspend fun updatePrflNcknm(
        @Url url: String = ProfileApi.API_UPDATE_PROFILE_NICK_NAME.getUrl(),
        @Body params : UdPrflNcknmReq
    ) : PayloadWrapper<StandardCountResult>

    @POST
    suspend fun fetchAflcmpMbYnList(
        @Url url: String = ProfileApi.API_AFFILIATES_MEMBER_WHETHER_LIST.getUrl(),
        @Body params : AflcmpMbYnListReq
    ) : PayloadWrapper<AflcmpMbYnListRes>

    @POST
    suspend fun fetchAflcmpItgMbInf(
        @Url url: String = ProfileApi.API_AFFILIATES_MEMBER_INFO.getUrl(),
        @Body params: SearchAflcmpItgMbInfReq
    ): PayloadWrapper<SearchAflcmpItgMbInfRes>

    /**
     * Pairs with fetchAflcmpItgMbInf above: that call reads through API_AFFILIATES_MEMBER_INFO,
     * and this one writes through API_UPDATE_PROFILE_AFFILIATES, each with its own request and
     * response types.
     */
    @POST
    suspend fun updateAflcmpItgMbInf(
        @Url url: String = ProfileApi.API_UPDATE_PROFILE_AFFILIATES.getUrl(),
        @Body params: UpdateAflcmpItgMbInfReq
    ): PayloadWrapper<UpdateAflcmpItgMbInfRes>

    @POST
    suspend fun fetchMbAdrInf(
        @Url url: String = ProfileApi.API_PROFILE_QUASARIX.getUrl(),
        @Body params: MbAdrInfReq
    ): PayloadWrapper<MbAdrInfRes>

    @POST
    suspend fun updateMbInf(
        @Url url: String = ProfileApi.API_UPDATE_PROFILE_QUASARIX.getUrl(),
        @Body params: MbInfChReq
    ): PayloadWrapper<MbInfChRes>

    @POST
    suspend fun updatePrflImg(
        @Url url: String = ProfileApi.API_UPDATE_PROFILE_IMAGE.getUrl(),
        @Body params: UdPrflImgReq
    ): PayloadWrapper<StandardCountResult>

    @POST
    suspend fun fetchJuniorPrfl(
        @Url url: String = ProfileApi.API_PROFILE_IMAGE_JUNIOR.getUrl(),
        @Body params: SearchJuniorPrflReq
    ): PayloadWrapper<SearchJuniorPrflRes>
}
