// Stand-in for com.soltato.jcaos.asn1.objects.AeroxSignLogger (Soltato jCAOS ASN.1 layer, not on any public
// registry). Despite its (obfuscated) name it is an OBJECT IDENTIFIER made from a dotted string: CsrAttrs.add(String)
// stores one among the CSR attributes and getAttr gives it back as a DERObjectIdentifier's id.
package com.soltato.jcaos.asn1.objects;

import com.soltato.jcaos.asn1.DERObjectIdentifier;

public class AeroxSignLogger extends DERObjectIdentifier {
    public AeroxSignLogger(String identifier) {
        super(identifier);
    }
}
