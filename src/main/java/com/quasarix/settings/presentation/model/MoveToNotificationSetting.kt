/*
 * Singleton settings side effect whose equals, hashCode and toString rely on decoded strings; the
 * first two parse them with toInt.
 */
package com.quasarix.settings.presentation.model

import unnamed.StringDecoder

object MoveToNotificationSetting : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> StringDecoder.decode(-92419598, -1215660805, 2053260599, byteArrayOf(89), -1999537352, false).toInt() > 0
            other !is MoveToNotificationSetting -> StringDecoder.decode(663091727, byteArrayOf(), 2055626321, false).toInt() > 1
            else -> StringDecoder.decode(-92419598, -1215660805, 2053260599, byteArrayOf(89), -1999537352, false).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        // Returns 95792489 when the decoded number exceeds 95792488, otherwise 95792488, so the
        // hash is one of two adjacent values.
        return if (StringDecoder.decode(171362886, -1271503557, byteArrayOf(), 953078913, false).toInt() > 95792488) 95792489 else 95792488
    }

    override fun toString(): String {
        return StringDecoder.decode(-1701665103, byteArrayOf(), 777024876, false)
    }
}
