/*
 * Callback that receives a reader's exercise records, or null.
 */
package com.quasarix.core_libs.health.data

interface ExerciseListener {
    fun onDailyChanged(exerciseReader: ExerciseReader, list: List<ExerciseResultData>?): Unit
}
