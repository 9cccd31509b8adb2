/*
 * Runs an androidx BiometricPrompt for a FIDO registration or authentication and turns its outcome
 * into listener callbacks and a FIDO response message. The constructor copies intent extras into a
 * BiometricModel; resumeProc fetches the Fido singleton, creates FidoUtil, loads the stored
 * failure count unless registering, and shows the prompt if the device can authenticate. The inner
 * callback maps library error codes to this module's codes and forwards every outcome to the
 * OnFIDOListener. The caller counts failures via setErrorCount and finishes with
 * afterOperationSuccess; both need resumeProc to have run first, since fido and fidoUtil start
 * null.
 */
package com.fendetra.fidota.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fendetra.fidota.Fido;
import com.fendetra.fidota.R;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.model.BiometricModel;

import java.util.HashMap;
import java.util.concurrent.Executor;

public class BiometricMgr implements BioInterface {
    private BiometricHelper biometricHelper;
    private BiometricModel model;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private Context context;
    private Fido fido = null;
    private OnFIDOListener listener = null;
    private FidoUtil fidoUtil = null;
    /**
     * Set only when generateResponse(true) gets no result or an error result; a success leaves the
     * previous value in place.
     */
    private FidoResult failResult;
    /**
     * Last failure count read back from storage by updateFailedCount; no other method here
     * refreshes it.
     */
    private int appErrorCount;
    private final String className = getClass().getSimpleName();

    /**
     * startPrompt later casts the context to FragmentActivity, so it must be one.
     */
    public BiometricMgr(Context context, Intent intent, OnFIDOListener listener) {
        this.context = context;
        this.model = new BiometricModel();
        if (intent.getIntExtra("TYPE", 0) != 0) {
            this.model.setOperationType(intent.getIntExtra("TYPE", 0));
        }
        // A missing MAX_AUTH_COUNT yields 5 and is stored; an explicit 0 is ignored, leaving the
        // model's default.
        if (intent.getIntExtra("MAX_AUTH_COUNT", 5) != 0) {
            this.model.setMaxErrorCount(intent.getIntExtra("MAX_AUTH_COUNT", 5));
        }
        if (intent.getStringExtra("AUTH_TOKEN") != null) {
            this.model.setAuthToken(intent.getStringExtra("AUTH_TOKEN"));
        }
        if (intent.getStringExtra("USER_NAME") != null) {
            this.model.setUserName(intent.getStringExtra("USER_NAME"));
        }
        if (intent.getStringExtra("TITLE") != null) {
            this.model.setTitle(intent.getStringExtra("TITLE"));
        }
        if (intent.getStringExtra("SUB_TITLE") != null) {
            this.model.setSubTitle(intent.getStringExtra("SUB_TITLE"));
        }
        if (intent.getStringExtra("CANCEL_TEXT") != null) {
            this.model.setCancelText(intent.getStringExtra("CANCEL_TEXT"));
        }
        if (intent.getStringExtra("DESCRIPTION") != null) {
            this.model.setDescription(intent.getStringExtra("DESCRIPTION"));
        }
        // Values are androidx BiometricManager.Authenticators flags: 15 is BIOMETRIC_STRONG,
        // chosen when the extra is missing or is 10030, and 255 is BIOMETRIC_WEAK for any other
        // value.
        if (intent.getIntExtra("BIOMETRIC_AUTHENTICATOR", 10030) == 10030) {
            this.model.setAllowedAuthenticator(15);
        } else {
            this.model.setAllowedAuthenticator(255);
        }
        this.model.setNotMaxAuthCount(intent.getBooleanExtra("NOT_MAX_AUTH_COUNT", false));
        setOnFIDOListener(listener);
    }

    /**
     * Increments the stored failure count for userId but never past the maximum, then rereads it
     * into appErrorCount. With a maximum of 5, a stored 3 becomes 4 and a stored 5 stays 5. FIDO
     * type 1 uses the certificate counter and any other type the plain one, so the two stores stay
     * separate.
     */
    private void updateFailedCount(String userId) {
        if (Constants.getFidoType() == 1) {
            this.appErrorCount = this.fidoUtil.getCertAuthenticationFailedCount(userId);
            if (getMaxErrorCount() > this.appErrorCount) {
                FidoUtil fidoUtil = this.fidoUtil;
                int i = this.appErrorCount;
                fidoUtil.setCertAuthenticationFailedCount(userId, i + 1);
            }
            this.appErrorCount = this.fidoUtil.getCertAuthenticationFailedCount(userId);
        } else {
            this.appErrorCount = this.fidoUtil.getAuthenticationFailedCount(userId);
            if (getMaxErrorCount() > this.appErrorCount) {
                FidoUtil fidoUtil2 = this.fidoUtil;
                int i2 = this.appErrorCount;
                fidoUtil2.setAuthenticationFailedCount(userId, i2 + 1);
            }
            this.appErrorCount = this.fidoUtil.getAuthenticationFailedCount(userId);
        }
    }

    public void cancelAuthenticationIdentify() {
        stopBiometricListening();
    }

    private void stopBiometricListening() {
        BiometricHelper biometricHelper = this.biometricHelper;
        if (biometricHelper != null) {
            biometricHelper.stopListening();
        }
    }

    /**
     * Uses the model's user name and picks the counter by FIDO type as updateFailedCount does;
     * fidoUtil is null until prepareAuthentication runs.
     */
    private int readAuthenticationFailedCount() {
        if (Constants.getFidoType() == 1) {
            return this.fidoUtil.getCertAuthenticationFailedCount(this.model.getUserName());
        }
        return this.fidoUtil.getAuthenticationFailedCount(this.model.getUserName());
    }

    private int readOperationType() {
        BiometricModel biometricModel = this.model;
        if (biometricModel != null) {
            return biometricModel.getOperationType();
        }
        return 0;
    }

    private int readMaxErrorCount() {
        BiometricModel biometricModel = this.model;
        if (biometricModel != null) {
            return biometricModel.getMaxErrorCount();
        }
        return 0;
    }

    /**
     * Stops the prompt before generateResponse nulls the helper; in the reverse order the stop
     * would do nothing. generateResponse(false) builds nothing, so the listener gets 104 with a
     * null message.
     */
    private void abortWithFailure() {
        stopBiometricListening();
        generateResponse(false);
        onFIDOAuthenticationFailed(104, null);
    }

    public void startAuthenticationIdentify() {
        startBiometricListening();
    }

    private void startBiometricListening() {
        BiometricHelper biometricHelper = this.biometricHelper;
        if (biometricHelper != null) {
            biometricHelper.startListening();
        }
    }

    /**
     * Creates fidoUtil and fetches fido, so it must precede any counter or response method.
     * Registration leaves the model's error count untouched.
     */
    private void prepareAuthentication() {
        this.fido = Fido.getInstance();
        if (this.fidoUtil == null) {
            this.fidoUtil = new FidoUtil(this.context);
        }
        this.fidoUtil.checkDeviceModel(Build.BRAND);
        BiometricModel biometricModel = this.model;
        if (biometricModel != null && biometricModel.getOperationType() != Constants.REGISTRATION) {
            this.model.setErrorCount(getAuthenticationErrorCount());
        }
        startPrompt();
    }

    // Reports the reason to the listener when biometric authentication is not available
    private boolean canAuthenticate2() {
        // canAuthenticate returns 0 (BIOMETRIC_SUCCESS) when the chosen authenticators are usable;
        // 1 (hardware unavailable) reports 121, 12 (no hardware) reports 120, and every other
        // nonzero result, none-enrolled included, reports 122.
        int canV = BiometricManager.from(this.context).canAuthenticate(this.model.getAllowedAuthenticator());
        if (canV != 0) {
            if (canV != 1) {
                if (canV != 12) {
                    onFIDOAuthenticationFailed(122, this.context.getString(R.string.msg_none_enrolled));
                } else {
                    onFIDOAuthenticationFailed(120, this.context.getString(R.string.msg_unavailable_biometric));
                }
            } else {
                onFIDOAuthenticationFailed(121, this.context.getString(R.string.msg_unavailable_hw));
            }
            return false;
        }
        return true;
    }

    private HashMap getResponseMessage() {
        return generateResponse(true);
    }

    /**
     * Back press cancels the prompt and reports failure; pause only cancels without notifying;
     * resume rebuilds everything, so a paused prompt is shown afresh.
     */
    public void backPressedProc() {
        abortWithFailure();
    }

    public void pauseProc() {
        cancelAuthenticationIdentify();
    }

    public void resumeProc() {
        prepareAuthentication();
    }

    public void setOnFIDOListener(OnFIDOListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a new prompt and callback on each call, with callbacks run on the main thread;
     * returns false, keeping the old helper, when canAuthenticate2 has already reported why.
     */
    private boolean startPrompt() {
        if (canAuthenticate2()) {
            // Neither allowed flag includes device credential, so PromptInfo.Builder.build throws
            // IllegalArgumentException if the cancel text is empty; the title must also be
            // non-empty.
            this.promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(this.model.getTitle()).setSubtitle(this.model.getSubTitle()).setDescription(this.model.getDescription()).setNegativeButtonText(this.model.getCancelText()).setAllowedAuthenticators(this.model.getAllowedAuthenticator()).build();
            Executor executor = ContextCompat.getMainExecutor(this.context);
            this.biometricHelper = new BiometricHelper();
            this.biometricPrompt = new BiometricPrompt((FragmentActivity) this.context, executor, this.biometricHelper);
            startBiometricListening();
            return true;
        }
        return false;
    }

    public FidoResult getFailResult() {
        return this.failResult;
    }

    public int getFidoOperationType() {
        return readOperationType();
    }

    public int getMaxErrorCount() {
        return readMaxErrorCount();
    }

    public int getAppErrorCount() {
        return this.appErrorCount;
    }

    /**
     * Called after a failed attempt; see updateFailedCount for the capped increment.
     */
    public void setErrorCount(String userId) {
        updateFailedCount(userId);
    }

    /**
     * Overwrites the stored count directly, with no cap, in the store chosen by FIDO type.
     */
    public void setAuthenticationErrorCount(String userId, int errCnt) {
        storeFailedCount(userId, errCnt);
    }

    public int getAuthenticationErrorCount() {
        return readAuthenticationFailedCount();
    }

    /**
     * Returns the response map, or null with the cause left in getFailResult; the failure count is
     * reset even when building the response fails.
     */
    public HashMap<String, Object> afterOperationSuccess() {
        return resetAndGetResponse();
    }

    /**
     * Clearing the helper leaves the prompt itself intact but makes stopBiometricListening a no-op
     * afterwards. With isSuccess, FIDO type 1 selects the certificate variants and the operation
     * type picks registration or authentication, giving four possible calls.
     */
    private HashMap generateResponse(boolean isSuccess) {
        if (this.biometricHelper != null) {
            this.biometricHelper = null;
        }
        if (isSuccess) {
            FidoResult result = null;
            if (Constants.getFidoType() == 1) {
                if (this.model.getOperationType() == Constants.REGISTRATION) {
                    result = this.fido.generateResponseMessageForRegistrationCert();
                } else {
                    result = this.fido.generateResponseMessageForAuthenticationCert();
                }
            } else if (this.model.getOperationType() == Constants.REGISTRATION) {
                result = this.fido.generateResponseMessageForRegistration();
            } else {
                result = this.fido.generateResponseMessageForAuthentication();
            }
            // A null result or any code other than NO_ERROR is kept for getFailResult and yields
            // null.
            if (result == null || result.getErrCode() != FidoErrorDefine.ErrorCode.NO_ERROR.value()) {
                this.failResult = result;
            } else {
                // All four variants are read from resultSparse under the REG_RESPONSE_MSG key.
                return (HashMap) result.resultSparse.get(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value());
            }
        }
        return null;
    }

    private void storeFailedCount(String userId, int errCnt) {
        if (Constants.getFidoType() == 1) {
            this.fidoUtil.setCertAuthenticationFailedCount(userId, errCnt);
        } else {
            this.fidoUtil.setAuthenticationFailedCount(userId, errCnt);
        }
    }

    private HashMap resetAndGetResponse() {
        if (Constants.getFidoType() == 1) {
            this.fidoUtil.initCertAuthenticationFailedCount(this.model.getUserName());
        } else {
            this.fidoUtil.initAuthenticationFailedCount(this.model.getUserName());
        }
        return getResponseMessage();
    }

    /**
     * With no listener set, outcomes are dropped silently.
     */
    @Override // com.fendetra.fidota.auth.BioInterface
    public void onFIDOAuthenticationFailed(int type, String message) {
        OnFIDOListener onFIDOListener = this.listener;
        if (onFIDOListener != null) {
            onFIDOListener.onFIDOFail(type, message);
        }
    }

    @Override // com.fendetra.fidota.auth.BioInterface
    public void onFIDOAuthenticationSuccess() {
        OnFIDOListener onFIDOListener = this.listener;
        if (onFIDOListener != null) {
            onFIDOListener.onFIDOSuccess();
        }
    }

    /**
     * Reads the enclosing prompt and promptInfo fields, so startListening relies on startPrompt
     * having set them.
     */
    private class BiometricHelper extends BiometricPrompt.AuthenticationCallback {
        public BiometricHelper() {
        }

        @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
        public void onAuthenticationError(int errorCode, CharSequence errStr) {
            super.onAuthenticationError(errorCode, errStr);
            // ERROR_UNABLE_TO_PROCESS (2) and ERROR_NO_SPACE (4) become 108, ERROR_TIMEOUT (3)
            // 102, ERROR_LOCKOUT (7) 114, ERROR_LOCKOUT_PERMANENT (9) 110, and ERROR_USER_CANCELED
            // (10) and ERROR_NEGATIVE_BUTTON (13) 104; any other code passes through unchanged.
            if (errorCode == 2) {
                errorCode = 108;
            } else if (errorCode == 3) {
                errorCode = 102;
            } else if (errorCode == 4) {
                errorCode = 108;
            } else if (errorCode != 7) {
                if (errorCode != 13) {
                    if (errorCode == 9) {
                        errorCode = 110;
                    } else if (errorCode == 10) {
                        errorCode = 104;
                    }
                } else {
                    errorCode = 104;
                }
            } else {
                errorCode = 114;
            }
            BiometricMgr.this.onFIDOAuthenticationFailed(errorCode, errStr.toString());
        }

        @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            BiometricMgr biometricMgr = BiometricMgr.this;
            biometricMgr.onFIDOAuthenticationFailed(109, biometricMgr.context.getString(R.string.msg_auth_failed));
        }

        @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            BiometricMgr.this.onFIDOAuthenticationSuccess();
        }

        public void stopListening() {
            BiometricMgr.this.biometricPrompt.cancelAuthentication();
        }

        public void startListening() {
            BiometricMgr.this.biometricPrompt.authenticate(BiometricMgr.this.promptInfo);
        }
    }
}
