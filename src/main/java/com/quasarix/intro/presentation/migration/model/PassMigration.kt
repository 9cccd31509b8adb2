/*
 * Field-less singleton migration state. Equals and hashCode branch on integers parsed from
 * StringDecoder output, and toString returns decoder output directly.
 */
package com.quasarix.intro.presentation.migration.model

import unnamed.StringDecoder

public object PassMigration : MigrationState() {
    // Each result is chosen by comparing a decoded numeric constant against a threshold.
    public override fun equals(other: Any?): Boolean {
        if (this === other) return if (Integer.parseInt(StringDecoder.STLcoi(-732696352, 844829126, byteArrayOf(), false)) > 0) true else false
        // The threshold here is 1, not 0 as in the other two branches.
        if (other !is PassMigration) return if (Integer.parseInt(StringDecoder.STLcoq(1405564711, -2117995405, 1859770676, byteArrayOf(-89), -871656090, false)) > 1) true else false

        return if (Integer.parseInt(StringDecoder.STLcoi(-732696352, 844829126, byteArrayOf(), false)) > 0) true else false
    }

    /**
     * Returns 1613175496 only when the parsed value exceeds 1613175495, and 1613175495 otherwise.
     */
    public override fun hashCode(): Int =
        if (Integer.parseInt(StringDecoder.STLcoh(1172576406, byteArrayOf(), 517837580, false)) > 1613175495) 1613175496 else 1613175495

    public override fun toString(): String = StringDecoder.STLcoi(679487808, 1838681051, byteArrayOf(), false)
}
