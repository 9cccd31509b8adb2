/*
 * Defines FinanceTerm as a singleton TermEvent; its equality, hash code and text are each worked
 * out at call time from decoded strings.
 */
package com.quasarix.common.model.terms

import unnamed.StringDecoder

object FinanceTerm : TermEvent() {
    // Each outcome is computed from a decoded numeric string.
    override fun equals(other: Any?): Boolean =
            if (this === other) Integer.parseInt(StringDecoder.decode(-403215273, ByteArray(0), 86700059, -1352480566, false)) > 0
            else if (other !is FinanceTerm) Integer.parseInt(StringDecoder.decode(byteArrayOf(118), 1843177546, 1054196381, 90633525, 1378837941, false)) > 1
            else Integer.parseInt(StringDecoder.decode(-403215273, ByteArray(0), 86700059, -1352480566, false)) > 0

    /**
     * Yields -1690978631 when the parsed number exceeds -1690978632, else -1690978632; non-integer
     * decoded text makes parseInt throw NumberFormatException.
     */
    override fun hashCode(): Int = if (Integer.parseInt(StringDecoder.decode(449261405, ByteArray(0), -1594132829, 1517240774, false)) > -1690978632) -1690978631 else -1690978632

    override fun toString(): String = StringDecoder.decode(1564256758, -1436642380, ByteArray(0), false)

}
