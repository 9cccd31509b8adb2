/*
 * Holds one HealthDataStore connection and its StepReader in mutable fields.
 * initializeHealthManager creates both and suspends until the first connection callback. The
 * permission calls need that store and return false without it, and disconnect clears all of these
 * fields. Step readings go from StepReader through the private listener to whichever observer was
 * passed in last. A step request made before initialize or after disconnect does nothing, because
 * stepReader is null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.quasarix.core_libs.health.data.HealthErrorType
import com.quasarix.core_libs.health.data.HealthStateType
import com.quasarix.core_libs.health.data.StepBinningData
import com.quasarix.core_libs.health.data.StepCountListener
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.core_libs.health.data.StepReader
import com.quasarix.core_libs.health.data.getErrorType
import com.quasarix.core_libs.health.data.juniorWalkingPermissionKeySet
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Samsung Health connection of the walking challenge: connects the data store, checks and requests
 * the step permissions and hands the step counts read by [StepReader] to the observer.
 */
@Singleton
class HealthManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private var healthDataStore: HealthDataStore? = null
    private var stepReader: StepReader? = null
    /**
     * EMPTY stands for no observer, so the listener never has to check for null.
     */
    private var stepCountObserver: StepCountObserver = StepCountObserver.EMPTY
    /**
     * Starts at StepReader.TODAY_START_TIME and changes only through updateStartTime; nothing in
     * this class moves it forward after a read.
     */
    private var lastSyncTime: Long = StepReader.TODAY_START_TIME

    private val stepCountListener = object : StepCountListener {
        override fun onChanged(count: Int) = stepCountObserver.onChanged(count)

        // Only the total count and the distance reach the observer; the reader and the calorie
        // value are dropped.
        override fun onStepDailyTrend(reader: StepReader, totalCount: Int, distance: Double, calorie: Double) =
            stepCountObserver.onStepDailyTrend(totalCount, distance)

        override fun onBinningDataChanged(reader: StepReader, binningCountList: List<StepBinningData>) =
            stepCountObserver.onBinningDataChanged(binningCountList)
    }

    suspend fun initializeHealthManager(observer: StepCountObserver): Pair<HealthStateType, HealthErrorType> =
        suspendCancellableCoroutine { continuation ->
            stepCountObserver = observer
            // Only the first callback resumes. A disconnect or failure that comes after connecting
            // is ignored, because the continuation is no longer active.
            val store = HealthDataStore(context, object : HealthDataStore.ConnectionListener {
                override fun onConnected() {
                    if (continuation.isActive) continuation.resume(Pair(HealthStateType.SUCCESS, HealthErrorType.NONE))
                }

                override fun onConnectionFailed(error: HealthConnectionErrorResult) {
                    if (continuation.isActive) continuation.resume(Pair(HealthStateType.UNKNOWN, error.getErrorType()))
                }

                override fun onDisconnected() {
                    if (continuation.isActive) continuation.resume(Pair(HealthStateType.UNKNOWN, HealthErrorType.UNKNOWN))
                }
            })
            // The store and reader are assigned before connectService and stay assigned even if
            // the connection then fails. As a result, isHealthAvailable and checkPermission still
            // see a store after a failed connection.
            healthDataStore = store
            stepReader = StepReader(store, stepCountListener)
            store.connectService()
        }

    fun isHealthAvailable(): Boolean {
        val store = healthDataStore ?: return false
        // True only when every permission in juniorWalkingPermissionKeySet is granted. Because all
        // on an empty map is true, an empty result would also count as granted.
        return HealthPermissionManager(store).isPermissionAcquired(juniorWalkingPermissionKeySet).values.all { it }
    }

    suspend fun checkPermission(activity: Activity): Boolean {
        val store = healthDataStore ?: return false
        // Skips the permission request when all permissions are already held.
        if (isHealthAvailable()) return true
        return suspendCancellableCoroutine { continuation ->
            HealthPermissionManager(store)
                .requestPermissions(juniorWalkingPermissionKeySet, activity)
                .setResultListener { result ->
                    if (continuation.isActive) continuation.resume(result.resultMap.values.all { it })
                }
        }
    }

    fun getLastSyncTime(): Long = lastSyncTime

    fun updateStartTime(startTime: Long) {
        lastSyncTime = startTime
    }

    fun obGetDailyStepCount(startTime: Long) {
        stepReader?.requestDailyStepCount(startTime)
    }

    /**
     * Returns the manager to its state before initialize, so initializeHealthManager must run
     * again before steps can be read.
     */
    fun disconnect() {
        healthDataStore?.disconnectService()
        healthDataStore = null
        stepReader = null
        stepCountObserver = StepCountObserver.EMPTY
    }
}
