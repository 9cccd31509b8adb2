package com.quasarix.web.media.log

// Result of an AI TTS log line; code is the entry's name
enum class ResultLogType(val code: String) {
    SUCCESS("SUCCESS"),
    FAIL("FAIL"),
}
