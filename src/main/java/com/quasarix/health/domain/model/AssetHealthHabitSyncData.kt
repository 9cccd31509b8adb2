/*
 * Pairs a mutable query start and end date with health action items.
 */
package com.quasarix.health.domain.model

data class AssetHealthHabitSyncData(
    var inqrStrtDt: String, // 조회시작일자
    var inqrEndDt: String, // 조회종료일자
    val healthActionItems: List<HealthActionInfo>
)
