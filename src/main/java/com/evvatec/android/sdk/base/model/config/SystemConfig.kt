/*
 * Holds status codes, timestamps, a polling period, a filter level and string parameters, and
 * passes them between components as an Android Parcelable. writeToParcel and readFromParcel keep
 * one fixed field order: four ints, three longs, the filter level's enum name, then the map as a
 * count followed by key/value string pairs. Where the secondary constructor receives null, it
 * falls back to 3000 for requestPeriod, 0 for lastRemoteUpdateTime, VALID for filterLevel and an
 * empty map. checkRemoteAppListExpired compares lastRemoteUpdateTime with a time kept in
 * FakeFinderPreference and can advance that stored time.
 */
package com.evvatec.android.sdk.base.model.config

import android.os.Parcel
import android.os.Parcelable
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.util.FakeFinderPreference

class SystemConfig() : Parcelable {
    // Local fake app module status.
    var fakeAppStatus: Int = 0
    // Remote fake app module status.
    var remoteAppStatus: Int = 0
    // MST service status.
    var mstServiceStatus: Int = 0
    // Realtime service status.
    var realtimeServiceStatus: Int = 0
    // System online time.
    var lastUpdateTime: Long = 0
    // Local fake app sync the remote database interval time.
    var requestPeriod: Long = 3000
    // Last fake app update local overall list time.
    var lastRemoteUpdateTime: Long = 0
    // Defaults to [FakeAppResultStatus.VALID]
    var filterLevel: FakeAppResultStatus = FakeAppResultStatus.VALID
    // context params
    var clientParam: Map<String, String> = mapOf()

    private constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    constructor(
        fakeAppStatus: Int,
        remoteAppStatus: Int,
        mstServiceStatus: Int,
        realtimeServiceStatus: Int,
        lastUpdateTime: Long,
        requestPeriod: Long?,
        lastRemoteUpdateTime: Long?,
        filterLevel: FakeAppResultStatus?,
        clientParam: Map<String, String>?
    ) : this() {
        this@SystemConfig.fakeAppStatus = fakeAppStatus
        this@SystemConfig.remoteAppStatus = remoteAppStatus
        this@SystemConfig.mstServiceStatus = mstServiceStatus
        this@SystemConfig.realtimeServiceStatus = realtimeServiceStatus
        this@SystemConfig.lastUpdateTime = lastUpdateTime
        // A null period gives 3000, the same as the field default, so callers can pass null to
        // keep the default.
        this@SystemConfig.requestPeriod = requestPeriod ?: 3000
        this@SystemConfig.lastRemoteUpdateTime = lastRemoteUpdateTime ?: 0
        this@SystemConfig.filterLevel = filterLevel ?: FakeAppResultStatus.VALID
        this@SystemConfig.clientParam = clientParam ?: mapOf()
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.apply {
            writeInt(fakeAppStatus)
            writeInt(remoteAppStatus)
            writeInt(mstServiceStatus)
            writeInt(realtimeServiceStatus)
            writeLong(lastUpdateTime)
            writeLong(requestPeriod)
            writeLong(lastRemoteUpdateTime)
            // The enum is written by name, and readFromParcel rebuilds it with valueOf, which
            // throws IllegalArgumentException for a name the reading side does not know.
            writeString(filterLevel.name)
            // The map is written last, and readFromParcel reads it last through buildTheMap.
            writeToMap(outParcel)
        }
    }

    /**
     * Reads the count that writeToMap wrote, then that many key/value pairs, and uses the count as
     * the map's initial capacity.
     */
    private fun buildTheMap(parcel: Parcel): HashMap<String, String> {
        val count = parcel.readInt()
        val map = HashMap<String, String>(count)
        map.apply {
            repeat(count) {
                // Entries with a missing key or value are skipped
                val key = parcel.readString() ?: return@repeat
                val value = parcel.readString() ?: return@repeat
                put(key, value)
            }
        }
        return map
    }

    private fun writeToMap(parcel: Parcel) {
        parcel.writeInt(clientParam.size)
        for ((key, value) in clientParam) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    /**
     * The reads must follow writeToParcel's order exactly, because a single mismatch shifts every
     * later read to the wrong bytes.
     */
    private fun readFromParcel(inParcel: Parcel) {
        fakeAppStatus = inParcel.readInt()
        remoteAppStatus = inParcel.readInt()
        mstServiceStatus = inParcel.readInt()
        realtimeServiceStatus = inParcel.readInt()
        lastUpdateTime = inParcel.readLong()
        requestPeriod = inParcel.readLong()
        lastRemoteUpdateTime = inParcel.readLong()
        // A null name falls back to VALID.
        filterLevel = inParcel.readString()?.let { FakeAppResultStatus.valueOf(it) }
            ?: FakeAppResultStatus.VALID
        clientParam = buildTheMap(inParcel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true when no remote time is set (≤ 0), or when this config's time is newer than the
     * stored one. In the second case it first saves the newer time. For example, stored 100 and
     * lastRemoteUpdateTime 200 saves 200 and returns true, and a repeat call sees 200 < 200 is
     * false and returns false.
     */
    fun checkRemoteAppListExpired(): Boolean {
        return if (lastRemoteUpdateTime <= 0) {
            true
        } else if (FakeFinderPreference.getRemoteUpdateTime() < lastRemoteUpdateTime) {
            FakeFinderPreference.setRemoteUpdateTime(lastRemoteUpdateTime)
            true
        } else {
            false
        }
    }

    companion object CREATOR : Parcelable.Creator<SystemConfig> {
        override fun createFromParcel(parcel: Parcel): SystemConfig {
            return SystemConfig(parcel)
        }

        override fun newArray(size: Int): Array<SystemConfig> {
            // The slots get default instances rather than nulls, because Array<SystemConfig> has a
            // non-null element type.
            return Array(size) { SystemConfig() }
        }
    }
}
