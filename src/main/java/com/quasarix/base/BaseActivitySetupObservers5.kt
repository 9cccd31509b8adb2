package com.quasarix.base

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeMissions(activity: BaseActivity) = activity
    .missionManager.missionFlow().collect(BaseActivitySetupObservers5Collector(activity))
