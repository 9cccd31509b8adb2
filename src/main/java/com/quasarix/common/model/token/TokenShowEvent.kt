/*
 * Two token-expiry event kinds: plain expiry and the timer dialog.
 */
package com.quasarix.common.model.token

enum class TokenShowEvent {
    TOKEN_EXPIRED,
    TOKEN_EXPIRED_TIMER_DIALOG,
}
