/*
 * Mutable holder for an operation's outcome: a result code plus byte arrays. Setters and getters
 * store and return the same array references without copying. envelope fills the code, cipher
 * data, encrypted hash and encrypted key only.
 */
package com.belrenix.aerox.aeroxsdk;

public class AeroxResult
{
    /**
     * Set by envelope to 1 on success or a negative error code.
     */
    private int resultCode;
    /**
     * Mode, IV and tag are never set by envelope, so they keep their defaults of 0 and null there.
     */
    private int mode;
    private byte[] iv;
    private byte[] tag;
    private byte[] encryptedKey;
    private byte[] cipherData;
    private byte[] encryptedHash;

    public byte[] getEncryptedKey() {
        return encryptedKey;
    }

    public byte[] getCipherData() {
        return cipherData;
    }

    public void setMode(int value) { mode = value; }

    public void setResultCode(int code) {
        resultCode = code;
    }

    public void setEncryptedKey(byte[] key) {
        encryptedKey = key;
    }

    public void setCipherData(byte[] data) {
        cipherData = data;
    }

    public void setEncryptedHash(byte[] hash) {
        encryptedHash = hash;
    }

    public void setIv(byte[] value) { iv = value; }

    public void setTag(byte[] value) { tag = value; }

    public byte[] getEncryptedHash() {
        return encryptedHash;
    }

    public byte[] getIv() { return iv; }

    public byte[] getTag() { return tag; }

    public int getMode() { return mode; }

    public int getResultCode() {
        return resultCode;
    }
}
