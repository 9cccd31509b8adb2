/*
 * Pushes a TOKEN_EXPIRED event into _tokenEvent without checking the token's actual state.
 */
package com.quasarix.token.presentation.manager

import com.quasarix.common.model.token.TokenEventData
import com.quasarix.common.model.token.TokenShowEvent

internal suspend fun TokenManagerImpl.forceTokenExpired() {
    _tokenEvent.send(TokenEventData(TokenShowEvent.TOKEN_EXPIRED))
}
