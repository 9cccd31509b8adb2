package com.quasarix.health.data.service

/** Paths of the HealthWalk requests; an empty path is one the tree does not name. */
enum class HealthWalkApis(val url: String) {
    API_ASSET_PROCESS_HEALTH_HABIT_INF(""),
    API_JUNIOR_WAKCLG_PROCESS_SP_WAKCLG_WAKCT(""),
    API_RWD_PROCESS_RWD_DSB(""),
    API_WAK_MISN_ACHVIZ(""),
    API_WAK_MISN_FMN_ACHVIZ(""),
    API_WAK_N_SYNCRN_PTRM(""),
    API_WAK_PROCESS_WAKCT(""),
    API_WAK_REGIST_MNM_CST_SVU(""),
    API_WAK_SEARCH_MNM_CST_SVU(""),
    API_WAK_SEARCH_NOTY_RCV_YN(""),
    API_WAK_SVC_JOIN_YN(""),
    API_WAK_UPDATE_NOTY_RCV_YN(""),
    API_WAK_UPD_MNM_CST_SVU("");

}
