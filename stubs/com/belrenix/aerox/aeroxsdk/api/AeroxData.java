// Stand-in for com.belrenix.aerox.aeroxsdk.api.AeroxData (Aerox finger/palm SDK, not on any public registry): the
// request/result record that the SDK's capture and enrol screens pass along in an Intent ("aerox_data"). A plain
// Serializable bean with the members its callers use.
package com.belrenix.aerox.aeroxsdk.api;

import com.belrenix.www.aeroxticketoninterface.AeroxTicketOnInterface;

import java.io.Serializable;
import java.util.ArrayList;

public class AeroxData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String state;          // "enroll" / "verify"
    private int index;             // finger 1-10, palm index
    private int gender;
    private float fingerThickness;
    private boolean fingerThicknessValid;
    private int requestCode;
    private int requestCountOfAuthTemplate;
    private int jobFlag;
    private String privateInfo;
    private String serverPublicKey;
    private byte[] blockCipherIV;
    private byte[] wrapKey;
    private byte[] isoData;
    private long[] fingerHandle;
    private long[] palmHandle;
    private boolean exerciseFlag;
    private boolean firstEnroll;
    private boolean firstDifferentArea;
    private boolean screenCaptureSecureFlag;
    private int systemTextColor;
    private int systemButtonColor;
    private ArrayList<String> systemMessage;
    private String directoryPath;
    // In-process only: the app's ticket interface does not travel through the Intent.
    private transient AeroxTicketOnInterface aeroxTicketOnInterface;

    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public int getGender() { return gender; }
    public float getFingerThickness() { return fingerThickness; }
    public boolean isFingerThicknessValid() { return fingerThicknessValid; }
    public int getRequestCode() { return requestCode; }
    public void setRequestCode(int requestCode) { this.requestCode = requestCode; }
    public int getRequestCountOfAuthTemplate() { return requestCountOfAuthTemplate; }
    public void setRequestCountOfAuthTemplate(int count) { this.requestCountOfAuthTemplate = count; }
    public int getJobFlag() { return jobFlag; }
    public void setJobFlag(int jobFlag) { this.jobFlag = jobFlag; }
    public String getPrivateInfo() { return privateInfo; }
    public void setPrivateInfo(String privateInfo) { this.privateInfo = privateInfo; }
    public String getServerPublicKey() { return serverPublicKey; }
    public void setServerPublicKey(String serverPublicKey) { this.serverPublicKey = serverPublicKey; }
    public byte[] getBlockCipherIV() { return blockCipherIV; }
    public void setBlockCipherIV(byte[] blockCipherIV) { this.blockCipherIV = blockCipherIV; }
    public byte[] getWrapKey() { return wrapKey; }
    public void setWrapKey(byte[] wrapKey) { this.wrapKey = wrapKey; }
    public byte[] getISOData() { return isoData; }
    public void setISOData(byte[] isoData) { this.isoData = isoData; }
    public long[] getFingerHandle() { return fingerHandle; }
    public void setFingerHandle(long[] fingerHandle) { this.fingerHandle = fingerHandle; }
    public long[] getPalmHandle() { return palmHandle; }
    public void setPalmHandle(long[] palmHandle) { this.palmHandle = palmHandle; }
    public boolean getExerciseFlag() { return exerciseFlag; }
    public void setExerciseFlag(boolean exerciseFlag) { this.exerciseFlag = exerciseFlag; }
    public boolean isFirstEnroll() { return firstEnroll; }
    public void setFirstEnroll(boolean firstEnroll) { this.firstEnroll = firstEnroll; }
    public boolean isFirstDifferentArea() { return firstDifferentArea; }
    public void setFirstDifferentArea(boolean firstDifferentArea) { this.firstDifferentArea = firstDifferentArea; }
    public boolean getScreenCaptureSecureFlag() { return screenCaptureSecureFlag; }
    public void setScreenCaptureSecureFlag(boolean flag) { this.screenCaptureSecureFlag = flag; }
    public int getSystemTextColor() { return systemTextColor; }
    public void setSystemTextColor(int color) { this.systemTextColor = color; }
    public int getSystemButtonColor() { return systemButtonColor; }
    public void setSystemButtonColor(int color) { this.systemButtonColor = color; }
    public ArrayList<String> getSystemMessage() { return systemMessage; }
    public void setSystemMessage(ArrayList<String> systemMessage) { this.systemMessage = systemMessage; }
    public String getDirectoryPath() { return directoryPath; }
    public AeroxTicketOnInterface getAeroxTicketOnInterface() { return aeroxTicketOnInterface; }
}
