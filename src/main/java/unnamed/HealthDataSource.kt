/*
 * Declares the contract for a health data source. It covers setup, permission and availability
 * checks, step observation and sessions, and ranged reads of steps, sleep and walk sync. It also
 * stores a sync window and a last sync time. Observation methods report a HealthStateType, and
 * some pair it with a HealthErrorType.
 */
package unnamed

import android.content.Context
import com.quasarix.core_libs.health.data.HealthErrorType
import com.quasarix.core_libs.health.data.HealthRequestType
import com.quasarix.core_libs.health.data.HealthStateType
import com.quasarix.core_libs.health.data.RequestWalkSync
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.health.domain.model.SleepDateTime

interface HealthDataSource {
    fun initialize(context: Context)
    /**
     * Same inputs as startObserving, but it also returns a HealthErrorType alongside the state.
     */
    suspend fun startObservingWithError(context: Context, stepCountObserver: StepCountObserver, type: HealthRequestType): Pair<HealthStateType, HealthErrorType>
    suspend fun startObserving(context: Context, stepCountObserver: StepCountObserver, type: HealthRequestType): HealthStateType
    /**
     * Unlike startObserving, it takes startDate and endDate as Strings rather than Long times.
     */
    suspend fun startSession(context: Context, stepCountObserver: StepCountObserver, type: HealthRequestType, startDate: String, endDate: String) : HealthStateType
    /**
     * Each entry pairs a String key with an Int count.
     */
    suspend fun readStepCounts(startTime: Long, endTime: Long): List<Pair<String, Int>>
    suspend fun readSleepData(startTime: Long, endTime: Long): List<Pair<String, List<SleepDateTime>>>
    suspend fun readWalkSync(startTime: Long, endTime: Long): RequestWalkSync
    fun setSyncWindow(syncWindow: Long)
    fun setLastSyncTime(lastSyncTime: Long)
    fun getLastSyncTime(): Long
    /**
     * If the caller omits type, it defaults to HealthRequestType.NONE.
     */
    suspend fun requestPermission(context: Context, type: HealthRequestType = HealthRequestType.NONE): Boolean
    fun isHealthAvailable(): Boolean
    /**
     * Unlike startObserving, it needs no Context or request type.
     */
    suspend fun observeSteps(stepCountObserver: StepCountObserver): Pair<HealthStateType, HealthErrorType>
    fun stopObserving()
}
