// Stand-in for com.evvatec.android.sdk.base.model.fraud_app.FraudAppResult (Evvatec FakeFinder SDK, not on any public
// registry): the fraud-app check's state and the captured image, if any. A new result has no status yet.
package com.evvatec.android.sdk.base.model.fraud_app;

import android.graphics.Bitmap;

public class FraudAppResult {
    private FraudAppResultStatus status;
    private Bitmap hittedBitmap;

    public FraudAppResultStatus getStatus() {
        return status;
    }

    public Bitmap getHittedBitmap() {
        return hittedBitmap;
    }
}
