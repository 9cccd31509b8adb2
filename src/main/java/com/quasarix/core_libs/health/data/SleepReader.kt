/*
 * Reads one day of sleep records from the health data store and passes them to a listener.
 * requestSleepData builds a read request for the 24-hour window that starts at the given time.
 * When results arrive, each record becomes a pair of two long values, and the list is delivered
 * together with this reader to observer.onDailyChanged.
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
import unnamed.STLcnt

class SleepReader(store: HealthDataStore, @JvmField val observer: SleepListener) {

    companion object {
        /**
         * Computed once, on first access to the companion, so it stays fixed even after midnight
         * passes.
         */
        val TODAY_START_TIME = getTodayStartTime()
        val TIME_INTERVAL_DAY = TimeUnit.DAYS.toMillis(1)

        // Start of the current day in the configured time zone, in epoch millis
        private fun getTodayStartTime(): Long {
            val timezone = TimeZone.getTimeZone(STLcnt.STLcoj(byteArrayOf(), 276917806, 1795949416, -107128651, false))
            val cal = Calendar.getInstance(timezone)

            // Hour and minute each become 1 if the STLcnt.STLcok result exceeds 1, and 0
            // otherwise; seconds and milliseconds are always cleared.
            cal[Calendar.HOUR_OF_DAY] = if (STLcnt.STLcok(-2024985548, byteArrayOf(95), 179988063, -423518169, false).toInt() > 1) 1 else 0
            cal[Calendar.MINUTE] = if (STLcnt.STLcok(-2024985548, byteArrayOf(95), 179988063, -423518169, false).toInt() > 1) 1 else 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0

            return cal.timeInMillis
        }
    }
    /**
     * Result callbacks run through a handler on the main looper, so onDailyChanged is called on
     * the main thread.
     */
    @JvmField val healthDataResolver = HealthDataResolver(store, Handler(Looper.getMainLooper()))

    private fun readSleepHistory(dayStartTime: Long) {
        Logger.debug(message = "[HEALTH] readSleepHistory start : ${DateUtil.getKoreanTime(dayStartTime)}")

        // The window runs from dayStartTime to dayStartTime plus 86,400,000 ms. The second
        // requested property is also the key that the range filters on.
        val request = HealthDataResolver.ReadRequest.Builder()
            .setDataType(STLcnt.STLcoi(2023518256, -1956265501, byteArrayOf(), false))
            .setProperties(
                arrayOf(
                    STLcnt.STLcog(byteArrayOf(), 1764881956, 1598991535, false),
                    STLcnt.STLcoq(-2090272940, 351650321, -967258898, byteArrayOf(), -1584182466, false)
                )
            )
            .setLocalTimeRange(
                STLcnt.STLcoq(-2090272940, 351650321, -967258898, byteArrayOf(), -1584182466, false),
                STLcnt.STLcor(1188447360, -613472419, 798797496, 66401691, byteArrayOf(), false),
                dayStartTime,
                dayStartTime + TIME_INTERVAL_DAY
            )
            .build()

        // If the read throws, the error is logged and getOrNull yields null, so no listener is
        // attached and the observer never hears back.
        runCatching {
            healthDataResolver.read(request)
        }.onFailure {
            Logger.error(message = "[HEALTH] Getting readExerciseDetail fails. $it")
        }.getOrNull()?.setResultListener {
            // use closes the result once mapping ends; a null result throws, and a null record
            // yields -1L for both values of its pair.
            it.use { result ->
                observer.onDailyChanged(this, result!!.map { data ->
                    (data?.getLong(STLcnt.STLcog(byteArrayOf(), 1764881956, 1598991535, false)) ?: -1L) to
                        (data?.getLong(STLcnt.STLcoq(-2090272940, 351650321, -967258898, byteArrayOf(), -1584182466, false)) ?: -1L)
                })
            }
        }
    }

    fun requestSleepData(startTime: Long) {
        readSleepHistory(startTime)
    }
}
