/*
 * Field-less singleton migration state. Its equals, hashCode and toString are each computed from
 * StringDecoder calls, with parseInt used for the comparisons.
 */
package com.quasarix.intro.presentation.migration.model

import unnamed.StringDecoder

public object MigrationInProgressOldFido : MigrationState() {
    // Each result is chosen by comparing a decoded numeric constant against a threshold.
    public override fun equals(other: Any?): Boolean {
        if (this === other) return if (Integer.parseInt(StringDecoder.STLcor(922825550, -851647416, 673141874, -2092476066, byteArrayOf(-79), false)) > 0) true else false
        if (other !is MigrationInProgressOldFido) return if (Integer.parseInt(StringDecoder.STLcoi(1069482878, -1037704402, byteArrayOf(15), false)) > 1) true else false

        // Reached only when other is this type but not the same reference. It repeats the identity
        // branch's call and arguments.
        return if (Integer.parseInt(StringDecoder.STLcor(922825550, -851647416, 673141874, -2092476066, byteArrayOf(-79), false)) > 0) true else false
    }

    /**
     * Gives -863165398 for any parsed value up to and including -863165397, and -863165397
     * otherwise.
     */
    public override fun hashCode(): Int =
        if (Integer.parseInt(StringDecoder.STLcog(byteArrayOf(), 2000098533, -1596337466, false)) <= -863165397) -863165398 else -863165397

    public override fun toString(): String = StringDecoder.STLcom(-515746660, 316936037, 764988338, byteArrayOf(), false)
}
