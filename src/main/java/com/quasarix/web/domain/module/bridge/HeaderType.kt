package com.quasarix.web.domain.module.bridge

// MIME type of a native share intent
enum class HeaderType(val intent: String) {
    TEXT("text/plain"),
    HTML("text/html"),
    MULTI("*/*"),
}
