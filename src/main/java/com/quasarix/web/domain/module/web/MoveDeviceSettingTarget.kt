/*
 * Device settings screens to open; fromSettingData matches names ignoring case and falls back to
 * SETTING for null or unknown input.
 */
package com.quasarix.web.domain.module.web

enum class MoveDeviceSettingTarget {
    SETTING,
    NOTIFICATION;

    companion object {
        fun fromSettingData(target: String?): MoveDeviceSettingTarget =
            entries.firstOrNull { it.name.equals(target, ignoreCase = true) } ?: SETTING
    }
}
