package unnamed

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

// Key-value store of the app's flags and values; all instances share one table for the process.
@Singleton
open class DataStoreManager @Inject constructor() {

    var agreeUuid: String
        get() = getString(KEY_AGREE_UUID, "")
        set(value) = putString(KEY_AGREE_UUID, value)

    open fun initialize() {}

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, defaultValue: T): T = (values[key] as? T) ?: defaultValue

    fun <T> putValue(key: String, value: T) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun <T> setValue(key: String, value: T) = putValue(key, value)

    fun <T> getCachedValue(key: String, defaultValue: T): T = getValue(key, defaultValue)

    fun <T> getStoredValue(key: String, defaultValue: T): T = getValue(key, defaultValue)

    fun getString(key: String, defaultValue: String): String = getValue(key, defaultValue)

    fun putString(key: String, value: String) = putValue(key, value)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = getValue(key, defaultValue)

    fun setBoolean(key: String, value: Boolean) = putValue(key, value)

    fun clearEphemeralUserId(key: String, defaultValue: String): String {
        val previous = getString(key, defaultValue)
        values.remove(key)
        return previous
    }

    companion object {
        private const val KEY_AGREE_UUID = "agreeUuid"
        private val values = ConcurrentHashMap<String, Any>()
    }
}
