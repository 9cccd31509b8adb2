// Stand-in for com.dalvebex.reader.vRecognizerResult (Dalvebex ID-card recognition SDK, not on any public registry): the recognised card fields and images.
package com.dalvebex.reader;

import android.graphics.Bitmap;
import com.dalvebex.idcr.data.Rect;
import com.dalvebex.idcr.result.IDCRScanResult;
import java.util.ArrayList;
import java.util.List;

public class vRecognizerResult {
    public StringBuffer name, rrn, issueDate, dln, serial;
    public String dlt, issueRegion;
    public int idType;
    public int cardScannerType;
    public boolean complete;
    public boolean cardDetected;
    public boolean idOverSeasResident;
    public byte[] encryptionKey;
    public float faceScore = -1f, fakeScore = -1f, specularRatio = -1f, colorPoint = -1f;
    public long operationTime;
    public Bitmap fullImageData, cropImageData, maskedCropImageData, maskedFullFrameImageData, cropMarginImageData, photoData, face400Data;
    public Object photoFeature;
    public final List<Bitmap> validCroppedFrames = new ArrayList<>();
    public List<Rect> fullFrameMasks = new ArrayList<>();
    public String engineInfo, engineLicense;
    public int engineExpiry;
    private IDCRScanResult detailScanResult;

    public void setDetailScanResult(IDCRScanResult result) {
        this.detailScanResult = result;
        if (result != null) {
            fakeScore = result.getFakeScore();
            specularRatio = result.getSpecularRatio();
            colorPoint = result.getColorScore();
            faceScore = result.getFaceInfo() == null ? -1f : result.getFaceInfo().getScore();
            complete = result.isCompleted();
            cardDetected = result.isCardDetected();
            fullFrameMasks = result.getFullFrameMasks();
        }
    }

    public IDCRScanResult getDetailScanResult() {
        return detailScanResult;
    }
}
