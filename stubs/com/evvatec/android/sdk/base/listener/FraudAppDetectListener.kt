// Stand-in for com.evvatec.android.sdk.base.listener.FraudAppDetectListener (Evvatec FakeFinder SDK, not on any public
// registry): receives fraud app check results.
package com.evvatec.android.sdk.base.listener

import com.evvatec.android.sdk.base.model.fraud_app.FraudAppResult

interface FraudAppDetectListener : FakeFinderListener<FraudAppResult>
