/*
 * Wraps a health data SDK store for syncing steps, exercise and sleep. initializeDataStore must
 * run first: it suspends until the connection listener reports success or failure, and only after
 * that do the permission and fetch calls see a store. Permission checks and requests go through a
 * permission manager built on the connected store, and a request suspends until the result
 * listener reports whether any key was denied. Each fetch method hands a fresh Ref holder to a
 * helper that fills it, then returns the holder's element, which stays null when nothing is
 * written.
 */
package unnamed

import android.app.Activity
import android.content.Context

import com.quasarix.core_libs.health.data.HealthErrorType
import com.quasarix.core_libs.health.data.HealthRequestType
import com.quasarix.core_libs.health.data.HealthStateType
import com.quasarix.core_libs.health.data.RequestWalkSync
import com.quasarix.core_libs.health.data.StepReader
import com.quasarix.core_libs.health.data.getPermissionKeySet
import com.quasarix.health.domain.model.SleepDateTime
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.core_libs.health.data.getErrorType
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import com.samsung.android.sdk.healthdata.HealthResultHolder

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class HealthStepRepository(private val context: Context) {

    private lateinit var healthDataStore: HealthDataStore
    private var stepCountObserver: StepCountObserver? = null

    suspend fun initializeDataStore(
        healthHabitCountObserver: StepCountObserver
    ): Pair<HealthStateType, HealthErrorType> = suspendCancellableCoroutine { continuation ->
        val healthDataStore = HealthDataStore(
            context, HealthDataStoreConnectionListener(continuation)
        )
        // The store and observer fields are set inside the suspend block, before the caller
        // resumes, so code that awaits this call always sees them set whatever the connection
        // result.
        healthDataStore.connectService()
        this.healthDataStore = healthDataStore
        this.stepCountObserver = healthHabitCountObserver
    }

    // The members HealthSyncServiceImpl calls. The readers of the sync pieces (StepCountTimeoutLambda,
    // ExerciseSuspendBlock, SleepSuspendBlock) read from the connected store; null before initializeDataStore.
    private var lastSyncTime: Long = StepReader.TODAY_START_TIME
    /**
     * Both sync times start at the start of today and change only through setLastSyncTime and
     * setSyncStartTime.
     */
    private var syncStartTime: Long = StepReader.TODAY_START_TIME

    /**
     * Checking isInitialized lets callers get null instead of an
     * UninitializedPropertyAccessException when initializeDataStore has not run.
     */
    fun getHealthDataStore(): HealthDataStore? = if (::healthDataStore.isInitialized) healthDataStore else null

    val mStore: HealthDataStore?
        get() = getHealthDataStore()

    fun disconnect() {
        // Does nothing before the store exists, and the store reference is kept after
        // disconnecting.
        getHealthDataStore()?.disconnectService()
    }

    // The permissions held for the given keys (throws when the store was never connected).
    fun checkPermissions(keys: Set<HealthPermissionManager.PermissionKey>): Map<HealthPermissionManager.PermissionKey, Boolean> =
        HealthPermissionManager(healthDataStore).isPermissionAcquired(keys)

    // True when every permission of every request type is held.
    fun hasAllPermissions(): Boolean = runCatching {
        // Joins the key sets of all request types into one check. Any exception, including the one
        // thrown before connection, becomes false through runCatching.
        checkPermissions(HealthRequestType.entries.flatMap { it.getPermissionKeySet() }.toSet()).values.all { it }
    }.getOrDefault(false)

    // Asks the request type's permissions on the given activity; true when none was denied.
    suspend fun requestPermissions(activity: Context, requestType: HealthRequestType): Boolean {
        // Both early returns give false without showing any prompt, for example when an
        // application context is passed instead of an Activity.
        val store = getHealthDataStore() ?: return false
        val host = activity as? Activity ?: return false
        return suspendCancellableCoroutine { continuation ->
            HealthPermissionManager(store)
                .requestPermissions(requestType.getPermissionKeySet(), host)
                .setResultListener(PermissionResultListener<HealthPermissionManager.PermissionResult>(continuation))
        }
    }

    fun getTodayStartMillis(): Long = StepReader.TODAY_START_TIME

    fun setLastSyncTime(value: Long) {
        lastSyncTime = value
    }

    fun setSyncStartTime(value: Long) {
        syncStartTime = value
    }

    // The day-by-day step records from startTime to endTime (StepCountTimeoutLambda).
    suspend fun fetchWalkSync(startTime: Long, endTime: Long): RequestWalkSync? {
        val result = Ref.ObjectRef<RequestWalkSync?>()
        // The helper writes its result into the holder; the element starts as null, so null comes
        // back when the helper writes nothing.
        stepCountTimeout(result, startTime, endTime)
        return result.element
    }

    // The (yyyyMMdd, calories) of the exercise days from startTime to endTime (ExerciseSuspendBlock).
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchWalkCounts(startTime: Long, endTime: Long): List<Pair<String, Int>>? {
        val result = Ref.ObjectRef<Any?>()
        exerciseSuspendBlock(result, startTime, endTime)
        // Because of type erasure, this cast only checks that the element is a List or null; wrong
        // element types fail later, where the pairs are read.
        return result.element as List<Pair<String, Int>>?
    }

    // The (yyyyMMdd, sleep times) of each day from startTime to endTime (SleepSuspendBlock).
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSleepData(startTime: Long, endTime: Long): List<Pair<String, List<SleepDateTime>>>? {
        val result = Ref.ObjectRef<Any?>()
        sleepSuspendBlock(result, startTime, endTime)
        return result.element as List<Pair<String, List<SleepDateTime>>>?
    }

    private class HealthDataStoreConnectionListener(
        private val continuation: CancellableContinuation<Pair<HealthStateType, HealthErrorType>>
    ) : HealthDataStore.ConnectionListener {

        override fun onConnected() {
            Logger.log(TAG, STLcnt.STLcol(262206099, 1077004803, byteArrayOf(), -690386411, false))
            // isActive turns false once the continuation has been resumed or cancelled, so only
            // the first connection callback delivers a result; a second resume would throw.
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

            // A failed connection reports state UNKNOWN together with the error type mapped from
            // the SDK result.
            continuation.resume(Pair(HealthStateType.UNKNOWN, error.getErrorType()))
        }

        override fun onDisconnected() {
            Logger.logDebug(
                TAG,
                STLcnt.STLcoj(byteArrayOf(), -1434891840, 1760359678, 331578874, false)
            )
            if (continuation.isActive) {
                // A disconnect before any connection result ends the wait with UNKNOWN for both
                // state and error; later disconnects are only logged.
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

            // No isActive check here, so the listener relies on the SDK calling it once per
            // request. An empty result map gives true, since all over no values is true.
            continuation.resume(allGranted)
        }
    }

    companion object {
        /**
         * Resolves to "HealthStepRepository" and serves as the log tag for every message in this
         * class.
         */
        val TAG: String = HealthStepRepository::class.java.simpleName
        // one day, the step the daily step-count cursor moves by
        const val dayMillis: Long = 24 * 60 * 60 * 1000L
    }
}
