/*
 * Holds two Boolean lock flags; data class equality compares both of them.
 */
package com.belrelor.appcard.domain.usecase

data class CheckDeviceLock(
    val stlmPswdLockYn: Boolean,
    val spacdLockYn: Boolean
)
