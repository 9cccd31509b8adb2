/*
 * Holds one tamper check result, which can be stored with either kotlinx or Java serialization.
 */
package com.quasarix.common.model.tamper

import kotlinx.serialization.Serializable

/**
 * Fields missing from decoded input fall back to NOTHING and an empty package list.
 */
@Serializable
data class TamperData(
    val detectedFrom: DetectedFrom = DetectedFrom.NOTHING,
    val type: TamperType = TamperType.NOTHING,
    val tamperPackages: List<String> = listOf(),
) : java.io.Serializable
