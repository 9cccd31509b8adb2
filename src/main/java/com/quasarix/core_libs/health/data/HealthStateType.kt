/*
 * Enumerates three health states: success, denied permission, unknown.
 */
package com.quasarix.core_libs.health.data

enum class HealthStateType {
    SUCCESS,
    DENY_PERMISSION,
    UNKNOWN,
}
