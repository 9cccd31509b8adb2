/*
 * Converts the result status enum to and from its name string, and Date to and from epoch
 * milliseconds, in matching pairs.
 */
package com.evvatec.android.sdk.base.repository

import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.util.Date

class FakeFinderConverter {
    fun fromIntegrityResult(result: FakeAppResultStatus): String {
        return result.name
    }

    fun toIntegrityResult(value: String): FakeAppResultStatus {
        // valueOf throws IllegalArgumentException for any string that is not an exact constant
        // name.
        return FakeAppResultStatus.valueOf(value)
    }

    fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    fun dateToTimestamp(date: Date): Long {
        return date.time
    }
}
