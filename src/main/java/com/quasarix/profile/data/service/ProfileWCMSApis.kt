package com.quasarix.profile.data.service

/** Paths of the ProfileWCMS requests; an empty path is one the tree does not name. */
enum class ProfileWCMSApis(private val url: String) {
    API_PROFILE_NOTICE(""),
    API_VERIFY_TERMS_PROFILE_EDIT_PHONE(""),
    API_VERIFY_TERMS_PROFILE_EDIT_PHONE_JUNIOR(""),
    API_VERIFY_TERMS_PROFILE_SYNC("");

    fun getUrl(): String = url
}
