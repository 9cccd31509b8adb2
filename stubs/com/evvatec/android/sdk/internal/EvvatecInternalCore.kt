// Stand-in for com.evvatec.android.sdk.internal.EvvatecInternalCore (Evvatec FakeFinder SDK's licence and payload
// core, not on any public registry). The licence stays in force: validateLicenseKey always refuses, so FakeFinder
// never starts. The payload builders only list the packages given.
package com.evvatec.android.sdk.internal

import android.content.Context
import com.evvatec.android.sdk.base.model.fake_app.MstAppItem
import com.evvatec.android.sdk.internal.api.EvvatecPayload

class EvvatecInternalCore(private val licenseKey: String, private val siteId: String) {

    fun validateLicenseKey(context: Context): Boolean = false

    fun generateFakeAppSyncPayload(context: Context, negligiblePackageIds: List<String>): EvvatecPayload =
        EvvatecPayload(emptyList())

    fun generateFakeAppPayload(context: Context, packageIds: List<String>): EvvatecPayload =
        EvvatecPayload(packageIds)

    fun generateFraudAppSyncPayload(
        context: Context,
        installedTime: String,
        allCount: String,
        completeCount: String,
        statusCode: String
    ): EvvatecPayload = EvvatecPayload(emptyList())

    fun generateFraudAppIntegrityPayload(context: Context, items: List<MstAppItem>): EvvatecPayload =
        EvvatecPayload(items.map { it.appId })

    fun generateNotFoundRemoteAppPayload(context: Context, remoteAppList: List<String>): EvvatecPayload =
        EvvatecPayload(emptyList())

    fun generateFoundRemoteAppPayload(context: Context, remoteAppList: List<String>): EvvatecPayload =
        EvvatecPayload(emptyList())
}
