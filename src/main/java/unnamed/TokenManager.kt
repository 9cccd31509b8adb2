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
        callback: ((LoadResult2) -> Unit)? = null
    ): Unit

    fun setListener(listener: ((Boolean) -> Unit)? = null): Unit

    fun resetToken(): Unit

    fun setRefreshing(enabled: Boolean = QuasarixBuild.isFlavorRelease): Unit

    fun loadToken(
        forceRefresh: Boolean = QuasarixBuild.isFlavorRelease,
        callback: ((LoadResult2) -> Unit)? = null
    ): Unit

    fun hasToken(): Boolean

    fun expiryTime(): Long

    fun setExpiryTime(value: Long): Unit

    fun cancelRefresh(): Unit

    fun startRefresh(): Unit

    fun stopRefresh(): Unit

    suspend fun awaitToken(callback: (LoadResult2) -> Unit): Unit

    fun clearListener(): Unit

    fun isRefreshing(): Boolean
}
