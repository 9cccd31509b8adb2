/*
 * Gathers step data for a range of days and resumes a suspended coroutine with the result. For
 * each day, onBinningDataChanged first builds a walk item from the binning list and then asks for
 * that day's totals. Those totals arrive in onStepDailyTrend, which fills in the item and adds it
 * to prcsWakctData. It then either moves the shared day ref forward and requests the next day, or,
 * at endTime, resumes with every collected item and a sync timestamp. A missing walk item at any
 * point ends the whole sync with null.
 */
package unnamed

import com.quasarix.core_libs.health.data.RequestWalkSync
import com.quasarix.core_libs.health.data.StepBinningData
import com.quasarix.core_libs.health.data.StepCountListener
import com.quasarix.core_libs.health.data.StepReader
import com.quasarix.core_libs.health.data.getWalkItem
import com.quasarix.health.domain.model.BsdtWakctData
import com.quasarix.health.domain.model.PrcsWakctData
import com.quasarix.util.android.DateUtil
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.round
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellableContinuation

class StepCountDataListener(
    private val continuation: CancellableContinuation<RequestWalkSync?>,
    private val dayRef: Ref.LongRef,
    private val endTime: Long
) : StepCountListener {

    // 읽은 데이터 일단 여기다가 임시 저장
    private val prcsWakctData = PrcsWakctData()
    /**
     * Set by onBinningDataChanged, which must run before onStepDailyTrend; until then it stays
     * null.
     */
    private var walkItem: BsdtWakctData? = null

    override fun onChanged(count: Int) {}

    override fun onStepDailyTrend(reader: StepReader, totalCount: Int, distance: Double, calorie: Double) {

        if (walkItem == null) {
            // Resumes with null and returns, so no later days are requested.
            return continuation.resume(null)
        }
        walkItem?.also { data ->
            val date = DateUtil.getKoreanTime(dayRef.element)
            data.wakctMesureBsdt = date

            val sum = data.getSumTotalCount()
            Logger.ErrorLogger.log(
                HealthStepRepository.TAG,
                "onStepDailyTrend Date[$date] Total: $totalCount, Sum: $sum, Distance: $distance"
            )

            // Takes the larger of the reported total and the summed binning counts; for example,
            // 5000 and 5200 gives 5200.
            data.criDTotWakct = maxOf(totalCount, sum)
            // meters to kilometers, rounded to two decimal places
            val multiplier = 100.0
            // For example, 1234.5 m becomes 123.45, which rounds to 123 and then gives 1.23 km.
            data.criDTotWakDstn = round(distance / 1000 * multiplier) / multiplier
            data.calorie = try {
                // roundToInt throws IllegalArgumentException for NaN, and the fallback toInt turns
                // NaN into 0.
                calorie.roundToInt()
            } catch (e: IllegalArgumentException) {
                Logger.ErrorLogger.logException(e)
                calorie.toInt()
            }

            prcsWakctData.bsdtWakctList.add(data)

            if (dayRef.element != endTime) {
                dayRef.element += StepReader.TIME_INTERVAL_DAY
                reader.requestDailyStepCount(dayRef.element)
            } else {
                // Adding zero months leaves the calendar unchanged, so the sync timestamp is the
                // current time.
                val date = Calendar.getInstance().also { it.add(Calendar.MONTH, 0) }.time
                prcsWakctData.wakctSyncrnDtm = DateUtil.getKoreanTime(
                    date.time,
                    STLcnt.STLcon(byteArrayOf(), 355274473, -570483677, 2053745022, 1657912052, false)
                )
                continuation.resume(
                    RequestWalkSync(
                        prcsWakctData.bsdtWakctList.toList(),
                        prcsWakctData.wakctSyncrnDtm
                    )
                )
            }
        }
    }

    override fun onBinningDataChanged(reader: StepReader, binningCountList: List<StepBinningData>) {
        walkItem = binningCountList.getWalkItem()
        // This read leads to the onStepDailyTrend callback for the same day.
        reader.readTodayStepCountData(dayRef.element)
    }
}
