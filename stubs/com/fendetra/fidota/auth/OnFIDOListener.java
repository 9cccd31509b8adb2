// Stand-in for com.fendetra.fidota.auth.OnFIDOListener (Fendetra FIDO SDK, not on any public registry): the
// result listener of the SDK's authenticator managers.
package com.fendetra.fidota.auth;

public interface OnFIDOListener {
    void onFIDOSuccess();

    void onFIDOFail(int errorCode, String errorMessage);
}
