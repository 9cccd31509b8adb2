/*
 * Refreshes the access token under the manager's mutex, so concurrent refreshes run one at a time.
 * When a valid token exists or a refresh is forced, it runs the token use case and passes the
 * result to handleRefreshResult on the given context. Otherwise it reports Stopped through
 * notifyStopped.
 */
package com.quasarix.token.presentation.manager

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import unnamed.LoadResult
import unnamed.Logger
import unnamed.STLcnt

internal suspend fun TokenManagerImpl.refreshToken(
    forceRefresh: Boolean,
    isAutoRefresh: Boolean,
    context: CoroutineContext,
    resultListener: ((LoadResult) -> Unit)?
) {
    mutex.withLock {
        if (hasValidToken || forceRefresh) {
            Logger.log(
                message = STLcnt.STLcoi(-1379256126, 1609857559, byteArrayOf(), false),
                logging = true
            )
            if (!isAutoRefresh) {
                resetTokenExpiredTimer()
            }
            // first() collects only the first emitted result, and the lock stays held until it
            // arrives.
            tokenUseCase.processToken()
                .first()
                .also { result ->
                    withContext(context) {
                        handleRefreshResult(result, resultListener)
                    }
                }

        } else {
            withContext(context) {
                notifyStopped(resultListener)
            }
        }
    }
}
