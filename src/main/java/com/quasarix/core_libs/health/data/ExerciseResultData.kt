/*
 * Holds one exercise session's time span, type code, distance and calories.
 */
package com.quasarix.core_libs.health.data

data class ExerciseResultData(
    val startTime: Long,
    val endTime: Long,
    val exerciseType: Int,
    val distance: Double,
    val calories: Double,
)
