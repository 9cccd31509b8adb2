package unnamed

import android.content.Context

import com.quasarix.core_libs.health.data.HealthErrorType
import com.quasarix.core_libs.health.data.HealthStateType
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.core_libs.health.data.getErrorType
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import com.samsung.android.sdk.healthdata.HealthResultHolder

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class HealthStepRepository(private val context: Context) {

    private lateinit var healthDataStore: HealthDataStore
    private var stepCountObserver: StepCountObserver? = null

    suspend fun initializeDataStore(
        stepCountObserver: StepCountObserver
    ): Pair<HealthStateType, HealthErrorType> = suspendCancellableCoroutine { continuation ->
        val healthDataStore = HealthDataStore(
            context, HealthDataStoreConnectionListener(continuation)
        )
        healthDataStore.connectService()
        this.healthDataStore = healthDataStore
        this.stepCountObserver = stepCountObserver
    }

    private class HealthDataStoreConnectionListener(
        private val continuation: CancellableContinuation<Pair<HealthStateType, HealthErrorType>>
    ) : HealthDataStore.ConnectionListener {

        override fun onConnected() {
            Logger.log(TAG, STLcnt.STLcol(262206099, 1077004803, byteArrayOf(), -690386411, false))
            if (continuation.isActive) {
                continuation.resume(Pair(HealthStateType.SUCCESS, HealthErrorType.NONE))
            }
        }

        override fun onConnectionFailed(error: HealthConnectionErrorResult) {
            Logger.logInfo(
                TAG,
                "HealthDataStoreWrapper :: onConnectionFailed : errorType : ${error.getErrorType()}"
            )
            if (!continuation.isActive) return

            continuation.resume(Pair(HealthStateType.UNKNOWN, error.getErrorType()))
        }

        override fun onDisconnected() {
            Logger.logDebug(
                TAG,
                STLcnt.STLcoj(byteArrayOf(), -1434891840, 1760359678, 331578874, false)
            )
            if (continuation.isActive) {
                continuation.resume(Pair(HealthStateType.UNKNOWN, HealthErrorType.UNKNOWN))
            }
        }
    }

    class PermissionResultListener<T : HealthResultHolder.BaseResult>(
        private val continuation: Continuation<Boolean>
    ) : HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult> {
        // Resumes with true only when no requested permission was denied.
        override fun onResult(healthPermissionResult: HealthPermissionManager.PermissionResult) {
            val permissionMap = healthPermissionResult.resultMap
            val allGranted = permissionMap.values.all { it }

            continuation.resume(allGranted)
        }
    }

    companion object {
        val TAG: String = HealthStepRepository::class.java.simpleName
        // one day, the step the daily step-count cursor moves by
        const val dayMillis: Long = 24 * 60 * 60 * 1000L
    }
}
