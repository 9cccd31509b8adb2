// Stand-in for com.dalvebex.idcr.data.FrameConfig (Dalvebex ID-card recognition SDK, not on any public registry): per-frame settings handed to the engine.
package com.dalvebex.idcr.data;

public class FrameConfig {
    public float angleLimit;
    public int checkFocusCnt;
    public float distanceLimit;
    public android.graphics.Rect guideRect;
    public int maxAccumulationCnt;
    public int minimalScanMode;
    public int orientation;
    public int verificationCnt;
}
