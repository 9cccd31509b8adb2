package unnamed

import com.quasarix.core_libs.health.data.RequestWalkSync
import com.quasarix.core_libs.health.data.StepReader
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

/**
 * Suspends until StepCountDataListener finishes and stores its result, or null when no walk item
 * was found, in finalValue. The LongRef begins at startTime and is shared with the listener, which
 * moves it forward a day at a time. When mStore is null, no read starts and the coroutine stays
 * suspended until it is cancelled.
 */
internal suspend fun HealthStepRepository.stepCountTimeout(
    finalValue: Ref.ObjectRef<RequestWalkSync?>,
    startTime: Long,
    endTime: Long
) {
    finalValue.element = suspendCancellableCoroutine<RequestWalkSync?> { continuation ->
        // 하루씩 늘려가면서 읽음
        val currentTime = Ref.LongRef()

        currentTime.element = startTime

        mStore?.let { healthStore ->
            StepReader(healthStore, StepCountDataListener(continuation, currentTime, endTime))
                .requestDailyStepCount(currentTime.element)
        }
    }
}
