package com.quasarix.common.model.tamper

import kotlinx.serialization.Serializable

// Which detector reported a tamper event.
@Serializable
enum class DetectedFrom {
    NOTHING,
    FAKE_FINDER,
}
