// Stand-in for com.soltato.jcaos.asn1.DEREncodable (Soltato jCAOS ASN.1 layer, an old-BouncyCastle-style API; the library
// itself is not on any public registry). Anything that has a DER form.
package com.soltato.jcaos.asn1;

public interface DEREncodable {
    DERObject getDERObject();
}
