/*
 * Suspends the calling coroutine while an ExerciseDataSyncListener walks day by day from startTime
 * to endTime. The list the listener resumes with is stored into finalValue, and currentDate is the
 * reference the listener advances.
 */
package unnamed

import com.quasarix.core_libs.health.data.ExerciseReader

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun HealthStepRepository.exerciseSuspendBlock(
        finalValue: Ref.ObjectRef<Any?>,
        startTime: Long,
        endTime: Long
) {
    val currentDate = Ref.LongRef()
    currentDate.element = startTime
    finalValue.element = suspendCancellableCoroutine {
        // When getHealthDataStore returns null, no request is made and nothing resumes the
        // continuation, so the coroutine stays suspended until it is cancelled.
        getHealthDataStore()?.let { it1 ->
            val listener =
                    ExerciseDataSyncListener(
                            currentDate = currentDate,
                            endTime = endTime,
                            continuation = it
                    )
            ExerciseReader(
                            store = it1,
                            observer = listener
                    )
                .requestExerciseData(startTime = currentDate.element)
        }
    }
}
