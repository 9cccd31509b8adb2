/*
 * Fetches the pre-login popup list as a static JSON file by GET and decodes it into
 * PopupInfoResponse.
 */
package net.ib.android.smcard.refac.network.service

import net.ib.android.smcard.refac.data.cdn.PopupInfoResponse

import retrofit2.Response
import retrofit2.http.GET

interface CdnApiService {

    @GET("/before_lgn_popups.json")
    suspend fun reqBeforeLoginPopups(): Response<PopupInfoResponse>
}
