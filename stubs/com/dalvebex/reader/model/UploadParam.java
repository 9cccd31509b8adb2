// Stand-in for com.dalvebex.reader.model.UploadParam (Dalvebex ID-card recognition SDK, not on any public registry): the images and data of one upload.
package com.dalvebex.reader.model;

import android.graphics.Bitmap;

public class UploadParam {
    private Bitmap cropImage, maskedCropImage, fullFrameImage, photoImage;
    private byte[] infoJson;
    private boolean encFlag, fdFlag, webManFlag;

    public Bitmap getCropImage() { return cropImage; }
    public void setCropImage(Bitmap v) { cropImage = v; }
    public Bitmap getMaskedCropImage() { return maskedCropImage; }
    public void setMaskedCropImage(Bitmap v) { maskedCropImage = v; }
    public Bitmap getFullFrameImage() { return fullFrameImage; }
    public void setFullFrameImage(Bitmap v) { fullFrameImage = v; }
    public Bitmap getPhotoImage() { return photoImage; }
    public void setPhotoImage(Bitmap v) { photoImage = v; }
    public byte[] getInfoJson() { return infoJson; }
    public void setInfoJson(byte[] v) { infoJson = v; }
    public boolean isEncFlag() { return encFlag; }
    public void setEncFlag(boolean v) { encFlag = v; }
    public boolean isFdFlag() { return fdFlag; }
    public void setFdFlag(boolean v) { fdFlag = v; }
    public boolean isWebManFlag() { return webManFlag; }
    public void setWebManFlag(boolean v) { webManFlag = v; }
}
