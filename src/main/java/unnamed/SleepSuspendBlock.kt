/*
 * Sleep counterpart of the exercise block: it suspends until a SleepDataSyncListener sharing
 * currentDate resumes it, then stores that value in finalValue.
 */
package unnamed

import com.quasarix.core_libs.health.data.SleepReader

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun HealthStepRepository.sleepSuspendBlock(
        finalValue: Ref.ObjectRef<Any?>,
        startTime: Long,
        endTime: Long
) {
    val currentDate = Ref.LongRef()
    currentDate.element = startTime
    finalValue.element = suspendCancellableCoroutine {
        // With no data store, nothing is requested and the coroutine waits until cancelled.
        getHealthDataStore()?.let { it1 ->
            val listener =
                SleepDataSyncListener(currentTime = currentDate, endTime = endTime, continuation = it)
            SleepReader(store = it1, observer = listener).requestSleepData(currentDate.element)
        }
    }
}
