// Stand-in for com.melvivio.nfilter.command.view.NFilterTO (Melvivio nFilter secure keypad SDK, not on any public
// registry): what the keypad hands over for one input (lengths, encrypted and dummy data, focus, error).
package com.melvivio.nfilter.command.view;

public class NFilterTO {
    private long keyPadType;
    private long focus;
    private String plainData;
    private String plainNormalData;
    private int plainLength;
    private boolean deleting;
    private String encData;
    private String aesEncData;
    private String dummyData;
    private byte[] fieldName;
    private int errorCode;

    /** The keypad's hidden-string hooks: hand back the text it is given, as it stands. */
    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public long getKeyPadType() { return keyPadType; }
    public void setKeyPadType(long v) { keyPadType = v; }
    public long getFocus() { return focus; }
    public void setFocus(long v) { focus = v; }
    public String getPlainData() { return plainData; }
    public void setPlainData(String v) { plainData = v; }
    public String getPlainNormalData() { return plainNormalData; }
    public void setPlainNormalData(String v) { plainNormalData = v; }
    public int getPlainLength() { return plainLength; }
    public void setPlainLength(int v) { plainLength = v; }
    public boolean isDeleting() { return deleting; }
    public void setDeleting(boolean v) { deleting = v; }
    public String getEncData() { return encData; }
    public void setEncData(String v) { encData = v; }
    public String getAESEncData() { return aesEncData; }
    public void setAESEncData(String v) { aesEncData = v; }
    public void setAESEncData(byte[] v) { aesEncData = v == null ? null : new String(v, java.nio.charset.StandardCharsets.UTF_8); }
    public String getDummyData() { return dummyData; }
    public void setDummyData(String v) { dummyData = v; }
    public byte[] getFieldName() { return fieldName; }
    public void setFieldName(byte[] v) { fieldName = v; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int v) { errorCode = v; }
}
