// Stand-in for com.samsung.sds.fido.uaf.client.sdk.operation.OperationCallback (Samsung SDS FIDO UAF client SDK, not on any public registry): the result of an
// Operation, the UAF response message or a UAF error code with the SDK's status code.
package com.samsung.sds.fido.uaf.client.sdk.operation;

public interface OperationCallback {
    void onComplete(String msg);

    void onError(short errorCode, int statusCode);
}
