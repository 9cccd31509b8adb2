/*
 * Enumerates seven health error cases, including NONE and UNKNOWN.
 */
package com.quasarix.core_libs.health.data

enum class HealthErrorType {
    NONE,
    NOT_SUPPORT_DEVICE,
    UNINSTALL_APP,
    DISABLED_APP,
    PASSWORD_LOCK,
    NEEDED_USER_AGREEMENT,
    UNKNOWN,
}
