// Stand-in for com.selvetra.ks.KSDer (Selvetra KS library's DER codec, not on any public registry). Only the members
// the KS files call. The parsers dXXX(buf, offset) read the TLV at offset with the expected tag and return a
// KSDerType whose ret is the header length for constructed types (SEQUENCE, SET) and the whole TLV length for
// primitive ones (INTEGER, OCTET STRING, OBJECT IDENTIFIER), as the callers step through the bytes; the encoders
// INTEGER/OCTETSTRING/SEQUENCE return whole DER TLVs; byteCompare compares byte ranges (0 when equal).
package com.selvetra.ks;

import java.math.BigInteger;

public final class KSDer {
    public static final int TAG_INTEGER = 0x02;
    public static final int TAG_BITSTRING = 0x03;
    public static final int TAG_OCTETSTRING = 0x04;
    public static final int TAG_NULL = 0x05;
    public static final int TAG_OBJECTIDENTIFIER = 0x06;
    public static final int TAG_SEQUENCE = 0x30;
    public static final int TAG_SET = 0x31;

    public KSDer() {
    }

    /** 0 when a and b hold the same bytes, otherwise non-zero. */
    public int byteCompare(byte[] a, byte[] b) {
        if (a == null || b == null) return a == b ? 0 : -1;
        if (a.length != b.length) return a.length - b.length;
        return byteCompare(a, 0, b, 0, a.length);
    }

    private static KSDerType decode(byte[] buf, int offset, int tag, boolean constructed) throws KSException {
        if (buf == null || offset < 0 || offset + 2 > buf.length) {
            throw new KSException(KSException.decodeString(""));
        }
        if ((buf[offset] & 0xFF) != tag) {
            throw new KSException(KSException.decodeString(""));
        }
        int pos = offset + 1;
        int first = buf[pos++] & 0xFF;
        int len;
        if (first < 0x80) {
            len = first;
        } else {
            int n = first & 0x7F;
            if (n == 0 || n > 4 || pos + n > buf.length) {
                throw new KSException(KSException.decodeString(""));
            }
            len = 0;
            for (int i = 0; i < n; i++) {
                len = (len << 8) | (buf[pos++] & 0xFF);
            }
        }
        int header = pos - offset;
        if (len < 0 || pos + len > buf.length) {
            throw new KSException(KSException.decodeString(""));
        }
        KSDerType t = new KSDerType();
        t.tag = tag;
        t.len = len;
        t.ret = constructed ? header : header + len;
        t.dest = new byte[len];
        System.arraycopy(buf, pos, t.dest, 0, len);
        return t;
    }

    public static KSDerType dSEQUENCE(byte[] buf, int offset) throws KSException {
        return decode(buf, offset, TAG_SEQUENCE, true);
    }

    public static KSDerType dSET(byte[] buf, int offset) throws KSException {
        return decode(buf, offset, TAG_SET, true);
    }

    public static KSDerType dINTEGER(byte[] buf, int offset) throws KSException {
        KSDerType t = decode(buf, offset, TAG_INTEGER, false);
        if (t.len > 0) {
            t.num = new BigInteger(t.dest).intValue();
        }
        return t;
    }

    public static KSDerType dOCTETSTRING(byte[] buf, int offset) throws KSException {
        return decode(buf, offset, TAG_OCTETSTRING, false);
    }

    public static KSDerType dOBJECTIDENTIFIER(byte[] buf, int offset) throws KSException {
        return decode(buf, offset, TAG_OBJECTIDENTIFIER, false);
    }

    private static byte[] encode(int tag, byte[] content) {
        int len = content.length;
        byte[] lenBytes;
        if (len < 0x80) {
            lenBytes = new byte[] {(byte) len};
        } else if (len < 0x100) {
            lenBytes = new byte[] {(byte) 0x81, (byte) len};
        } else if (len < 0x10000) {
            lenBytes = new byte[] {(byte) 0x82, (byte) (len >> 8), (byte) len};
        } else if (len < 0x1000000) {
            lenBytes = new byte[] {(byte) 0x83, (byte) (len >> 16), (byte) (len >> 8), (byte) len};
        } else {
            lenBytes = new byte[] {(byte) 0x84, (byte) (len >> 24), (byte) (len >> 16), (byte) (len >> 8), (byte) len};
        }
        byte[] out = new byte[1 + lenBytes.length + len];
        out[0] = (byte) tag;
        System.arraycopy(lenBytes, 0, out, 1, lenBytes.length);
        System.arraycopy(content, 0, out, 1 + lenBytes.length, len);
        return out;
    }

    public static byte[] INTEGER(int value) {
        return encode(TAG_INTEGER, BigInteger.valueOf(value).toByteArray());
    }

    public static byte[] OCTETSTRING(byte[] value) {
        return encode(TAG_OCTETSTRING, value == null ? new byte[0] : value);
    }

    public static byte[] SEQUENCE(byte[] content) {
        return encode(TAG_SEQUENCE, content == null ? new byte[0] : content);
    }

    /** 0 when a[aOff..aOff+len) equals b[bOff..bOff+len); otherwise non-zero (also when a range runs out). */
    public static int byteCompare(byte[] a, int aOff, byte[] b, int bOff, int len) {
        if (a == null || b == null || aOff < 0 || bOff < 0 || aOff + len > a.length || bOff + len > b.length) {
            return -1;
        }
        for (int i = 0; i < len; i++) {
            int d = (a[aOff + i] & 0xFF) - (b[bOff + i] & 0xFF);
            if (d != 0) return d;
        }
        return 0;
    }
}
