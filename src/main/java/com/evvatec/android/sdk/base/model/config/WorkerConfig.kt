/*
 * Read-only worker settings: an enabled flag, two update times, and a day period.
 */
package com.evvatec.android.sdk.base.model.config

data class WorkerConfig(
    val enabled: Boolean,
    val engineUpdateTime: Long,
    val configUpdateTime: Long,
    val installedTimeElapsedPeriodDay: Long
)
