/*
 * Static factory through which callers create the operation types while the concrete classes stay
 * package-private. Each method constructs one operation and returns it as an Operation, ready for
 * setRequestCode, setOrigin and then execute or executeForCallback. Overloads without a callback
 * pass null. Only Discover and ProcessUafOperation have Context overloads, which build intents
 * without an Activity for use with executeForCallback.
 */
package com.samsung.sds.fido.uaf.client.sdk.operation;

import android.app.Activity;
import android.content.Context;

import com.samsung.sds.fido.uaf.message.protocol.UafMessage;

public final class Operations {
    /**
     * Throws even when invoked through reflection, so the class is never instantiated.
     */
    private Operations() {throw new AssertionError();}

    public static Operation newDiscover(Activity activity, OperationCallback operationCallback) {
        return new Discover(activity, operationCallback);
    }

    public static Operation newDiscover(Activity activity) {
        return new Discover(activity, null);
    }

    public static Operation newDiscover(Context context, OperationCallback operationCallback) {
        return new Discover(context, operationCallback);
    }

    public static Operation newCheckPolicy(Activity activity, UafMessage msg,
                                           OperationCallback operationCallback) {
        return new CheckPolicy(activity, msg, operationCallback);
    }
    public static Operation newCheckPolicy(Activity activity, UafMessage msg) {
        return new CheckPolicy(activity, msg, null);
    }

    public static Operation newNotifyUafResult(Activity activity, int responseCode, UafMessage msg) {
        return new NotifyUafResult(activity, responseCode, msg);
    }

    /**
     * channelBindings is a JSON string placed unchanged in the intent's channelBindings extra.
     */
    public static Operation newProcessUafOperation(Activity activity, UafMessage msg, String channelBindings,
                                                   OperationCallback operationCallback) {
        return new ProcessUafOperation(activity, msg, channelBindings, operationCallback);
    }
    public static Operation newProcessUafOperation(Activity activity, UafMessage msg, String channelBindings) {
        return new ProcessUafOperation(activity, msg, channelBindings, null);
    }

    public static Operation newProcessUafOperation(Context context, UafMessage msg, String channelBindings,
                                                   OperationCallback operationCallback) {
        return new ProcessUafOperation(context, msg, channelBindings, operationCallback);
    }

}
