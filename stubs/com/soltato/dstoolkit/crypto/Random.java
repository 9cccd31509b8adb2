// Stand-in for com.soltato.dstoolkit.crypto.Random (Soltato DSToolkit V3.0 crypto SDK, not on any public
// registry): random bytes from SecureRandom.
package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

import java.security.SecureRandom;

public class Random {
    private static final SecureRandom RANDOM = new SecureRandom();

    public byte[] generateRandom(int length) throws DSToolkitException {
        if (length <= 0) throw new DSToolkitException("The length must be positive.");
        byte[] out = new byte[length];
        RANDOM.nextBytes(out);
        return out;
    }
}
