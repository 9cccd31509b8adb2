// Stand-in for com.samsung.sds.fido.uaf.authenticator.AuthenticatorBridgeCallback (Samsung SDS FIDO UAF authenticator, not on any public registry): receives the end of
// an authenticator command run through AuthenticatorBridge.
package com.samsung.sds.fido.uaf.authenticator;

public interface AuthenticatorBridgeCallback {
    void onAuthenticatorOperationCompleted(short status, byte[] outMessage);
}
