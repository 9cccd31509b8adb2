package com.quasarix.web.media.log

// Task of an AI TTS log line; code is the entry's name
enum class AITTSLogType(val code: String) {
    TTS_URL("TTS_URL"),
    PLAY_MEDIA("PLAY_MEDIA"),
}
