/*
 * Holds one integer and seven nested values in read-only properties, serializable as one record.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any field is missing.
 */
@Serializable
data class WakProcessWakctData(
    val wakDailyMisnExcnInfVO: WakDailyMisnExcnInfData,
    val criDTotWakct: Int,
    val chgVO: ChgData,
    val ssBnnrVO: SsBnnrData,
    val mrktBnnrVO: MrktBnnrData,
    val peerGrpWakctVO: PeerGrpWakctData,
    val mjlyGudBnnrVO: MjlyGudBnnrData,
    val wakNotyVO: WakNotyData
)
