/*
 * Singleton settings side effect; each of equals, hashCode and toString gets its value by calling
 * StringDecoder.decode at run time.
 */
package com.quasarix.settings.presentation.model

import unnamed.StringDecoder

object MoveToParentInfo : SettingsSideEffect() {
    override fun equals(other: Any?): Boolean {
        return when {
            // A non-matching type goes through its own decode call compared with 1; the identity
            // and else branches share one call compared with 0.
            this === other -> StringDecoder.decode(-109823550, -507786426, -1784448132, byteArrayOf(-51), 238120938, false).toInt() > 0
            other !is MoveToParentInfo -> StringDecoder.decode(byteArrayOf(), 1042258362, 1917242769, false).toInt() > 1
            else -> StringDecoder.decode(-109823550, -507786426, -1784448132, byteArrayOf(-51), 238120938, false).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        return if (StringDecoder.decode(byteArrayOf(), 2089621519, 1379470845, false).toInt() > -2125530765) -2125530764 else -2125530765
    }

    override fun toString(): String {
        return StringDecoder.decode(-316069052, 1086875928, -483411518, 2130116236, byteArrayOf(), false)
    }
}
