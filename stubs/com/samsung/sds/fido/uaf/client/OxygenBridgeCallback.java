// Stand-in for com.samsung.sds.fido.uaf.client.OxygenBridgeCallback (Samsung SDS FIDO UAF client SDK, not on any public registry): how OxygenBridge reports the
// end of a client operation (the UAF response message, or a UAF error code with the SDK's status code).
package com.samsung.sds.fido.uaf.client;

public interface OxygenBridgeCallback {
    void onClientOperationCompleted(String msg);

    void onClientOperationFailed(short errorCode, int nexsignStatusCode);
}
