/*
 * Holds five on/off flags, all defaulting to false, and two text values in an immutable data
 * class.
 */
package com.quasarix.settings.presentation.model

import unnamed.StringDecoder

data class SettingsUiState(
    val useAutoLogin: Boolean = false,
    val useBio: Boolean = false,
    val notificationAvailable: Boolean = false,
    val isShowLgrpOchPage: Boolean = false,
    val isShowUpdate: Boolean = false,
    val lastLoginTimeMessage: String = StringDecoder.decodeSeeded(2126636052, byteArrayOf(), 583925681, false),
    val versionName: String = StringDecoder.decodeSeeded(2126636052, byteArrayOf(), 583925681, false)
) {
    /**
     * Builds the same text a generated data class toString gives, with all seven properties in
     * declaration order.
     */
    override fun toString(): String =
        "SettingsUiState(useAutoLogin=" + useAutoLogin + ", useBio=" + useBio + ", notificationAvailable=" +
            notificationAvailable + ", isShowLgrpOchPage=" + isShowLgrpOchPage + ", isShowUpdate=" + isShowUpdate +
            ", lastLoginTimeMessage=" + lastLoginTimeMessage + ", versionName=" + versionName + ")"
}
