/*
 * Singleton migration state with no fields, whose equals, hashCode and toString all take their
 * results from StringDecoder calls rather than from any stored data.
 */
package com.quasarix.intro.presentation.migration.model

import unnamed.StringDecoder

public object MigrationInProgress : MigrationState() {
    // Each result is chosen by comparing a decoded numeric constant against a threshold.
    public override fun equals(other: Any?): Boolean {
        // Integer.parseInt throws NumberFormatException when the decoded text is not an integer,
        // so equals itself can throw.
        if (this === other) return if (Integer.parseInt(StringDecoder.STLcol(-927318003, 1526038100, byteArrayOf(-59), -1102523681, false)) > 0) true else false
        if (other !is MigrationInProgress) return if (Integer.parseInt(StringDecoder.STLcog(byteArrayOf(-13), 1493627799, -137693367, false)) > 1) true else false

        return if (Integer.parseInt(StringDecoder.STLcol(-927318003, 1526038100, byteArrayOf(-59), -1102523681, false)) > 0) true else false
    }

    /**
     * Yields 497752235 when the parsed value exceeds 497752234, and 497752234 otherwise.
     */
    public override fun hashCode(): Int =
        if (Integer.parseInt(StringDecoder.STLcoj(byteArrayOf(), 728538221, -1760987357, -206896196, false)) > 497752234) 497752235 else 497752234

    public override fun toString(): String = StringDecoder.STLcok(-43861298, byteArrayOf(), -738094112, -1810628101, false)
}
