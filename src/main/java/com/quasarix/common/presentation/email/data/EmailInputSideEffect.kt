/*
 * Sealed root type for one-off events emitted by the email input screen.
 */
package com.quasarix.common.presentation.email.data

sealed class EmailInputSideEffect
