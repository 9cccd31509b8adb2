// Stand-in for com.soltato.jcaos.asn1.oid.CMPObjectIdentifiers (Soltato jCAOS ASN.1 layer, not on any public registry):
// the CMP/CRMF identifiers PKIMessageGenerator names (RFC 4210 id-it, RFC 4211 id-regCtrl).
package com.soltato.jcaos.asn1.oid;

import com.soltato.jcaos.asn1.DERObjectIdentifier;

public interface CMPObjectIdentifiers {
    DERObjectIdentifier id_it_caProtEncCert = new DERObjectIdentifier("1.3.6.1.5.5.7.4.1");
    DERObjectIdentifier id_regCtrl_pkiArchiveOptions = new DERObjectIdentifier("1.3.6.1.5.5.7.5.1.4");
    DERObjectIdentifier id_regCtrl_oldCertID = new DERObjectIdentifier("1.3.6.1.5.5.7.5.1.5");
    DERObjectIdentifier id_regCtrl_protocolEncrKey = new DERObjectIdentifier("1.3.6.1.5.5.7.5.1.6");
    // The CA's key-management (encryption) certificate in a genp. The vendor's value is published nowhere we could find:
    // it is given the example arc 2.999 (as CTLObjectIdentifiers), so that no real identifier is pretended.
    DERObjectIdentifier id_ca_km_cert = new DERObjectIdentifier("2.999.1");
}
