// Stand-in for com.soltato.jcaos.crypto.util.DerUtil (Soltato jCAOS library, not on any public registry): byte-level
// DER helpers the JCE key classes use. decode* take one whole TLV and give its contents (decodeSequence: the TLVs
// inside; decodeBitString: the bits without the pad-count byte; decodeInteger: the value); encode* give whole TLVs.
package com.soltato.jcaos.crypto.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public final class DerUtil {
    private DerUtil() {
    }

    // ---- decoding ----

    /** The element TLVs of a SEQUENCE (or SET) TLV. */
    public static byte[][] decodeSequence(byte[] tlv) throws IOException {
        byte[] c = contents(tlv, -1);
        List<byte[]> out = new ArrayList<>();
        int off = 0;
        while (off < c.length) {
            int len = tlvLength(c, off);
            byte[] e = new byte[len];
            System.arraycopy(c, off, e, 0, len);
            out.add(e);
            off += len;
        }
        return out.toArray(new byte[0][]);
    }

    public static BigInteger decodeInteger(byte[] tlv) throws IOException {
        return new BigInteger(contents(tlv, 0x02));
    }

    public static byte[] decodeOctetString(byte[] tlv) throws IOException {
        return contents(tlv, 0x04);
    }

    public static byte[] decodeBitString(byte[] tlv) throws IOException {
        byte[] c = contents(tlv, 0x03);
        if (c.length < 1) throw new IOException("empty BIT STRING");
        byte[] r = new byte[c.length - 1];
        System.arraycopy(c, 1, r, 0, r.length);
        return r;
    }

    // ---- encoding ----

    public static byte[] encodeInteger(BigInteger value) {
        return tlv(0x02, value.toByteArray());
    }

    public static byte[] encodeSequence(byte[] contents) {
        return tlv(0x30, contents);
    }

    public static byte[] encodeOctetString(byte[] contents) {
        return tlv(0x04, contents);
    }

    /** A BIT STRING of whole bytes (pad count 0). */
    public static byte[] encodeBitString(byte[] bits) {
        byte[] c = new byte[bits.length + 1];
        System.arraycopy(bits, 0, c, 1, bits.length);
        return tlv(0x03, c);
    }

    /** AlgorithmIdentifier ::= SEQUENCE { OID, parameters } with the given (already encoded) parameters TLV, or none. */
    public static byte[] encodeAlgorithmIdentifier(String oid, byte[] parameters) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] o = encodeOid(oid);
        b.write(o, 0, o.length);
        if (parameters != null) b.write(parameters, 0, parameters.length);
        return encodeSequence(b.toByteArray());
    }

    /** The dotted form of an OBJECT IDENTIFIER TLV. */
    public static String decodeOid(byte[] tlv) throws IOException {
        byte[] c = contents(tlv, 0x06);
        if (c.length == 0) throw new IOException("empty OBJECT IDENTIFIER");
        StringBuilder sb = new StringBuilder();
        BigInteger v = BigInteger.ZERO;
        boolean first = true;
        for (int i = 0; i < c.length; i++) {
            v = v.shiftLeft(7).or(BigInteger.valueOf(c[i] & 0x7F));
            if ((c[i] & 0x80) != 0) continue;
            if (first) {
                int top = v.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : v.intValue() / 40;
                sb.append(top).append('.').append(v.subtract(BigInteger.valueOf(40L * top)));
                first = false;
            } else {
                sb.append('.').append(v);
            }
            v = BigInteger.ZERO;
        }
        if ((c[c.length - 1] & 0x80) != 0) throw new IOException("truncated OBJECT IDENTIFIER");
        return sb.toString();
    }

    public static byte[] encodeOid(String oid) {
        String[] parts = oid.split("\\.");
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        writeBase128(b, new BigInteger(parts[0]).multiply(BigInteger.valueOf(40)).add(new BigInteger(parts[1])));
        for (int i = 2; i < parts.length; i++) writeBase128(b, new BigInteger(parts[i]));
        return tlv(0x06, b.toByteArray());
    }

    private static void writeBase128(ByteArrayOutputStream b, BigInteger v) {
        int n = Math.max(1, (v.bitLength() + 6) / 7);
        for (int i = n - 1; i >= 0; i--) {
            int d = v.shiftRight(7 * i).intValue() & 0x7F;
            b.write(i > 0 ? d | 0x80 : d);
        }
    }

    static byte[] tlv(int tag, byte[] contents) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(tag);
        int len = contents.length;
        if (len < 0x80) {
            b.write(len);
        } else {
            int n = 0;
            for (int l = len; l > 0; l >>= 8) n++;
            b.write(0x80 | n);
            for (int i = n - 1; i >= 0; i--) b.write((len >> (8 * i)) & 0xFF);
        }
        b.write(contents, 0, len);
        return b.toByteArray();
    }

    // ---- TLV parsing ----

    private static int[] header(byte[] d, int off) throws IOException {
        if (off + 2 > d.length) throw new IOException("truncated DER");
        int p = off + 1;
        int len = d[p++] & 0xFF;
        if ((len & 0x80) != 0) {
            int n = len & 0x7F;
            if (n == 0 || n > 4 || p + n > d.length) throw new IOException("bad DER length");
            len = 0;
            for (int i = 0; i < n; i++) len = (len << 8) | (d[p++] & 0xFF);
        }
        if (len < 0 || p + len > d.length) throw new IOException("truncated DER");
        return new int[] {p, len};
    }

    private static int tlvLength(byte[] d, int off) throws IOException {
        int[] h = header(d, off);
        return h[0] - off + h[1];
    }

    static byte[] contents(byte[] tlv, int expectedTag) throws IOException {
        if (tlv == null || tlv.length < 2) throw new IOException("truncated DER");
        if (expectedTag >= 0 && (tlv[0] & 0xFF) != expectedTag) throw new IOException("unexpected DER tag " + (tlv[0] & 0xFF));
        int[] h = header(tlv, 0);
        byte[] c = new byte[h[1]];
        System.arraycopy(tlv, h[0], c, 0, h[1]);
        return c;
    }
}
