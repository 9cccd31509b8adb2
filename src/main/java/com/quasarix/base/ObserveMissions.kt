/*
 * Collects the activity's mission events without ever returning normally, showing a popup for each
 * event.
 */
package com.quasarix.base

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeMissions(activity: BaseActivity): Nothing = activity
    .missionManager.events.collect(MissionCompleteCollector(activity))
