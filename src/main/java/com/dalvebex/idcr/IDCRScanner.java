/*
 * Scans synchronously on engines managed by Scanner, each addressed by a scanner id. scanBuffer is
 * the main path: it marks the id's LoadResult as running, then, holding the write lock, runs
 * detection, runs full recognition when a card is found, and fetches result images through
 * getResultImage from the same engine handle. scanFile and scanSingleFrame fill in the ScanConfig
 * and delegate to scanBuffer, while the capture-mode calls are serialized on a separate lock. The
 * FD image getters are fixed-format wrappers around getResultImage.
 */
package com.dalvebex.idcr;

import com.dalvebex.idcr.data.ExtraOptions;
import com.dalvebex.idcr.data.FrameConfig;
import com.dalvebex.idcr.data.Image;
import com.dalvebex.idcr.data.ScanConfig;
import com.dalvebex.idcr.exception.AlreadyInUseException;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.result.IDCRScanResult;
import com.dalvebex.idcr.result.LoadResult;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.ModelType;
import com.dalvebex.idcr.types.ResultImageType;
import com.dalvebex.idcr.types.ScannerType;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class IDCRScanner extends Scanner {

    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    private final Lock rLock = rwLock.readLock();
    /**
     * scanBuffer takes the write lock, so scans on one instance run one at a time even when their
     * ids differ.
     */
    private final Lock wLock = rwLock.writeLock();

    /**
     * Guards only the capture-mode calls and is separate from the scan lock, so auto or manual
     * capture requests can be issued while a scan is running.
     */
    private final ReentrantLock captureLock = new ReentrantLock();

    public IDCRScanner(String licensePath) {
        super(licensePath);
    }

    public IDCRScanner(HashMap<ModelType, byte[]> modelBuffer,
                       Config config) {
        super(modelBuffer, config);
    }

    public IDCRScanner(String[] modelPath,
                       Config config) {
        super(modelPath, config);
    }

    @Override
    public IDCRScanResult scanFile(String scannerId, String filePath, ScanConfig scanConfig
    ) throws UnavailableException, NotInitializedException, AlreadyInUseException, IOException {
        // The whole file is read into memory. Width, height and buffer type are overwritten, so
        // values left in a reused ScanConfig do not carry over; this changes the caller's object.
        scanConfig.imageBuffer = EngineUtil.readFileBinary(filePath);
        scanConfig.width = 0;
        scanConfig.height = 0;
        scanConfig.bufferType = BufferType.JPG;
        return scanBuffer(scannerId, scanConfig);
    }

    @Override
    public IDCRScanResult scanBuffer(String scannerId, ScanConfig scanConfig
    ) throws UnavailableException, NotInitializedException, AlreadyInUseException {
        // Resolves the id first, so an unknown or unavailable id throws before the running flag is
        // touched.
        LoadResult loadResult = getScanner(scannerId);

        // Rejects an id whose LoadResult is already flagged as running, otherwise flags it. No
        // lock is taken first, since the read lock would wait for the running scan to finish.
        synchronized (loadResult) {
            if (loadResult.isRunning())
                throw new AlreadyInUseException("The id is already in use: " + scannerId);
            loadResult.setRunningState(true);
        }

        IDCRScanResult ret;
        wLock.lock();
        try {
            loadResult.setRunningState(true);

            // Engine works on the handle and type stored in the ScanConfig, so both must be set
            // before detection.
            scanConfig.handle = loadResult.getHandle();
            scanConfig.scannerType = loadResult.getScannerType();

            ret = Engine.detectRoiFrame(scanConfig);
            if (ret != null) {
                // getResultImage resolves the id again and throws InvalidParameterException for
                // NV21 or NV12. That exception is raised while the lock is held, and the finally
                // below still clears the running flag.
                ret.setFullImage(getResultImage(scannerId, ResultImageType.FULL, config.imageBufferType, scanConfig.outputImageQuality, null));
                if (ret.isCardDetected() || ret.useGuideRectImage()) {
                    // scanIDCRFrame returns a new result object, so the detection time is kept and
                    // copied onto it.
                    long decodeTime = ret.getDecodeTime();
                    ret = Engine.scanIDCRFrame(scanConfig);
                    if (ret != null) {
                        // The full image is fetched again after recognition, so it reflects the
                        // engine's state after scanIDCRFrame rather than after detection.
                        ret.setFullImage(getResultImage(scannerId, ResultImageType.FULL, config.imageBufferType, scanConfig.outputImageQuality, null));
                        ret.setDecodeTime(decodeTime);

                        if (config.saveImage) {
                            ret.setCropImage(getResultImage(scannerId, ResultImageType.CROP, config.imageBufferType, scanConfig.outputImageQuality, null));
                            ret.setCropMaskedImage(getResultImage(scannerId, ResultImageType.CROP_MASK, config.imageBufferType, scanConfig.outputImageQuality, null));
                            ret.setFaceImage(getResultImage(scannerId, ResultImageType.FACE, config.imageBufferType, scanConfig.outputImageQuality, null));
                            ret.setFace400Image(getResultImage(scannerId, ResultImageType.FACE_400, config.imageBufferType, scanConfig.outputImageQuality, null));
                            ret.setFullMaskedImage(getResultImage(scannerId, ResultImageType.FULL_MASK, config.imageBufferType, scanConfig.outputImageQuality, null));

                            if (scanConfig.extraOptionsList != null && scanConfig.extraOptionsList.size() > 0) {
                                Image extraImg = null;
                                for (int i = 0; i < scanConfig.extraOptionsList.size(); i++) {
                                    ExtraOptions eOpt = scanConfig.extraOptionsList.get(i);
                                    extraImg = getResultImage(scannerId, ResultImageType.EXTRA, config.imageBufferType, scanConfig.outputImageQuality, eOpt);
                                    if (extraImg != null)
                                        ret.putExtraImage(eOpt.name, extraImg);
                                }
                            }

                            // The FD images always use JPG, at quality 100 for the card ROI and 90
                            // for the full frame, whatever the config says.
                            ret.setFdRoiImage(getFDImageForCrop(scannerId));
                            ret.setFdFullImage(getFDImageForFull(scannerId));
                        }
                    }
                }
            }

            // The reset and release run only when no earlier step threw. On an exception, the
            // finally clears the running flag and unlocks, and nothing else.
            if (!scanConfig.continuous) Engine.resetEngine(scanConfig.handle, scanConfig.scannerType);
            // With releaseIfDone the scanner is released inside the lock, and the finally below
            // still clears the running flag on the LoadResult held here.
            if (scanConfig.releaseIfDone) releaseScanner(scannerId);
        } finally {
            // Clearing the flag in finally keeps an exception from leaving the id marked busy,
            // which would make every later scanBuffer on it throw AlreadyInUseException.
            loadResult.setRunningState(false);
            wLock.unlock();
        }

        return ret;
    }

    /**
     * Returns false without touching the engine unless the id's scanner type is CAPTURE; true
     * means the mode call completed.
     */
    public boolean setAutoCaptureMode(String scannerId, boolean isAutoMode
    ) throws UnavailableException, NotInitializedException {
        LoadResult loadResult = getScanner(scannerId);
        if (loadResult.getScannerType() != ScannerType.CAPTURE) return false;

        captureLock.lock();
        try {
            Engine.setAutoCaptureMode(loadResult.getHandle(), isAutoMode);
        } finally {
            if(captureLock.isHeldByCurrentThread()) captureLock.unlock();
        }
        return true;
    }

    /**
     * Same rules as setAutoCaptureMode: only CAPTURE scanners are driven, and calls are serialized
     * on captureLock.
     */
    public boolean requestManualCapture(String scannerId
    ) throws UnavailableException, NotInitializedException {
        LoadResult loadResult = getScanner(scannerId);
        if (loadResult.getScannerType() != ScannerType.CAPTURE) return false;

        captureLock.lock();
        try {
            Engine.requestManualCapture(loadResult.getHandle());
        } finally {
            captureLock.unlock();
        }
        return true;
    }

    /**
     * Loads the file into scanConfig through set, with zero dimensions and JPG type, then
     * delegates. The synchronized modifier covers only this overload.
     */
    public synchronized IDCRScanResult scanSingleFrame(String scannerId, String filePath,
                                                       ScanConfig scanConfig
    ) throws UnavailableException, NotInitializedException, AlreadyInUseException, IOException {
        scanConfig.set(EngineUtil.readFileBinary(filePath), 0, 0, BufferType.JPG, false, false);
        return scanSingleFrame(scannerId, scanConfig);
    }

    /**
     * Forces continuous off, overwriting the caller's flag, so scanBuffer always resets the engine
     * after this scan.
     */
    public IDCRScanResult scanSingleFrame(String scannerId, ScanConfig scanConfig
    ) throws UnavailableException, NotInitializedException, AlreadyInUseException {
        scanConfig.continuous = false;
        return scanBuffer(scannerId, scanConfig);
    }

    /**
     * Raw NV21 and NV12 output are rejected with InvalidParameterException. The id is resolved
     * first, so an unknown id fails before the type check.
     */
    public Image getResultImage(String scannerId, ResultImageType imageType,
                                BufferType bufferType, int quality, ExtraOptions extraOptions
    ) throws UnavailableException, NotInitializedException {
        LoadResult loadResult = getScanner(scannerId);
        if (bufferType == BufferType.NV21 || bufferType == BufferType.NV12)
            throw new InvalidParameterException("Not supported type");

        return Engine.getIDCRResultImage(loadResult.getHandle(), imageType, bufferType, quality, extraOptions);
    }

    /**
     * Returns Engine's success flag. The id lookup takes no lock, so this can run alongside a scan
     * on the same id.
     */
    public boolean writeResultImage(String scannerId, ResultImageType imgType, String filePath
    ) throws UnavailableException, IOException, NotInitializedException {
        LoadResult loadResult = getScanner(scannerId);
        return Engine.writeResultImage(loadResult.getHandle(), imgType, filePath);
    }

    /**
     * Takes no lock. The new frame config applies to the engine behind the id from the next Engine
     * call on, including one from a scan already running.
     */
    public void setFrameConfig(String scannerId, FrameConfig frameConfig
    ) throws UnavailableException, NotInitializedException {
        LoadResult loadResult = getScanner(scannerId);
        Engine.setFrameConfig(loadResult.getHandle(), frameConfig);
    }

    /**
     * Static, so it needs no loaded scanner; the work is done entirely by Engine.
     */
    public static byte[] reverseImageChannelOrder(byte[] imageBuffer,
                                                  int width, int height,
                                                  BufferType bufferType) throws UnavailableException {
	    return Engine.reverseImageChannelOrder(imageBuffer, width, height, bufferType);
	}

    /**
     * Same image as getFDImageForCrop.
     */
    public Image getFDImageForWeb(String scannerId
    ) throws UnavailableException, NotInitializedException {
        return getFDImageForCrop(scannerId);
    }

    public Image getFDImageForCrop(String scannerId
    ) throws UnavailableException, NotInitializedException {
        return getResultImage(scannerId, ResultImageType.CARD_ROI, BufferType.JPG, 100, null);
    }

    /**
     * Same image as getFDImageForFull.
     */
    public Image getFDImageForApp(String scannerId
    ) throws UnavailableException, NotInitializedException {
        return getFDImageForFull(scannerId);
    }

    public Image getFDImageForFull(String scannerId
    ) throws UnavailableException, NotInitializedException {
        return getResultImage(scannerId, ResultImageType.FULL, BufferType.JPG, 90, null);
    }

}
