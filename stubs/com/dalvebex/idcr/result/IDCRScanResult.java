// Stand-in for com.dalvebex.idcr.result.IDCRScanResult (Dalvebex ID-card recognition SDK, not on any public registry): what one ID-card scan produced.
package com.dalvebex.idcr.result;

import com.dalvebex.idcr.data.Image;
import com.dalvebex.idcr.data.Rect;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IDCRScanResult extends ScanResult {
    public static class FaceInfo {
        private final float score;

        public FaceInfo(float score) {
            this.score = score;
        }

        public float getScore() {
            return score;
        }
    }

    private Image fullImage, cropImage, cropMaskedImage, fullMaskedImage, faceImage, face400Image, fdFullImage, fdRoiImage;
    private final Map<String, Image> extraImages = new HashMap<>();
    private final List<Rect> fullFrameMasks = new ArrayList<>();
    private FaceInfo faceInfo = new FaceInfo(-1f);
    private float colorScore = -1f, fakeScore = -1f, specularRatio = -1f;
    private boolean cardDetected, guideRectImage, completed;

    public Image getFullImage() { return fullImage; }
    public void setFullImage(Image image) { fullImage = image; }
    public Image getCropImage() { return cropImage; }
    public void setCropImage(Image image) { cropImage = image; }
    public Image getCropMaskedImage() { return cropMaskedImage; }
    public void setCropMaskedImage(Image image) { cropMaskedImage = image; }
    public Image getFullMaskedImage() { return fullMaskedImage; }
    public void setFullMaskedImage(Image image) { fullMaskedImage = image; }
    public Image getFaceImage() { return faceImage; }
    public void setFaceImage(Image image) { faceImage = image; }
    public Image getFace400Image() { return face400Image; }
    public void setFace400Image(Image image) { face400Image = image; }
    public Image getFdFullImage() { return fdFullImage; }
    public void setFdFullImage(Image image) { fdFullImage = image; }
    public Image getFdRoiImage() { return fdRoiImage; }
    public void setFdRoiImage(Image image) { fdRoiImage = image; }
    public Image getExtraImage(String name) { return extraImages.get(name); }
    public void putExtraImage(String name, Image image) { extraImages.put(name, image); }
    public List<Rect> getFullFrameMasks() { return fullFrameMasks; }
    public FaceInfo getFaceInfo() { return faceInfo; }
    public float getColorScore() { return colorScore; }
    public float getFakeScore() { return fakeScore; }
    public float getSpecularRatio() { return specularRatio; }
    public boolean isCardDetected() { return cardDetected; }
    public boolean useGuideRectImage() { return guideRectImage; }
    public boolean isCompleted() { return completed; }

    public void clear() {
        completed = false;
        cardDetected = false;
        setCode(ResultCode.ERR_FAILED_WITH_UNKNOWN);
    }

    public void clearAllImageData() {
        fullImage = cropImage = cropMaskedImage = fullMaskedImage = faceImage = face400Image = fdFullImage = fdRoiImage = null;
        extraImages.clear();
        fullFrameMasks.clear();
    }

    public void clearPrivacyData() {
        faceImage = face400Image = cropImage = cropMaskedImage = null;
    }

    public void clearAllData() {
        clear();
        clearAllImageData();
        faceInfo = new FaceInfo(-1f);
        colorScore = fakeScore = specularRatio = -1f;
    }
}
