/*
 * Plain holder for one captured finger sample: native handle arrays, finger ID, quality, pad
 * value, position, sample index and a secure handle. Each setter stores the given value as is,
 * with no checks.
 */
package com.belrenix.aerox.aeroxsdk;

public class FingerData {

    private int fingerId;
    /**
     * Arrays are stored by reference, so a caller that zeroes element 0 after freeing a handle
     * changes what this object later returns.
     */
    private long[] handles;
    private long[] templateHandles;
    private int quality;
    /**
     * Position groups samples that belong to the same capture step.
     */
    private int position;

    public long[] getHandles() {
        return handles;
    }

    public void setHandles(long[] handles) {
        this.handles = handles;
    }

    public int getFingerId() {
        return fingerId;
    }

    public void setFingerId(int fingerId) {
        this.fingerId = fingerId;
    }

    public long[] getTemplateHandles() {
        return templateHandles;
    }

    public void setTemplateHandles(long[] templateHandles) {
        this.templateHandles = templateHandles;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getPad() {
        return pad;
    }

    public void setPad(int pad) {
        this.pad = pad;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSecureHandle(long secureHandle) {
        this.secureHandle = secureHandle;
    }

    private int pad;

    private long secureHandle;

    public int getSampleIndex() {
        return sampleIndex;
    }

    public void setSampleIndex(int sampleIndex) {
        this.sampleIndex = sampleIndex;
    }

    private int sampleIndex;
}
