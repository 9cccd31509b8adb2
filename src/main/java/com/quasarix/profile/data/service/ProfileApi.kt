package com.quasarix.profile.data.service

/** Paths of the ProfileApi requests; an empty path is one the tree does not name. */
enum class ProfileApi(private val url: String) {
    API_AFFILIATES_MEMBER_INFO(""),
    API_AFFILIATES_MEMBER_WHETHER_LIST(""),
    API_PROFILE_IMAGE_JUNIOR(""),
    API_PROFILE_NAME_AND_IMAGE(""),
    API_PROFILE_QUASARIX(""),
    API_UPDATE_PROFILE_AFFILIATES(""),
    API_UPDATE_PROFILE_IMAGE(""),
    API_UPDATE_PROFILE_NICK_NAME(""),
    API_UPDATE_PROFILE_QUASARIX("");

    fun getUrl(): String = url
}
