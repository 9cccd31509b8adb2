// Stand-in for com.soltato.jcaos.asn1.DERNull (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

public class DERNull extends ASN1Object {
    public static final DERNull INSTANCE = new DERNull();

    public DERNull() {
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x05};
    }

    @Override
    byte[] derContents() {
        return new byte[0];
    }
}
