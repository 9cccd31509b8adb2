/*
 * Declares a Retrofit interface with three suspending POST calls to settings endpoints. Each takes
 * its address through @Url, which defaults to a SettingsApis entry and can be overridden per call.
 * Each returns its response wrapped in PayloadWrapper. On a non-2xx status, Retrofit throws an
 * HttpException rather than returning.
 */
package com.quasarix.settings.data.service

import com.quasarix.common.model.network.StandardBooleanResult
import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.settings.data.model.request.SearchSappRectVerReq
import com.quasarix.settings.data.model.request.UpdateLvbdCtfUseYnReq
import com.quasarix.settings.data.model.response.SearchLgrpOchListResp
import com.quasarix.settings.data.model.response.SearchSappRectVerResp
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.AppPackages
import unnamed.StringDecoder

@Suppress("unused")
interface SettingsApisService {

    // 지원 기관 조회
    @POST
    suspend fun fetchSearchLgrpOchList(
        @Url url: String = SettingsApis.API_SEARCH_LGRP_OCH_LIST.url
    ): PayloadWrapper<SearchLgrpOchListResp>

    // 최신 버전 정보 조회
    @POST
    suspend fun fetchSearchSappRectVer(
        @Url url: String = SettingsApis.API_SEARCH_SAPP_RECT_VER.url,
        @Body params: SearchSappRectVerReq = SearchSappRectVerReq(
            StringDecoder.decode(byteArrayOf(21, 122), 162975480, -1165874790, false),
            AppPackages.AppStoreCode.GOOGLE_PLAY.code
        )
    ): PayloadWrapper<SearchSappRectVerResp>

    /**
     * Unlike the version lookup, this call has no default body, so callers must pass an
     * UpdateLvbdCtfUseYnReq.
     */
    @POST
    suspend fun saveUpdateLvbdCtfUseYn(
        @Url url: String = SettingsApis.API_UPDATE_LVBD_CTF_USE_YN.url,
        @Body params: UpdateLvbdCtfUseYnReq
    ): PayloadWrapper<StandardBooleanResult>
}
