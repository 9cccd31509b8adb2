// Stand-in for com.samsung.sds.fido.uaf.authenticator.AuthenticatorResponseCallback (Samsung SDS FIDO UAF authenticator, not on any public registry): receives an
// authenticator command's status and response bytes, and whether it is still running.
package com.samsung.sds.fido.uaf.authenticator;

public interface AuthenticatorResponseCallback {
    void sendAuthenticatorResponse(short status, byte[] outMessage);

    void sendAuthenticatorRunning(boolean status);
}
