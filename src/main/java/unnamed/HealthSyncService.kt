/*
 * The suspend members report connection or permission outcomes as HealthStateType, sometimes
 * paired with HealthErrorType. The fetch calls take a start time and an end time as Long values
 * and may return null.
 */
package unnamed

import android.content.Context
import com.quasarix.core_libs.health.data.HealthErrorType
import com.quasarix.core_libs.health.data.HealthRequestType
import com.quasarix.core_libs.health.data.HealthStateType
import com.quasarix.core_libs.health.data.RequestWalkSync
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.health.domain.model.SleepDateTime

// The health (Samsung Health) sync service: the members HealthSyncServiceImpl overrides, as it declares them.
// Connects the data store, asks the permissions, reads walk/sleep records and syncs them to the server.
interface HealthSyncService {
    /**
     * Returns a state and error pair, the same shape that HealthManager.initializeHealthManager
     * gives for its connection.
     */
    suspend fun observeSteps(healthHabitCountObserver: StepCountObserver): Pair<HealthStateType, HealthErrorType>

    fun disconnect()

    fun isHealthAvailable(): Boolean

    suspend fun requestPermissions(activity: Context, requestType: HealthRequestType): Boolean

    fun getLastSyncTime(): Long

    /**
     * Two separate setters: the last sync time has a matching getter, while the sync start time
     * set below has none.
     */
    fun setLastSyncTime(value: Long)

    fun setSyncStartTime(value: Long)

    suspend fun fetchWalkSync(startTime: Long, endTime: Long): RequestWalkSync?

    suspend fun fetchWalkCounts(startTime: Long, endTime: Long): List<Pair<String, Int>>?

    suspend fun fetchSleepData(startTime: Long, endTime: Long): List<Pair<String, List<SleepDateTime>>>?

    suspend fun syncHealthData(
        context: Context,
        healthHabitCountObserver: StepCountObserver,
        requestType: HealthRequestType,
        syncrnStrtdt: String?,
        syncrnEnddt: String?
    ): HealthStateType

    /**
     * Returns only a state, while the install-checking variant below also returns the error type.
     */
    suspend fun checkPermissionsAndRequest(
        context: Context,
        healthHabitCountObserver: StepCountObserver,
        requestType: HealthRequestType
    ): HealthStateType

    suspend fun checkInstallAndPermissionsAndRequest(
        context: Context,
        healthHabitCountObserver: StepCountObserver,
        requestType: HealthRequestType
    ): Pair<HealthStateType, HealthErrorType>

    /**
     * Takes a Context, unlike observeSteps, which takes none.
     */
    fun initialize(context: Context)
}
