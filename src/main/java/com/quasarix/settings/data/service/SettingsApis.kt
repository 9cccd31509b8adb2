package com.quasarix.settings.data.service

/** Paths of the Settings requests; an empty path is one the tree does not name. */
enum class SettingsApis(val url: String) {
    API_SEARCH_LGRP_OCH_LIST(""),
    API_SEARCH_SAPP_RECT_VER(""),
    API_UPDATE_LVBD_CTF_USE_YN(""),
}
