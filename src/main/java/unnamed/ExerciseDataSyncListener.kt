/*
 * Collects one calorie total per day by reading an ExerciseReader one day at a time, with each
 * onDailyChanged callback handling a single day. A callback sums that day's entries and records
 * the total under its Korean-time label. It then either resumes the waiting coroutine with every
 * recorded pair, or advances the shared currentDate reference and requests the next day.
 */
package unnamed

import com.quasarix.core_libs.health.data.ExerciseListener
import com.quasarix.core_libs.health.data.ExerciseReader
import com.quasarix.core_libs.health.data.ExerciseResultData
import com.quasarix.util.android.DateUtil

import kotlin.Pair
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import kotlinx.coroutines.CancellableContinuation

internal class ExerciseDataSyncListener(
    private val currentDate: Ref.LongRef,
    private val endTime: Long,
    private val continuation: CancellableContinuation<List<Pair<String, Int>>>
) : ExerciseListener {
    val dailyCalories = mutableListOf<Pair<String, Int>>()

    override fun onDailyChanged(
        reader: ExerciseReader,
        exerciseResultData: List<ExerciseResultData>?
    ) {
        val koreanTime = DateUtil.getKoreanTime(currentDate.element, STLcnt.STLcoi(-854381527, 1021639940, byteArrayOf(), false))

        var sumCal = if(Integer.parseInt(STLcnt.STLcoh(251649718, byteArrayOf(104), 2127878181, false))> 1) 1 else 0
        exerciseResultData?.let { exerciseDatas ->
            for (exerciseData in exerciseDatas) {
                try {
                    // Rounds to the nearest whole number, so 12.6 becomes 13; roundToInt throws
                    // IllegalArgumentException for NaN, and toInt then yields 0 instead.
                    sumCal += exerciseData.calories.roundToInt()
                } catch (e: IllegalArgumentException) {
                    ErrorLogger.logException(e)
                    sumCal += exerciseData.calories.toInt()
                }
            }
        }
        ErrorLogger.log(
                HealthStepRepository.TAG,
                "[HEALTH] onDailyChanged Date[${koreanTime}] Calories: $sumCal"
        )
        // Days whose total is zero or less are dropped, so the list can hold fewer pairs than days
        // read.
        if (sumCal > 0) {
            dailyCalories.add(Pair(koreanTime, sumCal))
        }

        // hand back the collected totals once endTime is reached, else request the next day
        if (currentDate.element == endTime) {
            continuation.resume(dailyCalories)
        } else {
            // The shared reference is advanced before the request, so the next callback labels its
            // data with the day actually being read.
            currentDate.element = currentDate.element + ExerciseReader.TIME_INTERVAL_DAY
            reader.requestExerciseData(currentDate.element)
        }
    }
}
