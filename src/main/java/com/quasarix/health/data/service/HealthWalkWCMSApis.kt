package com.quasarix.health.data.service

/** Paths of the HealthWalkWCMS requests; an empty path is one the tree does not name. */
enum class HealthWalkWCMSApis(val url: String) {
    API_WAK_JUNIOR_MRKT_BNR(""),
    API_WAK_NOTICE(""),
    API_WAK_SVC_ABOVE_14_TERMS(""),
    API_WAK_SVC_TERMS(""),
    API_WAK_SVC_UNDER_14_TERMS(""),
    API_WAK_TOTAL_MRKT_BNR("");

}
