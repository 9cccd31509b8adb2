/*
 * Daily mission stage; HealthHomeScreen picks mission texts and reward button from it.
 */
package com.quasarix.health.model

enum class WalkDailyMissionState {
    INIT,
    NOT_STARTED,
    IN_PROGRESS_LOW,
    IN_PROGRESS_HIGH,
    COMPLETED_REWARD_AVAILABLE,
    COMPLETED_REWARD_RECEIVED,
    ENDED,
}
