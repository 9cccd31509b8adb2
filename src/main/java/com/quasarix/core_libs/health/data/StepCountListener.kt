/*
 * Callbacks delivering a live step count, plus daily totals and binned data tagged with their
 * StepReader.
 */
package com.quasarix.core_libs.health.data

interface StepCountListener {
    fun onChanged(count:Int)
    fun onStepDailyTrend(reader: StepReader, totalCount:Int, distance:Double,calorie:Double)
    fun onBinningDataChanged(reader: StepReader, binningCountList: List<StepBinningData>)
}
