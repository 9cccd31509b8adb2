/*
 * Turns a refresh result into a LoadResult for the optional listener. A success with an access
 * token installs that token as the network config's auth key, records the refresh time and updates
 * the auth state, then reports Stopped. A success without a token, or an error, reports Failure.
 */
package com.quasarix.token.presentation.manager

import com.quasarix.common.model.network.ErrorData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.token.domain.model.ProcessTknRisData
import unnamed.LoadResult
import unnamed.STLcnt

internal fun TokenManagerImpl.handleRefreshResult(
    result: RequestResult<ProcessTknRisData>,
    resultListener: ((LoadResult) -> Unit)?
) {
    result
        .onSuccess { data ->
            handleTokenData(data, resultListener)
        }
        .onError { data, _ ->
            resultListener?.invoke(LoadResult.Failure(data))
        }
}

private fun TokenManagerImpl.handleTokenData(
    data: ProcessTknRisData,
    resultListener: ((LoadResult) -> Unit)?
) {
    val accessToken = data.accessToken
    if (accessToken != null) {
        networkManager.config().authKey = accessToken
        setLatestTokenRefreshTime()
        updateAuthState()
        // Stopped is sent only after the key, refresh time and auth state are updated.
        resultListener?.invoke(LoadResult.Stopped)
    } else {
        resultListener?.invoke(
            LoadResult.Failure(
                ErrorData(
                    STLcnt.STLcoq(-817338356, 1476323012, -1112181773, byteArrayOf(), -1421827027, false),
                    STLcnt.STLcoq(-817338356, 1476323012, -1112181773, byteArrayOf(), -1421827027, false)
                )
            )
        )
    }
}
