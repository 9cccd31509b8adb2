// Stand-in for com.soltato.jcaos.asn1.x509.KeyUsage (Soltato jCAOS ASN.1 layer, not on any public registry), RFC 5280
// KeyUsage ::= BIT STRING, built from the usual int of flags (digitalSignature = 1 << 7 ... decipherOnly = 1 << 15).
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.DERBitString;

public class KeyUsage extends DERBitString {
    public static final int digitalSignature = (1 << 7);
    public static final int nonRepudiation = (1 << 6);
    public static final int keyEncipherment = (1 << 5);
    public static final int dataEncipherment = (1 << 4);
    public static final int keyAgreement = (1 << 3);
    public static final int keyCertSign = (1 << 2);
    public static final int cRLSign = (1 << 1);
    public static final int encipherOnly = (1 << 0);
    public static final int decipherOnly = (1 << 15);

    public KeyUsage(int usage) {
        super(usage);
    }

    public KeyUsage(DERBitString usage) {
        super(usage.getBytes(), usage.getPadBits());
    }

    public static KeyUsage getInstance(Object obj) {
        if (obj == null || obj instanceof KeyUsage) return (KeyUsage) obj;
        return new KeyUsage(DERBitString.getInstance(obj));
    }
}
