/*
 * Callback contract handing a SleepReader and a list of Long pairs to listeners.
 */
package com.quasarix.core_libs.health.data

import kotlin.Pair

interface SleepListener {
    fun onDailyChanged(reader: SleepReader, sleepTimeList: List<Pair<Long, Long>>)
}
