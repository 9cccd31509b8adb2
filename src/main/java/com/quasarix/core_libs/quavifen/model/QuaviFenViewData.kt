/*
 * Carries a screen's visibility, optional waiting and emergency link data and click callbacks;
 * isValid checks it.
 */
package com.quasarix.core_libs.quavifen.model

import com.quasarix.common.model.storage.EmergencyLinkData
import unnamed.StringDecoder

data class QuaviFenViewData(
    val isVisible: Boolean = false,
    val quaviFenWaitingState: QuaviFenWaitingData? = null,
    val emergencyLinkData: EmergencyLinkData? = null,
    val emergencyClick: ((EmergencyLinkData) -> Unit)? = null,
    val nextClick: (() -> Unit)? = null
) {
    fun isValid(): Boolean {
        // Each branch compares a value decoded at runtime
        return if (isVisible && quaviFenWaitingState != null) {
            // Visible with waiting data: the decoded text must parse as an integer above zero;
            // toInt throws NumberFormatException otherwise.
            StringDecoder.decodeString(1937801052, -1957193613, byteArrayOf(51), 491522482, -835240691, false)
                .toInt() > 0
        } else {
            // Every other case needs a value above one.
            StringDecoder.decodeStringTrailingBytes(734625208, -155126650, 1658229554, -1980751492, byteArrayOf(-63), false)
                .toInt() > 1
        }
    }
}
