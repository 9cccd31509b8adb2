/*
 * Carries an optional TokenShowEvent as the payload of a token event.
 */
package com.quasarix.common.model.token

/**
 * With no argument, showEvent is null, so TokenEventData() carries no event.
 */
data class TokenEventData(
    val showEvent: TokenShowEvent? = null
)
