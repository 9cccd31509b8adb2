// Stand-in for com.soltato.jcaos.asn1.oid.CTLObjectIdentifiers (Soltato jCAOS ASN.1 layer, not on any public
// registry): the certificate-trust-list identifiers X509CertVerifier checks. cTL is the CTL content type
// (szOID_CTL, 1.3.6.1.4.1.311.10.1). The value of the Korean CTL subject usage "electronic civil application" is
// published nowhere we could find: it is given the example arc 2.999 so that no CTL matches it and the CTL trust
// check fails closed (replace it with the real OID when known).
package com.soltato.jcaos.asn1.oid;

import com.soltato.jcaos.asn1.DERObjectIdentifier;

public interface CTLObjectIdentifiers {
    DERObjectIdentifier cTL = new DERObjectIdentifier("1.3.6.1.4.1.311.10.1");
    DERObjectIdentifier electronic_civil_application = new DERObjectIdentifier("2.999");
}
