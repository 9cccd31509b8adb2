/*
 * Reports one biometric outcome: failure code with message, or success.
 */
package com.fendetra.fidota.auth;

public interface BioInterface {
    void onFIDOAuthenticationFailed(int i, String str);

    void onFIDOAuthenticationSuccess();
}
