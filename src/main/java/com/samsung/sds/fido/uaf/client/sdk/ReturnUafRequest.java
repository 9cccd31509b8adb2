/*
 * Wraps a transport-layer message that returns a UAF request, exposing its status code, request
 * text, operation and lifetime, and optionally the HTTP response headers from the exchange that
 * produced it. Both constructors are package-private and reject a null message.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import com.google.common.base.Preconditions;
import com.samsung.sds.fido.uaf.message.transport.UafStatusCode;

import java.util.Map;

public class ReturnUafRequest {
    private final com.samsung.sds.fido.uaf.message.transport.ReturnUafRequest returnUafRequest;
    /**
     * Null when the single-argument constructor was used; otherwise the map reference is stored as
     * given, not copied.
     */
    private final Map<String, String> mResponseHeader;

    ReturnUafRequest(final com.samsung.sds.fido.uaf.message.transport.ReturnUafRequest returnUafRequest) {
        Preconditions.checkArgument(null != returnUafRequest, "returnUafRequest is null");
        this.returnUafRequest = returnUafRequest;
        this.mResponseHeader = null;
    }

    ReturnUafRequest(final com.samsung.sds.fido.uaf.message.transport.ReturnUafRequest returnUafRequest,
                     final Map<String, String> responseHeader) {
        Preconditions.checkArgument(null != returnUafRequest, "returnUafRequest is null");
        this.returnUafRequest = returnUafRequest;
        this.mResponseHeader = responseHeader;
    }

    /**
     * Returns the raw integer code; toString shows its named form instead.
     */
    public int getStatusCode() {
        return returnUafRequest.getStatusCode();
    }

    public String getUafRequest() {
        return returnUafRequest.getUafRequest();
    }

    public String getOperation() {
        return returnUafRequest.getOperation();
    }

    public Long getLifetimeMillis() {
        return returnUafRequest.getLifetimeMillis();
    }

    public Map<String, String> getResponseHeader() {
        return mResponseHeader;
    }

    /**
     * Renders the status code through UafStatusCode.stringValueOf rather than as a bare number,
     * and leaves out the response headers.
     */
    @Override
    public String toString() {
        return "ReturnUafRequest{" + "statusCode=" + UafStatusCode.stringValueOf(returnUafRequest.getStatusCode())
                + ", uafRequest='" + returnUafRequest.getUafRequest() + '\''
                + ", op='" + returnUafRequest.getOperation() + '\''
                + ", lifetimeMillis=" + returnUafRequest.getLifetimeMillis() + '}';
    }
}
