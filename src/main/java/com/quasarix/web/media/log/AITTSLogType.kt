package com.quasarix.web.media.log

enum class AITTSLogType {
    TTS_URL,
    PLAY_MEDIA,
}
