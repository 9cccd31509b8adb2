/*
 * Fetches the WCMS card-image layout with a GET. The url has no default, so the caller must supply
 * the full address.
 */
package com.quasarix.intro.data.onboard.service

import com.quasarix.intro.data.onboard.model.response.CratImgInfoResp
import com.quasarix.network.model.base.WCMSWrapper

import retrofit2.http.GET
import retrofit2.http.Url

interface OnboardWCMSService {
    /**
     * WCMS 카드이미지 레이아웃 조회
     */
    @GET
    suspend fun fetchCratImgInfo(
        @Url url: String
    ): WCMSWrapper<CratImgInfoResp>
}
