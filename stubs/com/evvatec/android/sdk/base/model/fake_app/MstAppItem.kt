// Stand-in for com.evvatec.android.sdk.base.model.fake_app.MstAppItem (Evvatec FakeFinder SDK, not on any public
// registry): one package as sent with the fraud-app integrity request.
package com.evvatec.android.sdk.base.model.fake_app

data class MstAppItem(
    val appId: String,
    val result: String,
    val iTime: Long,
    val uTime: Long,
    val installers: String?,
)
