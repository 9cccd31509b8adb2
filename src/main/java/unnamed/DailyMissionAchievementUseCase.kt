/*
 * Exposes daily mission achievement queries as flows. Each call is passed to the injected walk
 * remote service, and its results are returned without transformation.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.health.domain.model.DailyMissionAchievementIzData
import com.quasarix.health.domain.model.DailyMissionAchievementYnListData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DailyMissionAchievementUseCase @Inject constructor(
    private val walkRemoteService: WalkRemoteService,
) {
    /**
     * Returns the service flow for the single achievement result. When missionCategory is omitted,
     * it falls back to a ciphered constant.
     */
    fun execute(
        missionCategory: String = StringCipher.decrypt(byteArrayOf(), 2002125868, -292927861, false),
    ): Flow<RequestResult<DailyMissionAchievementIzData>> = walkRemoteService.fetchDailyMissionAchievement(missionCategory)
    /**
     * Delegates in the same way for the list variant and uses the same default category.
     */
    fun executeYnList(
        missionCategory: String = StringCipher.decrypt(byteArrayOf(), 2002125868, -292927861, false)

    ): Flow<RequestResult<DailyMissionAchievementYnListData>> = walkRemoteService.fetchDailyMissionAchievementList(missionCategory)
}
