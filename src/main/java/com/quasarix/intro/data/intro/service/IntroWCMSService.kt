/*
 * Declares Retrofit GET calls for content served through WCMS: the outbound link whitelist, the ad
 * link list and the splash image data. Each one takes only a URL, which defaults to an
 * IntroWCMSApis constant, and returns its payload wrapped in WCMSWrapper.
 */
package com.quasarix.intro.data.intro.service

import com.quasarix.intro.data.intro.model.response.SelvedexLinkResp
import com.quasarix.intro.data.intro.model.response.OutLinkWhiteListResp
import com.quasarix.intro.data.intro.model.response.SplashInfoResp
import com.quasarix.network.model.base.WCMSWrapper
import retrofit2.http.GET
import retrofit2.http.Url

interface IntroWCMSService {

    // 외부 링크 화이트리스트
    @GET
    suspend fun fetchOutLinkWhiteList(
        @Url url: String = IntroWCMSApis.API_OUT_LINK_WHITE_LIST.url
    ): WCMSWrapper<OutLinkWhiteListResp>

    // 광고 링크 리스트
    @GET
    suspend fun fetchSelvedexLinkList(
        @Url url: String = IntroWCMSApis.API_SELVEDEX_LINK.url
    ): WCMSWrapper<SelvedexLinkResp>

    // 스플래시 이미지 정보
    @GET
    suspend fun fetchSplashImageInfo(
        @Url url: String = IntroWCMSApis.API_SPLASH_IMAGE_INFO.url
    ): WCMSWrapper<SplashInfoResp>

}
