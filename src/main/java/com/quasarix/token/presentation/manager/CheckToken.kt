/*
 * Delegates to refreshToken with flags false and true, forwarding the result listener.
 */
package com.quasarix.token.presentation.manager

import unnamed.TokenLoadResult

private suspend fun TokenManagerImpl.checkToken(resultListener: ((TokenLoadResult) -> Unit)?) {
    refreshToken(false, true, resultListener)
}
