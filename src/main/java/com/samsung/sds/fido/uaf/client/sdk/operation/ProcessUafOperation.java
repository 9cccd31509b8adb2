/*
 * Sends a UAF protocol message with its channel bindings to the FIDO client as a UAF_OPERATION
 * request. When a UAF_OPERATION_RESULT reply comes back from the expected client with error code
 * 0, it completes with the reply's message extra. It can run from an Activity through execute or
 * from a Context through executeForCallback.
 */
package com.samsung.sds.fido.uaf.client.sdk.operation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.samsung.sds.fido.uaf.message.protocol.UafMessage;

class ProcessUafOperation extends AbstractOperation {
    private static final String TAG = ProcessUafOperation.class.getSimpleName();

    ProcessUafOperation(Activity activity, UafMessage msg, String channelBindings,
                        OperationCallback operationCallback) {
        super(activity, "UAF_OPERATION", msg, channelBindings);
        setCallback(operationCallback);
    }

    ProcessUafOperation(Context context, UafMessage msg, String channelBindings,
                        OperationCallback operationCallback) {
        super(context, "UAF_OPERATION", msg, channelBindings);
        setCallback(operationCallback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void handleSuccess(Intent data) {
        // A reply with no message extra completes with null.
        invokeOnComplete(data.getStringExtra("message"));
    }

    @Override
    protected String getUafIntentType() {
        return "UAF_OPERATION_RESULT";
    }
}
