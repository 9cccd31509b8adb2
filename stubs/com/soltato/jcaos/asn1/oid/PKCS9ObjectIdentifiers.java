// Stand-in for com.soltato.jcaos.asn1.oid.PKCS9ObjectIdentifiers (Soltato jCAOS ASN.1 layer, not on any public registry): only the identifiers the jCAOS files name, with
// their standard values (PKCS #9 attributes).
package com.soltato.jcaos.asn1.oid;

import com.soltato.jcaos.asn1.DERObjectIdentifier;

public interface PKCS9ObjectIdentifiers {
    DERObjectIdentifier pkcs_9_at_challengePassword = new DERObjectIdentifier("1.2.840.113549.1.9.7");
    DERObjectIdentifier pkcs_9_at_extensionRequest = new DERObjectIdentifier("1.2.840.113549.1.9.14");
    DERObjectIdentifier pkcs_9_at_friendlyName = new DERObjectIdentifier("1.2.840.113549.1.9.20");
    DERObjectIdentifier pkcs_9_at_localKeyId = new DERObjectIdentifier("1.2.840.113549.1.9.21");
}
