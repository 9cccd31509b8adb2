package com.quasarix.network.common

/**
 * Headers sent to each kind of server: content and CDN servers get only the plain HTTP headers,
 * the common server the app's headers, the card server also the certificate key and cookies, and
 * the stage environment the self-env header.
 */
enum class HeaderTypeList(val list: List<HeaderType>) {
    WCMS_CDN(
        listOf(HeaderType.USER_AGENT, HeaderType.ACCEPT_LANGUAGE, HeaderType.CONNECTION)
    ),
    COMMON(
        listOf(
            HeaderType.CONTENT_TYPE,
            HeaderType.X_AUTH_KEY,
            HeaderType.X_REFRESH_KEY,
            HeaderType.X_SRN_ID,
            HeaderType.SCSSN,
            HeaderType.X_TRACE_ID,
            HeaderType.X_ENV_CD,
            HeaderType.X_MNM_E2E_YN,
            HeaderType.X_INC_INDV,
            HeaderType.USER_AGENT,
            HeaderType.CLIENT_TYPE,
            HeaderType.ACCEPT_LANGUAGE,
            HeaderType.CONNECTION,
        )
    ),
    CARD(
        listOf(HeaderType.X_CERT_KEY, HeaderType.COOKIE)
    ),
    LIFE_STAGE(
        listOf(HeaderType.SLF_ENV)
    ),
}
