/*
 * Receives a live step count, a daily total with distance, and binned step data, with no reader or
 * calorie values passed.
 */
package com.quasarix.core_libs.health.data

interface StepCountObserver {
    companion object {
        /**
         * EMPTY implements every callback as a no-op, giving a default observer that discards all
         * updates.
         */
        val EMPTY = object : StepCountObserver {
            override fun onChanged(count: Int) {}
            override fun onStepDailyTrend(totalCount: Int, distance: Double) {}
            override fun onBinningDataChanged(binningCountList: List<StepBinningData>) {}
        }
    }

    fun onChanged(count: Int)
    fun onStepDailyTrend(totalCount: Int, distance: Double)

    fun onBinningDataChanged(binningCountList: List<StepBinningData>)
}
