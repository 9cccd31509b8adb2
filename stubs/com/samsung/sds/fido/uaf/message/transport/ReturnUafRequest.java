// Stand-in for com.samsung.sds.fido.uaf.message.transport.ReturnUafRequest (Samsung SDS FIDO UAF SDK, not on any
// public registry): the FIDO UAF transport "ReturnUAFRequest" dictionary {statusCode, uafRequest, op,
// lifetimeMillis}, read from JSON with Gson.
package com.samsung.sds.fido.uaf.message.transport;

import com.google.gson.annotations.SerializedName;

public class ReturnUafRequest {
    private int statusCode;
    private String uafRequest;
    @SerializedName("op")
    private String operation;
    private Long lifetimeMillis;

    public int getStatusCode() { return statusCode; }
    public String getUafRequest() { return uafRequest; }
    public String getOperation() { return operation; }
    public Long getLifetimeMillis() { return lifetimeMillis; }
}
