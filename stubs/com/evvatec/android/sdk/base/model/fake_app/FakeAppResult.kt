// Stand-in for com.evvatec.android.sdk.base.model.fake_app.FakeAppResult (Evvatec FakeFinder SDK, not on any public
// registry): one package's evaluation as handed to the app.
package com.evvatec.android.sdk.base.model.fake_app

import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.util.Date

data class FakeAppResult(
    val packageId: String,
    val installer: String?,
    val versionCode: Long,
    val versionName: String,
    val result: FakeAppResultStatus,
    val reasonCode: String,
    val userAllowed: Boolean,
    val installedTime: Long,
    val updatedTime: Long,
    val createdAt: Date,
    val modifiedAt: Date,
)
