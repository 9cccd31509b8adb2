/*
 * Declares Retrofit GET calls for content-managed profile data. Each takes only a URL, which
 * defaults to an entry of ProfileWCMSApis, and sends no body. The notice call decodes into
 * WCMSWrapper<ProfileNoticeRes>, while the three term calls share WCMSTermsWrapper, so their
 * results can be handled alike.
 */
package com.quasarix.profile.data.service

import com.quasarix.network.model.base.WCMSTermsWrapper
import com.quasarix.network.model.base.WCMSWrapper
import com.quasarix.profile.data.model.response.ProfileNoticeRes

import retrofit2.http.GET
import retrofit2.http.Url

interface ProfileWCMSService {
    @GET
    suspend fun fetchProfileNoticeData(
        @Url url: String = ProfileWCMSApis.API_PROFILE_NOTICE.getUrl()
    ): WCMSWrapper<ProfileNoticeRes>

    @GET
     suspend fun fetchEditPhoneTermData(
        @Url url: String = ProfileWCMSApis.API_VERIFY_TERMS_PROFILE_EDIT_PHONE.getUrl()
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchEditPhoneJuniorTermData(
        @Url url: String = ProfileWCMSApis.API_VERIFY_TERMS_PROFILE_EDIT_PHONE_JUNIOR.getUrl()
    ): WCMSTermsWrapper

    @GET
    suspend fun fetchSyncTermData(
        @Url url: String = ProfileWCMSApis.API_VERIFY_TERMS_PROFILE_SYNC.getUrl()
    ): WCMSTermsWrapper
}
