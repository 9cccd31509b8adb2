// Stand-in for com.soltato.jcaos.asn1.oid.PKCS5ObjectIdentifiers (Soltato jCAOS ASN.1 layer, not on any public registry): only the identifiers the jCAOS files name, with
// their standard values (PKCS #5).
package com.soltato.jcaos.asn1.oid;

import com.soltato.jcaos.asn1.DERObjectIdentifier;

public interface PKCS5ObjectIdentifiers {
    DERObjectIdentifier pbeWithMD5AndDES_CBC = new DERObjectIdentifier("1.2.840.113549.1.5.3");
    DERObjectIdentifier pbeWithSHA1AndDES_CBC = new DERObjectIdentifier("1.2.840.113549.1.5.10");
    DERObjectIdentifier id_PBKDF2 = new DERObjectIdentifier("1.2.840.113549.1.5.12");
    DERObjectIdentifier id_PBES2 = new DERObjectIdentifier("1.2.840.113549.1.5.13");
}
