/*
 * Stores typed settings in a Preferences DataStore named by PREFER_NAME, with each value held as
 * an AesUtils-encrypted string. The public methods turn a plain key into a string key and call
 * private overloads that do the DataStore reads and edits. Writing uses each value's toString
 * text. Reading decrypts the stored text and converts it back using the runtime type of the
 * caller's default. AesUtils is set up when an instance is created and released by onDestroy.
 */
package com.quasarix.util.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.quasarix.util.log.MLog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferenceManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : PreferenceManager {

    companion object{
        const val PREFER_NAME = "prefer_Scard"
        private val TAG = "PreferenceManager"
    }

    init {
        AesUtils.init()
    }

    override fun test(){
        MLog.d(TAG,"this is $this prefName : $PREFER_NAME")
    }

    override fun onDestroy() {
        AesUtils.onDestroy()
    }

    private val Context.userDatastore by preferencesDataStore(
        name = PREFER_NAME
    )

    override suspend fun <T> getPreference(key: String, defaultValue: T): T {
        val prefKey = stringPreferencesKey(key)
        // Only the first emission is read, so this returns one snapshot. A missing key comes back
        // as "", which falls through to defaultValue without decrypting.
        return getPreference(key = prefKey, "").first().let { value ->
            if (value.isEmpty()) {
                defaultValue
            } else {
                val decryptedValue = AesUtils.decrypt(value)
                // The default's runtime type picks the conversion: with default 0 and decrypted
                // text "42", the result is 42. Text that is not a number makes toInt or toLong
                // throw.
                when (defaultValue) {
                    is Boolean -> decryptedValue.toBoolean() as T
                    is Int -> decryptedValue.toInt() as T
                    is Long -> decryptedValue.toLong() as T
                    is String -> decryptedValue as T
                    else -> throw IllegalArgumentException("defaultValue only could be one of these types: Boolean, Int, Long, String")
                }
            }
        }
    }

    override suspend fun <T> putPreference(key: String, value: T) {
        val prefKey = stringPreferencesKey(key)
        // A Long 5 is stored as the encryption of "5", so it must be read back with a Long
        // default.
        return putPreference(key = prefKey, AesUtils.encrypt(value.toString()))
    }

    override suspend fun removePreference(key: String) {
        val prefKey = stringPreferencesKey(key)
        return removePreference(prefKey)
    }

    /*
    *  @Description: 清理preference
    */
    override suspend fun clearAllPreference(){
        context.userDatastore.edit { preferences ->
            preferences.clear()
        }
    }

    private suspend fun <T> getPreference(key: Preferences.Key<T>, defaultValue: T): Flow<T> {
        return context.userDatastore.data
            .catch { exception ->
                if (exception is IOException) {
                    // A read IOException becomes empty preferences, so every key yields its
                    // default; other exceptions propagate.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preference ->
                preference[key] ?: defaultValue
            }
    }

    private suspend fun <T> putPreference(key: Preferences.Key<T>, value: T) {
        context.userDatastore.edit { preferences ->
            preferences[key] = value
        }
    }

    private suspend fun <T> removePreference(key: Preferences.Key<T>) {
        context.userDatastore.edit { preferences ->
            preferences.remove(key)
        }
    }

}
