/*
 * Declares the session and token contract: session flags, an expiry time, a refresh cycle, a
 * Boolean listener, and token loading that reports through TokenLoadResult callbacks or a Flow of
 * events. The defaults for silent, refresh enablement and forceRefresh come from
 * QuasarixBuild.isFlavorRelease, so omitted arguments behave differently in release and other
 * builds. The default methods at the end only forward to the abstract members, so implementers
 * supply just the abstract set.
 */
package unnamed

import com.quasarix.common.model.token.TokenEventData
import kotlinx.coroutines.flow.Flow

interface TokenManager {

    var backgroundFlag: Boolean

    fun setBackgroundTime(time: Long): Unit

    fun clearSession(): Unit

    fun refreshSession(): Unit

    fun tokenEvents(): Flow<TokenEventData>

    fun isSessionActive(): Boolean

    fun setSessionActive(value: Boolean): Unit

    fun pauseSession(): Unit

    fun resumeSession(): Unit

    fun stopSession(): Unit

    suspend fun requestToken(
        force: Boolean = true,
        silent: Boolean = QuasarixBuild.isFlavorRelease,
        callback: ((TokenLoadResult) -> Unit)? = null
    ): Unit

    fun setListener(listener: ((Boolean) -> Unit)? = null): Unit

    fun resetToken(): Unit

    fun setRefreshing(enabled: Boolean = QuasarixBuild.isFlavorRelease): Unit

    fun loadToken(
        forceRefresh: Boolean = QuasarixBuild.isFlavorRelease,
        callback: ((TokenLoadResult) -> Unit)? = null
    ): Unit

    fun hasToken(): Boolean

    fun expiryTime(): Long

    fun setExpiryTime(value: Long): Unit

    fun cancelRefresh(): Unit

    fun startRefresh(): Unit

    fun stopRefresh(): Unit

    suspend fun awaitToken(callback: (TokenLoadResult) -> Unit): Unit

    fun clearListener(): Unit

    fun isRefreshing(): Boolean

    // Names that callers use for the members above.
    fun setExpirePopupIsShow(isShow: Boolean) = setSessionActive(isShow)

    fun logout(listener: ((Boolean) -> Unit)? = null) = setListener(listener)

    fun checkLoggedIn(listener: ((Boolean) -> Unit)? = null) = setListener(listener)

    /**
     * loggedInRequired is passed through as forceRefresh.
     */
    fun checkLogin(loggedInRequired: Boolean, callback: ((TokenLoadResult) -> Unit)? = null) = loadToken(loggedInRequired, callback)

    fun clearTokens() = clearSession()

    fun prepare() = clearSession()

    fun onLoginSuccess() = refreshSession()

    fun onLoginCompleted() = refreshSession()

    fun getToken() = pauseSession()

    /**
     * A TokenLoadResult.Failure becomes LoadResult.Failure with the same errorData, and every
     * other result becomes LoadResult.Stopped. With a null callback, the token is still requested
     * but the outcome is dropped.
     */
    suspend fun refresh(force: Boolean, silent: Boolean, callback: ((LoadResult) -> Unit)? = null) =
        requestToken(force, silent) { result ->
            callback?.invoke(if (result is TokenLoadResult.Failure) LoadResult.Failure(result.errorData) else LoadResult.Stopped)
        }
}
