/*
 * Holds the installer, version code and version name that FakeFinderUtil reads.
 */
package com.evvatec.android.sdk.base.util

data class PackageInfo(
    val installer: String?,
    val versionCode: Long,
    val versionName: String
)
