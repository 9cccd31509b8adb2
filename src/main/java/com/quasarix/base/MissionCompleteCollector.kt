/*
 * Shows the mission complete popup on the given activity for each MissionData it receives.
 */
package com.quasarix.base

import kotlinx.coroutines.flow.FlowCollector
import unnamed.MissionData

class MissionCompleteCollector(private val activity: BaseActivity) : FlowCollector<MissionData> {
    override suspend fun emit(data: MissionData) {
        activity.showMissionCompletePopupWindow(data)
    }
}
