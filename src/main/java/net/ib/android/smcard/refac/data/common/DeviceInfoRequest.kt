/*
 * Holds two required non-null strings identifying a device.
 */
package net.ib.android.smcard.refac.data.common

/**
 * Data class, so equality compares both fields.
 */
data class DeviceInfoRequest(
    val mblDvcDrmNo: String,
    val uuid: String,
)
