/*
 * Singleton settings side effect, with equals, hashCode and toString all built on
 * StringDecoder.decode results.
 */
package com.quasarix.settings.presentation.model

import unnamed.StringDecoder

object MoveToAppStore : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        return when {
            // A different type is judged against threshold 1, while the same reference and the
            // fallback share one decode call judged against threshold 0.
            this === other -> StringDecoder.decode(-1132375145, byteArrayOf(104), 520501113, false).toInt() > 0
            other !is MoveToAppStore -> StringDecoder.decode(723538897, 552833508, -295864942, -826158174, byteArrayOf(-16), false).toInt() > 1
            else -> StringDecoder.decode(-1132375145, byteArrayOf(104), 520501113, false).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        return if (StringDecoder.decode(-106220720, 1813071004, byteArrayOf(), -1833901408, -865429121, false).toInt() <= -1714469059) -1714469060 else -1714469059
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 163494068, -2114142068, 1263954730, false)
    }
}
