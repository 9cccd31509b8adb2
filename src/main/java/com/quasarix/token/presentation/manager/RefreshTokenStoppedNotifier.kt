/*
 * Reports Stopped to the listener, and does nothing when it is null.
 */
package com.quasarix.token.presentation.manager

import unnamed.LoadResult

internal fun notifyStopped(resultListener: ((LoadResult) -> Unit)?){
    resultListener?.invoke(
        LoadResult.Stopped
    )
}
