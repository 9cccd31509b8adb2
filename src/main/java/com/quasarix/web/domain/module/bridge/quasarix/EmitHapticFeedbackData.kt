/*
 * Holds haptic feedback settings as strings for kotlinx serialization, so absent fields take their
 * defaults.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Only repeatCount is non-null; its default comes from StringDecoder when it is missing.
 */
@Serializable
data class EmitHapticFeedbackData(

    val aosDuration: String? = null,

    val aosIntensity: String? = null,

    val aosEffect: String? = null,

    val repeatCount: String = StringDecoder.decode(909831182, -1341151361, byteArrayOf(-48), -143768365, false)
)
