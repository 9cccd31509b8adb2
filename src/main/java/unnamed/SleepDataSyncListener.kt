/*
 * Collects sleep data one day at a time as a SleepReader callback, then hands the whole list to a
 * suspended coroutine. The caller's LongRef is shared state: each callback labels its result with
 * the current day and then moves the ref forward by one day interval. Once the ref equals endTime,
 * the continuation resumes with one (date, sleep intervals) pair per day, in request order.
 */
package unnamed

import com.quasarix.core_libs.health.data.SleepListener
import com.quasarix.core_libs.health.data.SleepReader
import com.quasarix.health.domain.model.SleepDateTime
import com.quasarix.util.android.DateUtil
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class SleepDataSyncListener(
    private val currentTime: Ref.LongRef,
    private val endTime: Long,
    private val continuation: CancellableContinuation<List<Pair<String, List<SleepDateTime>>>>
) : SleepListener {

    private val results = mutableListOf<Pair<String, List<SleepDateTime>>>()

    override fun onDailyChanged(reader: SleepReader, sleepTimeList: List<Pair<Long, Long>>) {
        // Drops any pair whose start or end is not positive; for example, (0, 5000) yields no
        // entry for that day.
        val sleepTime = sleepTimeList.mapNotNull { (start, end) ->
            if (start > 0 && end > 0) {
                SleepDateTime(
                    DateUtil.getKoreanTime(
                        start,
                        STLcnt.STLcol(-438420912, -347260680, byteArrayOf(), -85676264, false)
                    ),
                    DateUtil.getKoreanTime(
                        end,
                        STLcnt.STLcol(-438420912, -347260680, byteArrayOf(), -85676264, false)
                    )
                )
            } else {
                null
            }
        }

        val date = DateUtil.getKoreanTime(
            currentTime.element,
            STLcnt.STLcoi(-122416057, 586535546, byteArrayOf(), false)
        )
        Logger.ErrorLogger.log(
            HealthStepRepository.TAG,
            "[HEALTH] onDailyChanged Date[$date] SleepDateTime: $sleepTime"
        )
        // Each day is recorded, even when every pair was dropped and the list is empty.
        results.add(Pair(date, sleepTime))

        // The test is exact equality, so endTime must be startTime plus a whole number of day
        // intervals to finish here.
        if (currentTime.element != endTime) {
            // 하루 더해줌
            currentTime.element += SleepReader.TIME_INTERVAL_DAY
            // Each request triggers the next onDailyChanged, so the loop is a chain of callbacks
            // rather than a loop statement.
            reader.requestSleepData(currentTime.element)
        } else {
            continuation.resume(results)
        }
    }
}
