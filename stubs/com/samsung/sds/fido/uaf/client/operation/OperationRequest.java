// Stand-in for com.samsung.sds.fido.uaf.client.operation.OperationRequest (Samsung SDS FIDO UAF client SDK, not on any public registry): the arguments of one
// client operation (UAF message, origin, channel bindings, response code, caller package) and the sink its result
// goes to.
package com.samsung.sds.fido.uaf.client.operation;

import android.content.Context;

import com.samsung.sds.fido.uaf.client.ResponseSink;

public class OperationRequest {
    private final Context context;
    private final ResponseSink sink;
    private final String message;
    private final String origin;
    private final String channelBindings;
    private final short responseCode;
    private final String callerPackage;

    public OperationRequest(Context context, ResponseSink sink, String message, String origin,
                            String channelBindings, short responseCode, String callerPackage) {
        this.context = context;
        this.sink = sink;
        this.message = message;
        this.origin = origin;
        this.channelBindings = channelBindings;
        this.responseCode = responseCode;
        this.callerPackage = callerPackage;
    }

    public ResponseSink getSink() { return sink; }

    @Override
    public String toString() {
        return "OperationRequest{origin=" + origin + ", responseCode=" + responseCode + ", callerPackage=" + callerPackage + '}';
    }
}
