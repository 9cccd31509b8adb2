/*
 * Runs ID card scans on a shared worker pool. scan wraps a RequestTask in a ScanTask whose
 * callable takes a loaded engine from the shared queue and detects the card region. Only when a
 * card is found, or the guide rectangle image is in use, does it run full recognition and collect
 * the result images. The engine is reset unless the scan is continuous, and a finally block puts
 * it back in the queue for other workers. The caller waits on the future, with the task timeout if
 * one is set, and any failure becomes a result carrying an error code and the elapsed time.
 */
package com.dalvebex.idcr;

import com.dalvebex.idcr.data.ExtraOptions;
import com.dalvebex.idcr.data.Image;
import com.dalvebex.idcr.data.RequestTask;
import com.dalvebex.idcr.data.ScanConfig;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.result.IDCRScanResult;
import com.dalvebex.idcr.result.LoadResult;
import com.dalvebex.idcr.result.ResultCode;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.ResultImageType;
import com.dalvebex.idcr.types.ScannerType;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class IDCRParallelScanner extends ParallelScanner implements ParallelScanInterface<IDCRScanResult> {
    public static class IDCREngineConfig extends ParallelScanner.Config {
        public IDCREngineConfig() {
            super();
        }
    }

    /**
     * Loads the engines and builds the worker pool through the superclass constructor, which
     * rejects a null config with IllegalArgumentException.
     */
    public IDCRParallelScanner(IDCREngineConfig config) throws UnavailableException, NotInitializedException {
        super(config);
    }

    @Override
    public IDCRScanResult scan(final RequestTask task) {

        // The engine queue and config passed to call are the ones sumbit attaches to the task just
        // before it is handed to the executor.
        ScanTask<IDCRScanResult> scanTask = new ScanTask<>(new ScanTask.ScanCallable<IDCRScanResult>() {
            @Override
            public IDCRScanResult call(LinkedBlockingQueue<LoadResult> engineQueue, Config config) throws Exception {
                IDCRScanResult ret = null;
                LoadResult engine = null;
                ScanConfig scanConfig = task.getScanConfig();
                RequestTask.Callbacks callbacks = task.getCallbacks();

                try {
                    if(engineQueue != null) {
                        // take blocks until some worker returns an engine, so the number of scans
                        // running at once never exceeds the number of engines loaded OK.
                        engine = engineQueue.take();
                        // onBeforeProcess fires only after an engine has been obtained, so a wait
                        // on a busy pool is not counted as processing.
                        if(callbacks != null) callbacks.onBeforeProcess();

                        long handle = engine.getHandle();
                        ScannerType scannerType = engine.getScannerType();

                        // The static Engine calls find the engine to drive through these fields,
                        // so they must be written before detection; this changes the caller's
                        // ScanConfig.
                        scanConfig.handle = handle;
                        scanConfig.scannerType = scannerType;

                        // The frame config is applied on every task because engines are shared,
                        // and a previous task may have set a different one on this handle.
                        Engine.setFrameConfig(handle, task.getFrameConfig());
                        IDCRScanResult detectRet = Engine.detectRoiFrame(scanConfig);
                        // Without a detected card the detection result itself is returned
                        ret = detectRet;
                        // A null detection result skips every later step and null is returned.
                        if(detectRet != null) {

                            // The full image is read right after detection and the same Image
                            // object is reused on the recognition result, so both carry the
                            // detection frame.
                            Image fullImage = Engine.getIDCRResultImage(
                                    handle,
                                    ResultImageType.FULL,
                                    config.getImageBufferType(),
                                    scanConfig.outputImageQuality,
                                    null
                            );
                            detectRet.setFullImage(fullImage);

                            // Without a detected card and without the guide rectangle, recognition
                            // is skipped and the caller gets the detection result with only its
                            // full image.
                            if(detectRet.isCardDetected() || detectRet.useGuideRectImage()) {
                                // scanIDCRFrame returns a new result object, so the detection time
                                // is kept here and copied onto it.
                                long detectTime = detectRet.getDecodeTime();
                                ret = Engine.scanIDCRFrame(scanConfig);

                                if(ret != null) {
                                    ret.setDecodeTime(detectTime);
                                    ret.setFullImage(fullImage);

                                    // saveImage defaults to true, so all the images below are
                                    // fetched unless the config turns it off.
                                    if(config.isSaveImage()) {
                                        ret.setCropImage(Engine.getIDCRResultImage(
                                                handle,
                                                ResultImageType.CROP,
                                                config.getImageBufferType(),
                                                scanConfig.outputImageQuality,
                                                null
                                        ));
                                        ret.setCropMaskedImage(Engine.getIDCRResultImage(
                                                handle,
                                                ResultImageType.CROP_MASK,
                                                config.getImageBufferType(),
                                                scanConfig.outputImageQuality,
                                                null
                                        ));
                                        ret.setFaceImage(Engine.getIDCRResultImage(
                                                handle,
                                                ResultImageType.FACE,
                                                config.getImageBufferType(),
                                                scanConfig.outputImageQuality,
                                                null
                                        ));
                                        ret.setFace400Image(Engine.getIDCRResultImage(
                                                handle,
                                                ResultImageType.FACE_400,
                                                config.getImageBufferType(),
                                                scanConfig.outputImageQuality,
                                                null
                                        ));
                                        ret.setFullMaskedImage(Engine.getIDCRResultImage(
                                                handle,
                                                ResultImageType.FULL_MASK,
                                                config.getImageBufferType(),
                                                scanConfig.outputImageQuality,
                                                null
                                        ));

                                        // One EXTRA image is requested per option. Null images are
                                        // skipped, and entries are keyed by eOpt.name, so a later
                                        // option with the same name replaces an earlier one.
                                        if(scanConfig.extraOptionsList != null && scanConfig.extraOptionsList.size() > 0) {
                                            Image extraImg = null;
                                            for(int i=0; i < scanConfig.extraOptionsList.size(); i++) {
                                                ExtraOptions eOpt = scanConfig.extraOptionsList.get(i);
                                                extraImg = Engine.getIDCRResultImage(
                                                        handle,
                                                        ResultImageType.EXTRA,
                                                        config.getImageBufferType(),
                                                        scanConfig.outputImageQuality,
                                                        eOpt
                                                );
                                                if(extraImg != null)
                                                    ret.putExtraImage(eOpt.name, extraImg);
                                            }
                                        }

                                        // The FD images ignore the configured buffer type and
                                        // quality: the card ROI is always JPG at 100 and the full
                                        // frame JPG at 90, matching IDCRScanner's
                                        // getFDImageForCrop and getFDImageForFull.
                                        ret.setFdRoiImage(Engine.getIDCRResultImage(
                                                handle,
                                                ResultImageType.CARD_ROI,
                                                BufferType.JPG,
                                                100,
                                                null));
                                        ret.setFdFullImage(Engine.getIDCRResultImage(
                                                handle,
                                                ResultImageType.FULL,
                                                BufferType.JPG,
                                                90,
                                                null));
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    try {
                        // In continuous mode the reset is skipped so the engine keeps its state
                        // between frames. The nested finally means the engine still goes back to
                        // the queue if the reset throws.
                        if(engine != null && !scanConfig.continuous) Engine.resetEngine(engine.getHandle(), engine.getScannerType());
                    } finally {
                        // Putting the engine back is required: an engine never returned would
                        // leave later tasks blocked in take once every engine is lost.
                        if(engineQueue != null && engine != null) engineQueue.add(engine);
                        if(task.isClearBuffer() && scanConfig != null) scanConfig.clearBuffer();
                        // onAfterProcess runs on every exit path, including one where take was
                        // interrupted and onBeforeProcess never ran.
                        if(callbacks != null) callbacks.onAfterProcess();
                    }
                }

                return ret;
            }
        });

        IDCRScanResult ret;
        Future<IDCRScanResult> future = sumbit(scanTask);
        try {
            long timeout = task.getTimeout();
            // The timeout is in milliseconds; zero or negative waits with no limit. With timeout
            // 3000, a scan still running after 3 s yields ERR_TIMEOUT, but the future is not
            // cancelled, so the task keeps its engine until it finishes.
            if(timeout > 0) ret = future.get(timeout, TimeUnit.MILLISECONDS);
            else ret = future.get();
        } catch (Exception e) {
            // An InterruptedException means the waiting caller was interrupted, and an
            // ExecutionException means the callable threw; anything else is reported as unknown.
            ret = new IDCRScanResult();
            ResultCode code = ResultCode.ERR_FAILED_WITH_UNKNOWN;

            if (e instanceof InterruptedException) {
                code = ResultCode.ERR_INTERRUPTED;
            } else if (e instanceof ExecutionException) {
                code = ResultCode.ERR_EXECUTION;
            } else if (e instanceof TimeoutException) {
                code = ResultCode.ERR_TIMEOUT;
            }

            ret.setCode(code);
            // Elapsed time runs from the task's request time to now; a request at 1000 ms that
            // fails at 4000 ms reports 3000.
            ret.setTotalTime(System.currentTimeMillis() - task.getRequestTime());
        }

        return ret;
    }
}
