/*
 * Asks the FIDO client for its discovery data with a DISCOVER request, which carries no UAF
 * message. When a matching DISCOVER_RESULT reply comes back, it passes the reply's discoveryData
 * string to the completion callback. It can start from an Activity through execute or from a
 * Context through executeForCallback. Its log dump parses discoveryData, so the logged line shows
 * the parsed object instead of raw JSON.
 */
package com.samsung.sds.fido.uaf.client.sdk.operation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.samsung.sds.fido.uaf.client.common.message.DiscoveryData;

class Discover extends AbstractOperation {
    private static final String TAG = Discover.class.getSimpleName();

    Discover(Activity activity, OperationCallback operationCallback) {
        super(activity, "DISCOVER");
        setCallback(operationCallback);
    }

    Discover(Context context, OperationCallback operationCallback) {
        super(context, "DISCOVER");
        setCallback(operationCallback);

    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void handleSuccess(Intent data) {
        // The extra is passed on as it is, so a reply without it completes with null, which the
        // WebView client turns into a null argument.
        String discoveryData = data.getStringExtra("discoveryData");
        invokeOnComplete(discoveryData);
    }

    @Override
    protected String getExtrasString(Intent intent){
        String result = "";
        if(intent ==null){
            Log.v(getTag(),"intent is null");
            return result;
        }
        try {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return result;
            }

            for (String key : bundle.keySet()) {
                Object obj = bundle.get(key);
                if (obj == null) {
                    continue;
                }
                // Only discoveryData is parsed; a value that fails to parse is left out of the
                // dump instead of aborting it.
                if (key.equals("discoveryData")) {
                    DiscoveryData discoveryData;
                    try{
                        discoveryData = DiscoveryData.fromJson(obj.toString());
                    } catch (IllegalArgumentException | IllegalStateException e){
                        Log.d(getTag(), "DiscoveryData.fromJson(" +  obj.toString() + ") is failed", e);
                        continue;
                    }
                    result += key + ": " + discoveryData + "\n";
                }
                else {
                    result += key + ": " + obj.toString() + "\n";
                }
            }

        } catch (Exception e) {
            Log.w(TAG, "Message: " + e.getMessage());
            result = "Intend dump failure";
        }

        return result;

    }

    @Override
    protected String getUafIntentType() {
        return "DISCOVER_RESULT";
    }
}
