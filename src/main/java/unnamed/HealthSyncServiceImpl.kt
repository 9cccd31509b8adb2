/*
 * Coordinates health-data access and server sync. Most methods pass straight through to
 * HealthStepRepository, while syncHealthData runs the whole sequence: initialize the data store,
 * check or request permissions, read records for a date range, release the store, and upload
 * through HealthHabitSyncRepository. That sequence runs in a coroutine launched on the injected
 * scope and is bridged back to the suspending caller through a cancellable continuation, which is
 * resumed with a single HealthStateType. The repository connection is shared state:
 * initializeDataStore has to run before any read, and disconnect releases it. initialize either
 * opens an installed app or starts an activity for a URI taken from AppPackages.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.quasarix.core_libs.health.data.HealthErrorType
import com.quasarix.core_libs.health.data.HealthRequestType
import com.quasarix.core_libs.health.data.HealthStateType
import com.quasarix.core_libs.health.data.RequestWalkSync
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.core_libs.health.data.getPermissionKeySet
import com.quasarix.core_libs.health.data.isFail
import com.quasarix.health.domain.model.AssetHealthHabitSyncData
import com.quasarix.health.domain.model.BsdtWakctData
import com.quasarix.health.domain.model.HealthActionInfo
import com.quasarix.health.domain.model.SleepDateTime
import com.quasarix.util.android.DateUtil
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The injected CoroutineScope is used only by syncHealthData, so the sync job belongs to that
 * scope rather than to the caller's coroutine.
 */
internal class HealthSyncServiceImpl @Inject constructor(
    private val scope: CoroutineScope,
    private val healthStepRepository: HealthStepRepository,
    private val syncService: HealthHabitSyncRepository
) : HealthSyncService {

    override suspend fun observeSteps(
        healthHabitCountObserver: StepCountObserver
    ): Pair<HealthStateType, HealthErrorType> {
        // Passes the observer to the repository and returns its state and error pair unchanged, so
        // failure is read from the first element with isFail.
        return healthStepRepository.initializeDataStore(
            healthHabitCountObserver = healthHabitCountObserver
        )
    }

    override fun disconnect() {
        healthStepRepository.disconnect()
    }

    override fun isHealthAvailable(): Boolean {
        // 헬스 권한이 모두 가졌는지 체크합니다.
        return healthStepRepository.hasAllPermissions()
    }

    override suspend fun requestPermissions(
        activity: Context,
        requestType: HealthRequestType
    ): Boolean {
        return healthStepRepository.requestPermissions(activity, requestType)
    }

    override fun getLastSyncTime(): Long {
        return healthStepRepository.getTodayStartMillis()
    }

    override fun setLastSyncTime(value: Long) {
        healthStepRepository.setLastSyncTime(value)
    }

    override fun setSyncStartTime(value: Long) {
        healthStepRepository.setSyncStartTime(value)
    }

    /**
     * Returns null when the repository yields no walk-sync result; syncHealthData ends as UNKNOWN
     * in that case.
     */
    override suspend fun fetchWalkSync(startTime: Long, endTime: Long): RequestWalkSync? {
        return healthStepRepository.fetchWalkSync(
            startTime = startTime,
            endTime = endTime
        )
    }

    override suspend fun fetchWalkCounts(startTime: Long, endTime: Long): List<Pair<String, Int>>? {
        return healthStepRepository.fetchWalkCounts(
            startTime = startTime,
            endTime = endTime
        )
    }

    override suspend fun fetchSleepData(
        startTime: Long,
        endTime: Long
    ): List<Pair<String, List<SleepDateTime>>>? {
        return healthStepRepository.fetchSleepData(
            startTime = startTime,
            endTime = endTime
        )
    }

    /**
     * syncHealthData
     * - 걸음기록 조회 및 동기화
     */
    override suspend fun syncHealthData(
        context: Context,
        healthHabitCountObserver: StepCountObserver,
        requestType: HealthRequestType,
        syncrnStrtdt: String?, //  동기화 시작일시
        syncrnEnddt: String? //  동기화 종료일시
    ): HealthStateType {
        // The caller stays suspended until a branch below calls resumeIfActive. The work runs in a
        // separate coroutine on the injected scope, so cancelling the caller does not stop that
        // job, and a resume that arrives after cancellation is dropped by the isActive guard.
        return suspendCancellableCoroutine { continuation ->
            scope.launch {
                // 데이터 저장소 초기화 및 해제
                val initResult = healthStepRepository.initializeDataStore(
                    healthHabitCountObserver = healthHabitCountObserver
                )

                // Stops before any permission check when the store could not be initialized,
                // releasing the connection and reporting the init state as the result.
                if (initResult.first.isFail()) {
                    healthStepRepository.disconnect()
                    continuation.resumeIfActive(initResult.first)
                    return@launch
                }

                // This initializes the data store a second time before checking permissions and
                // may show the permission request; it returns SUCCESS, DENY_PERMISSION or the init
                // failure state.
                val permissionResult = checkPermissionsAndRequest(
                    context = context,
                    healthHabitCountObserver = healthHabitCountObserver,
                    requestType = requestType
                )

                if (permissionResult.isFail()) {
                    healthStepRepository.disconnect()
                    continuation.resumeIfActive(permissionResult)
                    return@launch
                }

                // Only JUNIOR_WALKING and HEALTH_HABIT sync anything; any other request type
                // releases the store and ends as UNKNOWN.
                when (requestType) {
                    // 주니어 신체활동/걷기 동기화
                    HealthRequestType.JUNIOR_WALKING -> {
                        // A null start or end string is passed as an empty string, and the
                        // resulting millis range is used for every read in this branch.
                        val startTime = DateUtil.toUtcTimeInMillis(
                            yyyyMMdd = syncrnStrtdt.orEmpty()
                        )
                        val endTime = DateUtil.toUtcTimeInMillis(
                            yyyyMMdd = syncrnEnddt.orEmpty()
                        )

                        // 걸음기록동기화 데이터를 조회합니다.
                        val syncStepData = fetchWalkSync(
                            startTime = startTime,
                            endTime = endTime
                        )

                        // Without a walk-sync result there is nothing to upload, so the call ends
                        // as UNKNOWN.
                        if (syncStepData == null) {
                            continuation.resumeIfActive(HealthStateType.UNKNOWN)
                            return@launch
                        }

                        // 데이터 수집 완료 후 리소스를 해제합니다.
                        healthStepRepository.disconnect()

                        // Uploads the request time and items exactly as read. first() takes only
                        // the first emission of the returned flow, and its success or error
                        // becomes SUCCESS or UNKNOWN.
                        syncService.syncWalkRecords(
                            requestTime = syncStepData.requestTime,
                            items = syncStepData.items
                        ).first()
                            .onSuccess {
                                continuation.resumeIfActive(HealthStateType.SUCCESS)
                            }.onError { _, _ ->
                                continuation.resumeIfActive(HealthStateType.UNKNOWN)
                            }
                    }

                    // 헬스습관 동기화 = 걸음, 수면, 걸음시간, 소모칼로리
                    HealthRequestType.HEALTH_HABIT -> {
                        // This branch reads walk sync, walk counts and sleep data over the same
                        // range, merges them per day, and uploads them in a single request.
                        val startTime = DateUtil.toUtcTimeInMillis(
                            yyyyMMdd = syncrnStrtdt.orEmpty()
                        )
                        val endTime = DateUtil.toUtcTimeInMillis(
                            yyyyMMdd = syncrnEnddt.orEmpty()
                        )

                        // 데이터 조회
                        val syncStepData = fetchWalkSync(
                            startTime = startTime,
                            endTime = endTime
                        )
                        val stepCounts = fetchWalkCounts(
                            startTime = startTime,
                            endTime = endTime
                        )

                        val sleepData = fetchSleepData(
                            startTime = startTime,
                            endTime = endTime
                        )

                        // Holds one record per day string. Each later source updates the entry
                        // under the same key, and the map's values become the upload list.
                        val healthActionInfoMap = mutableMapOf<String, HealthActionInfo>()

                        /**
                         * 걸음서버 동기화
                         * - 걸음
                         * - 걸음시간
                         * - 소모칼로리
                         */
                        syncStepData?.items?.forEach { data: BsdtWakctData ->
                            Logger.d("syncStepResult Date : ${data.wakctMesureBsdt} : ${data.criDTotWakct} / ${data.criDTotWakDstn} / ${data.calorie}")
                            // Only keys of exactly eight characters, the length of a yyyyMMdd
                            // string, become records; other items are skipped. If two items share
                            // a day, the later one replaces the earlier one in the map.
                            if(data.wakctMesureBsdt.length == 8){
                                val healthActionInfo =
                                    HealthActionInfo().apply {
                                        this.healthRecordDateTime = data.wakctMesureBsdt
                                        this.walkCount = data.criDTotWakct
                                        this.exerciseDistance = data.criDTotWakDstn
                                        this.totalActiveCalories = data.calorie
                                    }
                                healthActionInfoMap[data.wakctMesureBsdt] = healthActionInfo
                            }
                        }
                        // 걸음서버 동기화를 위한 데이터를 취합합니다.
                        stepCounts?.forEach { (key, value) ->
                            if(key.length == 8) {
                                // Looks up the day's record and adds the value to its
                                // totalActiveCalories. For example, 120 calories plus a value of
                                // 30 gives 150. Because plus is applied through ?., a null calorie
                                // field stays null rather than taking on the value.
                                val healthActionInfo =
                                    healthActionInfoMap.getOrDefault(
                                        key = key,
                                        defaultValue = HealthActionInfo()
                                    )
                                healthActionInfo.apply {
                                    this.healthRecordDateTime = key
                                    this.totalActiveCalories = this.totalActiveCalories
                                        ?.plus(value) // 활동 소모칼로리 추가
                                }
                            }
                        }

                        /**
                         * 수면필요 동기화
                         */
                        sleepData?.forEach { (key, value) ->
                            if(key.length == 8) {
                                // Attaches the day's sleep intervals to its record, replacing any
                                // list that was set before.
                                val healthActionInfo =
                                    healthActionInfoMap.getOrDefault(
                                        key = key,
                                        defaultValue = HealthActionInfo()
                                    )
                                healthActionInfo.apply {
                                    this.healthRecordDateTime = key
                                    this.sleepDateTimeList = value
                                }
                            }
                        }

                        // 데이터 수집 완료 후 리소스를 해제합니다.
                        healthStepRepository.disconnect()

                        // This check comes after the store is released, so a missing walk result
                        // still disconnects; walk counts and sleep data are not uploaded on their
                        // own without it.
                        if (syncStepData == null) {
                            continuation.resumeIfActive(HealthStateType.UNKNOWN)
                            return@launch
                        }

                        // The request repeats the original start and end strings, empty when they
                        // were null, and carries one item per map entry.
                        val requestHealthSync = AssetHealthHabitSyncData(
                            inqrStrtDt = syncrnStrtdt.orEmpty(),
                            inqrEndDt = syncrnEnddt.orEmpty(),
                            healthActionItems = healthActionInfoMap.map { it.value }.toList()
                        )
                        requestHealthSync.healthActionItems.forEach {
                            Logger.d("RequestHealthSync : $it")
                        }
                        // As in the walking branch, only the first emission counts; success maps
                        // to SUCCESS and an error maps to UNKNOWN.
                        syncService.syncHabitData(
                            requestData = requestHealthSync
                        ).first()
                            .onSuccess {
                                continuation.resumeIfActive(HealthStateType.SUCCESS)
                            }.onError { _, _ ->
                                continuation.resumeIfActive(HealthStateType.UNKNOWN)
                            }
                    }

                    else -> {
                        healthStepRepository.disconnect()
                        continuation.resumeIfActive(HealthStateType.UNKNOWN)
                    }
                }
            }
        }
    }

    /**
     * 헬스권한 확인 및 권한 요청
     */
    override suspend fun checkPermissionsAndRequest(
        context: Context,
        healthHabitCountObserver: StepCountObserver,
        requestType: HealthRequestType
    ): HealthStateType {
        val initResult = healthStepRepository.initializeDataStore(
            healthHabitCountObserver = healthHabitCountObserver
        )

        // An init failure is returned as it is, and no permission request is made.
        if (initResult.first.isFail()) {
            return initResult.first
        }

        // 이미 권한이 있다면 종료합니다.
        if (allPermissionsGranted(requestType)) {
            return HealthStateType.SUCCESS
        }

        // Reached only when a permission is missing or the check threw; the repository's boolean
        // answer decides between SUCCESS and DENY_PERMISSION.
        return if (healthStepRepository.requestPermissions(context, requestType)) {
            HealthStateType.SUCCESS
        } else {
            HealthStateType.DENY_PERMISSION
        }
    }

    /**
     * 헬스권한 확인 및 권한 요청
     */
    override suspend fun checkInstallAndPermissionsAndRequest(
        context: Context,
        healthHabitCountObserver: StepCountObserver,
        requestType: HealthRequestType
    ): Pair<HealthStateType, HealthErrorType> {
        // Follows the same flow as checkPermissionsAndRequest, but returns a pair so the init
        // error type accompanies every outcome, and the full init pair is returned on failure.
        val initResult = healthStepRepository.initializeDataStore(
            healthHabitCountObserver = healthHabitCountObserver
        )
        if (initResult.first.isFail()) {
            return initResult
        }

        // 이미 권한이 있다면 종료합니다.
        if (allPermissionsGranted(requestType)) {
            return HealthStateType.SUCCESS to initResult.second
        }

        return if (healthStepRepository.requestPermissions(context, requestType)) {
            HealthStateType.SUCCESS to initResult.second
        } else {
            HealthStateType.DENY_PERMISSION to initResult.second
        }
    }

    override fun initialize(context: Context) {
        // Starts the launch intent when the package manager resolves one for the package code in
        // AppPackages; otherwise it starts an activity for the URI parsed from the market code.
        val packageManager: PackageManager = context.packageManager
        val intent =
            packageManager.getLaunchIntentForPackage(AppPackages.PackageName.SAMSUNG_HEALTH.code)
        if (intent != null) {
            context.startActivity(intent)
        } else {
            val uri = Uri.parse(AppPackages.PackageName.SAMSUNG_HEALTH_MARKET.code)
            context.startActivity(
                Intent(STLcnt.STLcon(byteArrayOf(), 1742819483, -1213940078, 536649354, 1380631609, false), uri)
            )
        }
    }

    /**
     * checkPermissions
     */
    private fun allPermissionsGranted(requestType: HealthRequestType): Boolean {
        // runCatching turns an exception thrown by checkPermissions into a failed result, which is
        // logged below and treated as not granted.
        val result = runCatching {
            healthStepRepository.checkPermissions(requestType.getPermissionKeySet()).values
        }
        result.getOrNull()?.let {
            // Every value must be true, so {A=true, B=false} gives false. An empty map passes all
            // and therefore counts as granted.
            if (it.all { it }) {
                return true
            }
        }

        result.exceptionOrNull()?.let {
            Logger.e("Permission request fails. ${it.message}")
        }
        return false
    }

    /**
     * Resumes only while the continuation is active, so a call after the caller was cancelled, or
     * after an earlier resume, has no effect instead of resuming a second time.
     */
    private fun CancellableContinuation<HealthStateType>.resumeIfActive(state: HealthStateType) {
        if (this.isActive) {
            this.resume(state)
        }
    }
}
