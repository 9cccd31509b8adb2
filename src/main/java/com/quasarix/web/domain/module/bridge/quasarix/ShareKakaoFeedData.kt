/*
 * Holds a serializable feed payload with a type string, contents and buttons.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable

/**
 * A missing buttons field decodes to an empty array.
 */
@Serializable
data class ShareKakaoFeedData(
    val type: String,
    val contents: Contents,
    val buttons: Array<Buttons> = emptyArray(),
)
