// Stand-in for com.soltato.jcaos.asn1.cms.SignedAttributeTypes (Soltato jCAOS ASN.1 layer, not on any public registry):
// the attribute types SignedData checks among a signer's signed attributes (PKCS #9 / RFC 5652 values).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.DERObjectIdentifier;

public interface SignedAttributeTypes {
    DERObjectIdentifier CONTENT_TYPE = new DERObjectIdentifier("1.2.840.113549.1.9.3");
    DERObjectIdentifier MESSAGE_DIGEST = new DERObjectIdentifier("1.2.840.113549.1.9.4");
    DERObjectIdentifier SIGNING_TIME = new DERObjectIdentifier("1.2.840.113549.1.9.5");
}
