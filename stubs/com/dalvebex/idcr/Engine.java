// Stand-in for com.dalvebex.idcr.Engine (Dalvebex ID-card recognition SDK, not on any public registry). The engine is a native library that is not rebuilt: every
// call reports it as unavailable (UnavailableException), as the SDK does when its library cannot be loaded.
package com.dalvebex.idcr;

import android.graphics.Bitmap;
import com.dalvebex.idcr.data.EngineConfig;
import com.dalvebex.idcr.data.ExtraOptions;
import com.dalvebex.idcr.data.FrameConfig;
import com.dalvebex.idcr.data.Image;
import com.dalvebex.idcr.data.Point;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.result.IDCRScanResult;
import com.dalvebex.idcr.result.LoadResult;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.ModelType;
import com.dalvebex.idcr.types.ResultImageType;
import com.dalvebex.idcr.types.ScannerType;
import java.util.ArrayList;
import java.util.HashMap;

public final class Engine {
    private static final String MESSAGE = "The recognition engine is not available";

    private Engine() {
    }

    public static String getEngineVersion() throws UnavailableException {
        throw new UnavailableException(MESSAGE);
    }

    public static LoadResult loadModels(String[] modelPaths, EngineConfig config) throws UnavailableException, NotInitializedException {
        throw new UnavailableException(MESSAGE);
    }

    public static LoadResult loadModels(HashMap<ModelType, byte[]> modelBuffers, EngineConfig config) throws UnavailableException, NotInitializedException {
        throw new UnavailableException(MESSAGE);
    }

    /** No engine is ever loaded (loadModels refuses), so there is nothing to reset. */
    public static void resetEngine(long handle, ScannerType scannerType) {
    }

    public static void setFrameConfig(long handle, FrameConfig frameConfig) throws UnavailableException {
        throw new UnavailableException(MESSAGE);
    }

    public static IDCRScanResult detectRoiFrame(Object scanConfig) throws UnavailableException {
        throw new UnavailableException(MESSAGE);
    }

    public static IDCRScanResult scanIDCRFrame(Object scanConfig) throws UnavailableException {
        throw new UnavailableException(MESSAGE);
    }

    public static Image getIDCRResultImage(long handle, ResultImageType type, BufferType bufferType, int quality, ExtraOptions extraOptions) throws UnavailableException {
        throw new UnavailableException(MESSAGE);
    }

    public static byte[] reverseImageChannelOrder(byte[] buffer, int width, int height, BufferType bufferType) throws UnavailableException {
        throw new UnavailableException(MESSAGE);
    }

    public static boolean writeBufferImage(byte[] buffer, int width, int height, BufferType bufferType, String path) throws UnavailableException {
        throw new UnavailableException(MESSAGE);
    }

    public static Bitmap warpBitmap(Bitmap image, ArrayList<Point> points) throws UnavailableException {
        throw new UnavailableException(MESSAGE);
    }

    public static String getEngineInfo(long handle) throws UnavailableException {
        throw new UnavailableException(MESSAGE);
    }

    public static String getEngineLicense(long handle) throws UnavailableException {
        throw new UnavailableException(MESSAGE);
    }

    public static int getEngineExpiry(long handle) throws UnavailableException {
        throw new UnavailableException(MESSAGE);
    }

    public static void releaseEngine(long handle, ScannerType scannerType) {
    }

    public static void setAutoCaptureMode(long handle, boolean autoMode) throws UnavailableException {
        throw new UnavailableException(MESSAGE);
    }

    public static void requestManualCapture(long handle) throws UnavailableException {
        throw new UnavailableException(MESSAGE);
    }

    public static boolean writeResultImage(long handle, ResultImageType type, String path) throws UnavailableException {
        throw new UnavailableException(MESSAGE);
    }
}
