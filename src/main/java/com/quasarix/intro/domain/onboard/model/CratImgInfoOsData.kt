/*
 * Pairs ios and aos image info with two lottie strings.
 */
package com.quasarix.intro.domain.onboard.model

import kotlinx.serialization.Serializable

/**
 * Both CratImgInfoData fields also need serializers.
 */
@Serializable
data class CratImgInfoOsData(
    val ios:CratImgInfoData,
    val aos:CratImgInfoData,
    val lottieA: String,
    val lottieB: String,
)
