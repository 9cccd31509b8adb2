// Stand-in for com.soltato.jcaos.asn1.x509.ExtensionOIDs (Soltato jCAOS ASN.1 layer, not on any public registry): the
// X.509 certificate extension identifiers (RFC 5280 values) the jCAOS files name.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.DERObjectIdentifier;

public interface ExtensionOIDs {
    DERObjectIdentifier subjectKeyIdentifier = new DERObjectIdentifier("2.5.29.14");
    DERObjectIdentifier keyUsage = new DERObjectIdentifier("2.5.29.15");
    DERObjectIdentifier authorityKeyIdentifier = new DERObjectIdentifier("2.5.29.35");
    DERObjectIdentifier extendedKeyUsage = new DERObjectIdentifier("2.5.29.37");
}
