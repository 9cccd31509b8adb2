/*
 * Declares a Retrofit GET call that loads the before-login popup list from a CDN address.
 */
package com.quasarix.intro.data.intro.service

import com.quasarix.intro.data.intro.model.response.BeforeLoginPopupsResp
import com.quasarix.util.android.DateUtil
import retrofit2.http.GET
import retrofit2.http.Url
import unnamed.StringDecoder

interface IntroCdnService {
    /**
     * The default URL adds a query string from DateUtil.getFormattedDate, computed again on every
     * call.
     */
    @GET
    suspend fun fetchBeforeLoginPopups(
        @Url url: String = IntroCdnApis.API_BEFORE_LOGIN_POPUPS.url.plus("?".plus(DateUtil.getFormattedDate(0L, StringDecoder.decode(-498363, -495410358, byteArrayOf(), false))))
    ): BeforeLoginPopupsResp
}
