/*
 * Enumerates health request kinds: NONE plus two named requests.
 */
package com.quasarix.core_libs.health.data

enum class HealthRequestType {
    NONE,
    JUNIOR_WALKING,
    HEALTH_HABIT,
}
