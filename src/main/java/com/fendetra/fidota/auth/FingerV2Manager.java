/*
 * Runs a fingerprint or biometric check inside an activity and turns its outcome into a FIDO
 * registration or authentication response that is returned to the caller. onCreate copies intent
 * extras into a BiometricModel, and each onResume rebuilds FidoUtil and the prompt and helper that
 * fit the API level and the USE_BIOMETRIC flag. startAuthenticationIdentify starts listening, and
 * onPause stops it again. The three helper callbacks share cancellationSignal and listeningStopped
 * and route errors, failed matches and successes to handleError, handleAuthFailed and
 * onFIDOAuthenticationSuccess. afterOperationSuccess builds the response, finishes with it and
 * resets the stored failure counter.
 */
package com.fendetra.fidota.auth;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;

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

@Deprecated
public abstract class FingerV2Manager extends FragmentActivity implements BioInterface {

    /**
     * Obtained in initFidoState on every resume; sendResult calls its response generators, so it
     * must be set before a result is sent.
     */
    public Fido mFido = null;
    /**
     * Set only by handleError, to 114 or 110 for the matching platform error codes, and kept so
     * code outside this class can read the last status.
     */
    public int mFingerStatusCode;
    /**
     * Rebuilt on every resume, so the device model and the failure counters it reads reflect the
     * current resume, not onCreate.
     */
    public FidoUtil mFidoUtil = null;
    private BiometricHelper biometricHelper;
    private FingerprintHelper fingerprintHelper;
    private AndroidXBiometricHelper androidXHelper;
    private android.hardware.biometrics.BiometricPrompt frameworkPrompt;
    private androidx.biometric.BiometricPrompt androidXPrompt;
    private androidx.biometric.BiometricPrompt.PromptInfo promptInfo;
    /**
     * Shared by all three helpers; a non-null value means listening is active, and each
     * stopListening cancels it and sets it back to null.
     */
    private CancellationSignal cancellationSignal;
    /**
     * Set to true just before a cancel so that the error callback a cancellation triggers is
     * ignored instead of being reported as a failure; startListening clears it again.
     */
    private boolean listeningStopped;
    /**
     * Together with deviceErrorState, gates starting, stopping and success when FidoUtil reports
     * device model 1; it is set to true in initFidoState.
     */
    private boolean initialized;
    /**
     * Read only as a gate beside initialized; any value other than 0 makes the device-model-1
     * paths report 117.
     */
    private int deviceErrorState;
    private Context context;
    /**
     * Created in onCreate before super.onCreate, so it exists before any lifecycle callback that
     * reads it.
     */
    private BiometricModel model;
    private final int valueOne = 1;
    private final int valueZero = 0;
    private final int valueTwo = 2;
    private final String tag = "FingerV2Manager";


    /**
     * Ends the activity with RESULT_OK and the response map in "RESPONSE". When act is false the
     * map is null. If the response cannot be generated or has an error code, this reports that code
     * (108 when there is no result) and returns without setting a result or finishing.
     */
    private void sendResult(boolean act) {
        HashMap map = null;
        if (act) {
            FidoResult fidoResult = null;

            // A FIDO type of 1 selects the certificate-based response generators, and any other
            // type selects the plain ones; the operation type then picks registration or
            // authentication.
            if (Constants.getFidoType() == valueOne) {
                if (model.getOperationType() == Constants.REGISTRATION) {
                    fidoResult = mFido.generateResponseMessageForRegistrationCert();
                } else {
                    fidoResult = mFido.generateResponseMessageForAuthenticationCert();
                }
            } else {
                if (model.getOperationType() == Constants.REGISTRATION) {
                    fidoResult = mFido.generateResponseMessageForRegistration();
                } else {
                    fidoResult = mFido.generateResponseMessageForAuthentication();
                }
            }


            if (fidoResult == null || fidoResult.getErrCode() != FidoErrorDefine.ErrorCode.NO_ERROR.value()) {
                onFIDOAuthenticationFailed(fidoResult != null ? fidoResult.getErrCode() : 108, null);
                return;
            } else {

                // The response map is read from the REG_RESPONSE_MSG key for both registration and
                // authentication results.
                map = (HashMap) fidoResult.resultSparse.get(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value());
            }

        }

        // Drops the reference to the helper of the active mode before finishing; the other helper,
        // if any, is left as it is.
        if (model.isUseBioMetric()) {
            if (biometricHelper != null) {

                biometricHelper = null;
            }
        } else if (fingerprintHelper != null) {

            fingerprintHelper = null;
        }

        Intent i = new Intent();
        i.putExtra("RESPONSE", map);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * Only help codes 1 to 5 are reported, each as failure 105 with the platform's help text;
     * other help codes are ignored and leave the scan running.
     */
    private void handleHelp(int helpMsgId, CharSequence helpString) {
        switch (helpMsgId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                String error = helpString.toString();

                onFIDOAuthenticationFailed(105, error);
                break;

            default:
                break;
        }
    }

    /**
     * Reads the stored failure count for the model's user from the certificate counter when the
     * FIDO type is 1, and from the plain counter otherwise.
     */
    private int getAuthFailedCount() {
        int authCount = 0;
        if (Constants.getFidoType() == valueOne) {

            authCount = mFidoUtil.getCertAuthenticationFailedCount(model.getUserName());
        } else {

            authCount = mFidoUtil.getAuthenticationFailedCount(model.getUserName());
        }
        return authCount;
    }

    /**
     * The model-based getters below return 0 or false while model is null instead of throwing.
     */
    private int getOperationTypeValue() {
        if (model != null) {
            return model.getOperationType();
        }
        return 0;
    }

    private int getMaxErrorCountValue() {
        if (model != null) {
            return model.getMaxErrorCount();
        }

        return 0;
    }

    private boolean isUseBiometric() {
        if (model != null) {
            return model.isUseBioMetric();
        }
        return false;
    }

    /**
     * Stops whichever helper is active, chosen by the same mode and API-level test as
     * startListeningInternal, before reporting the cancellation.
     */
    private void cancelByBackPress() {
        if (model.isUseBioMetric()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (biometricHelper != null) {
                    biometricHelper.stopListening();
                }
            } else if (androidXHelper != null) {
                androidXHelper.stopListening();
            }
        } else {
            if (fingerprintHelper != null) {
                fingerprintHelper.stopListening();
            }
        }

        // sendResult(false) finishes with RESULT_OK and a null RESPONSE extra, and failure 104 is
        // reported after that.
        sendResult(false);

        onFIDOAuthenticationFailed(104, null);
    }

    private void startListeningInternal() {
        // Only when FidoUtil reports device model 1 must the activity be initialized with no
        // device error; otherwise the helper is picked without that check.
        if (mFidoUtil.getDeviceModel() == valueOne) {
            if (initialized && deviceErrorState == valueZero) {
                if (model.isUseBioMetric()) {
                    // From API level P the framework prompt is used for biometrics, and below it
                    // the AndroidX prompt; without USE_BIOMETRIC the FingerprintManager helper is
                    // used at any level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // A helper is null when setupAuthenticator returned early, so starting
                        // then does nothing.
                        if (biometricHelper != null) {
                            biometricHelper.startListening();
                        }
                    } else {
                        if (androidXHelper != null) {
                            androidXHelper.startListening();
                        }
                    }
                } else {
                    if (fingerprintHelper != null) {
                        fingerprintHelper.startListening();
                    }
                }
            } else {

                onFIDOAuthenticationFailed(117,
                        context.getString(R.string.message_unsupport_device));
            }
        } else {

            if (model.isUseBioMetric()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (biometricHelper != null) {
                        biometricHelper.startListening();
                    }
                } else {
                    if (androidXHelper != null) {
                        androidXHelper.startListening();
                    }
                }
            } else {
                if (fingerprintHelper != null) {
                    fingerprintHelper.startListening();
                }
            }

        }
    }

    /**
     * Runs on every onResume, so the Fido instance, FidoUtil, the prompt and the helpers are
     * rebuilt each time the activity returns to the foreground.
     */
    private void initFidoState() {
        // context must be set before setupAuthenticator, because the framework prompt builder and
        // the 117 messages read it.
        context = this;
        mFido = Fido.getInstance();
        initialized = true;

        mFidoUtil = new FidoUtil(this);
        // The device model that later gates start, stop and success is derived from the device
        // brand here.
        mFidoUtil.checkDeviceModel(Build.BRAND);

        if (model != null) {
            // Outside registration the stored failure count is loaded into the model, so
            // setupAuthenticator can report the limit before any scan starts.
            if (model.getOperationType() != Constants.REGISTRATION) {
                model.setErrorCount(getAuthenticationErrorCount());
            }
        }


        // The boolean result is not used here; when setup fails, the failure has already been
        // reported and the helper stays null, so starting does nothing.
        setupAuthenticator();

    }

    private boolean hasFingerprintFeature() {
        return getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    private void finishSuccessfully() {
        sendResult(true);
    }

    /**
     * Returns false only where no helper was built, or on the FingerprintManager path at API level
     * P and above when NOT_MAX_AUTH_COUNT is set; in every other case it returns true.
     */
    private boolean setupAuthenticator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (model.isUseBioMetric()) {
                // The biometric paths check only the fingerprint system feature, while the
                // FingerprintManager paths also check for hardware and enrolled fingerprints.
                if (!hasFingerprintFeature()) {
                    onFIDOAuthenticationFailed(117,
                            getString(R.string.message_unsupport_device));
                    return false;
                } else {
                    frameworkPrompt = new android.hardware.biometrics.BiometricPrompt.Builder(context)
                            .setTitle(model.getTitle())
                            .setSubtitle(model.getSubTitle())
                            .setDescription(model.getDescription())
                            .setNegativeButton(model.getCancelText(), getMainExecutor(),
                                    new DialogInterface.OnClickListener() {
                                        // The cancel button stops the framework scan first, so
                                        // listeningStopped hides the error that cancellation
                                        // raises, and then reports 104.
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            biometricHelper.stopListening();
                                            onFIDOAuthenticationFailed(104, null);
                                        }
                                    })
                            .build();

                    biometricHelper = new BiometricHelper();

                    // With MAX_AUTH_COUNT 5 and a stored count of 5 outside registration, 113 is
                    // reported here; the helper is built anyway and the method still returns true.
                    if (!model.isNotMaxAuthCount()) {
                        if (model.getOperationType() != Constants.REGISTRATION) {
                            if (model.getErrorCount() >= getMaxErrorCount()) {
                                onFIDOAuthenticationFailed(113,
                                        getString(R.string.message_authentication_failed_limit_out));
                            }
                        }
                    }
                }
            } else {
                FingerprintManager fm = (FingerprintManager)
                        getSystemService(Context.FINGERPRINT_SERVICE);
                if (fm == null || !fm.isHardwareDetected()) {
                    onFIDOAuthenticationFailed(117,
                            getString(R.string.message_unsupport_device));
                    return false;
                } else if (!fm.hasEnrolledFingerprints()) {
                    // No enrolled fingerprints is reported as 112, the same code that
                    // handleAuthFailed uses for a fingerprint that does not match.
                    onFIDOAuthenticationFailed(112, null);
                    return false;
                } else {
                    fingerprintHelper = new FingerprintHelper(fm);

                    if (model.isNotMaxAuthCount()) {
                        return false;
                    } else {


                        // Outside registration, with MAX_AUTH_COUNT 5 it reports 113 once the
                        // stored count reaches 5, as the biometric paths do.
                        if (model.getOperationType() != Constants.REGISTRATION
                                && model.getErrorCount() >= getMaxErrorCount()) {
                            onFIDOAuthenticationFailed(113,
                                    getString(R.string.message_authentication_failed_limit_out));
                        }
                    }
                }
            }
        } else {
            if (model.isUseBioMetric()) {
                if (!hasFingerprintFeature()) {
                    onFIDOAuthenticationFailed(117,
                            getString(R.string.message_unsupport_device));
                    return false;
                } else {
                    // The AndroidX prompt delivers its callbacks on the main thread, so
                    // onFIDOAuthenticationFailed and finish() run there.
                    Executor executor = ContextCompat.getMainExecutor(this);
                    androidXHelper = new AndroidXBiometricHelper();
                    androidXPrompt = new androidx.biometric.BiometricPrompt(this, executor, androidXHelper);

                    promptInfo = new androidx.biometric.BiometricPrompt.PromptInfo.Builder()
                            .setTitle(model.getTitle())
                            .setSubtitle(model.getSubTitle())
                            .setDescription(model.getDescription())
                            .setNegativeButtonText(model.getCancelText())
                            .build();

                    // Same limit check as the framework path: reports 113 when the stored count
                    // has reached the maximum, outside registration, unless NOT_MAX_AUTH_COUNT is
                    // set.
                    if (!model.isNotMaxAuthCount()) {
                        if (model.getOperationType() != Constants.REGISTRATION) {
                            if (model.getErrorCount() >= getMaxErrorCount()) {
                                onFIDOAuthenticationFailed(113,
                                        getString(R.string.message_authentication_failed_limit_out));
                            }
                        }
                    }
                }
            } else {
                FingerprintManager fm = (FingerprintManager)
                        getSystemService(Context.FINGERPRINT_SERVICE);
                if (fm == null || !fm.isHardwareDetected()) {
                    onFIDOAuthenticationFailed(117,
                            getString(R.string.message_unsupport_device));
                    return false;
                } else if (!fm.hasEnrolledFingerprints()) {

                    onFIDOAuthenticationFailed(112, null);
                    return false;
                } else {
                    fingerprintHelper = new FingerprintHelper(fm);

                    if (!model.isNotMaxAuthCount()) {
                        if (model.getOperationType() != Constants.REGISTRATION) {


                            // With MAX_AUTH_COUNT 3 and a stored count of 3, 3 >= 3 reports 113
                            // before any scan starts; a count of 2 reports nothing.
                            if (model.getErrorCount() >= getMaxErrorCount()) {

                                onFIDOAuthenticationFailed(113,
                                        getString(R.string.message_authentication_failed_limit_out));
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * A non-matching finger during registration is always 112; in authentication the stored count
     * is reloaded first, so the decision uses the persisted value and not one counted here.
     */
    private void handleAuthFailed() {

        if (model.getOperationType() == Constants.REGISTRATION) {
            onFIDOAuthenticationFailed(112,
                    getString(R.string.message_other_fingerprint_is_registered));
        } else {
            model.setErrorCount(getAuthenticationErrorCount());

            if (model.isNotMaxAuthCount()) {

                onFIDOAuthenticationFailed(112,
                        getString(R.string.message_other_fingerprint_is_registered));
            } else {
                // The limit is reached one failure early, which counts the current miss: with a
                // maximum of 5, a stored count of 4 gives 4 >= 4, so 5 is written back and 113 is
                // reported, while a count of 3 reports 109.
                if (model.getErrorCount() >= (getMaxErrorCount() - 1)) {
                    if (model != null) {
                        setAuthenticationErrorCount(model.getUserName(), getMaxErrorCount());
                    }

                    onFIDOAuthenticationFailed(113,
                            getString(R.string.message_authentication_failed_limit_out));
                } else {


                    onFIDOAuthenticationFailed(109,
                            getString(R.string.message_authentication_failed));
                }
            }
        }

    }

    public void afterOperationSuccess() {
        handleOperationSuccess();
    }

    public void cancelAuthenticationIdentify() {
        stopListeningInternal();
    }

    /**
     * The public getters and setters delegate to the private helpers, so the choice between the
     * certificate and plain counters is made in one place.
     */
    public int getAuthenticationErrorCount() {
        return getAuthFailedCount();
    }

    public int getFidoOperationType() {
        return getOperationTypeValue();
    }

    public int getMaxErrorCount() {
        return getMaxErrorCountValue();
    }

    public boolean getUseBiometric() {
        return isUseBiometric();
    }

    @Override
    public void onBackPressed() {

        cancelByBackPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        model = new BiometricModel();
        // A TYPE of 0, or no TYPE extra, leaves the model's default operation type.
        if (getIntent().getIntExtra("TYPE", 0) != 0) {
            model.setOperationType(getIntent().getIntExtra("TYPE", 0));
        }
        // The maximum defaults to 5 when the extra is missing; an explicit 0 is ignored and leaves
        // the model's own default.
        if (getIntent().getIntExtra("MAX_AUTH_COUNT", 5) != 0) {
            model.setMaxErrorCount(getIntent().getIntExtra("MAX_AUTH_COUNT", 5));
        }
        if (getIntent().getStringExtra("AUTH_TOKEN") != null) {
            model.setAuthToken(getIntent().getStringExtra("AUTH_TOKEN"));
        }
        if (getIntent().getStringExtra("USER_NAME") != null) {
            model.setUserName(getIntent().getStringExtra("USER_NAME"));
        }
        if (getIntent().getStringExtra("TITLE") != null) {
            model.setTitle(getIntent().getStringExtra("TITLE"));
        }
        if (getIntent().getStringExtra("SUB_TITLE") != null) {
            model.setSubTitle(getIntent().getStringExtra("SUB_TITLE"));
        }
        if (getIntent().getStringExtra("CANCEL_TEXT") != null) {
            model.setCancelText(getIntent().getStringExtra("CANCEL_TEXT"));
        }
        if (getIntent().getStringExtra("DESCRIPTION") != null) {
            model.setDescription(getIntent().getStringExtra("DESCRIPTION"));
        }

        // Both flags are always written, defaulting to false, unlike the optional extras above,
        // which are only set when present.
        model.setUseBioMetric(getIntent().getBooleanExtra("USE_BIOMETRIC", false));
        model.setNotMaxAuthCount(getIntent().getBooleanExtra("NOT_MAX_AUTH_COUNT", false));

        // super.onCreate runs after the model is built, so the model is ready for anything that
        // super.onCreate triggers.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {


        super.onPause();
        // Stopping on pause pairs with initFidoState on resume; after returning, listening has to
        // be started again through startAuthenticationIdentify.
        cancelAuthenticationIdentify();
    }

    @Override
    protected void onResume() {


        super.onResume();
        initFidoState();
    }

    public void setAuthenticationErrorCount(String userName, int count) {
        setAuthFailedCount(userName, count);
    }

    public void startAuthenticationIdentify() {
        startListeningInternal();
    }

    /**
     * Mirrors startListeningInternal, including the 117 report for device model 1 when not
     * initialized, so even a pause can report unsupported device.
     */
    private void stopListeningInternal() {
        if (mFidoUtil.getDeviceModel() == valueOne) {
            if (initialized && deviceErrorState == valueZero) {
                if (model.isUseBioMetric()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        if (biometricHelper != null)
                            biometricHelper.stopListening();
                    } else {
                        if (androidXHelper != null)
                            androidXHelper.stopListening();
                    }
                } else {
                    if (fingerprintHelper != null) {
                        fingerprintHelper.stopListening();
                    }
                }
            } else {

                onFIDOAuthenticationFailed(117,
                        context.getString(R.string.message_unsupport_device));
            }
        } else {

            if (model.isUseBioMetric()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (biometricHelper != null)
                        biometricHelper.stopListening();
                } else {
                    if (androidXHelper != null)
                        androidXHelper.stopListening();
                }

            } else {
                if (fingerprintHelper != null) {
                    fingerprintHelper.stopListening();
                }
            }
        }
    }

    /**
     * Maps platform error codes to FIDO failure codes; codes without a case, and code 5 in
     * authentication, are ignored without a report.
     */
    private void handleError(int errMsgId, CharSequence errString) {
        if (model.getOperationType() == Constants.REGISTRATION) {
            switch (errMsgId) {
                case 7: {
                    // During registration the lockout code 7 always reports 114; the failure limit
                    // applies only to authentication.
                    mFingerStatusCode = 114;

                    onFIDOAuthenticationFailed(114, errString.toString());
                    break;
                }
                case 9: {

                    mFingerStatusCode = 110;
                    onFIDOAuthenticationFailed(110, errString.toString());
                    break;
                }
                // Code 10 is reported as cancellation 104, as the back press and the cancel button
                // are.
                case 10: {

                    onFIDOAuthenticationFailed(104, null);
                    break;
                }
                case 3: {
                    onFIDOAuthenticationFailed(102, null);
                    break;
                }

                case 2:
                case 4: {

                    onFIDOAuthenticationFailed(108, null);
                    break;
                }
            }
        } else {
            switch (errMsgId) {
                case 7: {
                    // The stored failure count is reloaded so the lockout decision uses the
                    // persisted value.
                    model.setErrorCount(getAuthenticationErrorCount());

                    if (model.isNotMaxAuthCount()) {
                        mFingerStatusCode = 114;

                        onFIDOAuthenticationFailed(114, errString.toString());
                    } else {
                        // Unlike handleAuthFailed, this compares against the full maximum: with a
                        // maximum of 5, a stored count of 5 writes 5 and reports 113, while 4
                        // reports 114.
                        if (model.getErrorCount() >= getMaxErrorCount()) {
                            if (model != null) {
                                setAuthenticationErrorCount(model.getUserName(), getMaxErrorCount());
                            }

                            onFIDOAuthenticationFailed(113, errString.toString());
                        } else {
                            mFingerStatusCode = 114;

                            onFIDOAuthenticationFailed(114, errString.toString());
                        }
                    }
                    break;
                }
                case 9: {

                    mFingerStatusCode = 110;
                    onFIDOAuthenticationFailed(110, errString.toString());
                    break;
                }
                // Code 5 is ignored here, which also covers the error raised after a cancellation
                // that is not caught by listeningStopped.
                case 5: {
                    break;
                }
                case 10: {
                    onFIDOAuthenticationFailed(104, null);
                    break;
                }
                case 3: {
                    onFIDOAuthenticationFailed(102, null);
                    break;
                }
                case 2:
                case 4: {
                    onFIDOAuthenticationFailed(108, null);
                    break;
                }
            }
        }

    }

    private void onFingerprintSucceeded(
            FingerprintManager.AuthenticationResult result) {

        onFIDOAuthenticationSuccess();

    }

    private void onFrameworkSucceeded(android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {

        onFIDOAuthenticationSuccess();
    }

    private void onAndroidXSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {

        onFIDOAuthenticationSuccess();
    }

    private void setAuthFailedCount(String userName, int authFailedCount) {
        if (Constants.getFidoType() == valueOne) {
            mFidoUtil.setCertAuthenticationFailedCount(userName, authFailedCount);
        } else {
            mFidoUtil.setAuthenticationFailedCount(userName, authFailedCount);
        }
    }

    /**
     * Sends the response first, then resets the user's failure counter for the active FIDO type.
     */
    private void handleOperationSuccess() {

        // With device model 1 and no initialization this reports 117 instead of finishing, yet the
        // counter below is still reset.
        if (mFidoUtil.getDeviceModel() == valueOne) {
            if (initialized && deviceErrorState == valueZero) {
                finishSuccessfully();
            } else {

                onFIDOAuthenticationFailed(117, context.getString(R.string.message_unsupport_device));
            }
        } else {

            finishSuccessfully();
        }

        if (Constants.getFidoType() == valueOne) {
            mFidoUtil.initCertAuthenticationFailedCount(model.getUserName());
        } else {
            mFidoUtil.initAuthenticationFailedCount(model.getUserName());
        }

    }

    public interface Callback {
        void onAuthenticated();

        void onError();
    }

    /**
     * Drives the framework BiometricPrompt built in setupAuthenticator; its errors, help, failures
     * and success are passed to the activity's handlers.
     */
    private class BiometricHelper extends android.hardware.biometrics.BiometricPrompt.AuthenticationCallback {
        public BiometricHelper() {
        }

        public void startListening() {
            // An existing signal is reused, so a second start without a stop passes the same
            // signal again.
            if (cancellationSignal == null) {
                cancellationSignal = new CancellationSignal();
                cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
                    @Override
                    public void onCancel() {


                    }
                });
            }

            listeningStopped = false;


            // Callbacks run on the main executor, the same thread as the lifecycle methods that
            // read and write the shared fields.
            frameworkPrompt.authenticate(cancellationSignal, getMainExecutor(), BiometricHelper.this);
        }

        public void stopListening() {
            if (cancellationSignal != null) {
                // The flag is set before cancel so that the error callback caused by cancellation
                // is skipped in onAuthenticationError.
                listeningStopped = true;

                cancellationSignal.cancel();
                cancellationSignal = null;
            }
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {


            // Errors that arrive after a stop are dropped, so a pause or a cancel button press
            // does not also report an error code.
            if (!listeningStopped) {
                handleError(errMsgId, errString);
            }

        }

        @Override
        public void onAuthenticationSucceeded(android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {


            onFrameworkSucceeded(result);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {


            handleHelp(helpMsgId, helpString);
        }

        @Override
        public void onAuthenticationFailed() {


            handleAuthFailed();
        }
    }

    /**
     * Drives FingerprintManager, used whenever USE_BIOMETRIC is false, with the same shared signal
     * and stop flag as the biometric helpers.
     */
    private class FingerprintHelper extends FingerprintManager.AuthenticationCallback {

        private final FingerprintManager fingerprintManager;

        public FingerprintHelper(FingerprintManager fm) {
            fingerprintManager = fm;
        }

        public boolean isFingerprintAuthAvailable() {
            return fingerprintManager != null
                    && fingerprintManager.isHardwareDetected()
                    && fingerprintManager.hasEnrolledFingerprints();
        }


        public void startListening() {


            // Hardware and enrollment are checked again at start time; when either is missing
            // nothing is started and nothing is reported.
            if (isFingerprintAuthAvailable()) {
                if (cancellationSignal == null) {
                    cancellationSignal = new CancellationSignal();
                }
                listeningStopped = false;
                // No crypto object is passed, so a success only confirms the finger; the response
                // is built from Fido state in sendResult.
                fingerprintManager.authenticate(null, cancellationSignal, 0 /* flags */, this, null);
            }
        }

        public void stopListening() {
            if (cancellationSignal != null) {
                listeningStopped = true;
                cancellationSignal.cancel();
                cancellationSignal = null;
            }
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            if (!listeningStopped) {
                handleError(errMsgId, errString);
            }
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {


            handleHelp(helpMsgId, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

            onFingerprintSucceeded(result);

        }

        @Override
        public void onAuthenticationFailed() {


            handleAuthFailed();
        }
    }


    /**
     * Drives the AndroidX BiometricPrompt used below API level P; its cancellationSignal is never
     * passed to the prompt and only marks whether listening is active.
     */
    private class AndroidXBiometricHelper extends androidx.biometric.BiometricPrompt.AuthenticationCallback {

        public AndroidXBiometricHelper() {
        }

        public void startListening() {
            if (cancellationSignal == null) {
                cancellationSignal = new CancellationSignal();
                cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
                    @Override
                    public void onCancel() {


                    }
                });
            }

            listeningStopped = false;


            // Shows the prompt with the promptInfo built in setupAuthenticator; androidXPrompt
            // must already exist, which holds once setup built this helper.
            androidXPrompt.authenticate(promptInfo);
        }

        public void stopListening() {
            if (cancellationSignal != null) {
                listeningStopped = true;

                cancellationSignal.cancel();
                cancellationSignal = null;
            }

            // Called even when no signal was active, because the AndroidX prompt is cancelled
            // through cancelAuthentication rather than through the signal.
            androidXPrompt.cancelAuthentication();
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);




            // The negative button is handled before the stop flag is checked, so pressing cancel
            // always reports 104; stopListening sets the flag so the cancellation error that may
            // follow is ignored.
            if (errMsgId == androidx.biometric.BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                stopListening();

                onFIDOAuthenticationFailed(104, null);
            } else {
                if (!listeningStopped) {
                    handleError(errMsgId, errString);
                }
            }
        }

        @Override
        public void onAuthenticationFailed() {


            handleAuthFailed();
        }

        @Override
        public void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {


            onAndroidXSucceeded(result);
        }
    }
}
