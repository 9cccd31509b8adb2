/*
 * Sealed event type with one singleton case, so a when over it stays exhaustive.
 */
package com.quasarix.health.model

sealed class WalkAchievementEvent {
    data object ClickReceiveJelly : WalkAchievementEvent()
}
