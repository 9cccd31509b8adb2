package com.quasarix.web.media.log

enum class ResultLogType {
    SUCCESS,
    FAIL,
}
