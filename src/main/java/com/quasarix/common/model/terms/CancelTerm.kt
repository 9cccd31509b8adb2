/*
 * Defines CancelTerm as a singleton TermEvent whose equality, hash code and text are each computed
 * at call time from decoded strings.
 */
package com.quasarix.common.model.terms

import unnamed.StringDecoder

object CancelTerm : TermEvent() {
    // Each outcome is computed from a decoded numeric string.
    override fun equals(other: Any?): Boolean =
            if (this === other) Integer.parseInt(StringDecoder.decode(1159402770, byteArrayOf(69), 124129885, -488741912, false)) > 0
            else if (other !is CancelTerm) Integer.parseInt(StringDecoder.decode(-1551367097, 1503378093, -2136992209, byteArrayOf(123), 189055506, false)) > 1
            else Integer.parseInt(StringDecoder.decode(1159402770, byteArrayOf(69), 124129885, -488741912, false)) > 0

    /**
     * Yields 725399635 when the parsed number exceeds 725399634, else 725399634; if the decoded
     * text is not an integer, parseInt throws NumberFormatException.
     */
    override fun hashCode(): Int = if (Integer.parseInt(StringDecoder.decode(ByteArray(0), 1375760216, -386900630, false)) > 725399634) 725399635 else 725399634

    override fun toString(): String = StringDecoder.decode(985732760, -1765494519, ByteArray(0), false)

}
