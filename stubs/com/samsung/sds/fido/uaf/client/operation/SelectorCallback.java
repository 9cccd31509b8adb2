// Stand-in for com.samsung.sds.fido.uaf.client.operation.SelectorCallback (Samsung SDS FIDO UAF client SDK, not on any public registry): a client operation
// (DISCOVER, UAF_OPERATION ...) as OxygenService starts it and as the authenticator selector answers it.
package com.samsung.sds.fido.uaf.client.operation;

public interface SelectorCallback {
    void start();

    void onAuthenticatorSelected(int index);
}
