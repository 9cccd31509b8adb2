package unnamed

import javax.inject.Inject
import javax.inject.Singleton

// Reads and writes the app's stored flags and values; SessionStore keeps them.
@Singleton
class DataStoreManager @Inject constructor(private val store: SessionStore) {

    fun <T> getValue(key: String, defaultValue: T): T = store.getValue(key, defaultValue)

    suspend fun <T> putValue(key: String, value: T) = store.putValue(key, value)

    suspend fun <T> setValue(key: String, value: T) = store.putValue(key, value)

    fun <T> getCachedValue(key: String, defaultValue: T): T = store.getValue(key, defaultValue)

    fun <T> getStoredValue(key: String, defaultValue: T): T = store.getValue(key, defaultValue)

    fun getString(key: String, defaultValue: String): String = store.getValue(key, defaultValue)

    suspend fun putString(key: String, value: String) = store.putValue(key, value)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = store.getValue(key, defaultValue)

    suspend fun setBoolean(key: String, value: Boolean) = store.putValue(key, value)

    // The uuid of the member's agreement, which Settings passes on; no key or value of it is in the tree.
    val agreeUuid: String
        get() = ""

    suspend fun clearEphemeralUserId(key: String, defaultValue: String): String {
        val previous: String = store.getValue(key, defaultValue)
        store.removeValue(key)
        return previous
    }
}
