package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.health.domain.model.AssetHealthHabitSyncData
import com.quasarix.health.domain.model.BsdtWakctData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HealthHabitSyncRepository @Inject constructor(
    val walkRemoteService: WalkRemoteService
) {
    /** 건강습관 정보 api 호출 **/
    fun syncHabitData(requestData: AssetHealthHabitSyncData): Flow<RequestResult<StandardCountResult>> =
        walkRemoteService.syncHealthHabit(requestData)

    /** 걸음기록 동기화 (주니어): the day records read from the health store, with the time they were read (wakctSyncrnDtm). **/
    fun syncWalkRecords(requestTime: String, items: List<BsdtWakctData>): Flow<RequestResult<StandardCountResult>> =
        walkRemoteService.submitWalkRecords(requestTime, "", null, items)

    fun submitRecords(deviceId: String, id: String? = null, seq: Int? = null, records: List<BsdtWakctData>): Flow<RequestResult<StandardCountResult>> =
        walkRemoteService.submitWalkRecords(deviceId, id.orEmpty(), seq, records)
}
