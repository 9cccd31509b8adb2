/*
 * Abstract activity that runs one fingerprint registration or authentication session and returns
 * the FIDO response message to its caller. onCreate copies intent extras into a BiometricModel.
 * Each onResume calls initDevice, which loads Fido, FidoUtil and the stored failure count, then
 * startPrompt picks a framework BiometricPrompt (API 28+), an AndroidX BiometricPrompt (below 28)
 * or bare FingerprintManager from the SDK level and the USE_BIOMETRIC flag. The three inner helper
 * classes share one cancellationSignal and the callbackSuppressed flag, and they route callbacks
 * into handleError, handleHelp, handleAuthFailed and the success handlers, which report through
 * onFIDOAuthenticationSuccess or onFIDOAuthenticationFailed with numeric status codes.
 * afterOperationSuccess builds the response, finishes with RESULT_OK and resets the per-user
 * failure count, which FidoUtil keeps in a cert or plain store chosen by Constants.getFidoType().
 */
package com.fendetra.fidota.auth;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

/**
 * 플랫폼 버전에 따른 (플랫폼 BiometricPrompt, AndroidX BiometricPrompt 또는 FingerprintManager) 지문 인식 처리
 * 지문 인식 후 성공, 에러, 실패에 대한 핸들링 처리
 */
@Deprecated
public abstract class FingerManager extends FragmentActivity implements BioInterface
{
    private final String tag = "FingerManager";

    /**
     * Set from Fido.getInstance() in initDevice, so it stays null until the first onResume;
     * finishWithResult uses it to generate the response.
     */
    public Fido mFido = null;
    /**
     * Created on the first initDevice and kept across resumes; it supplies the device model, the
     * swipe setting and the per-user failure counters.
     */
    public FidoUtil mFidoUtil = null;
    private Context context = null;
    private final int oneValue = 1;
    private final int zeroValue = 0;
    private final int twoValue = 2;
    /**
     * Set by every helper's stopListening and cleared by every startListening; while it is true,
     * onAuthenticationError callbacks are dropped, so an error that arrives after our own cancel
     * does not reach handleError.
     */
    private boolean callbackSuppressed = false;
    /**
     * Shared by all three helpers: created lazily on start, cancelled and nulled on stop, so a
     * stop with no active signal leaves it untouched.
     */
    private CancellationSignal cancellationSignal = null;
    private FingerprintHelper fingerprintHelper = null;
    private BiometricPrompt.PromptInfo promptInfo = null;
    /**
     * Set to true in initDevice; the device-model-1 checks in initDevice, beginListening,
     * stopIdentify and resetAfterSuccess treat false as an unsupported device.
     */
    private boolean deviceChecked = false;
    /**
     * Read from FidoUtil only for device model 1; any nonzero value makes those paths report 117
     * instead of starting recognition.
     */
    private int enableSwipeFingerprint = 0;
    /**
     * Last lockout status written by handleError: 114 for a temporary lockout, 110 for a permanent
     * one.
     */
    public int mFingerStatusCode = 0;
    /**
     * Built in onCreate from the intent extras; the read* accessors return defaults if it is still
     * null.
     */
    private BiometricModel fidoModel = null;

    /**
     * API 28+ prompt built in startPrompt; BiometricHelper.startListening uses it, so startPrompt
     * must run before any restart.
     */
    private android.hardware.biometrics.BiometricPrompt frameworkPrompt;
    private BiometricHelper biometricHelper = null;
    /**
     * Below-API-28 prompt bound to this activity; AndroidXBiometricHelper both starts and cancels
     * through it.
     */
    private BiometricPrompt androidXPrompt;
    private AndroidXBiometricHelper androidXHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // An extra overrides the model only when present: int extras are skipped when zero and
        // string extras when null. TYPE defaults to 0, so without it the model keeps its own type;
        // MAX_AUTH_COUNT defaults to 5, so without it the model gets 5, while an explicit 0 leaves
        // the model's default.
        fidoModel = new BiometricModel();
        if (getIntent().getIntExtra("TYPE", 0) != 0)
            fidoModel.setOperationType(getIntent().getIntExtra("TYPE", 0));
        if (getIntent().getIntExtra("MAX_AUTH_COUNT", 5) != 0)
            fidoModel.setMaxErrorCount(getIntent().getIntExtra("MAX_AUTH_COUNT", 5));

        if (getIntent().getStringExtra("AUTH_TOKEN") != null)
            fidoModel.setAuthToken(getIntent().getStringExtra("AUTH_TOKEN"));
        if (getIntent().getStringExtra("USER_NAME") != null)
            fidoModel.setUserName(getIntent().getStringExtra("USER_NAME"));
        if (getIntent().getStringExtra("TITLE") != null)
            fidoModel.setTitle(getIntent().getStringExtra("TITLE"));
        if (getIntent().getStringExtra("SUB_TITLE") != null)
            fidoModel.setSubTitle(getIntent().getStringExtra("SUB_TITLE"));
        if (getIntent().getStringExtra("CANCEL_TEXT") != null)
            fidoModel.setCancelText(getIntent().getStringExtra("CANCEL_TEXT"));
        if (getIntent().getStringExtra("DESCRIPTION") != null)
            fidoModel.setDescription(getIntent().getStringExtra("DESCRIPTION"));
        // These two flags are always written, defaulting to false when the extra is absent.
        fidoModel.setUseBioMetric(getIntent().getBooleanExtra("USE_BIOMETRIC", false));
        fidoModel.setNotMaxAuthCount(getIntent().getBooleanExtra("NOT_MAX_AUTH_COUNT", false));
        super.onCreate(savedInstanceState);
    }

    /**
     * CallBack 핸들러
     */
    private void finishWithResult(boolean success) {
        // With success false the RESPONSE extra stays null but the result code is still RESULT_OK.
        // With success true the map comes from Fido, choosing the generator by FIDO type and
        // operation type.
        HashMap<String, Object> responseHashMap = null;
        if(success) {
            FidoResult fidoResult = null;
            // FIDO type 1 uses the certificate-based message generators; every other type uses the
            // plain ones.
            if (Constants.getFidoType() == 1) {
                if(fidoModel.getOperationType() == Constants.REGISTRATION) {
                    fidoResult = mFido.generateResponseMessageForRegistrationCert();
                }else{
                    fidoResult = mFido.generateResponseMessageForAuthenticationCert();
                }
            } else {
                if(fidoModel.getOperationType() == Constants.REGISTRATION) {
                    fidoResult = mFido.generateResponseMessageForRegistration();
                }else{
                    fidoResult = mFido.generateResponseMessageForAuthentication();
                }
            }
            // Only a NO_ERROR result yields a response. A null result is reported as 108, any
            // other result with its own error code, and the method returns without setResult or
            // finish.
            if (fidoResult != null && fidoResult.getErrCode() == FidoErrorDefine.ErrorCode.NO_ERROR.value()) {
                // The map stored under REG_RESPONSE_MSG is taken for both registration and
                // authentication.
                responseHashMap = (HashMap<String, Object>) fidoResult.resultSparse.get(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value());
            }else{
                onFIDOAuthenticationFailed(fidoResult != null ? fidoResult.getErrCode() : 108, null);
                return;
            }
        }
        // Drops the reference to the active path's helper; the shared signal is not cancelled
        // here.
        if (fidoModel.isUseBioMetric()) {
            if (null != biometricHelper) {
                biometricHelper = null;
            }
        } else {
            if (null != fingerprintHelper) {
                fingerprintHelper = null;
            }
        }
        // setResult runs before finish() so the caller receives the RESPONSE extra.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("RESPONSE", responseHashMap);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
    /**
     * 지문 Response 메세지 생성 후 CallBack 호출
     */
    private void finishSuccessfully() {
        finishWithResult(true);
    }

    /**
     * API 28 이상은 플랫폼 BiometricPrompt 또는 FingerprintManager,
     * API 28 미만은 AndroidX BiometricPrompt 또는 FingerprintManager 로 인식 처리
     * @return result
     */
    private boolean startPrompt() {
        // Android 9.0 (API 28) 이상
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // USE_BIOMETRIC selects the system prompt dialog; otherwise FingerprintManager is
            // driven directly, with no dialog created by this class.
            if (fidoModel.isUseBioMetric()) {
                // Checks only the system feature flag, not whether any finger is enrolled.
                if (hasFingerprintFeature()) {
                    // Has no effect; its body is empty.
                    ApiCompat.noOp1();
                    // A negative-button click stops listening first, which sets suppression so the
                    // cancel error is dropped, and then reports 104.
                    frameworkPrompt = ApiCompat.createBiometricBuilder(this.context)
                            .setTitle(fidoModel.getTitle())
                            .setSubtitle(fidoModel.getSubTitle())
                            .setDescription(fidoModel.getDescription())
                            .setNegativeButton(fidoModel.getCancelText(), ApiCompat.getMainExecutorOf(this), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    biometricHelper.stopListening();
                                    onFIDOAuthenticationFailed(104, null);
                                }
                            })
                            .build();
                    biometricHelper = new BiometricHelper();
                    // 인증 시도 횟수 제한 세팅 유무
                    if (fidoModel.isNotMaxAuthCount()) {
                        biometricHelper.startListening();
                    } else {
                        // Registration ignores the attempt limit. Authentication is refused with
                        // 113 once the stored count reaches the maximum: with max 5, a stored
                        // count of 5 reports 113 without prompting, while 4 starts the prompt.
                        if (fidoModel.getOperationType() == Constants.REGISTRATION) {
                            biometricHelper.startListening();
                        } else {
                            if(fidoModel.getErrorCount() >= getMaxErrorCount()) {
                                onFIDOAuthenticationFailed(113, getString(R.string.message_authentication_failed_limit_out));
                            }else {
                                biometricHelper.startListening();
                            }
                        }
                    }
                    // Returns true even when the limit check reported 113; initDevice discards the
                    // return value.
                    return true;
                } else {
                    onFIDOAuthenticationFailed(117, getString(R.string.message_unsupport_device));
                    return false;
                }
            }else{
                // Non-biometric path: a missing service or undetected hardware gives 117, and no
                // enrolled fingerprints gives 112.
                FingerprintManager systemService = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
                if (null == systemService || !systemService.isHardwareDetected()) {
                    onFIDOAuthenticationFailed(117, getString(R.string.message_unsupport_device));
                    return false;
                }
                if (!systemService.hasEnrolledFingerprints()) {
                    // This happens when no fingerprints are registered.
                    onFIDOAuthenticationFailed(112, null);
                    return false;
                }
                // Unlike the other three branches, this one applies the attempt limit to
                // registration as well, and it returns false after starting when the limit is off.
                fingerprintHelper = new FingerprintHelper(systemService);
                // 인증 시도 횟수 제한 세팅 유무
                if (fidoModel.isNotMaxAuthCount()) {
                    fingerprintHelper.startListening();
                    return false;
                } else {
                    if(fidoModel.getErrorCount() >= getMaxErrorCount()) {
                        onFIDOAuthenticationFailed(113, getString(R.string.message_authentication_failed_limit_out));
                    }else {
                        fingerprintHelper.startListening();
                    }
                }
                return true;
            }
        }else{
            // Android 9.0 (API 28) 미만
            if (fidoModel.isUseBioMetric()) {
                if (hasFingerprintFeature()) {
                    // The AndroidX prompt is attached to this FragmentActivity and delivers its
                    // callbacks on the main thread.
                    Executor executor = ContextCompat.getMainExecutor(this);
                    androidXHelper = new AndroidXBiometricHelper();
                    androidXPrompt = new BiometricPrompt(this, executor, androidXHelper);
                    // Kept in a field because AndroidXBiometricHelper.startListening passes the
                    // same PromptInfo again on every restart.
                    promptInfo =
                            new BiometricPrompt.PromptInfo.Builder()
                                    .setTitle(fidoModel.getTitle())
                                    .setSubtitle(fidoModel.getSubTitle())
                                    .setDescription(fidoModel.getDescription())
                                    .setNegativeButtonText(fidoModel.getCancelText())
                                    .build();
                    // 인증 시도 횟수 제한 세팅 유무
                    if (fidoModel.isNotMaxAuthCount()) {
                        androidXHelper.startListening();
                    } else {
                        if (fidoModel.getOperationType() == Constants.REGISTRATION) {
                            androidXHelper.startListening();
                        } else {
                            if(fidoModel.getErrorCount() >= getMaxErrorCount()) {
                                onFIDOAuthenticationFailed(113, getString(R.string.message_authentication_failed_limit_out));
                            }else {
                                androidXHelper.startListening();
                            }
                        }
                    }
                    return true;
                } else {
                    onFIDOAuthenticationFailed(117, getString(R.string.message_unsupport_device));
                    return false;
                }
            }else{
                // Same hardware and enrolment checks as the API 28+ fingerprint branch, mapped to
                // 117 and 112.
                FingerprintManager systemService = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
                if (null == systemService || !systemService.isHardwareDetected()) {
                    onFIDOAuthenticationFailed(117, getString(R.string.message_unsupport_device));
                    return false;
                }
                if (!systemService.hasEnrolledFingerprints()) {
                    // This happens when no fingerprints are registered.
                    onFIDOAuthenticationFailed(112, null);
                    return false;
                }
                fingerprintHelper = new FingerprintHelper(systemService);
                // 인증 시도 횟수 제한 세팅 유무
                if (fidoModel.isNotMaxAuthCount()) {
                    fingerprintHelper.startListening();
                } else {
                    // Here registration skips the limit check, matching the two prompt branches.
                    if (fidoModel.getOperationType() == Constants.REGISTRATION) {
                        fingerprintHelper.startListening();
                    } else {
                        if(fidoModel.getErrorCount() >= getMaxErrorCount()) {
                            onFIDOAuthenticationFailed(113, getString(R.string.message_authentication_failed_limit_out));
                        }else {
                            fingerprintHelper.startListening();
                        }
                    }
                }
                return true;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any active listener when the activity leaves the foreground; the next onResume
        // runs the whole flow again through initDevice.
        cancelAuthenticationIdentify();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initDevice runs on every resume, so the failure count is re-read and a new prompt is
        // started each time.
        initDevice();
    }
    /**
     * 초기 디바이스 처리
     */
    private void initDevice(){
        // context is set here, not in onCreate, so startPrompt and the 117 messages depend on
        // onResume having run.
        context = this;
        mFido = Fido.getInstance();
        deviceChecked = true;
        if (mFidoUtil == null)
            mFidoUtil = new FidoUtil(this);
        // Runs with the device brand before getDeviceModel is read below.
        if(null != mFidoUtil)
            mFidoUtil.checkDeviceModel(Build.BRAND);
        // Authentication reloads the user's persisted failure count; registration keeps the count
        // already in the model.
        if (fidoModel != null && fidoModel.getOperationType() != Constants.REGISTRATION) {
            fidoModel.setErrorCount(getAuthenticationErrorCount());
        }
        // Device model 1 is gated on the swipe-fingerprint setting, where nonzero gives 117 and no
        // prompt; every other model goes straight to startPrompt.
        if (null != mFidoUtil && mFidoUtil.getDeviceModel() == 1) {
            // 스와이프 지문 설정 확인
            enableSwipeFingerprint = mFidoUtil.getEnableSwipeFingerprint();
            if (!deviceChecked || enableSwipeFingerprint != 0) {
                onFIDOAuthenticationFailed(117, context.getString(R.string.message_unsupport_device));
            } else {
                startPrompt();
            }
        } else {
            startPrompt();
        }
    }
    /**
     * 지문 인식 시작
     */
    private void beginListening() {
        // Restarts the helper that startPrompt created, without rebuilding any prompt; if that
        // helper is null, nothing happens. The SDK and USE_BIOMETRIC checks match startPrompt so
        // the same helper is chosen.
        if (mFidoUtil.getDeviceModel() == 1) {
            if (!deviceChecked || enableSwipeFingerprint != 0) {
                onFIDOAuthenticationFailed(117, context.getString(R.string.message_unsupport_device));
            } else {
                if (fidoModel.isUseBioMetric()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        if (null != biometricHelper) {
                            biometricHelper.startListening();
                        }
                    }else{
                        if (null != androidXHelper) {
                            androidXHelper.startListening();
                        }
                    }
                } else {
                    if (null != fingerprintHelper) {
                        fingerprintHelper.startListening();
                    }
                }
            }
        } else {
            if (fidoModel.isUseBioMetric()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (null != biometricHelper) {
                        biometricHelper.startListening();
                    }
                }else{
                    if (null != androidXHelper) {
                        androidXHelper.startListening();
                    }
                }
            } else {
                if (null != fingerprintHelper) {
                    fingerprintHelper.startListening();
                }
            }
        }
    }
    /**
     * 지문 인식 중지
     */
    private void stopIdentify() {
        // Same gating as beginListening; for a refused model-1 device nothing was started, so it
        // returns without stopping anything.
        if (mFidoUtil.getDeviceModel() == 1) {
            if (!deviceChecked || enableSwipeFingerprint != 0) {
                // 인식이 시작되지 않았으므로 중지할 대상 없음
                return;
            } else {
                if (fidoModel.isUseBioMetric()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        if (null != biometricHelper) {
                            biometricHelper.stopListening();
                        }
                    }else{
                        if (null != androidXHelper) {
                            androidXHelper.stopListening();
                        }
                    }
                } else {
                    if (null != fingerprintHelper) {
                        fingerprintHelper.stopListening();
                    }
                }
            }
        } else {
            if (fidoModel.isUseBioMetric()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (null != biometricHelper) {
                        biometricHelper.stopListening();
                    }
                }else{
                    if (null != androidXHelper) {
                        androidXHelper.stopListening();
                    }
                }
            } else {
                if (null != fingerprintHelper) {
                    fingerprintHelper.stopListening();
                }
            }
        }
    }

    private boolean hasFingerprintFeature(){
        // The literal equals the string value of PackageManager.FEATURE_FINGERPRINT.
        return getPackageManager().hasSystemFeature("android.hardware.fingerprint");
    }

    /**
     * 지문 불일치 처리 (시도 횟수 제한 확인)
     */
    private void handleAuthFailed() {
        // Called for each rejected finger. During registration it reports 112 at once and does not
        // touch the counter.
        if (fidoModel.getOperationType() == Constants.REGISTRATION) {
            onFIDOAuthenticationFailed(112, getString(R.string.message_other_fingerprint_is_registered));
        } else {
            // The persisted count is only read here, never incremented.
            fidoModel.setErrorCount(getAuthenticationErrorCount());
            if (fidoModel.isNotMaxAuthCount()) {
                onFIDOAuthenticationFailed(112, getString(R.string.message_other_fingerprint_is_registered));
            }else{
                // Trips one attempt early because the current failure is not in the stored count
                // yet. With max 5 and stored 4, the count is saved as 5 and 113 is reported; with
                // stored 3, 109 is reported and the stored count stays 3.
                if (fidoModel.getErrorCount() >= getMaxErrorCount() - 1) {
                    if (null != fidoModel) {
                        setAuthenticationErrorCount(fidoModel.getUserName(), getMaxErrorCount());//최대 허용 횟수 저장
                    }
                    onFIDOAuthenticationFailed(113, getString(R.string.message_authentication_failed_limit_out));
                    return;
                }
                onFIDOAuthenticationFailed(109, getString(R.string.message_authentication_failed));
            }
        }
    }
    private void handleHelp(int helpCode, CharSequence helpString) {
        // Only the five listed acquisition hints become a 105 failure carrying the system's hint
        // text; other help codes are ignored. Only FingerprintHelper and BiometricHelper forward
        // help here, because AndroidXBiometricHelper does not override onAuthenticationHelp.
        switch (helpCode) {
            case FingerprintManager.FINGERPRINT_ACQUIRED_IMAGER_DIRTY:
            case FingerprintManager.FINGERPRINT_ACQUIRED_INSUFFICIENT:
            case FingerprintManager.FINGERPRINT_ACQUIRED_PARTIAL:
            case FingerprintManager.FINGERPRINT_ACQUIRED_TOO_FAST:
            case FingerprintManager.FINGERPRINT_ACQUIRED_TOO_SLOW:
                onFIDOAuthenticationFailed(105, helpString.toString()); return;
        }
    }
    /**
     * 에러 핸들
     */
    private void handleError(int errMsgId, CharSequence errString) {
        // Maps system error codes to status codes, passing the system text when it is non-empty,
        // else null: lockout 114, permanent lockout 110, user cancel 104, timeout 102. Codes are
        // compared against the AndroidX BiometricPrompt constants for all three helpers.
        if (fidoModel.getOperationType() == Constants.REGISTRATION) {
            if (errMsgId == BiometricPrompt.ERROR_LOCKOUT) {
                mFingerStatusCode = 114;
                if(null != errString && errString.length() > 0)
                    onFIDOAuthenticationFailed(mFingerStatusCode, errString.toString());
                else
                    onFIDOAuthenticationFailed(mFingerStatusCode, null);
            } else if (errMsgId == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                mFingerStatusCode = 110;
                if(null != errString && errString.length() > 0)
                    onFIDOAuthenticationFailed(mFingerStatusCode, errString.toString());
                else
                    onFIDOAuthenticationFailed(mFingerStatusCode, null);
            } else if (errMsgId == BiometricPrompt.ERROR_USER_CANCELED) {
                if(null != errString && errString.length() > 0)
                    onFIDOAuthenticationFailed(104, errString.toString());
                else
                    onFIDOAuthenticationFailed(104, null);
            }
            else if(errMsgId == BiometricPrompt.ERROR_TIMEOUT){
                if(null != errString && errString.length() > 0)
                    onFIDOAuthenticationFailed(102, errString.toString());
                else
                    onFIDOAuthenticationFailed(102, null);
            }
            else if (errMsgId == BiometricPrompt.ERROR_UNABLE_TO_PROCESS || errMsgId == BiometricPrompt.ERROR_NO_SPACE || errMsgId == BiometricPrompt.ERROR_CANCELED || errMsgId == 4 || errMsgId == 1) {
                if(null != errString && errString.length() > 0)
                    onFIDOAuthenticationFailed(108, errString.toString());
                else
                    onFIDOAuthenticationFailed(108, null);
            }
        } else {
            // An authentication lockout refreshes the stored count. With the limit on and the
            // count at or above max, the max is saved and 113 is reported, using the system text
            // or a fixed fallback message; otherwise it reports 114.
            if (errMsgId == BiometricPrompt.ERROR_LOCKOUT) {
                fidoModel.setErrorCount(getAuthenticationErrorCount());
                if (fidoModel.isNotMaxAuthCount()) {
                    mFingerStatusCode = 114;
                    if(null != errString && errString.length() > 0)
                        onFIDOAuthenticationFailed(mFingerStatusCode, errString.toString());
                    else
                        onFIDOAuthenticationFailed(mFingerStatusCode, null);
                } else {
                    if (fidoModel.getErrorCount() >= getMaxErrorCount()) {
                        if (null != fidoModel)
                            setAuthenticationErrorCount(fidoModel.getUserName(), getMaxErrorCount());//최대 허용 횟수 저장
                        if (null != errString && errString.length() > 0)
                            onFIDOAuthenticationFailed(113, errString.toString());
                        else
                            onFIDOAuthenticationFailed(113, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                    } else {
                        mFingerStatusCode = 114;
                        if(null != errString && errString.length() > 0)
                            onFIDOAuthenticationFailed(mFingerStatusCode, errString.toString());
                        else
                            onFIDOAuthenticationFailed(mFingerStatusCode, null);
                    }
                }
            } else if (errMsgId == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                // Permanent lockout gives 110 whether or not the attempt limit is on.
                mFingerStatusCode = 110;
                if(null != errString && errString.length() > 0)
                    onFIDOAuthenticationFailed(mFingerStatusCode, errString.toString());
                else
                    onFIDOAuthenticationFailed(mFingerStatusCode, null);
            } else if (errMsgId != BiometricPrompt.ERROR_CANCELED) {
                if (errMsgId == BiometricPrompt.ERROR_USER_CANCELED) {
                    if(null != errString && errString.length() > 0)
                        onFIDOAuthenticationFailed(104, errString.toString());
                    else
                        onFIDOAuthenticationFailed(104, null);
                }
                else if(errMsgId == BiometricPrompt.ERROR_TIMEOUT){
                    if(null != errString && errString.length() > 0)
                        onFIDOAuthenticationFailed(102, errString.toString());
                    else
                        onFIDOAuthenticationFailed(102, null);
                }
                else if (errMsgId == BiometricPrompt.ERROR_UNABLE_TO_PROCESS || errMsgId == BiometricPrompt.ERROR_NO_SPACE) {
                    // Here only processing and storage errors give 108; the raw codes 4 and 1 fall
                    // through to the restart below.
                    if(null != errString && errString.length() > 0)
                        onFIDOAuthenticationFailed(108, errString.toString());
                    else
                        onFIDOAuthenticationFailed(108, null);
                }
                else {   // 그 외 에러는 인식 재시작
                    // Any other code restarts the active helper, reusing the shared signal or
                    // creating a new one.
                    if(fidoModel.isUseBioMetric()){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            if (null != biometricHelper) {
                                biometricHelper.startListening();
                            }
                        } else if (null != androidXHelper) {
                            androidXHelper.startListening();
                        }
                    }else{
                        if (null != fingerprintHelper) {
                            fingerprintHelper.startListening();
                        }
                    }
                }
            }
        }
    }

    /**
     * 성공 핸들
     */
    private void handleFingerprintSuccess(FingerprintManager.AuthenticationResult result) {
        // All three success handlers discard the result object; no crypto object is requested on
        // any path, so only a match is reported.
        onFIDOAuthenticationSuccess();
    }
    private void handleFrameworkSuccess(android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {
        onFIDOAuthenticationSuccess();
    }
    private void handleAndroidXSuccess(BiometricPrompt.AuthenticationResult result) {
        onFIDOAuthenticationSuccess();
    }
    /**
     * FingerprintManager 인증 콜백
     */
    private class FingerprintHelper extends FingerprintManager.AuthenticationCallback {
        /**
         * Passed in by startPrompt after its hardware and enrolment checks.
         */
        private final FingerprintManager fingerprintManager;
        public FingerprintHelper(FingerprintManager fingerprintManager) {
            this.fingerprintManager = fingerprintManager;
        }
        public void startListening() {
            // Rechecks hardware and enrolment on every start; if either fails, nothing starts and
            // no callback follows.
            if (isFingerprintAuthAvailable()) {
                // Reuses a signal that is still live; stopListening nulls it so the next start
                // creates a new one, since a cancelled signal stays cancelled.
                if (null == cancellationSignal)
                    cancellationSignal = new CancellationSignal();
                // Cleared before authenticate so that errors from this new attempt are handled.
                callbackSuppressed = false;
                // call the fingerprint manager authenticate api
                fingerprintManager.authenticate(null, cancellationSignal, 0 /* flags */, this, null);
            }
        }
        public void stopListening() {
            if (null != cancellationSignal) {
                // Suppression is set before cancel so the error callback caused by the cancel is
                // dropped.
                callbackSuppressed = true;
                cancellationSignal.cancel();
                cancellationSignal = null;
            }
        }
        public boolean isFingerprintAuthAvailable() {
            return fingerprintManager != null
                    && fingerprintManager.isHardwareDetected()
                    && fingerprintManager.hasEnrolledFingerprints();
        }
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Only errors are gated by suppression; help, failure and success callbacks always
            // pass through.
            if(!callbackSuppressed)
                handleError(errMsgId, errString);
        }
        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            handleHelp(helpMsgId, helpString);
        }
        @Override
        public void onAuthenticationFailed() {
            handleAuthFailed();
        }
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            handleFingerprintSuccess(result);
        }
    }

    /**
     * API 28 이상 플랫폼 BiometricPrompt 인증 콜백
     */
    private class BiometricHelper extends android.hardware.biometrics.BiometricPrompt.AuthenticationCallback {
        public BiometricHelper() {
        }

        public void startListening() {
            // Create the cancellation signal if needed
            if (null == cancellationSignal) {
                // The cancel listener has an empty body; stopping is driven only through
                // stopListening.
                cancellationSignal = new CancellationSignal();
                cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                });
            }
            callbackSuppressed = false;
            // Needs frameworkPrompt from startPrompt; callbacks arrive on the activity's main
            // executor.
            frameworkPrompt.authenticate(cancellationSignal, ApiCompat.getMainExecutorOf(FingerManager.this), this);
        }

        public void stopListening() {
            if (null != cancellationSignal) {
                callbackSuppressed = true;
                cancellationSignal.cancel();
                cancellationSignal = null;
            }
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            if(!callbackSuppressed)
                handleError(errMsgId, errString);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            handleHelp(helpMsgId, helpString);
        }

        @Override
        public void onAuthenticationFailed() {
            handleAuthFailed();
        }

        @Override
        public void onAuthenticationSucceeded(android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {
            handleFrameworkSuccess(result);
        }
    }

    /**
     * API 28 미만 AndroidX BiometricPrompt 인증 콜백
     */
    private class AndroidXBiometricHelper extends BiometricPrompt.AuthenticationCallback {
        @Override public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            // The AndroidX prompt reports its negative button as an error, not through a listener,
            // so it becomes 104 here before the suppression check.
            if (errMsgId == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                stopListening();
                onFIDOAuthenticationFailed(104, null);
                return;
            }
            if(!callbackSuppressed)
                handleError(errMsgId, errString);
        }

        @Override public void onAuthenticationFailed() {
            handleAuthFailed();
        }

        @Override public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            handleAndroidXSuccess(result);
        }

        public void startListening() {
            // Create the cancellation signal if needed
            if (null == cancellationSignal) {
                // This signal is never passed to the AndroidX prompt; stopListening ends the
                // prompt itself through cancelAuthentication.
                cancellationSignal = new CancellationSignal();
                cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
                    @Override public void onCancel() {
                    }
                });
            }
            callbackSuppressed = false;
            androidXPrompt.authenticate(promptInfo);
        }

        public void stopListening() {
            if (null != cancellationSignal) {
                callbackSuppressed = true;
                cancellationSignal.cancel();
                cancellationSignal = null;
            }
            // Called even when no signal exists, so a stop always dismisses the AndroidX prompt.
            androidXPrompt.cancelAuthentication();
        }
    }

    /**
     * Registration, or Authentication
     */
    public int getFidoOperationType() {
        // Returns 0 when the model is missing.
        return readOperationType();
    }

    public boolean getUseBiometric() {
        return readUseBiometric();
    }
    /**
     * 현재 인증 실패 횟수 호출
     */
    public int getAuthenticationErrorCount() {
        // Reads the stored counter for the model's user name, so fidoModel and mFidoUtil must both
        // be set.
        return readAuthenticationErrorCount();
    }
    /**
     * 최대 허용 실패 횟수 호출
     */
    public int getMaxErrorCount() {
        // Returns 0 when the model is missing, which makes count >= max true for any non-negative
        // count.
        return readMaxErrorCount();
    }
    /**
     * 지문 인식 처리
     */
    public void startAuthenticationIdentify() {
        // Restarts recognition without rebuilding prompts; it depends on initDevice having run.
        beginListening();
    }
    /**
     * 지문 인식 취소
     */
    public void cancelAuthenticationIdentify() {
        stopIdentify();
    }
    /**
     * 인증 실패 횟수 저장
     */
    public void setAuthenticationErrorCount(String userName, int max_auth_count) {
        // Overwrites the stored count for the named user; handleAuthFailed and handleError write
        // the maximum, which makes startPrompt refuse authentication with 113 afterward.
        storeAuthErrorCount(userName, max_auth_count);
    }
    /**
     * 저장된 인증 실패 횟수 조회
     */
    private int readAuthenticationErrorCount() {
        // FIDO type 1 reads the certificate counter and every other type the plain one, both keyed
        // by the model's user name.
        if (Constants.getFidoType() == 1)
            return mFidoUtil.getCertAuthenticationFailedCount(fidoModel.getUserName());
        else
            return mFidoUtil.getAuthenticationFailedCount(fidoModel.getUserName());
    }
    private void storeAuthErrorCount(String userName, int authCount) {
        // Same type split as readAuthenticationErrorCount, so reads and writes hit the same store.
        if (Constants.getFidoType() == 1)
            mFidoUtil.setCertAuthenticationFailedCount(userName, authCount);
        else
            mFidoUtil.setAuthenticationFailedCount(userName, authCount);
    }
    private int readOperationType() {
        if (fidoModel != null)
            return fidoModel.getOperationType();
        else
            return 0;
    }
    private int readMaxErrorCount() {
        if (fidoModel != null)
            return fidoModel.getMaxErrorCount();
        else
            return 0;
    }
    private boolean readUseBiometric(){
        if (fidoModel != null)
            return fidoModel.isUseBioMetric();
        else
            return false;
    }
    // 인증 성공 후 결과 반환 및 실패 횟수 초기화
    public void afterOperationSuccess() {
        // Intended to be called after onFIDOAuthenticationSuccess to return the response and reset
        // the counter.
        resetAfterSuccess();
    }
    /**
     * 성공 후 실행 메소드
     * 기기별 처리
     */
    private void resetAfterSuccess(){
        // A model-1 device with swipe enabled reports 117 instead of finishing. In every case the
        // stored failure count is reset afterward, even when the response failed to generate and
        // even though finish() has already been called.
        if (mFidoUtil.getDeviceModel() == 1) {
            if (!deviceChecked || enableSwipeFingerprint != 0) {
                onFIDOAuthenticationFailed(117, context.getString(R.string.message_unsupport_device));
            } else {
                finishSuccessfully();
            }
        } else {
            finishSuccessfully();
        }
        // 지문 실패 횟수 초기화
        if (Constants.getFidoType() == 1)
            mFidoUtil.initCertAuthenticationFailedCount(fidoModel.getUserName());
        else
            mFidoUtil.initAuthenticationFailedCount(fidoModel.getUserName());
    }
    /**
     * 뒤로 가기 버튼 핸들러
     */
    @Override
    public void onBackPressed() {
        // Dismiss fingerprint
        cancelIdentify();
    }
    /**
     * The back press stops the active helper without calling super, so default back handling does
     * not run. It then sets RESULT_OK with a null RESPONSE and finishes, and after that also
     * reports 104.
     */
    private void cancelIdentify() {
        if (fidoModel.isUseBioMetric()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (null != biometricHelper)
                    biometricHelper.stopListening();
            } else if (null != androidXHelper)
                androidXHelper.stopListening();
        } else {
            if (null != fingerprintHelper)
                fingerprintHelper.stopListening();
        }
        finishWithResult(false);
        onFIDOAuthenticationFailed(104, null);
    }

    public interface Callback{
        void onAuthenticated();
        void onError();
    }
}
