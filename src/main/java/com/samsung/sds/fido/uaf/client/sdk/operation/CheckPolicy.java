/*
 * Sends a UAF message to the FIDO client as a CHECK_POLICY request and expects a
 * CHECK_POLICY_RESULT reply.
 */
package com.samsung.sds.fido.uaf.client.sdk.operation;

import android.app.Activity;
import android.content.Intent;

import com.samsung.sds.fido.uaf.message.protocol.UafMessage;

class CheckPolicy extends AbstractOperation {
    private static final String TAG = CheckPolicy.class.getSimpleName();

    CheckPolicy(Activity activity, UafMessage msg, OperationCallback operationCallback) {
        super(activity, "CHECK_POLICY", msg);
        setCallback(operationCallback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void handleSuccess(Intent data) {
        // A passing policy check is reported through the error callback with code 0 and status 0,
        // so the page sees an error call with 0.
        invokeOnError((short) 0, 0);
    }

    @Override
    protected String getUafIntentType() {
        return "CHECK_POLICY_RESULT";
    }
}
