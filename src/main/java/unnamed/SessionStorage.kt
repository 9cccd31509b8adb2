package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// Holds the session's network state: whether the token was forced to expire.
@Singleton
class SessionStorage @Inject constructor() {

    @Volatile
    private var forceTokenExpired: Boolean = false

    fun isForceTokenExpired(): Boolean = forceTokenExpired

    suspend fun setForceTokenExpired(expired: Boolean) {
        forceTokenExpired = expired
    }
}
