// Stand-in for com.evvatec.android.sdk.base.listener.FakeAppDetectListener (Evvatec FakeFinder SDK, not on any public
// registry): receives fake app detection results.
package com.evvatec.android.sdk.base.listener

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult

interface FakeAppDetectListener : FakeFinderListener<List<FakeAppResult>>
