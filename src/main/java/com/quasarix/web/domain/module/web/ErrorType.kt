package com.quasarix.web.domain.module.web

// Kind of a web page load error
enum class ErrorType {
    HTTP,
    MAIN_FRAME,
    RESOURCE,
}
