// Stand-in for com.soltato.dstoolkit.crypto.MessageDigest (Soltato DSToolkit V3.0 crypto SDK, not on any
// public registry): hashing by name or OID over java.security.MessageDigest.
package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

public class MessageDigest {
    private final java.security.MessageDigest digest;

    private MessageDigest(java.security.MessageDigest digest) {
        this.digest = digest;
    }

    public static MessageDigest getInstance(String algorithm) throws DSToolkitException {
        try {
            return new MessageDigest(java.security.MessageDigest.getInstance(Algorithm.jcaHashName(algorithm)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new DSToolkitException("Unknown hash algorithm (input = " + algorithm + ")", e);
        }
    }

    public byte[] digest(byte[] msg) throws DSToolkitException {
        if (msg == null) throw new DSToolkitException("The msg is null. You must input a value for it.");
        return digest.digest(msg);
    }
}
