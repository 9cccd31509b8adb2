/*
 * Reads step data from a Samsung Health HealthDataStore and pushes the results to a
 * StepCountListener through asynchronous callbacks. requestDailyStepCount picks a path by
 * comparing its start time with the start of today. One path runs a live aggregate that sums
 * counts per device, reports the top device's total, and then re-aggregates that device into
 * 10-minute bins. The other decodes a stored daily record's count and compressed bin blob.
 * readTodayStepCountData separately reads one daily record's count and two float values. Results
 * reach the observer only inside result listeners, never as return values.
 */
package com.quasarix.core_libs.health.data

import android.os.Handler
import android.os.Looper
import com.samsung.android.sdk.healthdata.HealthDataResolver
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthDataUtil
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import unnamed.LogUtil
import unnamed.STLcnt

/**
 * The store is used only to build the resolver. The observer receives every result, and calls that
 * pass this reader identify it as the source.
 */
class StepReader(store: HealthDataStore, private val observer: StepCountListener) {

    companion object {
        /**
         * Each alias comes from an STLcnt call that the requests below repeat inline with the same
         * arguments, so changing one and not the others would make the request keys and the result
         * readers disagree.
         */
        @JvmField
        val ALIAS_TOTAL_COUNT: String = STLcnt.STLcok(-945722953, byteArrayOf(), 1079893761, 825017581, false)

        @JvmField
        val ALIAS_DEVICE_UUID: String = STLcnt.STLcop(561649154, 1053455355, byteArrayOf(), 1058651135, -887354333, false)

        @JvmField
        val ALIAS_BINNING_TIME: String = STLcnt.STLcoo(963596136, byteArrayOf(), 162316114, 1276317660, -2072727889, false)

        /**
         * 86,400,000 ms, added to a start time to give the end of a one-day range.
         */
        val TIME_INTERVAL_DAY = TimeUnit.DAYS.toMillis(1)
        /**
         * Evaluated once, when the companion object is first initialized, so requestDailyStepCount
         * compares against that fixed midnight value for the life of the process.
         */
        val TODAY_START_TIME = getTodayStartTime()
        /**
         * Takes the current instant in the time zone named by STLcnt and zeroes hour, minute,
         * second and millisecond, which gives that zone's most recent midnight in epoch
         * milliseconds.
         */
        private fun getTodayStartTime(): Long {
            val timezone = TimeZone.getTimeZone(STLcnt.STLcog(byteArrayOf(), 1975744289, 2009561735, false))
            val calendar = Calendar.getInstance(timezone)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            return calendar.timeInMillis
        }
    }

    /**
     * Result listeners are delivered through a Handler on the main looper, so observer callbacks
     * run on the main thread.
     */
    private val healthDataResolver = HealthDataResolver(store, Handler(Looper.getMainLooper()))

    /**
     * Sums the count key over one day from startTime, only for rows whose device key equals
     * deviceUuid. The sum is split into 10-minute buckets labelled with the binning-time alias, so
     * a full day gives up to 144 buckets.
     */
    private fun readStepCountBinning(startTime: Long, deviceUuid: String) {
        val request =
            HealthDataResolver
                .AggregateRequest
                .Builder()
                .setDataType(STLcnt.STLcol(-1350548230, 317282488, byteArrayOf(), -258142627, false))
                .addFunction(
                    HealthDataResolver.AggregateRequest.AggregateFunction.SUM,
                    STLcnt.STLcok(-945722953, byteArrayOf(), 1079893761, 825017581, false),
                    STLcnt.STLcok(-945722953, byteArrayOf(), 1079893761, 825017581, false)
                )
                .setTimeGroup(
                    HealthDataResolver.AggregateRequest.TimeGroupUnit.MINUTELY,
                    10,
                    STLcnt.STLcoj(byteArrayOf(), -66576306, -762706665, 1302410954, false),
                    STLcnt.STLcoq(-1653961947, -1614669029, 480371651, byteArrayOf(), -1669154076, false),
                    STLcnt.STLcoo(963596136, byteArrayOf(), 162316114, 1276317660, -2072727889, false)
                )
                .setLocalTimeRange(
                    STLcnt.STLcoj(byteArrayOf(), -66576306, -762706665, 1302410954, false),
                    STLcnt.STLcoq(-1653961947, -1614669029, 480371651, byteArrayOf(), -1669154076, false),
                    startTime,
                    startTime + TIME_INTERVAL_DAY
                )
                .setFilter(HealthDataResolver.Filter.eq(STLcnt.STLcop(561649154, 1053455355, byteArrayOf(), 1058651135, -887354333, false), deviceUuid))
                .build()

        // runCatching only covers issuing the request; an exception thrown later inside the
        // listener is not caught here.
        runCatching {
            healthDataResolver.aggregate(request)
        }.onFailure {
            LogUtil.e(null, "Getting step binning data fails. " + it.message)
        }.onSuccess {
            // Rows without a binning-time label are dropped. Each remaining label is split on an
            // STLcnt separator, and its second piece becomes the bin time, paired with that
            // bucket's summed count. use closes the result once the list is built.
            it?.setResultListener { result ->
                val binningData =
                    result.use { aggregateResult ->
                        aggregateResult.asSequence().map { data ->
                            Pair(
                                data.getString(STLcnt.STLcoo(963596136, byteArrayOf(), 162316114, 1276317660, -2072727889, false)),
                                data.getInt(STLcnt.STLcok(-945722953, byteArrayOf(), 1079893761, 825017581, false)),
                            )
                        }.filter { (binningTime, _) ->
                            binningTime != null
                        }.map { (binningTime, stepCount) ->
                            StepBinningData(
                                binningTime.split(STLcnt.STLcoj(byteArrayOf(), -350401230, 974517751, 1070920872, false))[1],
                                stepCount
                            )
                        }.toList()
                    }
                // this is the StepReader, because the surrounding lambdas have no receiver.
                observer.onBinningDataChanged(this, binningData)
            }
        }
    }

    /**
     * Aggregates one day of steps grouped by device key and sorted by summed count descending, so
     * the first row is the device with the most steps. Only that device's total is reported, not
     * the sum across devices.
     */
    private fun readStepCount(startTime: Long) {
        LogUtil.d(null, "step readStepCount start : $startTime")

        val request =
            HealthDataResolver
                .AggregateRequest
                .Builder()
                .setDataType(STLcnt.STLcol(-1350548230, 317282488, byteArrayOf(), -258142627, false))
                .addFunction(
                    HealthDataResolver.AggregateRequest.AggregateFunction.SUM,
                    STLcnt.STLcok(-945722953, byteArrayOf(), 1079893761, 825017581, false),
                    STLcnt.STLcok(-945722953, byteArrayOf(), 1079893761, 825017581, false)
                )
                .addGroup(
                    STLcnt.STLcop(561649154, 1053455355, byteArrayOf(), 1058651135, -887354333, false),
                    STLcnt.STLcop(561649154, 1053455355, byteArrayOf(), 1058651135, -887354333, false)
                )
                .setLocalTimeRange(
                    STLcnt.STLcoj(byteArrayOf(), -66576306, -762706665, 1302410954, false),
                    STLcnt.STLcoq(-1653961947, -1614669029, 480371651, byteArrayOf(), -1669154076, false),
                    startTime,
                    startTime + TIME_INTERVAL_DAY
                )
                .setSort(STLcnt.STLcok(-945722953, byteArrayOf(), 1079893761, 825017581, false), HealthDataResolver.SortOrder.DESC)
                .build()
        runCatching {
            healthDataResolver.aggregate(request)
        }.onFailure {
            LogUtil.e(null, "Getting step count fails. " + it.message)
        }.onSuccess {
            it?.setResultListener { result ->
                result.use { aggregateResult ->
                    val data = aggregateResult.firstOrNull()
                    // No rows means nothing matched the range, so 0 is reported.
                    val stepCount = data?.getInt(STLcnt.STLcok(-945722953, byteArrayOf(), 1079893761, 825017581, false)) ?: 0
                    observer.onChanged(stepCount)

                    // Binning needs a device id, so with no row the observer gets an empty bin
                    // list at once instead of a second query. Either way onChanged is called
                    // first.
                    if (data != null) {
                        val deviceUuid = data.getString(STLcnt.STLcop(561649154, 1053455355, byteArrayOf(), 1058651135, -887354333, false))
                        readStepCountBinning(startTime, deviceUuid)
                    } else {
                        observer.onBinningDataChanged(this, emptyList())
                    }
                }
            }
        }
    }

    /**
     * Decodes the blob into StepBinningData entries, keeps only slots with a nonzero count, and
     * rewrites each kept entry's time from its position. withIndex runs before the filter, so
     * positions still count the dropped empty slots. For example, an entry at index 13 gets hour 2
     * and minute 10 even if slots 0 to 12 were all zero.
     */
    private fun getBinningData(zip: ByteArray): List<StepBinningData>? {
        return HealthDataUtil.getStructuredDataList(zip, StepBinningData::class.java)!!
            .asSequence()
            .withIndex()
            .filter { data ->
                data.value.count != 0
            }
            .onEach { data ->
                // Each entry covers a 10-minute slot: index / 6 is the hour, index % 6 * 10 the minute.
                data.value.time =
                    String.format(
                        Locale.KOREA,
                        STLcnt.STLcoj(byteArrayOf(), -1316141981, 2032915167, 247040251, false),
                        data.index / 6,
                        data.index % 6 * 10
                    )
            }
            .map { data ->
                data.value
            }.toList()
    }

    /**
     * Reads a stored record instead of aggregating. It selects the count and a blob property from
     * rows whose STLcnt time key equals dayStartTime and whose other STLcnt key equals -2.
     */
    private fun readStepDailyTrend(dayStartTime: Long) {
        LogUtil.d(null, "step readStepDailyTrend start : $dayStartTime")
        val request =
            HealthDataResolver
                .ReadRequest
                .Builder()
                .setDataType(STLcnt.STLcol(-355865031, 476175107, byteArrayOf(), -330236145, false))
                .setProperties(
                    arrayOf(
                        STLcnt.STLcok(-945722953, byteArrayOf(), 1079893761, 825017581, false),
                        STLcnt.STLcoq(496624849, 1710604245, -1518092571, byteArrayOf(), -1390350167, false)
                    )
                )
                .setFilter(
                    HealthDataResolver.Filter.and(
                        HealthDataResolver.Filter.eq(STLcnt.STLcoi(1055581835, 1734163873, byteArrayOf(), false), dayStartTime),
                        HealthDataResolver.Filter.eq(STLcnt.STLcok(2015182098, byteArrayOf(), 131850971, 1108403448, false), -2),
                    ),
                )
                .build()

        runCatching {
            healthDataResolver.read(request)
        }.onFailure {
            LogUtil.e(null, "Getting daily step trend fails. " + it.message)
        }.onSuccess {
            it?.setResultListener { result ->
                result.use { readResult ->
                    val data = readResult.firstOrNull()
                    // Only the first row is used; with no row the reported count is 0.
                    observer.onChanged(data?.getInt(STLcnt.STLcok(-945722953, byteArrayOf(), 1079893761, 825017581, false)) ?: 0)
                    // A missing row and a missing blob both yield an empty bin list, so
                    // onBinningDataChanged always follows onChanged on this path.
                    val binningData = data?.getBlob(STLcnt.STLcoq(496624849, 1710604245, -1518092571, byteArrayOf(), -1390350167, false))?.let { binningDataBlob ->
                        getBinningData(binningDataBlob) ?: emptyList()
                    } ?: emptyList()
                    observer.onBinningDataChanged(this, binningData)
                }
            }
        }
    }

    /**
     * Start times at or after TODAY_START_TIME take the live aggregate path, and earlier ones read
     * the stored record. For example, a start time exactly one day before TODAY_START_TIME goes to
     * readStepDailyTrend.
     */
    fun requestDailyStepCount(startTime: Long) {
        LogUtil.d(null, STLcnt.STLcoh(-385541077, byteArrayOf(), 1065353366, false))
        if (startTime >= TODAY_START_TIME) {
            readStepCount(startTime)
        } else {
            readStepDailyTrend(startTime)
        }
    }

    /**
     * Uses the same record filter as readStepDailyTrend, but reads the count and two float
     * properties held as burnCal and distance. It reports them through onStepDailyTrend instead of
     * onChanged and the bin callback.
     */
    fun readTodayStepCountData(startTime: Long) {
        val request =
            HealthDataResolver
                .ReadRequest
                .Builder()
                .setDataType(STLcnt.STLcol(-355865031, 476175107, byteArrayOf(), -330236145, false))
                .setFilter(
                    HealthDataResolver.Filter.and(
                        HealthDataResolver.Filter.eq(STLcnt.STLcoi(1055581835, 1734163873, byteArrayOf(), false), startTime),
                        HealthDataResolver.Filter.eq(STLcnt.STLcok(2015182098, byteArrayOf(), 131850971, 1108403448, false), -2),
                    ),
                )
                .build()

        try {
            healthDataResolver
                .read(request)
                .setResultListener { result ->
                    var stepCount = 0
                    // These zeros are what the observer receives when the read returns no rows.
                    var burnCal = 0f
                    var distance = 0f
                    try {
                        for (data in result) {
                            stepCount = data.getInt(STLcnt.STLcok(-945722953, byteArrayOf(), 1079893761, 825017581, false))
                            burnCal = data.getFloat(STLcnt.STLcok(1428820869, byteArrayOf(), -86268308, -491158998, false))
                            distance = data.getFloat(STLcnt.STLcog(byteArrayOf(), 1103134360, -1247024020, false))
                            // Only the first row is read; later rows are ignored.
                            break
                        }
                    } finally {
                        // Sits in finally so the observer is called even if a getter throws, with
                        // whatever values were set by then. The result is closed after the
                        // callback.
                        observer.onStepDailyTrend(this, stepCount, distance.toDouble(), burnCal.toDouble())
                        result.close()
                    }
                }
        } catch (e: Exception) {
            // Covers failures raised while building the read or attaching the listener, and logs
            // the exception's simple class name and message. The observer is not called in that
            // case.
            LogUtil.e(null, e.javaClass.simpleName + " - " + e.message)
        }
    }
}
