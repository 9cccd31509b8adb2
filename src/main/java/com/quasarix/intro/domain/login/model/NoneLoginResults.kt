/*
 * Singleton outcome meaning no login result; any NoneLoginResults instance compares equal.
 */
package com.quasarix.intro.domain.login.model

import unnamed.StringDecoder

object NoneLoginResults : LoginResults() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoneLoginResults) return false
        return true
    }

    override fun hashCode(): Int {
        // Returns 767486293 if the decoded number exceeds 767486292, else 767486292; non-numeric
        // decoded text makes toInt throw.
        return if (StringDecoder.decodeKeysFirst(-281135010, 956437346, -1033031735, -1458757016, byteArrayOf(), false).toInt() > 767486292) 767486293 else 767486292
    }

    override fun toString(): String {
        return StringDecoder.decodeBytesSecond(846289952, byteArrayOf(), -1536590181, 1952249366, -2007029228, false)
    }
}
