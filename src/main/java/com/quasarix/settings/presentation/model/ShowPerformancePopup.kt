/*
 * Declares a singleton SettingsSideEffect whose toString returns text produced by StringDecoder.
 */
package com.quasarix.settings.presentation.model

import unnamed.StringDecoder

data object ShowPerformancePopup : SettingsSideEffect() {
    override fun toString() = StringDecoder.decodeBytes(byteArrayOf(), -1804136379, 533819244, false)
}
