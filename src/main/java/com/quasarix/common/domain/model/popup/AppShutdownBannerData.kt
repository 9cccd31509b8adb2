/*
 * Plain data holder for one banner's text, image, link and affiliate code.
 */
package com.quasarix.common.domain.model.popup

import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx decoding needs all five fields present.
 */
@Serializable
data class AppShutdownBannerData(
    val affiliateCode: String,
    val title: String,
    val imgUrl: String,
    val url: String,
    val buttonText: String
) : java.io.Serializable
