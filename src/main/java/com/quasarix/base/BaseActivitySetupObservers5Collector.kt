package com.quasarix.base

import kotlinx.coroutines.flow.FlowCollector
import unnamed.MissionData

class BaseActivitySetupObservers5Collector(private val activity: BaseActivity) : FlowCollector<MissionData> {
    override suspend fun emit(data: MissionData) {
        activity.showMissionCompletePopupWindow(data)
    }
}
