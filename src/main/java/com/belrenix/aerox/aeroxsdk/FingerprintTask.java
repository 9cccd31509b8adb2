/*
 * Runs one fingerprint check off the main thread and reports it through DataCallback. start opens
 * a busy dialog, runs runInBackground on a worker thread and posts handleResult back to the main
 * looper. runInBackground uses enrollFingers in ISO mode and verifyFingers otherwise, and each
 * returns an integer code that handleResult turns into an onData call. enrollFingers fills
 * templateBuffers, then merges or saves them and may sign, encrypt or match the result; code 5
 * sends isoTemplate to the ticket interface, whose reply arrives later in OnHttpsCallback. The
 * context must be the FingerCaptureActivity, whose counters and dialog are used here.
 */
package com.belrenix.aerox.aeroxsdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.example.aerox_contactless.AEROX_BSP_FINGER_NDK;
import com.belrenix.aerox.aeroxsdk.api.AeroxFinger;
import com.belrenix.aerox.aeroxsdk.api.AeroxKey;
import com.belrenix.aerox.aeroxsdk.view.FingerCaptureActivity;
import com.belrenix.www.aeroxticketoninterface.AeroxTicketOnInterface;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FingerprintTask implements AeroxTicketOnInterface.HttpsCallback {

    private Context context;

    /**
     * This field and resultCallback point to the same object, cast once to each interface in the
     * constructor.
     */
    private FingerCaptureBase fingerCallback;

    private DataCallback resultCallback;

    private AEROX_BSP_FINGER_NDK fingerNdk;

    private AeroxTicketOnInterface ticketInterface;

    /**
     * Finger ID from the caller; saveTemplates and the scanner branch of handleResult use it to
     * pick savedTemplates slots, and values above 5 select slots 7 and 8 instead of 2 and 3.
     */
    private int fingerIndex;

    /**
     * Reference template from the first constructor; enrollFingers matches isoTemplate against it
     * only when no ticket, sign or signLoc mode is set, and skips the match when it is null.
     */
    private byte[] template;
    /**
     * Built by enrollFingers, either by direct extraction or by mergeTemplates, and read by
     * handleResult, the ticket call and the signing steps.
     */
    private byte[] isoTemplate;
    private ArrayList<FingerData> fingerData;
    private int sensorType;
    /**
     * Stored handles indexed by finger ID; a 0 entry means nothing is stored for that finger, and
     * verifyFingers skips it.
     */
    private long[] handles;
    private String accountId;
    private byte[] secret;

    /**
     * Only verifyFingers sets this, from a negative native match; handleResult reports it when the
     * result is -1.
     */
    private int errorCode;

    private SdkSettings settings;

    /**
     * Set only on the signLoc path outside scanner mode, where handleResult reads it for code 11.
     */
    private AeroxResult fingerTemplate;

    /**
     * Becomes true once both an index finger (position 2) and a middle finger (position 3) were
     * processed in two-finger mode.
     */
    private boolean twoFingerMatch;

    /**
     * Number of capture positions taken from the activity; enrollFingers loops over positions 0 to
     * fingerCount - 1.
     */
    private int fingerCount;
    private AeroxResult fingerResults[];
    private int maxFingers;

    /**
     * Trimmed first-sample templates kept by saveTemplates for scanner output; 11 slots so finger
     * IDs 1 to 10 index directly.
     */
    private byte[][] savedTemplates = new byte[11][];

    /**
     * Indexed as [finger ID][sample][byte]: sample 0 comes from the capture handle and sample 1
     * from the template handle. templateSizes holds each valid length, and 0 marks an empty slot.
     */
    private byte[][][] templateBuffers;
    private int[][] templateSizes;



    /**
     * The callback is cast to both FingerCaptureBase and DataCallback, so it must implement both
     * or a ClassCastException is thrown.
     */
    private FingerprintTask(Context context, Object callback) {
        this.context = context;
        fingerCallback = (FingerCaptureBase) callback;
        resultCallback = (DataCallback) callback;
        fingerNdk = AeroxSdk.getInstance().getFingerprintNdk();

        settings = SdkSettings.getInstance(context);

        sensorType = settings.getMode();
    }

    /**
     * Builds a task for the enrollFingers path. It reads the request and template counts from the
     * context, so the context must be a FingerCaptureActivity.
     */
    public FingerprintTask(Context context, Object callback, int fingerIndex,
                    byte[] template, String accountId, byte[] secret, ArrayList<FingerData> fingerData) {

        this(context, callback);
        this.fingerIndex = fingerIndex;
        this.template = template;
        this.accountId = accountId;
        this.secret = secret;
        this.fingerData = fingerData;

        // Each slot holds 16000 bytes, the same as the extraction buffers in enrollFingers, so
        // copying a whole extraction buffer into a slot always fits.
        int templateSize = Integer.parseInt("16000");
        templateBuffers = new byte[11][2][templateSize];
        templateSizes = new int[11][2];


        maxFingers = ((FingerCaptureActivity)context).getRequestCount();
        fingerCount = ((FingerCaptureActivity)context).getTemplateCount();

        // One entry per requested finger; enrollFingers writes fingerResults[j] for position j.
        fingerResults = new AeroxResult[maxFingers];

    }

    /**
     * Builds a task for verifyFingers with the stored handles to compare against. templateBuffers,
     * templateSizes and fingerResults stay unallocated, so the enrollFingers path needs the other
     * constructor.
     */
    public FingerprintTask(Context context, Object callback, int fingerIndex,
                    long[] handles, ArrayList<FingerData> fingerData) {

        this(context, callback);
        this.fingerIndex = fingerIndex;
        this.handles = handles;
        this.fingerData = fingerData;
    }

    /**
     * Receives the ticket verification reply started by handleResult for code 5, and closes the
     * busy dialog that handleResult left open in that case.
     */
    @Override
    public void OnHttpsCallback(Intent intent) {

        ((FingerCaptureActivity)context).dismissBusyDialog();

        int status = intent.getIntExtra("result", 0);
        intent.getStringExtra("resultMsg");
        boolean success = false;
        boolean retry = false;
        Bundle bundle = null;
        int errorCode = 0;

        // Status 0 returns the token in the bundle, status 2 asks for a retry, 256 to 262 are
        // passed through as the error code, and any other status becomes -999.
        if (status == 0) {

            bundle = new Bundle();
            bundle.putString("token", intent.getStringExtra("token"));
            success = true;

        } else if (2 == status) {

            retry = true;

        } else if ((256 == status)
                || (257 == status)
                || (258 == status)
                || (259 == status)
                || (260 == status)
                || (261 == status)
                || (262 == status)) {

            // 상태 코드를 그대로 전달합니다.
            errorCode = status;
        } else {

            errorCode = -999;
        }

        // The bundle is null except on status 0, and success and retry are never set together.
        resultCallback.onData(bundle, errorCode, success, retry, false, false, false);

    }

    /**
     * Runs on the worker thread. In ISO mode it builds templates with enrollFingers, otherwise it
     * compares captures with verifyFingers.
     */
    protected Integer runInBackground(Void... params) {

        if (settings.isIsoMode()) {
            return enrollFingers();
        } else {
            return verifyFingers();
        }
    }

    /**
     * Runs on the main thread and turns the code from runInBackground into a single onData call.
     * -1 reports errorCode, 1 reports success, 5 starts ticket verification, 6 returns signed
     * templates and 11 returns the signLoc or scanner output. 2, -1013 and -1016 each set one
     * flag. Any other code sends no callback. The activity's template count is reset in every
     * case.
     */
    protected void handleResult(Integer result) {


        if (-1 != result) {

            if (1 == result) {

                Bundle bundle = new Bundle();

                // In ISO mode the bundle carries isoTemplate; in verification mode the success
                // flag alone reports the match.
                if (settings.isIsoMode()) {
                    bundle.putByteArray("iso_data", isoTemplate);
                }
                resultCallback.onData(bundle, 0, true, false, false, false, false);

            } else if (5 == result) {

                // 티켓연동 본인확인을 수행합니다. 완료시 콜백 함수로 처리 결과를 받습니다.
                if (ticketInterface == null) {

                    // The ticket interface is fetched and wired once per task, with this task
                    // registered as its HTTPS callback.
                    ticketInterface = AeroxSdk.getInstance().getTicketInterface();
                    ticketInterface.setContext(context);
                    ticketInterface.setAEROX_bsp_finger_ndk(fingerNdk);
                    ticketInterface.setHttpsCallback(this);
                }
                if (ticketInterface != null) {

                    // The busy dialog stays open here; OnHttpsCallback closes it when the reply
                    // arrives.
                    ticketInterface.BioVerify(isoTemplate.length, isoTemplate);

                } else {

                    ((FingerCaptureActivity)context).dismissBusyDialog();
                    resultCallback.onData(null, -1002, false, false, false, false, false);
                }

            } else if (6 == result) {

                Bundle bundle = new Bundle();
                String tag;
                int i;
                // Copies each position's encrypted hash, template and key under keys suffixed with
                // the position, such as encrypted_template0. The loop stops at the first missing
                // result or the first result whose code is not 1.
                for (i = 0; i < fingerCount; i++) {

                    if (fingerResults[i] == null || 1 != fingerResults[i].getResultCode())
                        break;

                    tag = "encrypted_template_hash" + i;
                    bundle.putByteArray(tag, fingerResults[i].getEncryptedHash());

                    tag = "encrypted_template"+i;
                    bundle.putByteArray(tag, fingerResults[i].getCipherData());

                    tag = "encrypted_secret_key"+i;
                    bundle.putByteArray(tag, fingerResults[i].getEncryptedKey());

                }
                // An empty bundle means the loop stopped at position 0. A missing result there
                // sets the sixth argument, and a failed result passes its code as the error;
                // otherwise the positions collected so far are reported as success.
                if(bundle.isEmpty() && fingerResults[i] == null)
                    resultCallback.onData(null, 0, false, false, false, true, false);
                else if(bundle.isEmpty())
                    resultCallback.onData(null, fingerResults[i].getResultCode(), false, false, false, false, false);
                else
                    resultCallback.onData(bundle, 0, true, false, false, false, false);

            } else if (11 == result) {

                if (!settings.isScanner()) {

                    if (1 == fingerTemplate.getResultCode()) {

                        Bundle bundle = new Bundle();
                        bundle.putByteArray("encrypted_token", fingerTemplate.getTag());
                        bundle.putByteArray("encrypted_template_hash", fingerTemplate.getEncryptedHash());
                        bundle.putByteArray("encrypted_template", fingerTemplate.getCipherData());
                        bundle.putByteArray("encrypted_secret_key", fingerTemplate.getEncryptedKey());

                        // 2손가락 매칭설정
                        bundle.putBoolean("is_success_two_fingers", twoFingerMatch);

                        // The match score from enrollFingers is kept in the result's mode field
                        // and is returned here as matching_score.
                        bundle.putInt("matching_score", fingerTemplate.getMode());

                        resultCallback.onData(bundle, 0, true, false, false, false, false);

                    } else {

                        resultCallback.onData(null, fingerTemplate.getResultCode(), false, false, false, false, false);
                    }

                } else {

                    Bundle bundle = new Bundle();
                    int index = 2;
                    int middle = 3;

                    // Mode 2 returns the index and middle templates of the hand chosen by
                    // fingerIndex: 5 or below gives slots 2 and 3, and above 5 gives slots 7 and
                    // 8. Mode 1 returns the single selected finger, and other modes return
                    // isoTemplate.
                    if (settings.getMode() == 2) {

                        index = fingerIndex > 5 ? 7 : 2;
                        middle = fingerIndex <= 5 ? 3 : 8;
                        bundle.putByteArray("iso_data_index_finger", savedTemplates[index]);
                        bundle.putByteArray("iso_data_middle_finger", savedTemplates[middle]);

                    } else if (settings.getMode() == 1) {

                        bundle.putByteArray("iso_data", savedTemplates[fingerIndex]);

                    } else {

                        bundle.putByteArray("iso_data", isoTemplate);
                    }

                    bundle.putBoolean("is_success_two_fingers", twoFingerMatch);
                    resultCallback.onData(bundle, 0, true, false, false, false, false);

                }

            } else if (2 == result) {
                // Each of these codes sets just one flag and passes no bundle and error code 0.
                resultCallback.onData(null, 0, false, true, false, false, false);
            } else if (-1013 == result) {
                resultCallback.onData(null, 0, false, false, true, false, false);
            } else if (-1016 == result) {
                resultCallback.onData(null, 0, false, false, false, true, false);
            }

        } else {

            // Reports the errorCode field, which only verifyFingers sets, so a -1 caused by an
            // exception arrives with 0.
            resultCallback.onData(null, errorCode, false, false, false, false, false);

        }

        ((FingerCaptureActivity)context).setTemplateCount(0);

        // For code 5 the dialog must stay up until OnHttpsCallback runs.
        if(5 != result) {
            ((FingerCaptureActivity) context).dismissBusyDialog();
        }
    }

    /**
     * Compares captured samples with the stored handle of each finger ID. It starts at 2, so if
     * every sample is skipped it returns 2. It returns 1 as soon as one sample matches; otherwise
     * the code of the last sample tried stands, 2 for no match or -1 for a native error. It
     * returns -1013 when fingerCallback.isRunning() is true before a match, and -1 on an
     * exception.
     */
    private int verifyFingers() {

        int result = 2;

        boolean isWsq = 3 == sensorType ? true : false;
        boolean isTwoFinger = 2 == sensorType ? true : false;

        try {

            int match;
            // Sensor type 3 checks three samples, type 2 checks two, and any other type checks
            // one; fingerData must hold at least that many entries.
            int numberOfFingers = isWsq ? 3 : isTwoFinger ?
                    2 : 1;

            // 단말블락 파라미터 설정
            DeviceParams deviceParams = new DeviceParams(context);
            // These parameters are shared by all samples, while Quality, PAD and FingerID below
            // are overwritten for each sample.
            deviceParams.setParam("TemplateType",
                    String.valueOf(settings.getTemplateType()));
            deviceParams.setParam("SecurityLevel",
                    String.valueOf(settings.getSecurityLevel()));
            deviceParams.setParam("EncryptionType",
                    String.valueOf(settings.getEncryptionType()));

            int index2Finger = 0;
            int middleFinger = 0;

            for (int i = 0; i < numberOfFingers; i++) {

                FingerData data = fingerData.get(i);

                // Skips a sample when its finger has no stored handle or when its capture handle
                // is 0.
                if (handles == null || 0 == handles[data.getFingerId()])
                    continue;

                if(0 == data.getHandles()[0])
                    continue;

                if (2 == sensorType) {

                    // Maps finger IDs 1 to 10 to positions 1 to 5 on either hand: ID 7 gives (6 %
                    // 5) + 1 = 2, the same as ID 2, and ID 8 gives 3, like ID 3.
                    if (((data.getFingerId() - 1) % 5 + 1) == 2)
                        index2Finger = 1;
                    if (((data.getFingerId() - 1) % 5 + 1) == 3)
                        middleFinger = 1;

                    twoFingerMatch = (index2Finger != 0) && (middleFinger != 0);
                }

                // 단말블락 파라미터 설정
                deviceParams.setParam("Quality",
                        String.valueOf(data.getQuality()));
                deviceParams.setParam("PAD",
                        String.valueOf(data.getPad()));
                deviceParams.setParam("FingerID",
                        String.valueOf(data.getFingerId()));

                int[] size = new int[1];

                // 지문 인증 미수행시 종료
                if(fingerCallback.isRunning()) {
                    // Checked before each native match, so a true value skips the remaining
                    // samples with -1013 but still reaches the handle cleanup below.
                    result = -1013;
                    break;
                }

                if (!settings.isStoredInSdkMode()) {
                    // 핸들이 저장된 핸들들과 일치하는지 확인한다.
                    // 실패하면 템플릿을 추출하여 일치하는 지 확인한다.(최대 2회 까지)
                    match = fingerNdk.MTE_Match(deviceParams.getParams(), 600, 600,
                            data.getHandles()[0], handles[data.getFingerId()], size);

                    if (match < 0 || size[0] != 1)
                        match = fingerNdk.MTE_Match(deviceParams.getParams(), 600, 600,
                                data.getTemplateHandles()[0], handles[data.getFingerId()], size);

                } else {

                    // 저장소의 템플릿 핸들을 Secure Handle 로 변환한다.
                    long secureHandle = AeroxFingerUtils.loadEncryptedHandle(context,
                            handles[data.getFingerId()]);

                    // 샘플이 저장된 템플릿과 일치하는지 확인한다.
                    match = fingerNdk.MTE_Match(deviceParams.getParams(), 600, 600,
                            data.getHandles()[0], secureHandle, size);

                    // 실패하면 추출된 템플릿이 일치하는 지 확인한다.(최대 2회 까지)
                    if (match < 0 || size[0] != 1)
                        match = fingerNdk.MTE_Match(deviceParams.getParams(), 600, 600,
                                data.getTemplateHandles()[0], secureHandle, size);

                    // Secure Handle 을 해제한다.
                    fingerNdk.SecureObjectFree(new long[]{secureHandle});
                }

                // 에러 코드를 반환하는 경우
                if (match < 0) {
                    // A native error is kept in errorCode but does not stop the loop, so a later
                    // sample can still replace result with 1 or 2.
                    errorCode = match;
                    result = -1;

                } else if (size[0] == 1) {

                    result = 1;

                } else {

                    result = 2;

                }
                // 유사도 결과가 1이면 종료한다.
                if (result == 1)
                    break;

            }

            // 생성된 핸들을 해제한다.
            for (int i = 0; i < numberOfFingers; i++) {

                // Frees both handles of each checked sample and zeroes element 0, so the same
                // arrays in fingerData then read as released.
                FingerData data = fingerData.get(i);

                long[] handles = data.getHandles();
                if (handles != null && 0 != handles[0]) {
                    fingerNdk.FreeHandle(handles);
                    handles[0] = 0;
                }
                long[] templateHandles = data.getTemplateHandles();
                if (templateHandles != null && 0 != templateHandles[0]) {
                    fingerNdk.FreeHandle(templateHandles);
                    templateHandles[0] = 0;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }

        return result;
    }

    /**
     * For each position below fingerCount, builds templates from that position's samples and
     * merges or saves them. Depending on settings it then returns 5 for ticket verification, 6
     * after signing, 11 for signLoc or scanner output, or 1 or 2 from matching against template.
     * -1016 means extraction or the quality check failed, and -1 means an exception was caught.
     * The starting value -1013 stays when no sample was processed. All handles in fingerData are
     * freed at the end.
     */
    private int enrollFingers() {

        int result = -1013;
        // The number of samples per finger: 1, or 2 when a second template came from the template
        // handle. It tells mergeTemplates and clearTemplateData how many sample columns to visit,
        // and it is reset for each position.
        int templateCount = 1;

        try {

            boolean isWsq = 3 == sensorType ? true : false;

            // 단말블락 파라미터 설정
            DeviceParams deviceParams = new DeviceParams(context);
            // Template type is fixed at 2 here, whereas verifyFingers takes it from settings.
            deviceParams.setParam("TemplateType", "2");
            deviceParams.setParam("SecurityLevel",
                    String.valueOf(settings.getSecurityLevel()));
            deviceParams.setParam("EncryptionType",
                    String.valueOf(settings.getEncryptionType()));

            int index2Finger = 0;
            int middleFinger = 0;
            for (int j = 0; j < fingerCount; j++) {

                templateCount = 1;

                for (int k = 0; k < fingerData.size(); k++) {

                    FingerData data = fingerData.get(k);

                    // Only samples captured for the current position that still have a live
                    // capture handle are used.
                    if (j != data.getPosition() || 0 == data.getHandles()[0])
                        continue;

                    if (2 == sensorType) {

                        if (((data.getFingerId() - 1) % 5 + 1) == 2)
                            index2Finger = 1;
                        if (((data.getFingerId() - 1) % 5 + 1) == 3)
                            middleFinger = 1;
                        twoFingerMatch = (index2Finger != 0) && (middleFinger != 0);
                    }

                    if (settings.isScanner()) {

                        int imageWidth, imageHeight;

                        if (isWsq) {
                            // Scanner images are 2000 by 2000 for WSQ sensors and 600 by 600
                            // otherwise. The raw image is compressed to JPEG at quality 100 and,
                            // in WSQ scanner mode, also handed over raw; two-finger sensors store
                            // both per finger ID.
                            imageWidth = imageHeight = 2000;
                        } else {
                            imageWidth = imageHeight = 600;

                        }

                        // 지문 이미지 데이터 저장 - JPG, WSQ
                        byte[] rawImageData = new byte[imageWidth * imageHeight];

                        fingerNdk.GetImageFromHandle(context, imageWidth, imageHeight,
                                data.getHandles()[0], rawImageData);

                        Bitmap bitmap = AeroxFingerUtils.buildFingerBitmap(null, rawImageData,
                                imageWidth, imageHeight, -1, false, true);

                        if (bitmap != null) {

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                            if (2 == sensorType) {

                                AeroxFinger.getInstance().setImageMultiFinger(baos.toByteArray(),
                                        data.getFingerId());

                            } else {

                                AeroxFinger.getInstance().setImageData(baos.toByteArray());
                            }
                            bitmap.recycle();
                        }

                        if (settings.isWsqScanner()) {
                            if (2 == sensorType) {
                                AeroxFinger.getInstance().setRawMultiFinger(rawImageData.clone(),
                                        data.getFingerId());
                            } else {
                                AeroxFinger.getInstance().setRawImage(rawImageData.clone());
                            }
                        }

                    }

                    // WSQ scanners extract straight into isoTemplate using the device's
                    // ANDROID_ID, skipping the quality check and templateBuffers; a later sample
                    // at the same position replaces it.
                    if (settings.isScanner() && isWsq) {


                        int[] size = new int[1];
                        byte[] template = new byte[Integer.parseInt("16000")];

                        // 지문 인증 미수행시 종료
                        if(fingerCallback.isRunning()) {
                            result = -1013;
                            break;
                        }

                        int returnValue = fingerNdk.Extract(2000,
                                2000,
                                data.getHandles()[0],
                                size, template, null,
                                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

                        if (returnValue >= 0) {
                            isoTemplate = new byte[size[0]];

                            System.arraycopy(template, 0, isoTemplate, 0, isoTemplate.length);

                            result = 1;
                            continue;
                        }
                        else
                            result = -1016;

                    } else {

                        // 단말블락 파라미터 설정
                        deviceParams.setParam("Quality",
                                String.valueOf(data.getQuality()));
                        deviceParams.setParam("PAD",
                                String.valueOf(data.getPad()));
                        deviceParams.setParam("FingerID",
                                String.valueOf(data.getFingerId()));

                        // 지문 템플릿 생성
                        int[] size = new int[1];
                        byte[] template = new byte[Integer.parseInt("16000")];

                        // 지문 인증 미수행시 종료
                        if(fingerCallback.isRunning() && (maxFingers <=1 || fingerCount <=0)) {
                            result = -1013;
                            break;

                        }

                        // The return value packs two figures: the remainder after dividing by 1000
                        // is a quality, and the quotient is compared with the size step.
                        int returnValue = fingerNdk.IIIIlIIl(deviceParams.getParams(), 600, 600,
                                data.getHandles()[0], size, template, null, null);


                        if (returnValue >= 0) {

                            // Example: a return value of 45080 gives quality 80. With a capture
                            // quality of 70 the average is 75, and 45 must be greater than
                            // size_quality.
                            int quality = returnValue - (returnValue / 1000) * 1000;
                            quality = (quality + data.getQuality()) / 2;
                            int size_quality = AeroxConstants.sizeSteps[settings.getAge()];
                            if (!isWsq) {

                                // Non-WSQ sensors lower the age-based size step by the finger
                                // position, so position 2 lowers it by 2 and position 5 by 5.
                                size_quality -= ((data.getFingerId() - 1) % 5 + 1);
                            }

                            if (quality >= settings.getVerifyQualityThreshold() &&
                                    (returnValue / 1000) > (size_quality)) {

                                // The whole 16000-byte buffer is copied, while templateSizes
                                // records how many of those bytes are valid.
                                for (int m = 0; m < template.length; m++) {
                                    templateBuffers[data.getFingerId()][0][m] = template[m];
                                }

                                templateSizes[data.getFingerId()][0] = size[0];

                                long[] templateHandles = data.getTemplateHandles();
                                // A second sample is extracted from the template handle when one
                                // exists; templateCount 2 then makes merging and clearing visit
                                // column 1 too.
                                if (templateHandles != null && templateHandles[0] != 0) {

                                    int[] size2 = new int[1];
                                    byte[] template2 = new byte[Integer.parseInt("16000")];
                                    int returnValue2 = fingerNdk.IIIIlIIl(deviceParams.getParams(),
                                            600, 600,
                                            templateHandles[0],
                                            size2, template2, null, null);

                                    if(returnValue2 >= 0){
                                        for (int m = 0; m < template2.length; m++) {
                                            templateBuffers[data.getFingerId()][1][m] = template2[m];
                                        }

                                        templateSizes[data.getFingerId()][1] = size2[0];
                                        templateCount = 2;
                                    }
                                }

                                result = 1;
                                // continue keeps checking further samples at this position, while
                                // any failure falls through to the break below.
                                continue;

                            } else {
                                result = -1016;

                            }
                        } else {

                            result = -1016;
                        }
                    }

                    // 템플릿 생성 실패시 종료
                    break;
                }
                // A failed or stopped position discards the templates already buffered for it, and
                // the outer loop still moves on to the next position.
                if (result != 1)
                    clearTemplateData(templateCount);
                if (result == 1) {

                    // Outside scanner mode, all buffered samples are merged into isoTemplate. In
                    // non-WSQ scanner mode they are copied into savedTemplates, and WSQ already
                    // set isoTemplate. Both branches then wipe the buffers so the next position
                    // starts empty.
                    if (!settings.isScanner()) {

                        mergeTemplates(templateCount);
                        clearTemplateData(templateCount);
                    } else if (!isWsq) {
                        saveTemplates();
                        clearTemplateData(templateCount);
                    }

                    if(settings.isTicketOn()){    // 티케팅연동 본인확인

                        result = 5;

                    } else if (settings.isSign()) {  // 내부서식 전자서명

                        // Each position gets its own signed result in fingerResults, which
                        // handleResult reads for code 6.
                        fingerResults[j] = AeroxFingerUtils.verifyWithPublicKey(fingerNdk,
                                isoTemplate, accountId, secret);
                        result = 6;

                    } else if (settings.isSignLoc()) { // 내부서식 지역화폐

                        if (!settings.isScanner()) {
                           // With server mode on, a fresh 32-byte random key and secret are passed
                           // to ariaEncrypt for the template and its hash. The key is passed to
                           // rsaEncrypt with a key object built from accountId, and the result is
                           // set to 1 without a local match.
                           if(settings.isServerOn()) {
                               fingerTemplate = new AeroxResult();
                               byte[] keys = AeroxCrypto.getInstance().randomBytes(32);
                               byte[] hash = AeroxCrypto.getInstance().hash(isoTemplate);
                               byte[] encryptedHash = AeroxCrypto.getInstance().ariaEncrypt(hash, keys, secret);
                               fingerTemplate.setEncryptedHash(encryptedHash);
                               byte[] encryptedData = AeroxCrypto.getInstance().ariaEncrypt(isoTemplate,
                                       keys, secret);
                               fingerTemplate.setCipherData(encryptedData);
                               AeroxKey.AeroxPublicKey key = new AeroxKey.AeroxPublicKey(accountId, null);
                               byte[] encryptedKey = AeroxCrypto.getInstance().rsaEncrypt(keys, key);
                               fingerTemplate.setEncryptedKey(encryptedKey);
                               fingerTemplate.setResultCode(1);
                           }else {
                               // Otherwise the enrolled template is matched back against
                               // isoTemplate and its plain hash is stored; the code becomes 2 when
                               // the score does not exceed the limit.
                               fingerTemplate = AeroxFingerUtils.enrollFingerTemplate(context,
                                       fingerNdk, sensorType, isoTemplate, secret);
                               if (1 == fingerTemplate.getResultCode()) {
                                   int matchScore = fingerNdk.MatchSTD(Integer.parseInt("2"),
                                           fingerTemplate.getCipherData().length,
                                           fingerTemplate.getCipherData(),
                                           isoTemplate.length,
                                           isoTemplate,
                                           0,
                                           Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

                                   fingerTemplate.setMode(matchScore); // 매칭스코어 수정
                                   byte[] hash = AeroxCrypto.getInstance().hash(isoTemplate);
                                   fingerTemplate.setEncryptedHash(hash);
                                   // matching score가 imageWidth*(n+1)/(m+1) 이하인 경우 저장되지 않은 손가락으로 인식
                                   // n : 보안수준, m : 매칭스코어 임계값
                                   if (matchScore > (settings.getImageWidth() * (settings.getSecurityLevel() + 1) / (AeroxConstants.timeoutSeconds + 1)))
                                       fingerTemplate.setResultCode(1);
                                   else
                                       fingerTemplate.setResultCode(2); // 해당 손가락이 저장된 손가락이 아닙니다.
                               }
                           }
                        }
                        // 11 is returned in scanner mode too, where handleResult reads
                        // savedTemplates or isoTemplate instead of fingerTemplate.
                        result = 11;

                    } else {

                        // Without a reference template, result stays 1 from extraction and is
                        // reported as a plain success.
                        if (template != null) {
                            int match = fingerNdk.MatchSTD(Integer.parseInt("2"), template.length,
                                    template, isoTemplate.length, isoTemplate, 0,
                                    Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

                            // Same limit as the signLoc path: the score must be strictly greater
                            // than width * (level + 1) / (timeoutSeconds + 1).
                            if (match > (settings.getImageWidth() * (settings.getSecurityLevel() + 1) / (AeroxConstants.timeoutSeconds + 1))) {
                                result = 1;
                            } else {
                                result = 2;
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }

        // Runs after the try block, so handles are released even when an exception was caught;
        // zeroing element 0 marks each one as freed in the shared FingerData arrays.
        for(int k = 0; k < fingerData.size(); k++) {
            FingerData data = fingerData.get(k);
            long[] handles = data.getHandles();
            if(handles != null && 0 != handles[0]) {
                fingerNdk.FreeHandle(handles);
                handles[0] = 0;
            }

            long[] templateHandles = data.getTemplateHandles();
            if(templateHandles!= null && 0 != templateHandles[0]){
                fingerNdk.FreeHandle(templateHandles);
                templateHandles[0] = 0;
            }
        }
        return result;
    }

    /**
     * Builds isoTemplate by taking the first filled buffer, in finger-ID then sample order, as the
     * base. Every other filled buffer is then folded into it with GetMultiViewTemplateSTD, which
     * writes the grown template and its new length back into resultTemp and resultTemplateSize.
     */
    private void mergeTemplates(int templateCount) {

        int mode = (3 == sensorType) ? 3 :
                (1 == sensorType) ? 1 : 2;

        boolean found = false;
        int fDevId = -1;
        int tempId = -1;

        // 1st template found
        for (int i = 0; i < 11 && !found; i++) {
            for (int j = 0; j < templateCount; j++) {
                if (templateSizes[i][j] > 0) {
                    fDevId = i;
                    tempId = j;
                    found = true;
                    break;
                }
            }
        }

        int templateSize = Integer.parseInt("16000");
        // Room is 16000 bytes per sample times a factor: 3 for sensor type 3, 1 for type 1 and 2
        // otherwise. Two-finger mode with two samples therefore allocates 64000 bytes.
        byte[] resultTemp = new byte[templateSize * mode * templateCount];

        System.arraycopy(templateBuffers[fDevId][tempId], 0, resultTemp, 0, templateSizes[fDevId][tempId]);
        int[] resultTemplateSize = new int[]{templateSizes[fDevId][tempId]};

        for (int i = 0; i < 11; i++) {
            for (int j = 0; j < templateCount; j++) {

                if (i == fDevId && j == tempId)
                    continue;

                int size = templateSizes[i][j];
                if (size < 1)
                    continue;

                // The source buffer is cloned before the call, and i passes the slot's finger ID.
                byte[] tempSource = templateBuffers[i][j].clone();

                fingerNdk.GetMultiViewTemplateSTD(Integer.parseInt("2"), resultTemplateSize[0],
                        resultTemp, i, 0, size, tempSource, resultTemplateSize, resultTemp);

            }
        }

        isoTemplate = new byte[resultTemplateSize[0]];

        System.arraycopy(resultTemp, 0, isoTemplate, 0, isoTemplate.length);
    }

    /**
     * Zeroes only the valid bytes of each filled slot in the columns below templateCount and
     * resets its size to 0, which mergeTemplates and saveTemplates treat as empty. With
     * templateCount 1, column 1 is left untouched.
     */
    private void clearTemplateData(int templateCount) {

        for (int i = 0; i < 11; i++) {
            for (int j = 0; j < templateCount; j++) {
                if (templateSizes[i][j] > 0) {
                    for (int k = 0; k < templateSizes[i][j]; k++) {

                        templateBuffers[i][j][k] = 0x00;
                    }
                    templateSizes[i][j] = 0;
                }
            }
        }
    }

    /**
     * Clears all 11 slots, then copies the trimmed first-sample template of the selected finger
     * for sensor type 1, or of the index and middle finger of the chosen hand for type 2. Other
     * sensor types leave every slot null.
     */
    private void saveTemplates() {

        for (int i = 0; i < 11; i++)
            savedTemplates[i] = null;

        int size;
        if(1 == sensorType){

            size = templateSizes[fingerIndex][0];

            if(size > 0) {
                savedTemplates[fingerIndex] = new byte[size];
                System.arraycopy(templateBuffers[fingerIndex][0], 0, savedTemplates[fingerIndex], 0, size);
            }
            else
                savedTemplates[fingerIndex] = null;
        }
        else if(2 == sensorType){

            // fingerIndex 6 to 10 selects slots 7 and 8 of the second hand, and anything up to 5
            // selects slots 2 and 3.
            int indexFinger = fingerIndex > 5 ?
                    7 : 2;

            size = templateSizes[indexFinger][0];
            if(size > 0) {
                savedTemplates[indexFinger] = new byte[size];
                System.arraycopy(templateBuffers[indexFinger][0], 0, savedTemplates[indexFinger], 0, size);
            }
            else
                savedTemplates[indexFinger] = null;

            int middleFinger = fingerIndex <= 5 ?
                    3 : 8;

            size = templateSizes[middleFinger][0];
            if(size > 0) {
                savedTemplates[middleFinger] = new byte[size];
                System.arraycopy(templateBuffers[middleFinger][0], 0, savedTemplates[middleFinger], 0, size);
            }
            else
                savedTemplates[middleFinger] = null;
        }
    }

    /**
     * showProgress runs on the calling thread and touches the activity, so start must be called on
     * the main thread. The work then runs on a new single-thread executor, and its result is
     * posted back to the main looper for handleResult.
     */
    public void start() {

        ExecutorService executor = Executors.newSingleThreadExecutor();

        Handler uiHandler = new Handler(Looper.getMainLooper());

        showProgress();

        executor.execute(new Runnable() {

            @Override
            public void run() {

                final Integer result = runInBackground();

                uiHandler.post(new Runnable(){
                    @Override
                    public void run() {

                        handleResult(result);
                    }
                });
            }
        });
        // shutdown lets the one submitted task finish and then ends the worker thread, and each
        // call to start creates its own executor.
        executor.shutdown();
    }

    /**
     * Scanner mode shows aerox_message_6 and other modes show aerox_message_5 before the busy
     * dialog opens.
     */
    protected void showProgress() {

        boolean isScanner = SdkSettings.getInstance(context).isScanner();
        int messageId = isScanner ? R.string.aerox_message_6 : R.string.aerox_message_5;

        ((FingerCaptureActivity)context).setMessageText(context.getResources().getString(messageId));
        ((FingerCaptureActivity)context).showBusyDialog();
    }
}
