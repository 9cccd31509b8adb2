// Stand-in for com.soltato.jcaos.asn1.oid.CMSObjectIdentifiers (Soltato jCAOS ASN.1 layer, not on any public registry): only the identifiers the jCAOS files name, with
// their standard values (PKCS #7 content types, PKCS #9 attributes).
package com.soltato.jcaos.asn1.oid;

import com.soltato.jcaos.asn1.DERObjectIdentifier;

public interface CMSObjectIdentifiers {
    DERObjectIdentifier id_data = new DERObjectIdentifier("1.2.840.113549.1.7.1");
    DERObjectIdentifier id_signedData = new DERObjectIdentifier("1.2.840.113549.1.7.2");
    DERObjectIdentifier id_envelopedData = new DERObjectIdentifier("1.2.840.113549.1.7.3");
    DERObjectIdentifier id_signedAndEnvelopedData = new DERObjectIdentifier("1.2.840.113549.1.7.4");
    DERObjectIdentifier id_digestedData = new DERObjectIdentifier("1.2.840.113549.1.7.5");
    DERObjectIdentifier id_encryptedData = new DERObjectIdentifier("1.2.840.113549.1.7.6");
    DERObjectIdentifier id_contentType = new DERObjectIdentifier("1.2.840.113549.1.9.3");
    DERObjectIdentifier id_messageDigest = new DERObjectIdentifier("1.2.840.113549.1.9.4");
    DERObjectIdentifier id_signingTime = new DERObjectIdentifier("1.2.840.113549.1.9.5");
}
