/*
 * Runs one fingerprint check for a FIDO registration or authentication and reports the outcome
 * through an OnFIDOListener as a success or a numeric error code. The constructor copies Intent
 * extras into a BiometricModel. resumeProc creates the FidoUtil and Fido objects, loads the stored
 * failure count and starts a prompt. The prompt is the framework BiometricPrompt on Android 9 and
 * later, the AndroidX BiometricPrompt below that, or FingerprintManager when the biometric flag is
 * off. All three helper callbacks feed the same handlers, which share one CancellationSignal and
 * one listeningStopped flag. pauseProc, startAuthenticationIdentify, cancelAuthenticationIdentify
 * and afterOperationSuccess all use fidoUtil, so resumeProc must run before any of them.
 */
package com.fendetra.fidota.auth;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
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
 * Its BioInterface overrides, onFIDOAuthenticationFailed and onFIDOAuthenticationSuccess, are the
 * only paths to the listener, and every helper callback and gating check ends in one of them.
 */
@Deprecated
public class FingerMgr implements BioInterface {
    
    // ============== 내부 헬퍼 클래스들 ==============
    
    /**
     * Callback 인터페이스
     * - 인증 결과 콜백
     */
    public interface Callback {

        void onAuthenticated();

        void onError();
        
    }

    /**
     * BiometricHelper
     * - Android 9+ Framework BiometricPrompt API 사용
     */
    private class BiometricHelper extends android.hardware.biometrics.BiometricPrompt.AuthenticationCallback {

        /**
         * Keeps an existing signal if there is one and clears the stopped flag, so errors from
         * this new session reach handleAuthError. frameworkPrompt must already be built by
         * startAuthentication, or this call fails.
         */
        public void startListening() {

            if (cancellationSignal == null) {
                cancellationSignal = new CancellationSignal();
                cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener(){
                    @Override
                    public void onCancel() {
                    }
                });
            }
            FingerMgr.this.listeningStopped = false;

            // Callbacks run on the main executor, and cancelling the shared cancellationSignal
            // ends this prompt.
            frameworkPrompt.authenticate(cancellationSignal, context.getMainExecutor(), this);
        }

        public void stopListening() {
            if (cancellationSignal != null) {
                // The flag is set before cancel() so that the error callback the platform sends
                // for the cancellation is dropped by onAuthenticationError and not reported to the
                // listener.
                listeningStopped = true;
                cancellationSignal.cancel();
                cancellationSignal = null;
            }

        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Errors that arrive after stopListening are ignored; all other errors go to the
            // shared error mapping.
            if (!listeningStopped) {
                handleAuthError(errMsgId,errString);
            }
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            // 인식 도움 메시지 처리
            handleHelp(helpMsgId,helpString);
        }

        @Override
        public void onAuthenticationSucceeded(android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {
            // 지문 일치-계속 진행- onFIDOAuthenticationSuccess() 진행
            onBiometricSuccess(result);

        }

        @Override
        public void onAuthenticationFailed() {
            handleAuthFailed();
        }
    }

    /**
     * AndroidXBiometricHelper
     * - Android 9 미만에서 AndroidX BiometricPrompt 사용
     */
    private class AndroidXBiometricHelper extends BiometricPrompt.AuthenticationCallback {

        public void startListening() {

            // AndroidX authenticate does not take this signal; it is created here only so that
            // stopListening can tell that a session was started.
            if (cancellationSignal == null) {
                cancellationSignal = new CancellationSignal();
                cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener(){
                    @Override
                    public void onCancel() {
                    }
                });
            }
            FingerMgr.this.listeningStopped = false;

            // Uses the biometricPrompt and promptInfo that startAuthentication built for the
            // pre-Android 9 path.
            biometricPrompt.authenticate(promptInfo);
        }

        public void stopListening() {
            if (cancellationSignal != null) {
                listeningStopped = true;
                cancellationSignal.cancel();
                cancellationSignal = null;
            }

            // Runs even when no signal exists, so the AndroidX prompt is dismissed in either case.
            biometricPrompt.cancelAuthentication();
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            // A tap on the negative button is handled here and skips handleAuthError: the session
            // is stopped and 104 is reported whether or not listening had already stopped.
            if (errorCode ==  BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                stopListening();
                onFIDOAuthenticationFailed(104, null);
            } else {
                if (!listeningStopped) {
                    handleAuthError(errorCode,errString);
                }
            }
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            // 지문 일치-계속 진행- onBiometricSuccess() 진행
            onBiometricSuccess(result);
        }

        @Override
        public void onAuthenticationFailed() {
            // 지문 불일치 - 실패 처리
            handleAuthFailed();
        }
    }

    /**
     * FingerprintHelper
     * - FingerprintManager API 사용
     */
    private class FingerprintHelper extends FingerprintManager.AuthenticationCallback {

        /**
         * Stored so that this helper can check availability again each time listening starts.
         */
        private final FingerprintManager fingerprintManager;

        public FingerprintHelper(FingerprintManager fingerprintManager) {
            this.fingerprintManager = fingerprintManager;
        }

        /**
         * All three must hold. With a null manager, no hardware or no enrolled prints,
         * startListening quietly does nothing and no callback ever arrives.
         */
        public boolean isFingerprintAuthAvailable() {
            return fingerprintManager != null
                    && fingerprintManager.isHardwareDetected()
                    && fingerprintManager.hasEnrolledFingerprints();
        }

        public void startListening() {
            if (isFingerprintAuthAvailable()) {
                if (cancellationSignal == null)
                    cancellationSignal = new CancellationSignal();
                FingerMgr.this.listeningStopped = false;

                // Authenticates with no crypto object, flags 0 and no handler. The shared
                // cancellationSignal is the only way to stop it.
                fingerprintManager.authenticate(null, cancellationSignal, 0, this, null);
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
            // Same rule as the framework helper: after stopListening, cancellation errors are not
            // reported.
            if (!listeningStopped) {
                handleAuthError(errMsgId,errString);
            }
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            // Only a fixed set of acquisition hints is forwarded. handleHelp drops the rest.
            handleHelp(helpMsgId,helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

            // 지문 일치-계속 진행- onBiometricSuccess() 진행
            onBiometricSuccess(result);
        }

        @Override
        public void onAuthenticationFailed() {

            // 지문 불일치 - 실패 처리
            handleAuthFailed();
        }
    }
    
    // ============== 필드 정의 ==============
    private boolean listeningStopped;
    /**
     * Built only on the pre-Android 9 biometric path; the AndroidX helper reuses it on every
     * restart.
     */
    private BiometricPrompt.PromptInfo promptInfo;
    /**
     * Shared by all three helpers. It stays non-null while a session is running and is set to null
     * when stopListening cancels it.
     */
    private CancellationSignal cancellationSignal;
    private FingerprintHelper fingerprintHelper;
    private BiometricPrompt biometricPrompt;
    private AndroidXBiometricHelper androidXHelper;
    private BiometricHelper biometricHelper;
    /**
     * Holds the last lockout code sent to the listener, 114 or 110.
     */
    private int pendingErrorCode;
    /**
     * These are compared with the device model from FidoUtil and with swipeStatus. A device model
     * of constantOne needs initialized to be true and swipeStatus to equal constantZero before any
     * listening starts.
     */
    private final int constantOne = 1,
            constantZero = 0,constantTwo = 2;
    /**
     * Read from FidoUtil in initOnResume, and only when the device model is constantOne.
     */
    private int swipeStatus;
    /**
     * Filled only by setErrorCount, with the stored count read back after the increment.
     */
    private int appErrorCount;
    /**
     * Set to true in initOnResume before the swipe check, and never reset in this class.
     */
    private boolean initialized;
    private Context context;
    private android.hardware.biometrics.BiometricPrompt frameworkPrompt;
    private Fido fido = null;
    private FidoUtil fidoUtil = null;
    private OnFIDOListener listener = null;
    private final String className = this.getClass().getSimpleName();
    /**
     * Holds the settings from the Intent and the working failure count that gates whether a prompt
     * may start.
     */
    private BiometricModel model;

    /**
     * Constructor
     * @param ctx Context (Activity)
     * @param intent FIDO 설정 Intent
     * @param listener FIDO 결과 리스너
     */
    public FingerMgr(final Context ctx, Intent intent, OnFIDOListener listener) {
        this.context = ctx;
        this.model = new BiometricModel();

        // Intent에서 FIDO 설정 값 추출
        if (intent.getIntExtra("TYPE", 0) != 0)
            this.model.setOperationType(intent.getIntExtra("TYPE", 0));      // 동작 타입
        // A missing MAX_AUTH_COUNT gives 5, which is stored. An explicit 0 fails the check, so the
        // model keeps its own default.
        if (intent.getIntExtra("MAX_AUTH_COUNT", 5) != 0)
            this.model.setMaxErrorCount(intent.getIntExtra("MAX_AUTH_COUNT", 5));   // 최대 인증 실패 횟수
        // Each string extra is copied only when present, so absent ones keep the model's defaults.
        if (intent.getStringExtra("AUTH_TOKEN") != null)
            this.model.setAuthToken(intent.getStringExtra("AUTH_TOKEN"));            // 인증 토큰
        if (intent.getStringExtra("USER_NAME") != null)
            this.model.setUserName(intent.getStringExtra("USER_NAME"));              // 사용자명
        if (intent.getStringExtra("TITLE") != null)
            this.model.setTitle(intent.getStringExtra("TITLE"));           // 타이틀
        if (intent.getStringExtra("SUB_TITLE") != null)
            this.model.setSubTitle(intent.getStringExtra("SUB_TITLE"));        // 서브타이틀
        if (intent.getStringExtra("CANCEL_TEXT") != null)
            this.model.setCancelText(intent.getStringExtra("CANCEL_TEXT"));        // 취소버튼 텍스트 정의
        if (intent.getStringExtra("DESCRIPTION") != null)
            this.model.setDescription(intent.getStringExtra("DESCRIPTION"));   // 상세 설명
        // The two boolean flags are always written, with false when absent. USE_BIOMETRIC picks
        // the prompt path, and NOT_MAX_AUTH_COUNT turns off the failure limit.
        this.model.setUseBioMetric(intent.getBooleanExtra("USE_BIOMETRIC",false));              // biometric or fingerprint
        this.model.setNotMaxAuthCount(intent.getBooleanExtra("NOT_MAX_AUTH_COUNT",false));      // 최대 인증 횟수 제한 미적용 여부
        setOnFIDOListener(listener);
    }

    // ============== 라이프사이클 메서드 ==============

    /**
     * Activity가 일시 중지될 때 호출
     * - 지문 인증 리스너 중지
     */
    public void pauseProc() {
        // Stops the active helper. Needs fidoUtil from a previous resumeProc.
        cancelAuthenticationIdentify();
    }


    public void resumeProc() {
        // Each resume builds a new helper and prompt and starts listening again, unless the
        // failure limit or device checks stop it.
        initOnResume();
    }

    /**
     * 뒤로가기 버튼 처리 메서드
     */
    public void backPressedProc() {
        // Stops listening and reports 104 to the listener, the same code used for a
        // negative-button tap.
        backPressedApp();
    }

    /**
     * 사용자 이름으로 인증 실패 횟수 설정
     * @param userName 사용자 이름 
     * @param errCnt 에러 횟수
     */
    public void setAuthenticationErrorCount(final String userName, final int errCnt) {
        // Writes the count to the store that matches the current FIDO type. It does not change the
        // model's count or appErrorCount.
        storeFailedCount(userName, errCnt);
    }

    public int getAuthenticationErrorCount() {
        // Reads the persisted count for the model's user name, not for any name given elsewhere.
        return getErrorCount();
    }

    public void setErrorCount(final String userName) {

        int errcount;

        // fido type 공인인증/FIDO Client 여부에 따라 처리
        if (Constants.getFidoType() == 1) {
            // 공인인증일 경우
            errcount = fidoUtil.getCertAuthenticationFailedCount(userName); // 공인인증 인증 에러 횟수

            //지문 인식 에러 횟수
            if (getMaxErrorCount() > errcount) {
                errcount++;
                fidoUtil.setCertAuthenticationFailedCount(userName,errcount);
            }

            // The value is read back from the store and not taken from the local variable, so
            // appErrorCount matches what was persisted.
            this.appErrorCount = fidoUtil.getCertAuthenticationFailedCount(userName);
        } else {
            // FIDO Client 일 경우
            errcount = fidoUtil.getAuthenticationFailedCount(userName); // FIDO 사용자 인증 에러 횟수

            //지문 인식 에러 횟수
            if (getMaxErrorCount() > errcount) {
                errcount++;
                fidoUtil.setAuthenticationFailedCount(userName,errcount);
            }

            this.appErrorCount = fidoUtil.getAuthenticationFailedCount(userName);
        }
    }

    /**
     * Uses the same FIDO-type split as setErrorCount, keyed by the user name from the Intent.
     */
    private int getErrorCount() {
        // fido type 공인인증/FIDO Client 여부에 따라 처리
        if (Constants.getFidoType() == 1) {
            return fidoUtil.getCertAuthenticationFailedCount(this.model.getUserName()); // 공인인증 인증 에러 횟수
        } else {
            return fidoUtil.getAuthenticationFailedCount(this.model.getUserName());
        }
    }

    public int getAppErrorCount() {
        return this.appErrorCount;
    }

    private int getOperationType() {
        // Returns 0 when there is no model, the same value used when no TYPE extra was given.
        return model != null ? model.getOperationType() : 0;
    }

    public int getFidoOperationType() {
        return getOperationType();
    }

    public int getMaxErrorCount() {
        return this.model != null ? this.model.getMaxErrorCount() : 0;
    }

    private boolean getIsBiometric() {
        return this.model != null ? this.model.isUseBioMetric() : false;
    }

    public boolean getUseBiometric() {
        return getIsBiometric();
    }

    /**
     * 생체 인증화면 cancel 버튼 click event 처리 메서드
     */
    private void backPressedApp() {
        // Stops the helper for the current path, matching the same version and flag checks used to
        // start it.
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

        // With false, buildResult only drops the helper reference and returns null; no response
        // message is produced.
        buildResult(false);

        onFIDOAuthenticationFailed(104, null);
    }

    public void startAuthenticationIdentify() {
        beginListening();
    }

    public void cancelAuthenticationIdentify() {

        // 지문 리스너 stop
        if (fidoUtil.getDeviceModel() == constantOne) {
            if (!this.initialized || this.swipeStatus != constantZero) {
                onFIDOAuthenticationFailed(117, context.getString(R.string.message_unsupport_device));
                return;
            }
        }

        if (model.isUseBioMetric()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (biometricHelper != null) {
                    biometricHelper.stopListening();
                }
            } else {
                if (androidXHelper != null) {
                    androidXHelper.stopListening();
                }
            }
        } else {
            if (fingerprintHelper != null) {
                fingerprintHelper.stopListening();
            }
        }
    }

    /**
     * Helper 메서드: 성공 처리
     */
    private void onBiometricSuccess(FingerprintManager.AuthenticationResult result) {
        // All three overloads ignore the result object and only signal success; the listener
        // receives no crypto or response data from here.
        onFIDOAuthenticationSuccess();
    }

    private void onBiometricSuccess(android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {
        onFIDOAuthenticationSuccess();
    }

    private void onBiometricSuccess(BiometricPrompt.AuthenticationResult result) {
        onFIDOAuthenticationSuccess();
    }

    /**
     * 리스너로 실패 결과 전달
     */
    @Override
    public void onFIDOAuthenticationFailed(int errorCode, String errorMessage) {
        // With no listener set, results are silently dropped.
        if (this.listener != null) {
            this.listener.onFIDOFail(errorCode, errorMessage);
        }
    }

    @Override
    public void onFIDOAuthenticationSuccess() {
        if (this.listener != null) {
            this.listener.onFIDOSuccess();
        }
    }

    public void setOnFIDOListener(OnFIDOListener listener) {
        this.listener = listener;
    }

    private void beginListening() {
        // Same readiness rule as cancelAuthenticationIdentify, and here it also decides whether
        // listening may restart.
        if (fidoUtil.getDeviceModel() == constantOne) {

            // This restarts listening on an existing helper. It does not rebuild prompts or check
            // the failure limit again.
            if (this.initialized &&  swipeStatus == constantZero) {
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
            } else {
                onFIDOAuthenticationFailed(117,context.getString(R.string.message_unsupport_device));
            }
        }
        else {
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
     * onResume 시 초기화 로직
     * - Fido 엔진 초기화
     * - 디바이스 모델 확인
     * - 지문 인증 기능 설정
     */
    private void initOnResume() {
        // fido and fidoUtil must be set here before buildResult or any fidoUtil-based gate can
        // run.
        fido = Fido.getInstance();
        this.initialized = true;

        if (fidoUtil == null)
            fidoUtil = new FidoUtil(context);

        // Device-model detection uses the build brand. The result, read through getDeviceModel,
        // decides whether the swipe-status gate applies.
        fidoUtil.checkDeviceModel(Build.BRAND);

        if (this.model != null) {
            // Registration skips loading the count, so the model's count stays at its default and
            // the limit check in startAuthentication does not block registration.
            if (this.model.getOperationType() != Constants.REGISTRATION) {
                this.model.setErrorCount(getAuthenticationErrorCount());
            }
        }

        if (fidoUtil != null && fidoUtil.getDeviceModel() == constantOne) {

            this.swipeStatus = fidoUtil.getEnableSwipeFingerprint();
            // initialized was just set to true, so here only swipeStatus decides whether
            // authentication starts or 117 is reported.
            if (this.initialized &&  swipeStatus == constantZero) {
                startAuthentication();
            } else {
                onFIDOAuthenticationFailed(117,context.getString(R.string.message_unsupport_device));
            }
        }
        else
            startAuthentication();
    }

    /**
     * 지문 인식 하드웨어 지원 여부 확인
     * - PackageManager를 통해 fingerprint 시스템 기능 확인
     */
    private boolean hasFingerprintHardware() {
        final PackageManager packageManager = context.getPackageManager();
        // Only the fingerprint system feature is checked, even on the biometric paths.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    /**
     * 인증 작업 성공 후 결과 생성
     */
    private HashMap buildResultMap() {
        // Produces the Fido response map, or null when Fido reports an error.
        return buildResult(true);
    }

    /**
     * 지문 인식 시작 (Android 버전별 분기)
     * - Android 9 이상: Framework BiometricPrompt 사용
     * - Android 9 미만: AndroidX BiometricPrompt 사용
     * - 생체 인증 미사용 시 FingerprintManager 사용
     */
    private boolean startAuthentication() {
        // Android 9 이상
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The first check of the biometric flag; if it is off, FingerprintManager is used even
            // on Android 9 and later.
            if (model.isUseBioMetric()) {
                if (!hasFingerprintHardware()) {
                    onFIDOAuthenticationFailed(117, context.getString(R.string.message_unsupport_device));
                    return false;
                }

                // Title, subtitle, description and cancel text come straight from the model, so
                // any values the Intent did not supply are the model's defaults.
                frameworkPrompt = new android.hardware.biometrics.BiometricPrompt.Builder(context)
                        .setTitle(this.model.getTitle())
                        .setSubtitle(this.model.getSubTitle())
                        .setDescription(this.model.getDescription())
                        .setNegativeButton(this.model.getCancelText(), context.getMainExecutor(),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // biometricHelper is assigned just below, before any tap
                                        // can happen, so it is set by the time this listener runs.
                                        biometricHelper.stopListening();
                                        onFIDOAuthenticationFailed(104, null);
                                    }})
                        .build();

                biometricHelper = new BiometricHelper();
                // Three rules decide whether the prompt shows. Without a limit it always starts,
                // registration always starts, and otherwise a stored count at or above the maximum
                // gives 113 with no prompt. For example, with a count of 5 and a maximum of 5, 113
                // is reported.
                if (model.isNotMaxAuthCount()) {
                    biometricHelper.startListening();
                } else {
                    if (this.model.getOperationType() != Constants.REGISTRATION) {
                        if (this.model.getErrorCount() >= getMaxErrorCount()) {
                            onFIDOAuthenticationFailed(113, context.getString(R.string.message_authentication_failed_limit_out));
                        } else {
                            biometricHelper.startListening();
                        }
                    } else {
                        biometricHelper.startListening();
                    }
                }
                return true;
            } else {
                FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

                // A null service or no detected hardware is reported as 117; hardware with no
                // enrolled prints is reported as 112 below.
                if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                    onFIDOAuthenticationFailed(117, context.getString(R.string.message_unsupport_device));
                    return false;
                }

                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    onFIDOAuthenticationFailed(112, null);
                    return false;
                } else {
                    fingerprintHelper = new FingerprintHelper(fingerprintManager);
                    if (model.isNotMaxAuthCount()) {
                        fingerprintHelper.startListening();
                        return false;
                    } else {
                        // On this Android 9 and later fingerprint branch the limit check also
                        // applies during registration, where the count was not loaded.
                        if (this.model.getErrorCount() >= getMaxErrorCount()) {
                            onFIDOAuthenticationFailed(113, context.getString(R.string.message_authentication_failed_limit_out));
                        } else {
                            fingerprintHelper.startListening();
                        }
                        return true;
                    }
                }
            }
        }

        // Android 9 미만
        if (model.isUseBioMetric()) {
            if (!hasFingerprintHardware()) {
                onFIDOAuthenticationFailed(117, context.getString(R.string.message_unsupport_device));
                return false;
            }

            // Assumes the context is a FragmentActivity; any other context throws
            // ClassCastException here.
            FragmentActivity activity = (FragmentActivity) context;

            // AndroidX callbacks run on the main thread through the main executor.
            Executor executor = ContextCompat.getMainExecutor(context);
            androidXHelper = new AndroidXBiometricHelper();

            // Prompt and callback are created together, and each resume replaces both.
            biometricPrompt = new BiometricPrompt(activity,
                    executor, androidXHelper);

            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(this.model.getTitle())
                    .setSubtitle(this.model.getSubTitle())
                    .setDescription(this.model.getDescription())
                    .setNegativeButtonText(this.model.getCancelText())
                    .build();

            if (model.isNotMaxAuthCount()) {
                androidXHelper.startListening();
            } else {
                if (model.getOperationType() == Constants.REGISTRATION) {
                    androidXHelper.startListening();
                } else {
                    if (this.model.getErrorCount() >= getMaxErrorCount()) {
                        onFIDOAuthenticationFailed(113, context.getString(R.string.message_authentication_failed_limit_out));
                    } else {
                        androidXHelper.startListening();
                    }
                }
            }
            return true;
        }

        // The pre-Android 9 path without the biometric flag uses the same hardware and enrollment
        // checks as the Android 9 and later fingerprint branch.
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
            onFIDOAuthenticationFailed(117, context.getString(R.string.message_unsupport_device));
            return false;
        }

        if (!fingerprintManager.hasEnrolledFingerprints()) {
            onFIDOAuthenticationFailed(112, null);
            return false;
        }

        fingerprintHelper = new FingerprintHelper(fingerprintManager);
        if (model.isNotMaxAuthCount()) {
            fingerprintHelper.startListening();
        } else {
            // Registration starts at once. Otherwise the stored count must be below the maximum.
            if (this.model.getOperationType() == Constants.REGISTRATION) {
                fingerprintHelper.startListening();
            } else if (this.model.getErrorCount() >= getMaxErrorCount()) {
                onFIDOAuthenticationFailed(113, context.getString(R.string.message_authentication_failed_limit_out));
            } else {
                fingerprintHelper.startListening();
            }
        }
        return true;

    }

    private void handleHelp(int msgId, CharSequence msg) {
        // Only partial, insufficient, dirty-sensor, too-slow and too-fast hints are sent to the
        // listener, as 105 with the platform text; other help codes are ignored.
        switch (msgId) {
            case FingerprintManager.FINGERPRINT_ACQUIRED_PARTIAL:
            case FingerprintManager.FINGERPRINT_ACQUIRED_INSUFFICIENT:
            case FingerprintManager.FINGERPRINT_ACQUIRED_IMAGER_DIRTY:
            case FingerprintManager.FINGERPRINT_ACQUIRED_TOO_SLOW:
            case FingerprintManager.FINGERPRINT_ACQUIRED_TOO_FAST:
                onFIDOAuthenticationFailed(105, msg.toString());
                break;
            default:
                break;
        }
    }

    /**
     * Codes from all three helpers are compared against FingerprintManager error constants. In
     * every branch, an empty or missing platform message is sent as null.
     */
    private void handleAuthError(int type, CharSequence msg) {
        // During registration, error codes not listed here send nothing to the listener and do not
        // restart listening.
        if (this.model.getOperationType() == Constants.REGISTRATION) {
            if (type == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                pendingErrorCode = 114;
                if (msg != null && msg.length() > 0) {
                    onFIDOAuthenticationFailed(pendingErrorCode, msg.toString());
                } else {
                    onFIDOAuthenticationFailed(pendingErrorCode,null);
                }
            } else if ( type == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                pendingErrorCode = 110;
                if (msg != null && msg.length() > 0) {
                    onFIDOAuthenticationFailed(pendingErrorCode, msg.toString());
                } else {
                    onFIDOAuthenticationFailed(pendingErrorCode,null);
                }
            } else if ( type == FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED) {
                if (msg != null && msg.length() > 0) {
                    onFIDOAuthenticationFailed(104, msg.toString());
                } else {
                    onFIDOAuthenticationFailed(104,null);
                }
            } else if ( type == FingerprintManager.FINGERPRINT_ERROR_TIMEOUT) { // 시간 초과
                if (msg != null && msg.length() > 0) {
                    onFIDOAuthenticationFailed(102, msg.toString());
                } else {
                    onFIDOAuthenticationFailed(102,null);
                }
            } else if (type == FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS ||
                    type == FingerprintManager.FINGERPRINT_ERROR_NO_SPACE || // 공간 부족
                    type == FingerprintManager.FINGERPRINT_ERROR_CANCELED ||
                    type == FingerprintManager.FINGERPRINT_ERROR_NO_SPACE ||
                    type == FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE) {
                if (msg != null && msg.length() > 0 ) {
                    onFIDOAuthenticationFailed(108, msg.toString());
                } else {
                    onFIDOAuthenticationFailed(108,null);
                }
            }
        } else {
            if (type == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                // The count is read from storage again before deciding, so failures stored
                // elsewhere are counted too.
                this.model.setErrorCount(getAuthenticationErrorCount());
                if (this.model.isNotMaxAuthCount()) {
                    pendingErrorCode = 114;
                    if (msg != null && msg.length() > 0) {
                        onFIDOAuthenticationFailed(pendingErrorCode, msg.toString());
                    } else {
                        onFIDOAuthenticationFailed(pendingErrorCode,null);
                    }
                } else {
                    // A temporary lockout becomes a limit error once the stored count reaches the
                    // maximum. For example, with a maximum of 5 and a stored 5, the store is set
                    // to 5 and 113 is sent. With a stored 3, the lockout is sent as 114.
                    if (this.model.getErrorCount() >= getMaxErrorCount()) {
                        if (this.model != null) {
                            setAuthenticationErrorCount(this.model.getUserName(),getMaxErrorCount());
                        }
                        if (msg != null && msg.length() > 0) {
                            onFIDOAuthenticationFailed(113, msg.toString());
                        } else {
                            // When the platform gives no text, a fixed Korean message is sent with
                            // 113.
                            onFIDOAuthenticationFailed(113,"시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                        }
                    } else {
                        pendingErrorCode = 114;
                        if (msg != null && msg.length() > 0) {
                            onFIDOAuthenticationFailed(pendingErrorCode, msg.toString());
                        } else {
                            onFIDOAuthenticationFailed(pendingErrorCode,null);
                        }
                    }
                }
            } else if ( type == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                pendingErrorCode = 110;
                if (msg != null && msg.length() > 0) {
                    onFIDOAuthenticationFailed(pendingErrorCode, msg.toString());
                } else {
                    onFIDOAuthenticationFailed(pendingErrorCode,null);
                }
            } else if ( type == FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED) {
                if (msg != null && msg.length() > 0) {
                    onFIDOAuthenticationFailed(104, msg.toString());
                } else {
                    onFIDOAuthenticationFailed(104,null);
                }
            } else if ( type == FingerprintManager.FINGERPRINT_ERROR_TIMEOUT) { // 시간 초과
                if (msg != null && msg.length() > 0) {
                    onFIDOAuthenticationFailed(102, msg.toString());
                } else {
                    onFIDOAuthenticationFailed(102,null);
                }
            } else if (type == FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS ||
                    type == FingerprintManager.FINGERPRINT_ERROR_NO_SPACE) { // 공간 부족
                if (msg != null && msg.length() > 0 ) {
                    onFIDOAuthenticationFailed(108, msg.toString());
                } else {
                    onFIDOAuthenticationFailed(108,null);
                }
            } else if (type != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                // 취소 외의 에러는 다시 인증 대기
                if (this.model.isUseBioMetric()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        if (biometricHelper != null) {
                            biometricHelper.startListening();
                        }
                    } else if (androidXHelper != null) {
                        androidXHelper.startListening();
                    }
                } else {
                    if (fingerprintHelper != null) {
                        fingerprintHelper.startListening();
                    }
                }
            }
        }
    }

    /**
     * 지문 불일치 처리
     * - 등록 시 또는 횟수 제한 미적용 시 다른 지문 오류
     * - 최대 횟수 도달 시 횟수 초과 오류
     */
    private void handleAuthFailed() {
        // Registration mismatches never touch the failure count; they report 112 with the
        // other-fingerprint message.
        if (this.model.getOperationType() == Constants.REGISTRATION) {
            onFIDOAuthenticationFailed(112, context.getString(R.string.message_other_fingerprint_is_registered));
            return;
        }
        this.model.setErrorCount(getAuthenticationErrorCount());
        if (this.model.isNotMaxAuthCount()) {
            onFIDOAuthenticationFailed(112, context.getString(R.string.message_other_fingerprint_is_registered));
            return;
        }
        // The limit is reached one failure early, since this failure is not yet counted. For
        // example, with a maximum of 5 and a stored 4, the check 4 >= 4 holds, so 5 is stored and
        // 113 is sent. With a stored 3, 109 is sent and the count is not changed here.
        if (this.model.getErrorCount() >= getMaxErrorCount() - 1) {
            if (this.model != null) {
                setAuthenticationErrorCount(this.model.getUserName(), getMaxErrorCount());
            }
            onFIDOAuthenticationFailed(113, context.getString(R.string.message_authentication_failed_limit_out));
            return;
        }
        onFIDOAuthenticationFailed(109, context.getString(R.string.message_authentication_failed));
    }

    private void storeFailedCount(String userName, int errcount) {
        // The store is chosen by FIDO type, the same split used by setErrorCount and
        // getErrorCount.
        if (Constants.getFidoType() == 1) {
            // 공인인증일 경우
            fidoUtil.setCertAuthenticationFailedCount(userName,errcount);
        }
        else {
            // FIDO Client 일 경우
            fidoUtil.setAuthenticationFailedCount(userName,errcount);
        }
    }

    private HashMap buildResult(boolean isSuccess) {
        HashMap regResult = null;
        FidoResult fidoResult = null;

        // 사용한 헬퍼 해제
        if (model.isUseBioMetric()) {
            if (biometricHelper != null) {
                biometricHelper = null;
            }
        } else if (fingerprintHelper != null) {
            fingerprintHelper = null;
        }

        if (isSuccess ) {
            // The response kind comes from FIDO type and operation type: certificate or client,
            // each with a registration or an authentication message. fido must have been set by
            // initOnResume.
            if (Constants.getFidoType() == 1) {
                // 공인인증일 경우
                if (model.getOperationType() == Constants.REGISTRATION) {
                    fidoResult = fido.generateResponseMessageForRegistrationCert();
                } else {
                    fidoResult = fido.generateResponseMessageForAuthenticationCert();
                }
            } else {
                if (model.getOperationType() == Constants.REGISTRATION) {
                    fidoResult = fido.generateResponseMessageForRegistration();
                } else {
                    fidoResult = fido.generateResponseMessageForAuthentication();
                }
            }

            // The map is returned only when Fido reports NO_ERROR; any other outcome, or a
            // failure, returns null.
            if (fidoResult != null && fidoResult.getErrCode() == FidoErrorDefine.ErrorCode.NO_ERROR.value()) {
                regResult = (HashMap) fidoResult.resultSparse.get(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value());

            }
        }


        return regResult;
    }

    private HashMap prepareResult() {

        // 실패 카운트 reset
        // fido type 공인인증/FIDO Client 여부에 따라 처리
        if (Constants.getFidoType() == 1) {
            // 공인인증일 경우
            fidoUtil.initCertAuthenticationFailedCount(model.getUserName());  // 공인인증 인증 에러 횟수 reset
        }
        else {
            // FIDO Client 일 경우
            fidoUtil.initAuthenticationFailedCount(model.getUserName());
        }

        // Samsung 지문 swipe modify
        if (fidoUtil.getDeviceModel() == constantOne) {
            // Same readiness gate as the start and cancel paths. A failing device reports 117 and
            // returns null with no response built.
            if (this.initialized &&  this.swipeStatus == constantZero) {
                return buildResultMap();
            } else {
                onFIDOAuthenticationFailed(117,context.getString(R.string.message_unsupport_device));
                return null;
            }
        }
        else {
            return buildResultMap();
        }
    }

    public HashMap<String, Object> afterOperationSuccess() {
        // Used after a successful check: it resets the failure counter and returns the Fido
        // response map, or null when the device gate or Fido fails.
        return prepareResult();
    }

}
