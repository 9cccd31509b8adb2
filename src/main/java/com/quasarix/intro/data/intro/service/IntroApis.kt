package com.quasarix.intro.data.intro.service

/** Paths of the intro requests (as the other version's api services name them); an empty path is one the tree does not name. */
enum class IntroApis(val url: String) {
    API_N_FILTER_PUBLIC_KEY("/restapi/nfilter/inqrPubKey"),
    API_SECU_CERTS(""),
    API_APP_BASIC_INFO("/restapi/cmn/sapp/sappBasisInfo"),
    API_FNC_VALIDATE_PLY(""),
    API_VALIDATE_PLY(""),
    API_CRAT_LIST(""),
    API_CRAT(""),
    API_REGIST_CRAT(""),
    API_CHECK_RG_INT_GRP_EXIST(""),
    API_SEARCH_CTG_INT_GRP_CD("/restapi/trd/interest/selIntGrpCdV2"),
    API_REGIST_INT_GRP("/restapi/trd/interest/insIntGrp"),
}
