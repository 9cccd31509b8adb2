// Stand-in for com.soltato.jcaos.asn1.DERBitString (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

import java.io.IOException;

public class DERBitString extends ASN1Object {
    protected byte[] data;
    protected int padBits;

    public DERBitString(byte[] data, int padBits) {
        this.data = data;
        this.padBits = padBits;
    }

    public DERBitString(byte[] data) {
        this(data, 0);
    }

    public DERBitString(DEREncodable obj) {
        try {
            this.data = obj.getDERObject().derEncoding();
        } catch (IOException e) {
            throw new IllegalArgumentException("Error processing object : " + e.toString());
        }
        this.padBits = 0;
    }

    /** A named-bit string from an int of flags, bytes least significant first (e.g. 1 << 7 is the first bit). */
    public DERBitString(int value) {
        this.data = getBytes(value);
        this.padBits = getPadBits(value);
    }

    protected static int getPadBits(int bitString) {
        int val = 0;
        for (int i = 3; i >= 0; i--) {
            if (i != 0) {
                if ((bitString >> (i * 8)) != 0) {
                    val = (bitString >> (i * 8)) & 0xFF;
                    break;
                }
            } else if (bitString != 0) {
                val = bitString & 0xFF;
                break;
            }
        }
        if (val == 0) return 7;
        int bits = 1;
        while (((val <<= 1) & 0xFF) != 0) bits++;
        return 8 - bits;
    }

    protected static byte[] getBytes(int bitString) {
        int bytes = 4;
        for (int i = 3; i >= 1; i--) {
            if ((bitString & (0xFF << (i * 8))) != 0) break;
            bytes--;
        }
        byte[] result = new byte[bytes];
        for (int i = 0; i < bytes; i++) result[i] = (byte) ((bitString >> (i * 8)) & 0xFF);
        return result;
    }

    static DERBitString fromContents(byte[] c, boolean constructed) throws IOException {
        if (c.length < 1) throw new IOException("truncated BIT STRING");
        byte[] d = new byte[c.length - 1];
        System.arraycopy(c, 1, d, 0, d.length);
        return new DERBitString(d, c[0] & 0xFF);
    }

    public static DERBitString getInstance(Object obj) {
        if (obj == null || obj instanceof DERBitString) return (DERBitString) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERBitString) return (DERBitString) o;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERBitString getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null && obj.obj.getDERObject() instanceof DERBitString) return (DERBitString) obj.obj.getDERObject();
        return fromTagged(obj);
    }

    private static DERBitString fromTagged(ASN1TaggedObject obj) {
        try {
            return fromContents(obj.implicitContents(), false);
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    public byte[] getBytes() {
        return data;
    }

    public int getPadBits() {
        return padBits;
    }

    /** The first (up to) four bytes, least significant first (the inverse of DERBitString(int)). */
    public int intValue() {
        int value = 0;
        for (int i = 0; i != data.length && i != 4; i++) value |= (data[i] & 0xFF) << (8 * i);
        return value;
    }

    public String getString() {
        try {
            byte[] enc = derEncoding();
            return "#" + org.bouncycastle.util.encoders.Hex.toHexString(enc);
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x03};
    }

    @Override
    byte[] derContents() {
        byte[] c = new byte[data.length + 1];
        c[0] = (byte) padBits;
        System.arraycopy(data, 0, c, 1, data.length);
        return c;
    }
}
