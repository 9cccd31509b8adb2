/*
 * Persists typed values as encrypted strings in a Preferences DataStore behind the SessionStore
 * interface. A write turns a value into its toString() form, encrypts it with AesUtils and stores
 * it under a string key. A read takes the first emitted string, decrypts it and parses it back
 * according to the runtime type of the caller's default. Most key-based methods prepend a prefix
 * chosen by getPrefix, while storeValue, deleteValue and getPublicPreference use the key as given.
 * The cipher helpers are initialised when the store is constructed and torn down by closeSession.
 */
package unnamed

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.quasarix.util.android.AesUtils
import com.quasarix.util.android.AesUtilsAsis

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class EncryptedPreferenceStore @Inject constructor(
    @ApplicationContext private val appContext: Context
) : SessionStore {

    companion object {
        @JvmField
        val dataStoreName: String =
            StringCipher.decode(690182496, 411100935, byteArrayOf(), -1743287556, -538797381, false)
        const val TAG = ""

        // The store's context and data store in the static forms its coroutine bodies use.
        fun getStoreContext(store: EncryptedPreferenceStore): Context = store.appContext
        /**
         * dataStore is a member extension, so it only resolves with a store instance as receiver;
         * with(store) supplies that receiver for a static caller.
         */
        fun getDataStore(store: EncryptedPreferenceStore, context: Context): DataStore<Preferences> = with(store) { context.dataStore }
        fun accessDataStoreOwner(store: EncryptedPreferenceStore): Context = store.appContext
        fun accessDataStore(store: EncryptedPreferenceStore, context: Context): DataStore<Preferences> = with(store) { context.dataStore }
    }

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = dataStoreName)

    /**
     * Both cipher helpers are initialised here and released in closeSession; isAsis reports
     * whether AesUtilsAsis is currently initialised.
     */
    init {
        AesUtils.init()
        AesUtilsAsis.init()
    }

    private fun addPrefix(preference: String): String {
        return getPrefix() + preference
    }

    // Keys are namespaced per server environment
    private fun getPrefix(): String {
        // The when is used as an expression with no else branch, so it must cover every
        // EnvironmentHolder.System value; STAGE and STAGE_LIFE_QUALITY share one prefix, and
        // PRODUCT and PRODUCT_STOCK_STAGE share another.
        return when (EnvironmentHolder.environment()) {
            EnvironmentHolder.System.STAGE,
            EnvironmentHolder.System.STAGE_LIFE_QUALITY -> {
                StringCipher.decode(-1661893278, 945170802, byteArrayOf(), -1104751519, 947018617, false)
            }
            EnvironmentHolder.System.PRODUCT,
            EnvironmentHolder.System.PRODUCT_STOCK_STAGE -> {
                StringCipher.decode(byteArrayOf(), 60585920, 115872003, -2051997075, false)
            }
            EnvironmentHolder.System.DEVELOP -> {
                StringCipher.decode(-968637015, 1795000865, byteArrayOf(), -1933918358, false)
            }
        }
    }

    override suspend fun <T> saveValue(key: String, value: T, b: Boolean): T? = getPreference(key, value, b)

    override fun <T> getValue(key: String, defaultValue: T): T = getPreferenceValue(key, defaultValue)

    override suspend fun clearValues() = clearAllPreference()

    override suspend fun <T> fetchValue(key: String, value: T): T? = getPublicPreference(key, value)

    override suspend fun flushValues() = initPreference()

    private fun isAsis(): Boolean = AesUtilsAsis.isInitialized()

    override fun openSession() {
        Logger.log(TAG, "this is $this prefName : prefer_Scard")
    }

    override fun closeSession() {
        AesUtils.onDestroy()
        AesUtilsAsis.onDestroy()
    }

    /**
     * Reads the prefixed key and decrypts it; with isCardEncryption true it uses AesUtilsAsis when
     * that helper reports initialised, otherwise AesUtils. The runtime type of default picks the
     * parse: a stored "42" read with default 0 returns 42, and with default "x" it returns "42". A
     * non-numeric string with an Int default throws NumberFormatException, and a null or
     * other-typed default reaches the else branch and throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getPreference(key: String, default: T, isCardEncryption: Boolean): T {
        val realKey = addPrefix(key)
        val fetchEncValue = getPreference(
            stringPreferencesKey(realKey),
            StringCipher.decode(byteArrayOf(), -1561144425, 856814920, false)
        ).first()
        // An empty stored string short-circuits to the caller's default without touching the
        // cipher.
        if (fetchEncValue.isEmpty()) return default
        val decValue = if (isCardEncryption) {
            if (isAsis()) AesUtilsAsis.decrypt(fetchEncValue) else AesUtils.decrypt(fetchEncValue)
        } else AesUtils.decrypt(fetchEncValue)
        return when (default) {
            is Boolean -> decValue.toBoolean()
            is Int -> decValue.toInt()
            is Long -> decValue.toLong()
            is String -> decValue
            else -> throw IllegalArgumentException(
                StringCipher.decode(-2134177069, -440212922, byteArrayOf(), false)
            )
        } as T
    }

    // Blocking variant for callers outside a coroutine
    @Suppress("UNCHECKED_CAST")
    fun <T> getPreferenceValue(key: String, default: T): T {
        // The prefix is added here because getPublicPreference uses its key exactly as given.
        val realKey = addPrefix(key)
        var fetchValue: T? = null
        // runBlocking holds the calling thread until the read completes, and any exception from
        // decryption or parsing is rethrown from here.
        runBlocking {
            fetchValue = getPublicPreference(realKey, default)
        }
        return fetchValue as T
    }

    override suspend fun <T> putValue(key: String, value: T) {
        val realKey = addPrefix(key)
        // toString() fixes the stored form, so false becomes "false" and 0 becomes "0", which the
        // Boolean and Int branches of the readers parse back.
        val encValue = AesUtils.encrypt(value.toString())
        putPreference(stringPreferencesKey(realKey), encValue)
    }

    override suspend fun removeValue(key: String) {
        val realKey = addPrefix(key)
        removePreference(stringPreferencesKey(realKey))
    }

    /**
     * Clears every entry in the file, including keys under other environment prefixes and keys
     * written without a prefix.
     */
    suspend fun clearAllPreference() {
        appContext.dataStore.edit { pref ->
            pref.clear()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getPublicPreference(key: String, default: T): T {
        val fetchEncValue = getPreference(
            stringPreferencesKey(key),
            StringCipher.decode(byteArrayOf(), -1561144425, 856814920, false)
        ).first()
        if (fetchEncValue.isEmpty()) return default
        // Unlike the prefixed reader, this always decrypts with AesUtils.
        val decValue = AesUtils.decrypt(fetchEncValue)
        return when (default) {
            is Boolean -> decValue.toBoolean()
            is Int -> decValue.toInt()
            is Long -> decValue.toLong()
            is String -> decValue
            else -> throw IllegalArgumentException(
                StringCipher.decode(-2134177069, -440212922, byteArrayOf(), false)
            )
        } as T
    }

    /**
     * Encrypts the same way as putValue, but the key is used without the prefix, which matches
     * getPublicPreference and deleteValue.
     */
    override suspend fun <T> storeValue(key: String, value: T) {
        val encValue = AesUtils.encrypt(value.toString())
        putPreference(stringPreferencesKey(key), encValue)
    }

    override suspend fun deleteValue(key: String) {
        removePreference(stringPreferencesKey(key))
    }

    /**
     * Writes ten prefixed, encrypted defaults: two strings, three zeros and five falses. Each
     * putValue runs its own edit, so if one fails, the earlier ones stay written.
     */
    suspend fun initPreference() {
        putValue(
            StringCipher.decode(1988687380, 1822620415, 977010592, byteArrayOf(), false),
            StringCipher.decode(byteArrayOf(), -1561144425, 856814920, false)
        )
        putValue(StringCipher.decode(byteArrayOf(), -1969722173, -35739259, false), false)
        putValue(
            StringCipher.decode(950299753, byteArrayOf(), -685504679, false),
            StringCipher.decode(byteArrayOf(), -1561144425, 856814920, false)
        )
        putValue(StringCipher.decode(byteArrayOf(), -1465779182, 1963769604, 1938834489, false), 0)
        putValue(StringCipher.decode(-1421086644, -1601022541, byteArrayOf(), -43264286, false), 0)
        putValue(StringCipher.decode(1901696344, byteArrayOf(), -931101204, 1401264664, 1170411124, false), 0)
        putValue(StringCipher.decode(1371834966, -197987996, byteArrayOf(), 1433343553, 41521097, false), false)
        putValue(StringCipher.decode(byteArrayOf(), 169233855, 483657667, false), false)
        putValue(StringCipher.decode(-609178953, 1803340169, 1232218490, byteArrayOf(), false), false)
        putValue(StringCipher.decode(200951400, -2040197184, byteArrayOf(), false), false)
    }

    private suspend fun <T> putPreference(key: Preferences.Key<T>, value: T) {
        // Each write is a separate DataStore edit transaction run on the IO dispatcher, and edit
        // suspends until the change is persisted.
        withContext(Dispatchers.IO) {
            appContext.dataStore.edit { pref ->
                pref[key] = value
            }
        }
    }

    /**
     * Removing a key that is not present leaves the stored preferences unchanged.
     */
    private suspend fun <T> removePreference(key: Preferences.Key<T>) {
        withContext(Dispatchers.IO) {
            appContext.dataStore.edit { pref ->
                pref.remove(key)
            }
        }
    }

    /**
     * withContext only covers building the flow; the map and the DataStore read run when the
     * caller collects it, here via first(), which takes the current snapshot. A missing key maps
     * to default.
     */
    internal suspend inline fun <reified T> getPreference(key: Preferences.Key<T>, default: T): Flow<T> {
        return withContext(Dispatchers.IO) {
            appContext.dataStore.data
                .map { pref ->
                    pref[key] ?: default
                }
        }
    }
}
