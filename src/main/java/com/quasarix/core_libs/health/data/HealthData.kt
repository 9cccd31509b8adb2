/*
 * Maps Samsung Health connection errors to HealthErrorType values, picks a permission key set for
 * each HealthRequestType, and tests states for failure. The public getErrorType delegates to a
 * private when-chain built on error-code checks.
 */
package com.quasarix.core_libs.health.data

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthPermissionManager

@JvmField
val juniorWalkingPermissionKeySet: Set<HealthPermissionManager.PermissionKey> = setOf()

@JvmField
val assetHealthPermissionKeySet: Set<HealthPermissionManager.PermissionKey> = setOf()

fun HealthConnectionErrorResult.getErrorType() = convertErrorType()

/**
 * Checks run top to bottom, so an error with no resolution maps to NOT_SUPPORT_DEVICE even if its
 * code matches a later case; other unmatched codes give UNKNOWN.
 */
private fun HealthConnectionErrorResult.convertErrorType() = when {
    !hasResolution() -> HealthErrorType.NOT_SUPPORT_DEVICE
    isUnInstallError() -> HealthErrorType.UNINSTALL_APP
    isDisabledError() -> HealthErrorType.DISABLED_APP
    isPasswordLockError() -> HealthErrorType.PASSWORD_LOCK
    isUnAgreementError() -> HealthErrorType.NEEDED_USER_AGREEMENT
    else -> HealthErrorType.UNKNOWN
}

// Error codes meaning the health platform is missing or too old
private fun HealthConnectionErrorResult.isUnInstallError() =
    listOf(4, 2).contains(errorCode)

private fun HealthConnectionErrorResult.isDisabledError() =
    6 == errorCode

private fun HealthConnectionErrorResult.isPasswordLockError() =
    7 == errorCode

private fun HealthConnectionErrorResult.isUnAgreementError() =
    9 == errorCode

/**
 * Request types other than JUNIOR_WALKING and HEALTH_HABIT get an empty set, not null.
 */
fun HealthRequestType.getPermissionKeySet(): Set<HealthPermissionManager.PermissionKey> = when (this) {
    HealthRequestType.JUNIOR_WALKING -> juniorWalkingPermissionKeySet
    HealthRequestType.HEALTH_HABIT -> assetHealthPermissionKeySet
    else -> emptySet()
}

/**
 * Every state except SUCCESS counts as a failure.
 */
fun HealthStateType.isFail() = this != HealthStateType.SUCCESS
