/*
 * Wraps a list of banner entries, serializable through both kotlinx.serialization and java.io.
 */
package com.quasarix.common.domain.model.popup

import kotlinx.serialization.Serializable

@Serializable
data class AppShutdownData(
    val bannerList: List<AppShutdownBannerData>,
) : java.io.Serializable
