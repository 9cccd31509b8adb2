/*
 * Declares two suspending Retrofit POST calls: one fetches the held cards and one validates them.
 * Each returns a PayloadWrapper around its response model. Both pass their URL through @Url and
 * default it to an AuthCardApis constant, so callers usually supply only the request body.
 */
package com.quasarix.auth.data.card.service

import com.quasarix.auth.data.card.model.request.CardHsVdCtfReq
import com.quasarix.auth.data.card.model.request.ValidateCardHsVdCtfRsReq
import com.quasarix.auth.data.card.model.response.CardHsVdCtfRes
import com.quasarix.auth.data.card.model.response.ValidateCardHsVdCtfRsRes
import com.quasarix.auth.data.card.service.AuthCardApis.API_CARD_HS_VD_CTF
import com.quasarix.auth.data.card.service.AuthCardApis.API_VALIDATE_CARD_HS_VD_CTF_RS
import com.quasarix.network.model.base.PayloadWrapper
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit builds the implementation. Passing an explicit url sends the same body and response
 * types to a different endpoint.
 */
interface AuthCardService {

    /**
     * 보유카드 획득 API
     */
    @POST
    suspend fun fetchCardHsVdCtf(
        @Url url: String = API_CARD_HS_VD_CTF.url,
        @Body params: CardHsVdCtfReq
    ): PayloadWrapper<CardHsVdCtfRes>

    /**
     * 보유카드 검증 API
     */
    @POST
    suspend fun fetchValidateCardHsVdCtfRs(
        @Url url: String = API_VALIDATE_CARD_HS_VD_CTF_RS.url,
        @Body params: ValidateCardHsVdCtfRsReq
    ): PayloadWrapper<ValidateCardHsVdCtfRsRes>
}
