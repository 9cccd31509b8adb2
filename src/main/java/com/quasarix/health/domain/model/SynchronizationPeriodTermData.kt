/*
 * Carries a sync period's start and end dates as plain strings.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable

/**
 * Serialized keys match the property names as written.
 */
@Serializable
data class SynchronizationPeriodTermData(
    val syncrnStrtdt: String, // 동기화_기간_시작일자
    val syncrnEnddt: String, // 동기화_기간_종료일자
)
