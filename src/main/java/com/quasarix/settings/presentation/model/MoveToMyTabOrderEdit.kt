/*
 * Singleton settings side effect with equality, hashing and text form all computed from
 * StringDecoder.decode at call time.
 */
package com.quasarix.settings.presentation.model

import unnamed.StringDecoder

object MoveToMyTabOrderEdit : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        return when {
            // Matching instances return the same Boolean as the identity branch, since both run
            // one decode call against threshold 0; other types use a separate call against 1.
            this === other -> StringDecoder.decode(1447749391, byteArrayOf(-125), 1990858437, 1604201141, -45687370, false).toInt() > 0
            other !is MoveToMyTabOrderEdit -> StringDecoder.decode(1860483485, byteArrayOf(-117), -1091307370, false).toInt() > 1
            else -> StringDecoder.decode(1447749391, byteArrayOf(-125), 1990858437, 1604201141, -45687370, false).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        return if (StringDecoder.decode(-658565374, -860249503, byteArrayOf(), false).toInt() <= 288033068) 288033067 else 288033068
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 1577143074, 240391303, -1152586060, false)
    }
}
