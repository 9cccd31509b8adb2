// Stand-in for com.soltato.jcaos.asn1.oid.X509ObjectIdentifiers (Soltato jCAOS ASN.1 layer, not on any public registry): only the identifiers the jCAOS files name, with
// their standard values (RFC 5280 extensions and access methods, RFC 6960 OCSP, RFC 3161 TSTInfo).
package com.soltato.jcaos.asn1.oid;

import com.soltato.jcaos.asn1.DERObjectIdentifier;

public interface X509ObjectIdentifiers {
    DERObjectIdentifier anyPolicy = new DERObjectIdentifier("2.5.29.32.0");
    DERObjectIdentifier id_ce_subjectKeyIdentifier = new DERObjectIdentifier("2.5.29.14");
    DERObjectIdentifier id_ce_keyUsage = new DERObjectIdentifier("2.5.29.15");
    DERObjectIdentifier id_ce_subjectAltName = new DERObjectIdentifier("2.5.29.17");
    DERObjectIdentifier id_ad_ocsp = new DERObjectIdentifier("1.3.6.1.5.5.7.48.1");
    DERObjectIdentifier id_ad_caIssuers = new DERObjectIdentifier("1.3.6.1.5.5.7.48.2");
    DERObjectIdentifier id_ad_timeStamping = new DERObjectIdentifier("1.3.6.1.5.5.7.48.3");
    DERObjectIdentifier id_ad_caRepository = new DERObjectIdentifier("1.3.6.1.5.5.7.48.5");
    DERObjectIdentifier id_pkix_ocsp_basic = new DERObjectIdentifier("1.3.6.1.5.5.7.48.1.1");
    DERObjectIdentifier id_pkix_ocsp_nonce = new DERObjectIdentifier("1.3.6.1.5.5.7.48.1.2");
    DERObjectIdentifier id_pkix_ocsp_response = new DERObjectIdentifier("1.3.6.1.5.5.7.48.1.4");
    DERObjectIdentifier id_ct_TSTInfo = new DERObjectIdentifier("1.2.840.113549.1.9.16.1.4");
    // KISA regInfo flag for a key held in a hardware security module (CMP ir). The vendor's value is published nowhere
    // we could find: it is given the example arc 2.999 (as CTLObjectIdentifiers), so that no real identifier is pretended.
    DERObjectIdentifier id_kisa_HSM = new DERObjectIdentifier("2.999.2");
}
