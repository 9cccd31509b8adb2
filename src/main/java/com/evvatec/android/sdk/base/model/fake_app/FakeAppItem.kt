package com.evvatec.android.sdk.base.model.fake_app

import com.evvatec.android.sdk.base.model.FakeAppResultStatus

/**
 * Only packageId, result and reasonCode are required; the package details default to null when
 * unknown.
 */
data class FakeAppItem(
    val packageId: String,
    // Evaluation status
    val result: FakeAppResultStatus,
    // Reason Description Code
    val reasonCode: String,

    // Package description information
    // Installer source package name
    val installer: String? = null,
    // APP update Time(System TimeStamp)
    val updatedTime: Long?= null,
    // APP installed time(System TimeStamp)
    val installedTime: Long?= null,

    val pk: String? = null
)
