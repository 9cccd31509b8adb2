/*
 * Reads one day of exercise records from a HealthDataStore and pushes them to an ExerciseListener.
 * requestExerciseData calls readExerciseHistory, which builds a read request for a time window and
 * issues it through a resolver created with a main-looper Handler. The records are mapped to
 * ExerciseResultData in the asynchronous result listener and then handed to the observer. If
 * issuing the read throws, the failure is only logged and the observer is not called. The
 * companion supplies a midnight timestamp and the length of a day in milliseconds.
 */
package com.quasarix.core_libs.health.data

import android.os.Handler
import android.os.Looper
import com.quasarix.util.android.DateUtil
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataStore
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import unnamed.Logger
import unnamed.StringDecoder

class ExerciseReader(store: HealthDataStore, private val observer: ExerciseListener) {
    private val healthDataResolver: HealthDataResolver =
        HealthDataResolver(store, Handler(Looper.getMainLooper()))

    private fun readExerciseHistory(startTime: Long) {
        // The window's end uses SleepReader.TIME_INTERVAL_DAY, not this class's own
        // TIME_INTERVAL_DAY.
        val endTime = startTime + SleepReader.TIME_INTERVAL_DAY
        Logger.log(
            logMsg = "[HEALTH] readExerciseDetail start : ${
                DateUtil.getKoreanTime(startTime)
            }"
        )
        // The first requested property key is also the first argument of setLocalTimeRange, and
        // the five properties are read back below in this same order.
        val request =
            HealthDataResolver.ReadRequest.Builder()
                .setDataType(StringDecoder.decode(-1523024403, 1541079055, byteArrayOf(), false))
                .setProperties(
                    arrayOf(
                        StringDecoder.decode(1187047706, 704665678, 468563288, 1306953884, byteArrayOf(), false),
                        StringDecoder.decode(-1129064650, -1836751004, byteArrayOf(), -349747930, 275419074, false),
                        StringDecoder.decode(-256530629, byteArrayOf(), -1125167721, -1507956253, false),
                        StringDecoder.decode(-477335458, 1027311152, byteArrayOf(), false),
                        StringDecoder.decode(1849069285, -1892513183, byteArrayOf(), -1365071680, false)
                    )
                )
                .setLocalTimeRange(
                    StringDecoder.decode(1187047706, 704665678, 468563288, 1306953884, byteArrayOf(), false),
                    StringDecoder.decode(27556399, -594374307, byteArrayOf(), false),
                    startTime,
                    endTime
                )
                .build()

        // runCatching covers only issuing the request; if it throws, getOrNull yields null, so no
        // result listener is attached for that attempt.
        runCatching { healthDataResolver.read(request) }
            .onFailure { Logger.error(logMsg = "[HEALTH] Getting readExerciseDetail fails. $it") }
            .getOrNull()
            ?.setResultListener { result ->
                result.use { readResult ->

                    val mStepCountList =
                        readResult?.map {
                            // Fields are read as Long, Long, Int, Double, Double in the order of
                            // the requested properties, so changing that list means changing this
                            // call too.
                            ExerciseResultData(
                                it.getLong(StringDecoder.decode(1187047706, 704665678, 468563288, 1306953884, byteArrayOf(), false)),
                                it.getLong(StringDecoder.decode(-1129064650, -1836751004, byteArrayOf(), -349747930, 275419074, false)),
                                it.getInt(StringDecoder.decode(-256530629, byteArrayOf(), -1125167721, -1507956253, false)),
                                it.getDouble(StringDecoder.decode(-477335458, 1027311152, byteArrayOf(), false)),
                                it.getDouble(StringDecoder.decode(1849069285, -1892513183, byteArrayOf(), -1365071680, false))
                            )
                        }
                    // The list is built eagerly before use closes the result, and a null result
                    // gives a null list here.
                    observer.onDailyChanged(this@ExerciseReader, mStepCountList)
                }
            }
    }

    fun requestExerciseData(startTime: Long) {
        readExerciseHistory(startTime)
    }

    companion object {
        /**
         * Evaluated once when the companion initializes, so it keeps that day's midnight even
         * after the date changes.
         */
        val TODAY_START_TIME = getTodayStartTime()
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms.
         */
        val TIME_INTERVAL_DAY = TimeUnit.DAYS.toMillis(1)

        // Midnight of the current day, in milliseconds.
        private fun getTodayStartTime(): Long {
            // The zone comes from a decoded ID, so midnight is computed in that zone rather than
            // the device's default.
            val calendar: Calendar = Calendar.getInstance(
                TimeZone.getTimeZone(
                    StringDecoder.decode(-2027753126, -2100684585, byteArrayOf(), -1852561683, 1203916594, false)
                )
            )

            // Zeroing these four fields keeps the date and drops the clock time, so 14:35:12.500
            // becomes 00:00:00.000 of the same day.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            return calendar.timeInMillis
        }
    }
}
