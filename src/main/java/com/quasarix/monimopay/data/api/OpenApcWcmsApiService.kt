/*
 * Retrofit service with one suspend GET call that returns a card list inside a WCMSWrapper.
 */
package com.quasarix.monimopay.data.api

import com.quasarix.monimopay.data.model.apc.CardListResp
import com.quasarix.network.model.base.WCMSWrapper

import retrofit2.http.GET
import retrofit2.http.Url

import unnamed.ApiRoute

interface OpenApcWcmsApiService {

    @GET
    @ApiRoute(OpenApcApi.API_OPEN_APP_CARD_CARD_LIST)
    suspend fun fetchOpenAppCardCardList(
        @Url url: String = OpenApcApi.API_OPEN_APP_CARD_CARD_LIST.url
    ): WCMSWrapper<CardListResp>

}
