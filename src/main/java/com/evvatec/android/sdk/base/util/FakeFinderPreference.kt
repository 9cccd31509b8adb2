/*
 * Stores the SDK's persistent settings in one private SharedPreferences file, with typed getters
 * and setters for each key. Config objects are kept as Gson JSON strings, and the remote app list
 * is kept as one delimited string. The install id and the device id are created on first read and
 * cached in the same file, so later reads return the stored value. context must be assigned before
 * any access, because the preferences are opened lazily from it.
 */
package com.evvatec.android.sdk.base.util

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.google.gson.Gson
import com.evvatec.android.sdk.base.model.config.SystemConfig
import com.evvatec.android.sdk.base.model.config.WorkerConfig
import java.util.UUID

object FakeFinderPreference {
    private const val PREF_NAME = "FakeAppServicePref"
    private const val PREF_FAKE_FINDER_INSTALL_ID = "fake_finder_install_id"
    private const val PREF_IS_USER_AGREE = "property_is_user_agree"
    private const val PREF_IS_RECEIVE_NOTIFICATION = "property_is_receive_notification"
    private const val PREF_IS_EXTERNAL_ENABLED = "property_is_external_enabled"
    private const val PREF_IS_FIRST_SYNC = "property_is_first_sync"
    private const val PREF_LAST_UPDATE_TIME = "last_update_time"
    private const val PREF_SYSTEM_CONFIG = "property_system_config"
    private const val PREF_WORKER_CONFIG = "property_worker_config"
    private const val PREF_LAST_FAKE_FINDER_RUNNING_TIME = "property_last_fake_finder_running_time"
    private const val PREF_REMOTE_UPDATE_TIME = "property_remote_update_time"
    private const val PREF_REMOTE_APP_LIST = "property_remote_app_list"
    private const val PREF_UNIQUE_DEVICE_ID = "property_device_id"

    /**
     * Opened on first use and then reused; the first use before context is set throws
     * UninitializedPropertyAccessException from the lateinit property.
     */
    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    private val gson = Gson()

    lateinit var context: Context

    fun setLastUpdateTime(timestamp: Long) {
        sharedPref.edit().putLong(PREF_LAST_UPDATE_TIME, timestamp).apply()
    }

    fun getLastUpdateTime(): Long {
        // -1 means no update time has been saved yet, unlike the other timestamps here, which
        // default to 0.
        return sharedPref.getLong(PREF_LAST_UPDATE_TIME, -1L)
    }

    fun getFakeFinderInstallId(): String {
        // A random UUID is made only when none is stored; apply writes asynchronously, so the
        // value is returned before it reaches disk.
        var installId = sharedPref.getString(PREF_FAKE_FINDER_INSTALL_ID, null)
        if (installId == null) {
            installId = UUID.randomUUID().toString()
            sharedPref.edit().putString(PREF_FAKE_FINDER_INSTALL_ID, installId).apply()
        }

        return installId
    }

    fun setUserAgree(isAgree: Boolean) {
        sharedPref.edit().putBoolean(PREF_IS_USER_AGREE, isAgree).apply()
    }

    fun isUserAgree(): Boolean {
        return sharedPref.getBoolean(PREF_IS_USER_AGREE, false)
    }

    /**
     * Notifications and external access default to enabled until explicitly set to false.
     */
    fun isReceiveNotification(): Boolean {
        return sharedPref.getBoolean(PREF_IS_RECEIVE_NOTIFICATION, true)
    }

    fun setReceiveNotification(receiveNotification: Boolean) {
        sharedPref.edit().putBoolean(PREF_IS_RECEIVE_NOTIFICATION, receiveNotification).apply()
    }

    fun setExternalEnabled(isEnable: Boolean) {
        sharedPref.edit().putBoolean(PREF_IS_EXTERNAL_ENABLED, isEnable).apply()
    }

    fun isExternalEnabled(): Boolean {
        return sharedPref.getBoolean(PREF_IS_EXTERNAL_ENABLED, true)
    }

    fun isFirstSync(): Boolean {
        // Reads true until firstSynced is called, after which it stays false.
        return sharedPref.getBoolean(PREF_IS_FIRST_SYNC, true)
    }

    fun firstSynced() {
        sharedPref.edit().putBoolean(PREF_IS_FIRST_SYNC, false).apply()
    }

    fun setSystemConfig(systemConfig: SystemConfig) {
        sharedPref.edit().putString(PREF_SYSTEM_CONFIG, gson.toJson(systemConfig)).apply()
    }

    fun getSystemConfig(): SystemConfig? {
        // Returns null when nothing was saved; a stored string is parsed back with Gson into the
        // config class.
        return sharedPref.getString(PREF_SYSTEM_CONFIG, null)?.let {
            gson.fromJson(it, SystemConfig::class.java)
        }
    }

    fun setWorkerConfig(workerConfig: WorkerConfig) {
        sharedPref.edit().putString(PREF_WORKER_CONFIG, gson.toJson(workerConfig)).apply()
    }

    fun getWorkerConfig(): WorkerConfig? {
        return sharedPref.getString(PREF_WORKER_CONFIG, null)?.let {
            gson.fromJson(it, WorkerConfig::class.java)
        }
    }

    fun getInstalledTimeElapsedPeriodDay(): Long {
        // Falls back to 30 when the stored value resolves to null, as when no worker config was
        // saved.
        return getWorkerConfig()?.installedTimeElapsedPeriodDay ?: 30
    }

    fun setLastFakeFinderRunningTime(lastRunningTime: Long) {
        sharedPref.edit().putLong(PREF_LAST_FAKE_FINDER_RUNNING_TIME, lastRunningTime).apply()
    }

    fun getLastFakeFinderRunningTime(): Long {
        return sharedPref.getLong(PREF_LAST_FAKE_FINDER_RUNNING_TIME, 0)
    }

    fun setRemoteUpdateTime(remoteUpdateTime: Long) {
        sharedPref.edit().putLong(PREF_REMOTE_UPDATE_TIME, remoteUpdateTime).apply()
    }

    fun getRemoteUpdateTime(): Long {
        return sharedPref.getLong(PREF_REMOTE_UPDATE_TIME, 0)
    }

    fun setRemoteAppList(remoteAppList: List<String>) {
        // Entries are joined with "|::|", so an entry that itself contains that sequence splits
        // into several entries on read.
        sharedPref.edit().putString(PREF_REMOTE_APP_LIST, remoteAppList.joinToString("|::|")).apply()
    }

    fun getRemoteAppList(): List<String> {
        // A missing key gives an empty list, but a saved empty list reads back as one empty
        // string, since splitting "" yields [""].
        return sharedPref.getString(PREF_REMOTE_APP_LIST, null)?.split("|::|") ?: emptyList()
    }

    private fun saveStringPref(key: String, value: String) {
        sharedPref.edit().putString(key, value).apply()
    }

    private fun getStringPref(key: String, default: String? = null): String? {
        return sharedPref.getString(key, default)
    }

    fun getUniqueDeviceId(): String {
        // The first call derives an id and stores it, so later calls return the cached value even
        // if ANDROID_ID changes.
        return getStringPref(PREF_UNIQUE_DEVICE_ID)
            ?: run {
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                // A random id is used when ANDROID_ID has this fixed value
                val value = (if (androidId != "9774d56d682e549c") {
                    // nameUUIDFromBytes builds a name-based UUID, so the same ANDROID_ID always
                    // maps to the same id.
                    UUID.nameUUIDFromBytes(androidId.toByteArray())
                } else {
                    UUID.randomUUID()
                }).toString()
                saveStringPref(PREF_UNIQUE_DEVICE_ID, value)
                value
            }
    }
}
