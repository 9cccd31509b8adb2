// Stand-in for com.evvatec.android.sdk.internal.repository.dao.FakeFinderEntity (Evvatec FakeFinder SDK, not on any
// public registry): one stored package evaluation (a row of FakeFinderDatabase).
package com.evvatec.android.sdk.internal.repository.dao

import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.util.Date

class FakeFinderEntity(
    val packageId: String,
    var installer: String? = null,
    var installedTime: Long? = null,
    var updatedTime: Long? = null,
    var createdAt: Date = Date(),
    var modifiedAt: Date = Date(),
    var fakeAppResult: FakeAppResultStatus,
    var reasonCode: String,
    var isUserAllowed: Boolean = false,
)
