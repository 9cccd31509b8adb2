package com.quasarix.auth.data.card.service

/** Paths of the AuthCard requests; an empty path is one the tree does not name. */
enum class AuthCardApis(val url: String) {
    API_CARD_HS_VD_CTF("/restapi/cmn/ctf/card/reqCardHsVdCtf"),
    API_VALIDATE_CARD_HS_VD_CTF_RS("/restapi/cmn/ctf/card/reqCardHsVdRsVd"),
    API_CARD_COMPANY_LOGO("")
}
