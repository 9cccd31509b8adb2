/*
 * Declares one suspending Retrofit GET that loads card company logo data wrapped in WCMSWrapper.
 * It uses the AuthCardApis URL unless the caller passes another.
 */
package com.quasarix.auth.data.card.service

import com.quasarix.auth.data.card.model.response.AuthCardCompanyLogoRes
import com.quasarix.auth.data.card.service.AuthCardApis.API_CARD_COMPANY_LOGO
import com.quasarix.network.model.base.WCMSWrapper
import retrofit2.http.GET
import retrofit2.http.Url

interface AuthCardWCMSService {

    /**
     * 카드사 로고 이미지 로드 API
     */
    @GET
    suspend fun fetchCardCompanyLogo(
        @Url url: String = API_CARD_COMPANY_LOGO.url,
    ): WCMSWrapper<AuthCardCompanyLogoRes>
}
