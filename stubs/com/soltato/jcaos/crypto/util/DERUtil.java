// Stand-in for com.soltato.jcaos.crypto.util.DERUtil (Soltato jCAOS library, not on any public registry; the EC/EdDSA
// key classes' spelling of DerUtil): byte-level DER helpers, handed on to DerUtil. decode*/parse* take one whole TLV
// and give its contents; encode* give whole TLVs; decodeTagged checks the identifier octet (as a signed byte).
package com.soltato.jcaos.crypto.util;

import java.io.IOException;
import java.math.BigInteger;

public final class DERUtil {
    private DERUtil() {
    }

    /** The element TLVs of a SEQUENCE TLV. */
    public static byte[][] parseSequence(byte[] tlv) throws IOException {
        return DerUtil.decodeSequence(tlv);
    }

    public static String decodeObjectIdentifier(byte[] tlv) throws IOException {
        return DerUtil.decodeOid(tlv);
    }

    public static byte[] decodeOctetString(byte[] tlv) throws IOException {
        return DerUtil.decodeOctetString(tlv);
    }

    public static byte[] decodeBitString(byte[] tlv) throws IOException {
        return DerUtil.decodeBitString(tlv);
    }

    /** The contents of a TLV whose identifier octet is tag (e.g. -96 for [0] constructed, -127 for [1] primitive). */
    public static byte[] decodeTagged(byte[] tlv, int tag) throws IOException {
        if (tlv == null || tlv.length < 2 || tlv[0] != (byte) tag) throw new IOException("unexpected DER tag");
        return DerUtil.contents(tlv, -1);
    }

    public static byte[] encodeInteger(int value) {
        return DerUtil.encodeInteger(BigInteger.valueOf(value));
    }

    public static byte[] encodeObjectIdentifier(String oid) {
        return DerUtil.encodeOid(oid);
    }

    public static byte[] encodeSequence(byte[] contents) {
        return DerUtil.encodeSequence(contents);
    }

    public static byte[] encodeOctetString(byte[] contents) {
        return DerUtil.encodeOctetString(contents);
    }

    public static byte[] encodeBitString(byte[] bits) {
        return DerUtil.encodeBitString(bits);
    }
}
