/*
 * Turns a domain health-habit sync snapshot into the request shape and sends it in one suspending
 * save call on the walk service, returning the service's wrapped count result unchanged. The date
 * range is copied, each action item and its sleep intervals are mapped field for field, and the
 * assembled request is then passed on.
 */
package unnamed

import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.health.data.model.request.AssetHealthHabitSyncReq
import com.quasarix.health.data.model.request.HealthActionInfoReq
import com.quasarix.health.data.model.request.SleepDateTimeReq
import com.quasarix.health.data.service.HealthWalkService
import com.quasarix.health.domain.model.AssetHealthHabitSyncData
import com.quasarix.network.model.base.PayloadWrapper

// Class to handle saving the health data
class HealthHabitSaver(private val walkService: HealthWalkService) {

    // Function for saving the health habit sync data
    suspend fun saveProcessHealthHabit(syncData: AssetHealthHabitSyncData): PayloadWrapper<StandardCountResult> {
        // Creating the request object
        val inqrStrtDt = syncData.inqrStrtDt
        // The start and end dates pass through as they are; nothing here compares or reformats
        // them.
        val inqrEndDt = syncData.inqrEndDt
        // Mapping keeps item order and count, so three items give three requests and an empty list
        // gives an empty list. A null sleep list stays null through the safe call instead of
        // becoming empty.
        val healthActionItems = syncData.healthActionItems.map { healthActionInfo ->
            HealthActionInfoReq(
                healthRecordDateTime = healthActionInfo.healthRecordDateTime,
                totalActiveCalories = healthActionInfo.totalActiveCalories,
                walkCount = healthActionInfo.walkCount,
                exerciseDistance = healthActionInfo.exerciseDistance,
                sleepDateTimeList = healthActionInfo.sleepDateTimeList?.map { sleepDateTime ->
                    SleepDateTimeReq(
                        sleepStartDateTime = sleepDateTime.sleepStartDateTime,
                        sleepEndDateTime = sleepDateTime.sleepEndDateTime
                    )
                }
            )
        }

        // Nothing here catches errors, so any exception from the service call reaches the caller.
        val assetHealthHabitSyncReq = AssetHealthHabitSyncReq(
            inqrStrtDt = inqrStrtDt,
            inqrEndDt = inqrEndDt,
            healthActionItems = healthActionItems
        )

        // The service's first parameter keeps its default value
        return walkService.saveProcessHealthHabit(params = assetHealthHabitSyncReq)
    }
}
