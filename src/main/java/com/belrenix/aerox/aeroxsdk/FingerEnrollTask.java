/*
 * Runs one fingerprint enrollment round for a capture activity: the native library checks the
 * quality of the samples in the shared captures list, ranks them, turns them into templates and
 * scores them, and the outcome goes back through the CaptureCallback. startEnroll shows a start
 * message, runs doInBackground on a worker thread, then posts onPostExecute to the main looper.
 * doInBackground picks one of four rounds by finger mode (2 versus the others) and by ISO mode.
 * The ISO rounds collect per-finger templates in templateBuffers and merge them into isoTemplate,
 * while the other rounds pass native secure objects to storage or to the handles array. A failed
 * round frees the lowest attempt's handles and compacts captures in place; a successful round
 * frees every capture handle, and result code 5 defers the final report to OnHttpsCallback.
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
import com.belrenix.aerox.aeroxsdk.view.FingerCaptureActivity;
import com.belrenix.www.aeroxticketoninterface.AeroxTicketOnInterface;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * Implements the HTTPS callback so that, for result code 5, the ticket interface reports back to
 * this same instance.
 */
public class FingerEnrollTask implements AeroxTicketOnInterface.HttpsCallback {

    /**
     * User identifier passed to the public-key signing helper in the sign output branch; only the
     * ISO constructor sets it.
     */
    private String userId;

    /**
     * Requested finger id. In two-finger rounds, fingerIndex % 5 == 2 makes the first finger of
     * each pair the deciding one, and any other value makes it the second; prepareIsoData and
     * onPostExecute treat values above 5 as selecting rows 7 and 8 instead of 2 and 3.
     */
    private int fingerIndex;
    /**
     * Capture list shared by reference with the caller and grouped per attempt: pairs in mode 2,
     * triples in mode 3, single entries otherwise. The drop helpers rewrite it in place after a
     * failed round.
     */
    private ArrayList<FingerData> captures;
    private long[] fingerHandles;

    /**
     * Key material forwarded to the signing and stored-template helpers.
     */
    private byte[] secretKey;
    /**
     * Registration data forwarded to verifyStoredTemplate in the local-sign branch.
     */
    private byte[] regData;

    /**
     * Native library instance taken from the SDK singleton at construction; every handle freed and
     * every secure object released in this class goes through it.
     */
    private AEROX_BSP_FINGER_NDK fingerNdk;

    /**
     * SDK settings read throughout: mode, thresholds, enroll counts and output branch all come
     * from here.
     */
    private SdkSettings deviceConfig;

    /**
     * Merged ISO template produced by buildIsoTemplate and trimmed to the exact size the native
     * merge reports.
     */
    private byte[] isoTemplate;
    /**
     * Raw per-finger templates for export, indexed by finger id 0..10 and filled by
     * prepareIsoData.
     */
    private byte[][] isoDataPerFinger = new byte[11][];
    /**
     * Status sent to the callback when a round returns -1.
     */
    private int errorCode;
    /**
     * Secure-object results per view for the non-ISO rounds; only the handle-taking constructor
     * allocates it, with 3 slots in mode 3, 1 in mode 1 and 2 otherwise.
     */
    private long[] handles;
    private long[] spareHandles;

    /**
     * Number of fingers the capture activity requests; it sizes multiResults and bounds the
     * per-finger signing loops.
     */
    private int fingerCount;
    /**
     * Running count of templates this instance has accepted into templateBuffers;
     * runMultiFingerRound merges once it reaches finalRetry times the views per attempt.
     */
    private int storedCount;
    /**
     * Accepted ISO templates indexed [fingerId][slot][byte]: 11 finger rows, one slot per
     * configured enroll count, 16000 bytes each. Only the ISO constructor allocates it.
     */
    private byte[][][] templateBuffers;
    /**
     * Byte length of each templateBuffers cell; zero marks an empty cell, which the merge and
     * export code skip.
     */
    private int[][] templateSizes;

    /**
     * Mode copied once from settings: 2 selects the two-finger rounds, 3 the three-view rounds, 1
     * single finger.
     */
    private int fingerMode;
    /**
     * Same object as resultCallback, viewed as the capture base.
     */
    private FingerCaptureBase hostView;
    private CaptureCallback resultCallback;
    private Context context;
    /**
     * Set only when both fingers of a two-finger enrollment produced an accepted template; every
     * success bundle reports it.
     */
    private boolean successTwoFingers;

    /**
     * Created lazily in onPostExecute for result 5.
     */
    private AeroxTicketOnInterface ticketInterface;

    /**
     * Per-finger signing results for the sign branch, one per requested finger; null when the
     * activity requests no fingers.
     */
    private AeroxResult[] multiResults;
    /**
     * Signing or stored-template result for the merged ISO template, read in onPostExecute for
     * result codes 6 and 11.
     */
    private AeroxResult templateResult;


    /**
     * Shared setup for both public constructors. The aerox_finger object is cast to both
     * FingerCaptureBase and CaptureCallback, so it must implement both or a ClassCastException is
     * thrown here.
     */
    private FingerEnrollTask(Context ctx, Object aerox_finger)
    {
        this.context = ctx;
        this.hostView = (FingerCaptureBase)aerox_finger;
        this.resultCallback = (CaptureCallback)aerox_finger;

        fingerNdk = AeroxSdk.getInstance().getFingerprintNdk();

        deviceConfig = SdkSettings.getInstance(ctx);

        fingerMode = deviceConfig.getMode();
    }


    /**
     * Constructor for the ISO rounds: stores identity and key material and allocates the template
     * buffers. The context must be a FingerCaptureActivity, because its requested finger count is
     * read directly.
     */
    public FingerEnrollTask(Context ctx,
                            Object aerox_finger,
                            int finger_id,
                            String user_id,
                            byte[] secret_key,
                            byte[] reg_data,
                            ArrayList<FingerData> captures)
    {
        this(ctx, aerox_finger);

        this.fingerIndex = finger_id;
        this.userId = user_id;
        this.secretKey = secret_key;
        this.regData = reg_data;
        this.captures = captures;

        // Buffer depth follows the configured enroll count; for example, an enroll count of 3
        // gives 11 x 3 cells of 16000 bytes each, about 528 KB.
        templateBuffers = new byte[11][deviceConfig.getEnrollCount()][Integer.parseInt("16000")];
        templateSizes = new int[11][deviceConfig.getEnrollCount()];

        fingerCount = ((FingerCaptureActivity)context).getRequestCount();
        // With a zero or negative count multiResults stays null, so the per-finger signing loops
        // run zero times.
        if (fingerCount > 0)
        {
            multiResults = new AeroxResult[fingerCount];
        }
    }


    /**
     * Constructor for the secure-object rounds: stores the capture list and sizes the handles
     * array by finger mode. templateBuffers is not allocated on this path.
     */
    public FingerEnrollTask(Context ctx,
                            Object aerox_finger,
                            int finger_id,
                            long[] handles,
                            ArrayList<FingerData> captures)
    {
        this(ctx, aerox_finger);

        this.fingerIndex = finger_id;
        this.fingerHandles = handles;
        this.captures = captures;

        this.spareHandles = new long[11];

        if (3 == fingerMode)
        {
            this.handles = new long[3];
        } else {
            this.handles = new long[(1 != fingerMode) ? 2 : 1];
        }
    }


    // 2指模式录入（ISO模板）
    private int runTwoFingerRound()
    {
        // Two-finger ISO round. Quality is checked only on the deciding finger of each pair, and
        // both fingers then go through the same ranked list of attempts. The result is 1 when any
        // template was stored, -1013 when none passed, -1016 when the deciding finger failed the
        // score test, -1017 when too many attempts were unusable, -1 on an exception, and 5, 6 or
        // 11 when a success continues into an output branch.
        int result;

        try
        {
            ArrayList<FingerData> validCaptures = new ArrayList<FingerData>();

            // Captures hold one pair per attempt, so 8 entries give 4 attempts; finalRetry is then
            // capped at the number of attempts.
            int captureCount = captures.size() / 2;
            int finalRetry = deviceConfig.getEnrollCount();
            int minCount = deviceConfig.getEnrollMinCount();
            if (captureCount < finalRetry)
            {
                finalRetry = captureCount;
            }

            for (int i = 0; i < captureCount; ++i)
            {
                // Picks the deciding finger of each pair: even entries when fingerIndex % 5 is 2,
                // odd entries otherwise. For example, fingerIndex 8 gives 8 % 5 = 3, so attempts
                // 0..3 read entries 1, 3, 5 and 7.
                int captureIndex = i * 2;
                if (2 != fingerIndex % 5)
                {
                    ++captureIndex;
                }

                validCaptures.add(captures.get(captureIndex));
            }

            int[] qualityCheck = validateQuality(validCaptures, 2);

            int invalidSampleCount = 0;
            for (int i = 0; i < captureCount; ++i)
            {
                if (0 == qualityCheck[i])
                {
                    ++invalidSampleCount;
                }
            }

            // The round is accepted when at most captureCount - minCount attempts were zeroed; for
            // example, 5 attempts with a minimum of 3 tolerate 2 zero scores.
            boolean isValid = invalidSampleCount <= captureCount - minCount;

            // Ranks attempts by the deciding finger's quality; both finger loops below walk the
            // same ranking, so paired samples stay aligned.
            int[] validCaptureIndex = rankByQuality(qualityCheck);

            if (isValid)
            {
                // -1013 remains the result if every ranked attempt is skipped, or if the
                // non-deciding finger only fails the test without breaking.
                result = -1013;

                // 第1个手指
                boolean firstFinger = false;
                // storeIndex counts accepted templates, so accepted ones fill slots 0, 1, 2... of
                // the finger's row with no gaps even when some attempts fail.
                int storeIndex = 0;

                for (int i = 0; i < finalRetry; ++i)
                {
                    int sampleIndex = validCaptureIndex[i];
                    // qualityCheck is indexed by attempt, so the ranked attempt number is used
                    // directly; the capture entry for the first finger is then attempt*2.
                    if (0 == qualityCheck[sampleIndex])
                    {
                        continue;
                    }

                    FingerData fingerData = captures.get(sampleIndex * 2);

                    // A zero handle marks a sample whose native handle was already freed, so it
                    // cannot be extracted.
                    if (0 == fingerData.getHandles()[0])
                    {
                        continue;
                    }

                    // Only the last ranked position publishes its image; if that attempt was
                    // skipped above, nothing is published for this finger.
                    if (i == finalRetry - 1)
                    {
                        publishCapture(fingerData);
                    }

                    int[] templateSize = new int[1];
                    byte[] tTemplate = new byte[Integer.parseInt("16000")];
                    int extractQuality = extractTemplate(fingerData, templateSize, tTemplate);
                    // A negative extraction code is treated as quality 0, which fails both tests
                    // below instead of aborting the round.
                    extractQuality = (extractQuality < 0) ? 0 : extractQuality;

                    // 综合评分
                    int score = (fingerData.getQuality() + extractQuality - (extractQuality / 1000) * 1000) / 2;
                    // The extracted value packs two parts. The score averages host quality with
                    // the lower three digits, and the thousands part must exceed sizeSteps for the
                    // age minus a per-finger offset. Example: extraction 4070 with host quality 80
                    // gives score (80 + 70) / 2 = 75 and thousands part 4; for finger id 8 the
                    // offset is (7 % 5) + 1 = 3.
                    int sizeLimit = AeroxConstants.sizeSteps[deviceConfig.getAge()]
                            - ((fingerData.getFingerId() - 1) % 5 + 1);

                    // 综合评分不低于阈值
                    if ((score >= deviceConfig.getEnrollQualityThreshold()) && ((extractQuality / 1000) > sizeLimit))
                    {
                        // The clone keeps a copy of this attempt's scratch buffer. The row is
                        // chosen by the sample's own finger id, so the id must lie in 0..10 or the
                        // array access throws.
                        templateBuffers[fingerData.getFingerId()][storeIndex] = tTemplate.clone();
                        templateSizes[fingerData.getFingerId()][storeIndex] = templateSize[0];

                        ++storedCount;
                        ++storeIndex;

                        result = 1;

                        firstFinger = true;
                    } else if (2 == (fingerIndex % 5))
                    {
                        // A failed first-finger sample ends the loop only when the first finger is
                        // the deciding one; when the other finger fails, that sample is skipped
                        // and later attempts are tried.
                        result = -1016;
                        break;
                    }
                }

                // 第2个手指
                boolean secondFinger = false;
                // Slots restart at 0 because the second finger writes into its own row of
                // templateBuffers.
                storeIndex = 0;

                for (int i = 0; i < finalRetry; ++i)
                {
                    int sampleIndex = validCaptureIndex[i];
                    if (0 == qualityCheck[sampleIndex])
                    {
                        continue;
                    }

                    // Same attempt ranking as above, offset by one to read the second finger of
                    // the pair.
                    FingerData fingerData = captures.get(sampleIndex * 2 + 1);

                    if (0 == fingerData.getHandles()[0])
                    {
                        continue;
                    }

                    if (i == finalRetry - 1)
                    {
                        publishCapture(fingerData);
                    }

                    int[] templateSize = new int[1];
                    byte[] tTemplate = new byte[Integer.parseInt("16000")];
                    int extractQuality = extractTemplate(fingerData, templateSize, tTemplate);
                    extractQuality = (extractQuality < 0) ? 0 : extractQuality;

                    // 综合评分
                    int score = (fingerData.getQuality() + extractQuality - (extractQuality / 1000) * 1000) / 2;
                    int sizeLimit = AeroxConstants.sizeSteps[deviceConfig.getAge()]
                            - ((fingerData.getFingerId() - 1) % 5 + 1);

                    // 综合评分不低于阈值
                    if ((score >= deviceConfig.getEnrollQualityThreshold()) && ((extractQuality / 1000) > sizeLimit))
                    {
                        templateBuffers[fingerData.getFingerId()][storeIndex] = tTemplate.clone();
                        templateSizes[fingerData.getFingerId()][storeIndex] = templateSize[0];

                        ++storedCount;
                        ++storeIndex;

                        result = 1;

                        secondFinger = true;
                    } else if (3 == (fingerIndex % 5))
                    {
                        // The second finger decides when fingerIndex % 5 is 3. result holds the
                        // last value assigned across both loops, so this -1016 can follow a 1 set
                        // by the first finger, and a 1 here can follow a -1016 set there.
                        result = -1016;
                        break;
                    }
                }

                // If either finger stored a template, result is 1 here, and the merged template is
                // built from every non-empty cell.
                if (1 == result)
                {
                    // 合并模板数据
                    buildIsoTemplate(finalRetry);
                    // 两指采集成功
                    successTwoFingers = firstFinger && secondFinger;

                    if (deviceConfig.isTicketOn())
                    {
                        // 5 defers the report: onPostExecute sends isoTemplate to the ticket
                        // interface, and the outcome arrives in OnHttpsCallback.
                        result = 5;
                    } else if (deviceConfig.isSign())
                    {
                        // Signs the merged template once; below, each requested finger's slot
                        // column is merged and signed separately.
                        templateResult = AeroxFingerUtils.verifyWithPublicKey(
                                fingerNdk, isoTemplate, userId, secretKey);
                        for (int i = 0; i < fingerCount; ++i)
                        {
                            // Twice 16000 bytes, room for the two finger rows of a pair.
                            byte[] multiTemplate = new byte[Integer.parseInt("16000") * 2];
                            int[] multiTemplateSize = new int[1];

                            // Walks all 11 finger rows for slot i. The first non-empty cell is
                            // copied in as the base, and each later non-empty cell is merged into
                            // it; the native call reads and writes the same buffer and size array.
                            for (int j = 0; j < 11; ++j) {
                                int currentSize = templateSizes[j][i];
                                if (currentSize >= 1) {
                                    if (multiTemplateSize[0] < 1) {
                                        System.arraycopy(templateBuffers[j][i], 0, multiTemplate, 0, currentSize);
                                        multiTemplateSize[0] = templateSizes[j][i];
                                    } else {
                                        fingerNdk.GetMultiViewTemplateSTD(
                                                Integer.parseInt("2"),
                                                multiTemplateSize[0], multiTemplate,
                                                j, 0, templateSizes[j][i], templateBuffers[j][i],
                                                multiTemplateSize, multiTemplate);
                                    }
                                }
                            }

                            // Copies only the bytes the merge reported, so the signed template
                            // carries no unused tail.
                            byte[] finalTemplate = new byte[multiTemplateSize[0]];
                            System.arraycopy(multiTemplate, 0, finalTemplate, 0, multiTemplateSize[0]);

                            multiResults[i] = AeroxFingerUtils.verifyWithPublicKey(
                                    fingerNdk, finalTemplate, userId, secretKey);
                        }
                        // 6 routes onPostExecute to the encrypted-template bundle.
                        result = 6;
                    } else if (deviceConfig.isSignLoc())
                    {
                        // In scanner mode the template is not registered; for result 11,
                        // onPostExecute returns isoTemplate itself.
                        if (!deviceConfig.isScanner())
                        {
                            if (deviceConfig.isTemplateExport())
                            {
                                // The raw per-finger templates are prepared before registration so
                                // that onPostExecute can add them to the bundle.
                                prepareIsoData(finalRetry);
                            }

                            // 注册
                            templateResult = AeroxFingerUtils.verifyStoredTemplate(context, fingerNdk, fingerMode,
                                    isoTemplate, regData, secretKey);
                        }

                        // 11 routes onPostExecute to the local-sign bundle. If none of the three
                        // output flags is set, result stays 1 and the merged template is returned
                        // as iso_data.
                        result = 11;
                    }
                }
            } else {
                // -1017 skips all extraction; like -1016 and -1013, it leads to the cleanup below,
                // which removes the lowest-scoring attempt from captures.
                result = -1017;
            }

            // 注册失败
            if ((1 != result)
                    && (5 != result)
                    && (6 != result)
                    && (11 != result)
            ) {
                // 释放句柄，剔除输出质量最差的样本
                dropWeakest(captureCount, 2, qualityCheck);
            }
            else
            {
                // On success every capture handle is released and zeroed, so any later pass over
                // the same arrays skips them through the zero check.
                for (FingerData data : captures)
                {
                    long[] aeroxHandles = data.getHandles();
                    if ((null != aeroxHandles) && (0 != aeroxHandles[0]))
                    {
                        fingerNdk.FreeHandle(aeroxHandles);

                        aeroxHandles[0] = 0;
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any exception becomes -1, which onPostExecute reports with errorCode; the handle
            // cleanup above does not run in that case.
            result = -1;
        }

        return result;
    }


    // 按手指、年龄、性别调整评分（仅调整千位以下部分）
    private int adjustScore(int quality, int finger_mode, int finger_index, int age, int sex)
    {
        // Only the lower three digits are adjusted; the thousands part passes through unchanged.
        // The adjustment adds 5 points per step of finger position away from 2 (skipped in mode
        // 3), 5 per unit that age is below 6 and 5 times sex, then clamps to 0..100. Example: 3045
        // for finger index 7, age 4 and sex 1 in mode 1 gives 45 + 0 + 10 + 5 = 60, returned as
        // 3060.
        int extractQuality = quality - (quality / 1000) * 1000;

        // A zero lower part stays zero, so an extraction with no quality is not raised by the
        // offsets.
        if (extractQuality > 0)
        {
            if (3 != finger_mode)
            {
                extractQuality += ((finger_index % 5) - 2) * 5;
            }
            extractQuality += (6 - age) * 5;
            extractQuality += sex * 5;
            if (extractQuality > 100)
            {
                extractQuality = 100;
            }
            else if (extractQuality < 0)
            {
                extractQuality = 0;
            }
        }

        quality = extractQuality + (quality / 1000) * 1000;

        return quality;
    }


    // 提取指静脉模板并调整评分
    private int extractTemplate(FingerData dataSet, int[] size, byte[] template)
    {
        // Builds the parameter set from the sample and the settings, asks the native library for a
        // template written into the caller's buffer and size array, and returns the adjusted
        // value, or a negative code unchanged; -1002 means a null argument.
        int quality;

        if ((null == dataSet) || (null == size) || (null == template))
        {
            return -1002;
        }

        DeviceParams deviceParams = new DeviceParams(context);

        deviceParams.setParam("Quality", String.valueOf(dataSet.getQuality()));
        deviceParams.setParam("PAD", String.valueOf(dataSet.getPad()));
        deviceParams.setParam("FingerID", String.valueOf(dataSet.getFingerId()));
        // The template type is fixed at 2 here, while extractMultiTemplate takes it from settings.
        deviceParams.setParam("TemplateType", "2");

        deviceParams.setParam("SecurityLevel", String.valueOf(deviceConfig.getSecurityLevel()));
        deviceParams.setParam("EncryptionType", String.valueOf(deviceConfig.getEncryptionType()));

        // 获取指静脉模板数据
        quality = fingerNdk.IIIIlIIl(deviceParams.getParams(),
                600,
                600,
                dataSet.getHandles()[0], size, template, null, null);

        // 错误码，直接返回
        if (quality < 0)
        {
            return quality;
        }

        // The adjustment uses the task's requested fingerIndex, not the sample's own finger id, so
        // both fingers of a pair get the same finger offset.
        return adjustScore(quality, deviceConfig.getMode(), fingerIndex,
                deviceConfig.getAge(), deviceConfig.getGender());
    }


    // 批量提取安全模板并调整评分
    private int extractMultiTemplate(FingerData dataSet, long[] handles, int[] quality, long[] secObj)
    {
        // Extracts one secure object from several handles at once. The native call writes one
        // value per handle into quality and the object into secObj[0], and each value is then
        // adjusted like a single extraction. Callers pass their size array as quality and read
        // element 0.
        int result;

        if ((null == dataSet) || (null == handles) || (null == quality) || (null == secObj))
        {
            return -1002;
        }

        DeviceParams deviceParams = new DeviceParams(context);

        deviceParams.setParam("Quality", String.valueOf(dataSet.getQuality()));
        deviceParams.setParam("PAD", String.valueOf(dataSet.getPad()));
        deviceParams.setParam("FingerID", String.valueOf(dataSet.getFingerId()));
        deviceParams.setParam("TemplateType", String.valueOf(deviceConfig.getTemplateType()));

        deviceParams.setParam("SecurityLevel", String.valueOf(deviceConfig.getSecurityLevel()));
        deviceParams.setParam("EncryptionType", String.valueOf(deviceConfig.getEncryptionType()));

        // 获取指静脉模板数据
        result = fingerNdk.MTE_Extract(deviceParams.getParams(),
                600,
                600,
                handles.length, handles, quality, secObj);

        // 错误码，直接返回
        if (result < 0)
        {
            return result;
        }

        // Adjusts every entry, which relies on quality being at least as long as handles.
        for (int i = 0; i < handles.length; ++i)
        {
            quality[i] = adjustScore(quality[i], deviceConfig.getMode(), fingerIndex,
                    deviceConfig.getAge(), deviceConfig.getGender());
        }

        return result;
    }


    // 合并多视图模板
    private void buildIsoTemplate(int finalRetry)
    {
        // finger_count only sizes the work buffer at 16000 bytes per finger per slot; for example,
        // mode 2 with finalRetry 3 gives 96000 bytes.
        int finger_count;

        if (3 == fingerMode)
        {
            finger_count = 3;
        } else {
            finger_count = (1 == fingerMode) ? 1 : 2;
        }

        boolean found = false;
        int bestIndex = -1, bestJndex = -1;
        // Finds the first non-empty cell in row order (rows 0..10, then slots 0..finalRetry-1);
        // that cell becomes the base template.
        for (int i = 0; (i < 11) && !found; ++i)
        {
            for (int j = 0; j < finalRetry; ++j)
            {
                if (templateSizes[i][j] > 0)
                {
                    found = true;
                    bestIndex = i;
                    bestJndex = j;

                    break;
                }
            }
        }

        byte[] largeTemplate = new byte[Integer.parseInt("16000")
                * finger_count * finalRetry];
        int[] templateSize = new int[1];
        templateSize[0] = templateSizes[bestIndex][bestJndex];
        System.arraycopy(templateBuffers[bestIndex][bestJndex], 0, largeTemplate, 0, templateSize[0]);

        // Merges every other non-empty cell into the base in the same row-then-slot order, passing
        // the row number with each cell to the native merge.
        for (int i = 0; i < 11; ++i)
        {
            for (int j = 0; j < finalRetry; ++j)
            {
                if ((i == bestIndex) && (j == bestJndex))
                {
                    continue;
                }

                int currentSize = templateSizes[i][j];
                if (currentSize >= 1)
                {
                    // Each cell is cloned before the native call, so the stored template is handed
                    // over as a copy.
                    byte[] buffer = templateBuffers[i][j].clone();

                    fingerNdk.GetMultiViewTemplateSTD(
                            Integer.parseInt("2"),
                            templateSize[0], largeTemplate, i, 0, currentSize, buffer, templateSize, largeTemplate);
                }
            }
        }

        // isoTemplate is trimmed to the merged size the native call last wrote.
        isoTemplate = new byte[templateSize[0]];
        System.arraycopy(largeTemplate, 0, isoTemplate, 0, templateSize[0]);
    }


    // 释放句柄，剔除输出质量最差的样本
    private void dropWeakest(int captureCount, int requestImage, int[] qualityCheck)
    {
        // Finds the attempt with the lowest quality. Only when there are more attempts than the
        // configured try count does it free and zero that attempt's handles and remove its
        // entries; all other entries keep their order. Example: qualities [40, 0, 55] with
        // requestImage 2 drop attempt 1, which is entries 2 and 3.
        FingerData fingerData;
        ArrayList<FingerData> validCaptures = new ArrayList<>();

        int weakJndex = 0;
        // Starting at 100 per image means an attempt is picked only when its score is below that;
        // if none is, attempt 0 is chosen.
        int lowerQuality = 100 * requestImage;
        for (int i = 0; i < captureCount; ++i)
        {
            if (qualityCheck[i] < lowerQuality)
            {
                weakJndex = i;
                lowerQuality = qualityCheck[i];
            }
        }

        for (int i = 0; i < captureCount; ++i)
        {
            for (int j = 0; j < requestImage; ++j)
            {
                fingerData = captures.get(i * requestImage + j);

                if ((captureCount > deviceConfig.getEnrollTryCount()) && (i == weakJndex))
                {
                    long[] aeroxHandles = fingerData.getHandles();
                    if ((null != aeroxHandles) && (0 != aeroxHandles[0]))
                    {
                        fingerNdk.FreeHandle(aeroxHandles);

                        aeroxHandles[0] = 0;
                    }
                } else {
                    validCaptures.add(fingerData);
                }
            }
        }

        // captures is rewritten in place, so the caller's list sees the reduced contents.
        captures.clear();
        captures.addAll(validCaptures);
    }

    // 释放句柄，剔除各组质量之和最差的样本
    private void dropWeakestMulti(int captureCount, int requestImage, int[][] qualityCheck)
    {
        // Same removal as dropWeakest, except that an attempt's weight is the sum of its qualities
        // across views, with qualityCheck indexed [view][attempt]. Example: with three views,
        // attempt sums of 120, 36 and 150 select attempt 1.
        FingerData fingerData;
        ArrayList<FingerData> validCaptures = new ArrayList<>();

        int sum;
        int weakJndex = 0;
        int lowerQuality = 100 * requestImage;
        for (int i = 0; i < captureCount; ++i)
        {
            sum = 0;
            for (int j = 0; j < requestImage; ++j)
            {
                sum += qualityCheck[j][i];
            }
            if (sum < lowerQuality)
            {
                weakJndex = i;
                lowerQuality = sum;
            }
        }

        for (int i = 0; i < captureCount; ++i)
        {
            for (int j = 0; j < requestImage; ++j)
            {
                fingerData = captures.get(i * requestImage + j);

                if ((captureCount > deviceConfig.getEnrollTryCount()) && (i == weakJndex))
                {
                    long[] aeroxHandles = fingerData.getHandles();
                    if ((null != aeroxHandles) && (0 != aeroxHandles[0]))
                    {
                        fingerNdk.FreeHandle(aeroxHandles);

                        aeroxHandles[0] = 0;
                    }
                } else {
                    validCaptures.add(fingerData);
                }
            }
        }

        captures.clear();
        captures.addAll(validCaptures);
    }


    // 原始图像回显
    private void publishCapture(FingerData fingerData)
    {
        // Publishes a sample's image to the AeroxFinger singleton; it returns early for scanner
        // devices, mode 3, a null sample or a freed handle.
        if (deviceConfig.isScanner()
                || (3 == fingerMode)
                || (null == fingerData) || (0 == fingerData.getHandles()[0]))
        {
            return;
        }

        // With neither export flag set, the native image read is skipped.
        if (!deviceConfig.isJpgImageExport() && !deviceConfig.isWsqImageExport())
        {
            return;
        }

        // Fixed-size buffer of 360000 bytes filled by the native image read; the same bytes feed
        // both the JPEG and the raw outputs.
        byte[] imageBuffer = new byte[360000];
        fingerNdk.GetImageFromHandle(context,
                600,
                600,
                fingerData.getHandles()[0], imageBuffer);

        if (deviceConfig.isJpgImageExport())
        {
            Bitmap bitmap = AeroxFingerUtils.buildFingerBitmap(null, imageBuffer,
                    600,
                    600, -1, false, true);
            if (null != bitmap)
            {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                // Mode 2 stores each finger's image under its finger id; other modes keep a single
                // image.
                if (2 == fingerMode)
                {
                    AeroxFinger.getInstance().setImageMultiFinger(baos.toByteArray(), fingerData.getFingerId());
                } else {
                    AeroxFinger.getInstance().setImageData(baos.toByteArray());
                }

                // The bitmap is recycled once its compressed bytes have been handed over.
                bitmap.recycle();
            }
        }

        if (deviceConfig.isWsqImageExport())
        {
            if (2 == fingerMode)
            {
                // The raw buffer is cloned, so the published copy is independent of this local
                // buffer.
                AeroxFinger.getInstance().setRawMultiFinger(imageBuffer.clone(), fingerData.getFingerId());
            } else {
                AeroxFinger.getInstance().setRawImage(imageBuffer.clone());
            }
        }
    }


    // 单指或多指模式录入（安全对象）
    private int runSingleFingerRound()
    {
        // Non-ISO round for mode 1 (one view per attempt) and mode 3 (three views per attempt).
        // Each view's best attempts are combined into one native secure object, which is either
        // saved through the SDK or encrypted into handles. The result is 1 when every view passed,
        // -1016 when a view failed the score test, -1017 when too few usable attempts remained,
        // and -1 on an exception.
        int result;
        long[] aeroxHandles;
        FingerData fingerData;
        int extractQuality;

        String info;

        try
        {
            boolean multiFinger = (3 == fingerMode);

            ArrayList<FingerData> validCaptures = new ArrayList<FingerData>();

            int requestImage = multiFinger ? 3 : 1;
            // With three views, 9 entries make 3 attempts, and entry j*3+i is view i of attempt j.
            int captureCount = captures.size() / requestImage;
            int finalRetry = deviceConfig.getEnrollCount();
            int minCount = deviceConfig.getEnrollMinCount();

            int[][] qualityCheck = new int[requestImage][];
            int[][] validCaptureIndex = new int[requestImage][];

            if (captureCount < finalRetry)
            {
                finalRetry = captureCount;
            }

            // Quality is checked per view over all attempts, so qualityCheck[i][j] is view i of
            // attempt j.
            for (int i = 0; i < requestImage; ++i)
            {
                validCaptures.clear();
                for (int j = 0; j < captureCount; ++j)
                {
                    fingerData = captures.get(j * requestImage + i);
                    validCaptures.add(fingerData);
                }

                qualityCheck[i] = validateQuality(validCaptures, requestImage);
            }

            int validImageCount = 0, maxValidImageCount = 0;
            for (int i = 0; i < requestImage; ++i)
            {
                info = "\tB" + (i + 1) + ":\t";

                int invalidSampleCount = 0;
                for (int j = 0; j < captureCount; ++j)
                {
                    if (0 == qualityCheck[i][j])
                    {
                        ++invalidSampleCount;
                    }
                    info += String.format("\t%3d", qualityCheck[i][j]);
                }

                // Each view counts +1 when it has enough non-zero attempts and -1 otherwise, and
                // the round needs a net total of at least 1. With three views, two good and one
                // bad give 1 and pass; one good and two bad give -1 and fail.
                if (invalidSampleCount > captureCount - minCount)
                {
                    --validImageCount;
                } else {
                    ++validImageCount;
                }

                maxValidImageCount = Math.max(maxValidImageCount, captureCount - invalidSampleCount);
            }

            // finalRetry shrinks to the best view's number of usable attempts; for example, 5
            // attempts with 2 zeroed in the best view cap it at 3.
            finalRetry = Math.min(maxValidImageCount, finalRetry);
            boolean isValid = validImageCount >= 1;

            for (int i = 0; i < requestImage; ++i)
            {
                validCaptureIndex[i] = rankByQuality(qualityCheck[i]);
            }

            if (isValid)
            {
                result = -1013;

                for (int k = 0; k < requestImage; ++k)
                {
                    // One handle per ranked attempt for view k; all of them go into a single
                    // extraction.
                    aeroxHandles = new long[finalRetry];

                    // 批量输出多指建模
                    validCaptures.clear();
                    for (int i = 0; i < captureCount; ++i)
                    {
                        fingerData = captures.get(i * requestImage + k);
                        validCaptures.add(fingerData);
                    }

                    for (int i = 0; i < finalRetry; ++i)
                    {
                        fingerData = validCaptures.get(validCaptureIndex[k][i]);
                        aeroxHandles[i] = fingerData.getHandles()[0];
                    }

                    // The top-ranked sample supplies the host quality, the finger id and the
                    // parameters for the extraction.
                    fingerData = validCaptures.get(validCaptureIndex[k][0]);

                    int[] size = new int[finalRetry];
                    long[] secObj = new long[1];

                    extractQuality = extractMultiTemplate(fingerData, aeroxHandles, size, secObj);
                    // On success the first adjusted value is used; a negative result counts as 0
                    // and fails the tests.
                    extractQuality = (extractQuality < 0) ? 0 : size[0];

                    // sizeLimit holds the lower three digits here; the thousands part is tested
                    // against sizeLength below.
                    int sizeLimit = extractQuality - (extractQuality / 1000) * 1000;

                    int fromHostQuality = fingerData.getQuality();

                    // 综合评分
                    int score = (sizeLimit + fromHostQuality) / 2;

                    int sizeLength = AeroxConstants.sizeSteps[deviceConfig.getAge()];
                    // The per-finger offset applies only outside mode 3, where the plain age step
                    // is the limit. Example: an age step of 5 and finger id 3 give 5 - 3 = 2, so
                    // the thousands part must be at least 3.
                    if (!multiFinger)
                    {
                        sizeLength -= (((fingerData.getFingerId() - 1) % 5) + 1);
                    }

                    // 综合评分不低于阈值
                    if ((score >= deviceConfig.getEnrollQualityThreshold()) &&
                        ((extractQuality / 1000) > sizeLength))
                    {
                        // In stored-in-SDK mode the object is saved under the sample's finger id;
                        // otherwise its encrypted form goes into handles[k] for the result bundle.
                        if (deviceConfig.isStoredInSdkMode())
                        {
                            AeroxFingerUtils.saveFingerData(context,
                                    multiFinger ? 3 : 1,
                                    fingerData.getFingerId(), secObj[0]);
                        } else {
                            handles[k] = AeroxFingerUtils.encryptHandle(context, secObj[0]);
                        }

                        result = 1;
                    } else {
                        result = -1016;
                    }

                    // The native secure object is released whether or not the view passed, after
                    // it has been saved or encrypted.
                    fingerNdk.SecureObjectFree(secObj);

                    // The first failing view stops the round, and later views are not extracted.
                    if (1 != result)
                    {
                        break;
                    }
                }
            } else {
                result = -1017;
            }

            // 录入成功，释放句柄
            if (1 == result)
            {
                // On success all capture handles are released; a zero first element marks a handle
                // that is already freed.
                for (FingerData data : captures)
                {
                    aeroxHandles = data.getHandles();
                    if ((null != aeroxHandles) && (0 != aeroxHandles[0]))
                    {
                        fingerNdk.FreeHandle(aeroxHandles);

                        aeroxHandles[0] = 0;
                    }
                }
            } else {
                // 注册失败，放弃入库
                if (deviceConfig.isStoredInSdkMode())
                {
                    for (int i = 0; i < requestImage; ++i)
                    {
                        // Multi-finger mode takes the finger ids from the decimal digits of
                        // fingerIndex, so 234 gives 2, 3 and 4; single-finger mode uses
                        // fingerIndex itself.
                        int fingerId = multiFinger
                                ? String.valueOf(fingerIndex).charAt(i) - '0'
                                : fingerIndex + i;
                        if (multiFinger)
                        {
                            AeroxFingerUtils.removeAuxData(context, fingerId);
                        } else {
                            AeroxFingerUtils.removeFingerData(context, fingerId);
                        }
                    }
                    // Once no finger data remains, the stored key is removed as well.
                    if (!AeroxFingerUtils.hasAnyFingerData(context))
                    {
                        AeroxFingerUtils.removeFingerKey(context);
                    }
                } else {
                    // Outside SDK storage, every secure object already placed in handles is
                    // released and its slot cleared, so a later pass skips it.
                    for (int i = 0; i < handles.length; ++i)
                    {
                        if (0 != handles[i])
                        {
                            aeroxHandles = new long[1];
                            aeroxHandles[0] = handles[i];
                            fingerNdk.SecureObjectFree(aeroxHandles);

                            handles[i] = 0;
                        }
                    }
                }

                // 释放句柄，剔除输出质量最差的样本
                dropWeakestMulti(captureCount, requestImage, qualityCheck);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = -1;
        }

        return result;
    }


    // 提取裸模板数据
    private void prepareIsoData(int finalRetry)
    {
        // 清空指静脉裸模板
        for (int i = 0; i < 11; ++i)
        {
            // Copies slot 0 of the relevant finger rows into isoDataPerFinger, trimmed to their
            // stored sizes. All slots are cleared first, so nothing from an earlier call remains;
            // modes other than 1 and 2 leave every slot null.
            isoDataPerFinger[i] = null;
        }

        int isoIndex, isoJndex;

        // Mode 1 exports the row of the requested finger itself.
        if (1 == fingerMode)
        {
            isoIndex = fingerIndex;
            // 输出裸数据
            if (templateSizes[isoIndex][0] > 0)
            {
                isoDataPerFinger[isoIndex] = new byte[templateSizes[isoIndex][0]];
                System.arraycopy(templateBuffers[isoIndex][0], 0, isoDataPerFinger[isoIndex], 0, isoDataPerFinger[isoIndex].length);
            } else {
                isoDataPerFinger[isoIndex] = null;
            }
        } else if (2 == fingerMode)
        {
            // Mode 2 exports rows 2 and 3, or rows 7 and 8 when fingerIndex is above 5;
            // fingerIndex 7 selects 7 and 8. onPostExecute reads the same rows.
            isoIndex = (fingerIndex > 5) ? 7 : 2;
            if (templateSizes[isoIndex][0] > 0)
            {
                isoDataPerFinger[isoIndex] = new byte[templateSizes[isoIndex][0]];
                System.arraycopy(templateBuffers[isoIndex][0], 0, isoDataPerFinger[isoIndex], 0, isoDataPerFinger[isoIndex].length);
            } else {
                isoDataPerFinger[isoIndex] = null;
            }

            isoJndex = (fingerIndex > 5) ? 8 : 3;
            if (templateSizes[isoJndex][0] > 0)
            {
                isoDataPerFinger[isoJndex] = new byte[templateSizes[isoJndex][0]];
                System.arraycopy(templateBuffers[isoJndex][0], 0, isoDataPerFinger[isoJndex], 0, isoDataPerFinger[isoJndex].length);
            } else {
                isoDataPerFinger[isoJndex] = null;
            }
        }
    }


    // 单指或多指模式录入（ISO模板）
    private int runMultiFingerRound()
    {
        // ISO round for mode 1 and mode 3. The outer loop walks ranks and the inner loop walks
        // views, storing each accepted template in slot i of its finger's row, and the first
        // failing sample stops the round with -1016. When all finalRetry times views-per-attempt
        // templates are stored, the templates are merged and the round moves to the output branch,
        // as in the two-finger ISO round.
        int result;
        FingerData fingerData;
        byte[] tTemplate;
        int[] templateSize;
        int extractQuality;
        int[][] qualityCheck, validCaptureIndex;

        try
        {
            boolean multiFinger = (3 == fingerMode);

            ArrayList<FingerData> validCaptures = new ArrayList<FingerData>();

            int requestImage = multiFinger ? 3 : 1;
            int captureCount = captures.size() / requestImage;
            int finalRetry = deviceConfig.getEnrollCount();
            int minCount = deviceConfig.getEnrollMinCount();

            qualityCheck = new int[requestImage][];
            validCaptureIndex = new int[requestImage][];

            if (captureCount < finalRetry)
            {
                finalRetry = captureCount;
            }

            for (int i = 0; i < requestImage; ++i)
            {
                validCaptures.clear();
                for (int j = 0; j < captureCount; ++j)
                {
                    fingerData = captures.get(j * requestImage + i);
                    validCaptures.add(fingerData);
                }

                qualityCheck[i] = validateQuality(validCaptures, requestImage);
            }

            int validImageCount = 0, maxValidImageCount = 0;
            for (int i = 0; i < requestImage; ++i)
            {
                int invalidSampleCount = 0;
                for (int j = 0; j < captureCount; ++j)
                {
                    if (0 == qualityCheck[i][j])
                    {
                        ++invalidSampleCount;
                    }
                }

                if (invalidSampleCount > captureCount - minCount)
                {
                    --validImageCount;
                } else {
                    ++validImageCount;
                }
                maxValidImageCount = Math.max(maxValidImageCount, captureCount - invalidSampleCount);
            }

            finalRetry = Math.min(maxValidImageCount, finalRetry);
            boolean isValid = validImageCount >= 1;

            for (int i = 0; i < requestImage; ++i)
            {
                validCaptureIndex[i] = rankByQuality(qualityCheck[i]);
            }

            if (isValid)
            {
                result = -1013;

                for (int i = 0; i < finalRetry; ++i)
                {
                    for (int j = 0; j < requestImage; ++j)
                    {
                        // Takes view j of the attempt ranked i for that view, so different views
                        // can use different attempts at the same rank.
                        fingerData = captures.get(validCaptureIndex[j][i] * requestImage + j);

                        // Only the last rank publishes images, once per view, and publishCapture
                        // itself returns in mode 3.
                        if (i == finalRetry - 1)
                        {
                            publishCapture(fingerData);
                        }

                        templateSize = new int[1];
                        tTemplate = new byte[Integer.parseInt("16000")];
                        extractQuality = extractTemplate(fingerData, templateSize, tTemplate);
                        extractQuality = (extractQuality < 0) ? 0 : extractQuality;

                        // Lower three digits of the extracted value; the thousands part is checked
                        // against sizeLength below.
                        int sizeLimit = extractQuality - (extractQuality / 1000) * 1000;

                        // 综合评分
                        int score = (sizeLimit + fingerData.getQuality()) / 2;

                        int sizeLength = AeroxConstants.sizeSteps[deviceConfig.getAge()];
                        if (!multiFinger)
                        {
                            sizeLength -= (((fingerData.getFingerId() - 1) % 5) + 1);
                        }

                        // 综合评分不低于阈值
                        if ((score >= deviceConfig.getEnrollQualityThreshold()) &&
                            ((extractQuality / 1000) > sizeLength))
                        {
                            // The slot is the rank i, not a running counter, so a stored
                            // template's position matches its rank in every view.
                            templateBuffers[fingerData.getFingerId()][i] = tTemplate.clone();
                            templateSizes[fingerData.getFingerId()][i] = templateSize[0];

                            ++storedCount;

                            result = 1;
                        } else {
                            result = -1016;
                        }

                        if (1 != result)
                        {
                            break;
                        }

                        // storedCount counts across all ranks and views; for example, finalRetry 3
                        // with three views merges after the ninth accepted template.
                        if (storedCount == finalRetry * requestImage)
                        {
                            // 合并模板数据
                            buildIsoTemplate(finalRetry);

                            if (deviceConfig.isTicketOn())
                            {
                                result = 5;
                            } else if (deviceConfig.isSign())
                            {
                                templateResult = AeroxFingerUtils.verifyWithPublicKey(
                                        fingerNdk, isoTemplate, userId, secretKey);
                                for (int finger = 0; finger < fingerCount; ++finger)
                                {
                                    // Sized at 16000 bytes per view of an attempt.
                                    byte[] multiTemplate = new byte[Integer.parseInt("16000") * requestImage];
                                    int[] multiTemplateSize = new int[1];

                                    // Same per-slot merge as in the two-finger round: the first
                                    // non-empty row is the base, and later rows are merged into it
                                    // in place.
                                    for (int view = 0; view < 11; ++view) {
                                        int currentSize = templateSizes[view][finger];
                                        if (currentSize >= 1) {
                                            if (multiTemplateSize[0] < 1) {
                                                System.arraycopy(templateBuffers[view][finger], 0, multiTemplate, 0, currentSize);
                                                multiTemplateSize[0] = templateSizes[view][finger];
                                            } else {
                                                fingerNdk.GetMultiViewTemplateSTD(
                                                        Integer.valueOf("2"),
                                                        multiTemplateSize[0], multiTemplate,
                                                        view, 0, templateSizes[view][finger], templateBuffers[view][finger],
                                                        multiTemplateSize, multiTemplate);
                                            }
                                        }
                                    }

                                    byte[] finalTemplate = new byte[multiTemplateSize[0]];
                                    System.arraycopy(multiTemplate, 0, finalTemplate, 0, multiTemplateSize[0]);

                                    multiResults[finger] = AeroxFingerUtils.verifyWithPublicKey(
                                            fingerNdk, finalTemplate, userId, secretKey);
                                }
                                result = 6;
                            } else if (deviceConfig.isSignLoc())
                            {
                                if (!deviceConfig.isScanner())
                                {
                                    if (deviceConfig.isTemplateExport())
                                    {
                                        prepareIsoData(finalRetry);
                                    }

                                    // 注册
                                    templateResult = AeroxFingerUtils.verifyStoredTemplate(context, fingerNdk, this.fingerMode,
                                            isoTemplate, regData, secretKey);
                                }

                                result = 11;
                            }
                        }
                    }

                    // Ends the rank loop after a failure; an output code also stops it here, which
                    // happens only after the last template has been stored.
                    if (1 != result)
                    {
                        break;
                    }
                }
            } else {
                // Leads to the cleanup below, which drops the attempt with the lowest summed
                // quality.
                result = -1017;
            }

            // 注册失败
            if ((1 != result)
                    && (5 != result)
                    && (6 != result)
                    && (11 != result)
            ) {
                // 释放句柄，剔除输出质量最差的样本
                dropWeakestMulti(captureCount, requestImage, qualityCheck);
            }
            else
            {
                // On success and in every output branch, all capture handles are released and
                // zeroed.
                for (FingerData data : captures)
                {
                    long[] aeroxHandles = data.getHandles();
                    if ((null != aeroxHandles) && (0 != aeroxHandles[0]))
                    {
                        fingerNdk.FreeHandle(aeroxHandles);

                        aeroxHandles[0] = 0;
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = -1;
        }

        return result;
    }


    // 按质量排序
    private int[] rankByQuality(int[] data)
    {
        // Returns attempt indices ordered by descending quality. Its inputs come from
        // validateQuality, which leaves only 0 or values of 12 and above, so the first branch runs
        // only when every attempt scored 0.
        int[] index = new int[data.length];

        // 检验质量是否全部不超过9
        boolean isAllStill = true;
        for (int i = 0; i < data.length; ++i)
        {
            index[i] = i;
            if (data[i] > 9)
            {
                isAllStill = false;
            }
        }

        // With no usable quality the order is a rotation: length 3 gives [1, 2, 0], which ranks
        // attempt 0 last.
        if (isAllStill)
        {
            // 循环移位顺序
            for (int i = 0; i < data.length; ++i)
            {
                if (i == data.length - 1)
                {
                    index[i] = 0;
                } else {
                    index[i] = i + 1;
                }
            }
        } else {
            // Sorts a copy, so the caller's array keeps its per-attempt order. Equal values are
            // swapped too: [50, 50] gives [1, 0], and [30, 50, 40] gives [1, 2, 0].
            int[] qualityBackup = data.clone();

            for (int i = 0; i < data.length - 1; ++i)
            {
                for (int j = i + 1; j < data.length; ++j)
                {
                    if (qualityBackup[i] <= qualityBackup[j])
                    {
                        // XOR swap of two positions; i and j always differ here, so no value is
                        // zeroed.
                        qualityBackup[i] = qualityBackup[i] ^ qualityBackup[j];
                        qualityBackup[j] = qualityBackup[i] ^ qualityBackup[j];
                        qualityBackup[i] = qualityBackup[i] ^ qualityBackup[j];

                        index[i] = index[i] ^ index[j];
                        index[j] = index[i] ^ index[j];
                        index[i] = index[i] ^ index[j];
                    }
                }
            }
        }

        return index;
    }


    // 批量检查是否可用
    private int[] validateQuality(ArrayList<FingerData> captures, int requestImage)
    {
        // Scores each capture's first handle in one native call, passing the configured enroll
        // count, the images per attempt and the device's Android ID. Results below 12 are set to
        // 0, which the rounds count as unusable attempts.
        FingerData fingerData;
        long[] aeroxHandles = new long[captures.size()];
        for (int i = 0; i < aeroxHandles.length; ++i)
        {
            fingerData = captures.get(i);
            aeroxHandles[i] = fingerData.getHandles()[0];
        }
        int[] quality = new int[aeroxHandles.length];
        // Android ID from Settings.Secure, passed unchanged to the native check.
        String device_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        fingerNdk.ValidationCheckForEnroll(deviceConfig.getEnrollCount(),
                600,
                600,
                aeroxHandles.length, requestImage, aeroxHandles, quality, device_id);
        for (int i = 0; i < quality.length; ++i)
        {
            quality[i] = (quality[i] < 12) ? 0 : quality[i];
        }

        return quality;
    }


    // 2指模式录入（安全对象）
    private int runSecureRound()
    {
        // Two-finger non-ISO round. Attempts are ranked by the deciding finger, then each finger's
        // ranked handles are combined into one secure object; only the deciding finger's object is
        // scored, but both are stored on success. The result is 1 on success, -1016 when the score
        // test fails, -1017 when too few usable attempts remain, and -1 on an exception.
        int result;
        FingerData fingerData;
        long[] aeroxHandles;
        int[] qualityCheck;

        try
        {
            ArrayList<FingerData> validCaptures = new ArrayList<FingerData>();

            int captureCount = captures.size() / 2;
            int finalRetry = deviceConfig.getEnrollCount();
            int minCount = deviceConfig.getEnrollMinCount();

            if (captureCount < finalRetry)
            {
                finalRetry = captureCount;
            }

            for (int i = 0; i < captureCount; ++i)
            {
                // Same choice of deciding finger as in runTwoFingerRound: even entries when
                // fingerIndex % 5 is 2, odd entries otherwise.
                int captureIndex = (2 == fingerIndex % 5) ? i * 2 : 1 + i * 2;
                validCaptures.add(captures.get(captureIndex));
            }

            qualityCheck = validateQuality(validCaptures, 2);

            int invalidSampleCount = 0;
            for (int i = 0; i < captureCount; ++i)
            {
                if (0 == qualityCheck[i])
                {
                    ++invalidSampleCount;
                }
            }

            boolean isValid = invalidSampleCount <= captureCount - minCount;

            int[] validCaptureIndex = rankByQuality(qualityCheck);

            if (isValid)
            {
                // 指静脉摄取1
                validCaptures.clear();
                for (int i = 0; i < captureCount; ++i)
                {
                    validCaptures.add(captures.get(i * 2));
                }

                // Counts the ranked attempts within finalRetry that have a non-zero score and an
                // unfreed first-finger handle; this count sizes the handle array.
                int firstCount = 0;
                for (int i = 0; i < finalRetry; ++i)
                {
                    int sampleIndex = validCaptureIndex[i];
                    if ((0 != qualityCheck[sampleIndex]) && (0 != validCaptures.get(sampleIndex).getHandles()[0]))
                    {
                        ++firstCount;
                    }
                }

                aeroxHandles = new long[firstCount];
                int lateralIndex = validCaptureIndex[0];
                boolean firstValid = false;
                int handleCount = 0;
                // Fills the handle array from the leading ranked positions, skipping freed
                // handles, and records the first usable position as lateralIndex, whose sample
                // supplies the extraction parameters.
                for (int i = 0; i < firstCount; ++i)
                {
                    long handle = validCaptures.get(validCaptureIndex[i]).getHandles()[0];
                    if (0 != handle)
                    {
                        if (!firstValid)
                        {
                            lateralIndex = validCaptureIndex[i];
                            firstValid = true;
                        }

                        aeroxHandles[handleCount] = handle;
                        ++handleCount;
                    }
                }

                int[] firstSize = new int[firstCount];
                long[] firstSecObj = new long[1];
                FingerData firstData = validCaptures.get(lateralIndex);

                int secure1ExtractQuality;
                // With no usable handle, extraction is skipped and -1 marks the finger as missing.
                if (firstValid)
                {
                    secure1ExtractQuality = extractMultiTemplate(firstData, aeroxHandles, firstSize, firstSecObj);
                    // A negative native result marks the first finger invalid, so it is not saved
                    // later.
                    firstValid = secure1ExtractQuality >= 0;
                } else {
                    secure1ExtractQuality = -1;
                }

                // 指静脉摄取2
                validCaptures.clear();
                for (int i = 0; i < captureCount; ++i)
                {
                    validCaptures.add(captures.get(i * 2 + 1));
                }

                int secondCount = 0;
                for (int i = 0; i < finalRetry; ++i)
                {
                    int sampleIndex = validCaptureIndex[i];
                    if ((0 != qualityCheck[sampleIndex]) && (0 != validCaptures.get(sampleIndex).getHandles()[0]))
                    {
                        ++secondCount;
                    }
                }

                aeroxHandles = new long[secondCount];
                lateralIndex = validCaptureIndex[0];
                boolean secondValid = false;
                handleCount = 0;
                for (int i = 0; i < secondCount; ++i)
                {
                    long handle = validCaptures.get(validCaptureIndex[i]).getHandles()[0];
                    if (0 != handle)
                    {
                        if (!secondValid)
                        {
                            lateralIndex = validCaptureIndex[i];
                            secondValid = true;
                        }

                        aeroxHandles[handleCount] = handle;
                        ++handleCount;
                    }
                }

                int[] secondSize = new int[secondCount];
                long[] secondSecObj = new long[1];
                FingerData secondData = validCaptures.get(lateralIndex);

                int secure2ExtractQuality;
                if (secondValid)
                {
                    secure2ExtractQuality = extractMultiTemplate(secondData, aeroxHandles, secondSize, secondSecObj);
                    secondValid = secure2ExtractQuality >= 0;
                } else {
                    secure2ExtractQuality = -1;
                }

                int extractQuality;
                // Only the deciding finger's extraction is scored; a failed extraction counts as 0
                // and fails the test.
                if (2 == fingerIndex % 5)
                {
                    extractQuality = (secure1ExtractQuality >= 0) ? firstSize[0] : 0;
                } else {
                    extractQuality = (secure2ExtractQuality >= 0) ? secondSize[0] : 0;
                }

                int sizeLimit = extractQuality - (extractQuality / 1000) * 1000;

                int fromHostQuality = (2 == fingerIndex % 5) ? firstData.getQuality() : secondData.getQuality();

                // 综合评分
                int score = (fromHostQuality + sizeLimit) / 2;

                // The offset comes from the deciding sample's finger id; for example, finger id 7
                // gives (6 % 5) + 1 = 2.
                int sizeLength = AeroxConstants.sizeSteps[deviceConfig.getAge()]
                        - ((((2 == fingerIndex % 5) ? firstData.getFingerId() : secondData.getFingerId()) - 1) % 5 + 1);

                // 综合评分不低于阈值
                if ((score >= deviceConfig.getEnrollQualityThreshold()) &&
                    ((extractQuality / 1000) > sizeLength))
                {
                    // Each valid finger's object is saved under its own id; outside SDK storage,
                    // only the first finger's object is encrypted into handles[0].
                    if (deviceConfig.isStoredInSdkMode())
                    {
                        if (firstValid)
                        {
                            AeroxFingerUtils.saveFingerData(context, 2, firstData.getFingerId(), firstSecObj[0]);
                        }
                        if (secondValid)
                        {
                            AeroxFingerUtils.saveFingerData(context, 2, secondData.getFingerId(), secondSecObj[0]);
                        }
                    } else {
                        handles[0] = AeroxFingerUtils.encryptHandle(context, firstSecObj[0]);
                    }

                    // Both objects are released after they are saved or encrypted, and the failing
                    // branch releases them as well.
                    fingerNdk.SecureObjectFree(firstSecObj);
                    fingerNdk.SecureObjectFree(secondSecObj);

                    if (firstValid && secondValid)
                    {
                        successTwoFingers = true;
                    }

                    result = 1;
                } else {
                    fingerNdk.SecureObjectFree(firstSecObj);
                    fingerNdk.SecureObjectFree(secondSecObj);
                    result = -1016;
                }
            } else {
                result = -1017;
            }

            if (1 == result)
            {
                for (FingerData data : captures)
                {
                    aeroxHandles = data.getHandles();
                    if ((null != aeroxHandles) && (0 != aeroxHandles[0]))
                    {
                        fingerNdk.FreeHandle(aeroxHandles);

                        aeroxHandles[0] = 0;
                    }
                }
            } else {
                // 注册失败，放弃入库
                if (deviceConfig.isStoredInSdkMode())
                {
                    // Removes the data for both fingers of the pair that fingerIndex belongs to.
                    for (int i = 0; i < 2; ++i)
                    {
                        // Example: fingerIndex 8 gives 8 - 3 + 2 = 7, so ids 7 and 8 are removed;
                        // fingerIndex 2 gives ids 2 and 3.
                        int fingerId = fingerIndex - (fingerIndex % 5) + 2 + i;
                        AeroxFingerUtils.removeFingerData(context, fingerId);
                    }
                    if (!AeroxFingerUtils.hasAnyFingerData(context))
                    {
                        AeroxFingerUtils.removeFingerKey(context);
                    }
                } else {
                    for (int i = 0; i < handles.length; ++i)
                    {
                        if (0 != handles[i])
                        {
                            aeroxHandles = new long[1];
                            aeroxHandles[0] = handles[i];
                            fingerNdk.SecureObjectFree(aeroxHandles);

                            handles[i] = 0;
                        }
                    }
                }

                // 释放句柄，剔除输出质量最差的样本
                dropWeakest(captureCount, 2, qualityCheck);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = -1;
        }

        return result;
    }


    /**
     * Receives the ticket enrollment outcome after onPostExecute deferred result 5, closes the
     * busy dialog and reports the outcome. A result of 0 gives a bundle with the token and the
     * two-finger flag, with completed true. The listed codes pass through as status and any other
     * failure becomes -999, both with a null bundle.
     */
    @Override
    public void OnHttpsCallback(Intent intent)
    {
        ((FingerCaptureActivity)context).dismissBusyDialog();

        boolean completed;
        Bundle bundle;
        int status;
        int result = intent.getIntExtra("result", 0);
        intent.getStringExtra("resultMsg");
        if (0 == result)
        {
            String token = intent.getStringExtra("token");
            status = 0;

            bundle = new Bundle();
            bundle.putString("token", token);
            bundle.putBoolean("is_success_two_fingers", successTwoFingers);

            completed = true;
        } else {
            if ((2 == result)
                    || (256 == result)
                    || (257 == result)
                    || (258 == result)
                    || (259 == result)
                    || (260 == result)
                    || (261 == result)
                    || (262 == result)
            ) {
                status = result;
            } else {
                status = -999;
            }

            completed = false;
            bundle = null;
        }

        resultCallback.onCapture(bundle, status, completed, false, false, false, false, false);
    }


    /**
     * Runs on the worker thread. Mode 2 uses the pair rounds and every other mode the per-view
     * rounds; in each case, ISO mode selects the template-merging variant.
     */
    protected Integer doInBackground(Void... params)
    {
        if (2 == fingerMode)
        {
            return deviceConfig.isIsoMode() ? runTwoFingerRound() : runSecureRound();
        } else {
            return deviceConfig.isIsoMode() ? runMultiFingerRound() : runSingleFingerRound();
        }
    }


    /**
     * Runs on the main looper and turns the round's code into a single onCapture call; an
     * unmatched code produces no callback.
     */
    protected void onPostExecute(Integer result)
    {
        Bundle bundle = new Bundle();
        int captures_count;

        if (3 == fingerMode)
        {
            captures_count = deviceConfig.isIsoMode() ? 3 : 3;
        } else {
            captures_count = (1 == fingerMode) ? 1 : 2;
        }
        // Reports the attempts left in captures after any dropping; for example, 6 entries in mode
        // 2 give 3.
        bundle.putInt("capture_count", this.captures.size() / captures_count);

        if (-1 == result)
        {
            // -1 reports errorCode with no bundle.
            resultCallback.onCapture(null, errorCode, false, false, false, false, false, false);
        } else if (1 == result)
        {
            // ISO mode returns the merged template; the other modes return the handles array
            // filled by the secure rounds.
            if (deviceConfig.isIsoMode())
            {
                bundle.putByteArray("iso_data", isoTemplate);
            } else {
                bundle.putLongArray("handle", handles);
            }
            bundle.putBoolean("is_success_two_fingers", successTwoFingers);

            resultCallback.onCapture(bundle, 0, true, false, false, false, false, false);
        } else if (5 == result)
        {
            // The ticket interface is fetched once and wired with this task as its callback; the
            // busy dialog stays open until OnHttpsCallback.
            if (ticketInterface == null)
            {
                ticketInterface = AeroxSdk.getInstance().getTicketInterface();
                ticketInterface.setContext(context);
                ticketInterface.setAEROX_bsp_finger_ndk(fingerNdk);
                ticketInterface.setHttpsCallback(this);
            }

            if (ticketInterface != null) {
                // The template is cloned, so the ticket request gets its own copy.
                ticketInterface.BioEnroll(isoTemplate.length, isoTemplate.clone());
            } else {
                ((FingerCaptureActivity)context).dismissBusyDialog();
                resultCallback.onCapture(null, -1002, false, false, false, false, false, false);
            }
        } else if (6 == result)
        {
            // If signing the merged template failed, reporting ends with its code before any
            // per-finger result is read.
            if (1 != templateResult.getResultCode())
            {
                resultCallback.onCapture(null, templateResult.getResultCode(),
                        false, false, false, false, false, false);
            } else {
                // 提取模板
                bundle.putByteArray("encrypted_template_hash", templateResult.getEncryptedHash());
                bundle.putByteArray("encrypted_template", templateResult.getCipherData());
                bundle.putByteArray("encrypted_secret_key", templateResult.getEncryptedKey());
                bundle.putBoolean("is_success_two_fingers", successTwoFingers);

                int index;
                // Per-finger results are added with an index suffix until the first failure; for
                // two fingers the keys are encrypted_template0 and encrypted_template1, and the
                // same holds for the hash and key entries.
                for (index = 0; (index < fingerCount) && (1 == multiResults[index].getResultCode()); ++index)
                {
                    bundle.putByteArray("encrypted_template_hash" + index, multiResults[index].getEncryptedHash());
                    bundle.putByteArray("encrypted_template" + index, multiResults[index].getCipherData());
                    bundle.putByteArray("encrypted_secret_key" + index, multiResults[index].getEncryptedKey());
                }

                // A failing finger replaces the whole bundle with its error code.
                if (index < fingerCount)
                {
                    resultCallback.onCapture(null, multiResults[index].getResultCode(),
                            false, false, false, false, false, false);
                } else {
                    resultCallback.onCapture(bundle, 0, true,
                            false, false, false, false, false);
                }
            }
        } else if (11 == result)
        {
            boolean exported = true;

            // Scanner mode skips registration in the round, so templateResult is not consulted and
            // the merged template itself is returned.
            if (deviceConfig.isScanner())
            {
                // 返回模板数据
                bundle.putByteArray("iso_data", isoTemplate);
            } else if (1 != templateResult.getResultCode())
            {
                resultCallback.onCapture(null, templateResult.getResultCode(),
                        false, false, false, false, false, false);
                exported = false;
            } else {
                // 提取模板
                if (deviceConfig.isTemplateExport())
                {
                    if (2 == fingerMode)
                    {
                        // Same rows as in prepareIsoData: 7 and 8 when fingerIndex is above 5,
                        // otherwise 2 and 3.
                        int isoIndex = (fingerIndex > 5) ? 7 : 2;
                        bundle.putByteArray("iso_data_index_finger", isoDataPerFinger[isoIndex]);
                        int isoJndex = (fingerIndex > 5) ? 8 : 3;
                        bundle.putByteArray("iso_data_middle_finger", isoDataPerFinger[isoJndex]);
                    } else if (1 == fingerMode)
                    {
                        bundle.putByteArray("iso_data", isoDataPerFinger[fingerIndex]);
                    }
                }

                bundle.putByteArray("encrypted_token", templateResult.getTag());
                bundle.putByteArray("encrypted_template", templateResult.getCipherData());
                bundle.putByteArray("encrypted_reg_data_hash", templateResult.getIv());
                bundle.putByteArray("encrypted_secret_key", templateResult.getEncryptedKey());
            }

            if (exported)
            {
                bundle.putBoolean("is_success_two_fingers", successTwoFingers);

                resultCallback.onCapture(bundle, 0, true,
                        false, false, false, false, false);
            }
        } else if (-1013 == result)
        {
            // Each failure code sets a different boolean position of onCapture, with completed
            // false; -1016 and -1017 still carry capture_count.
            resultCallback.onCapture(null, 0, false, true, false, false, false, false);
        } else if (-1016 == result)
        {
            resultCallback.onCapture(bundle, 0, false, false, false, true, false, false);
        } else if (-1017 == result)
        {
            resultCallback.onCapture(bundle, 0, false, false, false, false, true, false);
        }

        // For result 5, OnHttpsCallback closes the dialog instead.
        if (5 != result)
        {
            ((FingerCaptureActivity) context).dismissBusyDialog();
        }
    }


    /**
     * Starts one round. The start message is shown on the calling thread, the round runs on a new
     * single-thread executor, and its result is posted to the main looper for onPostExecute.
     */
    public void startEnroll()
    {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        showStartMessage();

        executor.execute(new Runnable() {
            @Override
            public void run()
            {
                Integer result = doInBackground();
                handler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        onPostExecute(result);
                    }
                });
            }
        });
        // shutdown lets the already submitted task finish and then lets the executor's thread end.
        executor.shutdown();
    }


    /**
     * Sets the waiting text and shows the busy dialog only outside new-UX mode; onPostExecute or
     * OnHttpsCallback later dismisses it.
     */
    protected void showStartMessage()
    {
        ((FingerCaptureActivity) context).setMessageText(context.getResources().getString(R.string.aerox_message_4));

        if (!deviceConfig.isNewUxMode())
        {
            ((FingerCaptureActivity) context).showBusyDialog();
        }
    }
}
