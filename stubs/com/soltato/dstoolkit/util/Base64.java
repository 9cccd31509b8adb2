// Stand-in for com.soltato.dstoolkit.util.Base64 (Soltato DSToolkit V3.0 crypto SDK, not on any public
// registry): Base64 text coding, done with BouncyCastle's encoder.
package com.soltato.dstoolkit.util;

import com.soltato.dstoolkit.exception.DSToolkitException;

public class Base64 {
    public String encode(byte[] data) throws DSToolkitException {
        if (data == null) throw new DSToolkitException("The data is null. You must input a value for it.");
        return org.bouncycastle.util.encoders.Base64.toBase64String(data);
    }

    public byte[] decode(String data) throws DSToolkitException {
        if (data == null) throw new DSToolkitException("The data is null. You must input a value for it.");
        try {
            return org.bouncycastle.util.encoders.Base64.decode(data.replaceAll("\\s", ""));
        } catch (RuntimeException e) {
            throw new DSToolkitException("Invalid Base64 data: " + e.getMessage(), e);
        }
    }
}
