// Stand-in for com.evvatec.android.sdk.base.model.fraud_app.FraudAppResultStatus (Evvatec FakeFinder SDK, not on any
// public registry).
package com.evvatec.android.sdk.base.model.fraud_app;

public enum FraudAppResultStatus {
    READY,
    FINISHED
}
