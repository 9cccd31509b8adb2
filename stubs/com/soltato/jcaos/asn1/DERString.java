// Stand-in for com.soltato.jcaos.asn1.DERString (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

public interface DERString {
    String getString();
}
