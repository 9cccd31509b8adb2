// Stand-in for com.soltato.jcaos.crypto.DSASigner (Soltato jCAOS crypto layer, not on any public registry): a DSA-style
// signer over a whole message; generateSignature gives {r as byte[], s as BigInteger}, as JCAOSKCDSASigner encodes them.
package com.soltato.jcaos.crypto;

import com.soltato.jcaos.crypto.params.KeyParams;

import java.math.BigInteger;

public interface DSASigner {
    void init(boolean forSigning, KeyParams params);

    Object[] generateSignature(byte[] message) throws Exception;

    boolean verifySignature(byte[] message, byte[] r, BigInteger s);
}
