/*
 * Mission kinds; fromCode matches a code to an entry name exactly and case-sensitively, yielding
 * DEFAULT for null or unknown codes.
 */
package com.quasarix.health.model

enum class WalkMissionType {
    DEFAULT,
    BASIC,
    FIRST,
    TIME_LIMIT,
    FIRST_COME,
    FIRST_COME_MISSION,
    FIRST_COME_TIME_LIMITED,
    FIRST_COME_AND_TIME_LIMIT,
    STAMINA_TOTAL,
    STEP_COUNT_TOTAL,
    DOPAMINE_TOTAL;

    companion object {
        fun fromCode(code: String?): WalkMissionType = entries.firstOrNull { it.name == code } ?: DEFAULT
    }
}
