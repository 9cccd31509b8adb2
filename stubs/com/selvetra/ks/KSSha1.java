// Stand-in for com.selvetra.ks.KSSha1 (Selvetra KS library's SHA-1 digest, not on any public registry): the members the
// KS and kswireless2 files call, handed to the JDK's MessageDigest "SHA-1".
package com.selvetra.ks;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class KSSha1 {
    private final MessageDigest md;

    public KSSha1() {
        try {
            md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void update(byte[] data, int off, int len) {
        md.update(data, off, len);
    }

    /** Writes the digest of everything updated so far into out at off and resets. */
    public int doFinal(byte[] out, int off) {
        byte[] d = md.digest();
        System.arraycopy(d, 0, out, off, d.length);
        return d.length;
    }

    /** The digest of data (this digest starts over). */
    public byte[] digest(byte[] data) {
        md.reset();
        return md.digest(data);
    }

    /** Writes the digest of data into out. */
    public void digestOut(byte[] out, byte[] data) {
        byte[] d = digest(data);
        System.arraycopy(d, 0, out, 0, d.length);
    }
}
