// Stand-in for com.soltato.jcaos.asn1.oid.VIDObjectIdentifiers (Soltato jCAOS ASN.1 layer, not on any public registry):
// the KISA identifyData identifiers (1.2.410.200004.10.1.1.x).
package com.soltato.jcaos.asn1.oid;

import com.soltato.jcaos.asn1.DERObjectIdentifier;

public interface VIDObjectIdentifiers {
    DERObjectIdentifier id_kisa_identifyData = new DERObjectIdentifier("1.2.410.200004.10.1.1");
    DERObjectIdentifier id_VID = new DERObjectIdentifier("1.2.410.200004.10.1.1.1");
    DERObjectIdentifier id_EncryptedVID = new DERObjectIdentifier("1.2.410.200004.10.1.1.2");
    DERObjectIdentifier id_randomNum = new DERObjectIdentifier("1.2.410.200004.10.1.1.3");
}
