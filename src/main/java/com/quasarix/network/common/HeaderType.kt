package com.quasarix.network.common

// Request header; title is the header name (HTTP header names are case-insensitive).
enum class HeaderType(val title: String) {
    CONTENT_TYPE("Content-Type"),
    X_AUTH_KEY("X-AUTH-KEY"),
    X_REFRESH_KEY("X-REFRESH-KEY"),
    X_SRN_ID("X-SRN-ID"),
    SCSSN("SCSSN"),
    X_TRACE_ID("X-TRACE-ID"),
    X_CERT_KEY("X-CERT-KEY"),
    SLF_ENV("SLF-ENV"),
    X_ENV_CD("X-ENV-CD"),
    X_MNM_E2E_YN("X-MNM-E2E-YN"),
    X_INC_INDV("X-INC-INDV"),
    USER_AGENT("User-Agent"),
    CLIENT_TYPE("Client-Type"),
    ACCEPT_LANGUAGE("Accept-Language"),
    CONNECTION("Connection"),
    COOKIE("Cookie"),
}
