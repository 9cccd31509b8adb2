/*
 * Declares a Retrofit endpoint, called from a coroutine, that fetches the UMS category list
 * wrapped in PayloadWrapper.
 */
package com.quasarix.notification.data.service

import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.notification.data.model.response.SearchUmsCategoryRes
import retrofit2.http.POST
import retrofit2.http.Url

interface NotificationApisService {
    @POST
    suspend fun fetchSearchUmsCategoryList(
        @Url url: String = NotificationApis.API_SEARCH_UMS_CATEGORY.url
    ): PayloadWrapper<SearchUmsCategoryRes>
}
