/*
 * Challenge join stage; HealthHomeScreen treats JOINED_WAITING and JOINED_PRE as joined.
 */
package com.quasarix.health.model

enum class WalkJellyChallengeState {
    NOT_JOINED_PRE,
    NOT_JOINED_AFTER,
    JOINED_WAITING,
    JOINED_PRE,
    JOINED_AFTER,
}
