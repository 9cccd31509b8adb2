// Stand-in for com.dalvebex.idcr.AndroidConfig (Dalvebex ID-card recognition SDK, not on any public registry): the Android scanner settings. The engine's model
// files belong to the native engine, which is not rebuilt, so loadAssets finds none and assetMap stays empty.
package com.dalvebex.idcr;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Rect;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.EdgeType;
import com.dalvebex.idcr.types.ModelType;
import com.dalvebex.idcr.types.ScannerType;
import java.util.HashMap;

public class AndroidConfig extends Scanner.Config {
    public String id;
    public String licenseKeyFile;
    public String licenseKeyBuffer;
    public String jsonThresholdInfo;
    public HashMap<ModelType, byte[]> assetMap = new HashMap<>();
    public int scannerEngineType = -1;
    public EdgeType captureType = EdgeType.CARD;
    public boolean isCaptureAutoMode = true;
    public boolean enableFullScreen;
    public boolean disableDefaultRectView;
    public boolean disableTimeoutImage;
    public boolean thresholdPreset;
    public boolean timeoutDisabled;
    public boolean bypassThresholdInfo;
    public boolean backwardCompat = true;
    public boolean usePPMsg;
    public boolean checkPhotoFeature;
    public boolean applyMask;
    public boolean reqCropMarginImage;
    public boolean reqFullMaskImage;
    public int detectTimeout = 30;
    public int recogTimeout = 60;
    public float colorScoreThreshold = 0.3f;
    public float faceScoreThreshold = 0.9f;
    public float specularRatioThreshold = 0.02f;
    public float fakeDetectionThreshold = 0.5f;
    public float angleLimit;
    public float guide_rect_distance_limit;
    public int cropWidth;
    public int cropHeight;
    public float extendRatio;
    public int cameraIdx;
    public int cameraPreviewWidth;
    public int cameraPreviewHeight;
    public int cameraPictureWidth;
    public int cameraPictureHeight;
    public int displayPreviewWidth;
    public int displayPreviewHeight;
    public int orientation;
    public int idVerificationCnt;
    public int maxAccumulationCnt;
    public int saveValidCroppedFrameCnt;
    public int guide_x;
    public int guide_y;
    public int guide_w;
    public int guide_h;
    public Rect guideRect = new Rect();
    public int guideColor = Color.WHITE;
    public int guideBackgroundColorDefault = 0x99000000;
    public int guideBackgroundColorDetect = 0x99000000;

    public void loadAssets(ScannerType type, AssetManager assets) throws java.io.IOException {
        setScannerType(type);
    }

    public void setGuideLine(int x, int y, int w, int h) {
        guide_x = x;
        guide_y = y;
        guide_w = w;
        guide_h = h;
        guideRect = new Rect(x, y, x + w, y + h);
    }
}
