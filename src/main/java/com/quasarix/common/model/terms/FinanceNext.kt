/*
 * Defines FinanceNext as a singleton TermEvent; its equality, hash code and text are each worked
 * out at call time from decoded strings.
 */
package com.quasarix.common.model.terms

import unnamed.StringDecoder

object FinanceNext : TermEvent() {
    // Each outcome is computed from a decoded numeric string.
    override fun equals(other: Any?): Boolean =
            if (this === other) Integer.parseInt(StringDecoder.decode(-871214662, byteArrayOf(41), 594730118, false)) > 0
            else if (other !is FinanceNext) Integer.parseInt(StringDecoder.decode(1987333013, 1408071050, -759893950, 706202623, byteArrayOf(43), false)) > 1
            else Integer.parseInt(StringDecoder.decode(-871214662, byteArrayOf(41), 594730118, false)) > 0

    /**
     * Yields -1691157184 when the parsed number is at most -1691157183, else -1691157183;
     * non-integer decoded text makes parseInt throw NumberFormatException.
     */
    override fun hashCode(): Int = if (Integer.parseInt(StringDecoder.decode(-182470373, ByteArray(0), -904172803, -1361592449, false)) <= -1691157183) -1691157184 else -1691157183

    override fun toString(): String = StringDecoder.decode(825677103, 1336984522, ByteArray(0), 543120378, -981396603, false)

}
