// Stand-in for com.soltato.dstoolkit.crypto.SecretKey (Soltato DSToolkit V3.0 crypto SDK, not on any public
// registry): a symmetric key with its CBC IV.
package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

public class SecretKey {
    private final String keyAlg;
    private byte[] key;
    private byte[] iv;

    public SecretKey(String keyAlg, byte[] key, byte[] iv) throws DSToolkitException {
        if (keyAlg == null || keyAlg.length() == 0) throw new DSToolkitException("The algorithm is empty. You must input a value for it.");
        this.keyAlg = keyAlg;
        this.key = key;
        this.iv = iv;
    }

    public String getKeyAlg() {
        return keyAlg;
    }

    public byte[] getKey() {
        return key;
    }

    public byte[] getIv() {
        return iv;
    }

    public void setKeyAndIv(byte[] key, byte[] iv) throws DSToolkitException {
        if (key == null || key.length == 0) throw new DSToolkitException("The key is empty. You must input a value for it.");
        this.key = key;
        this.iv = iv;
    }
}
