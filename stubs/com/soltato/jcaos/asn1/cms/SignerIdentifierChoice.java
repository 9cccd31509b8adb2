// Stand-in for com.soltato.jcaos.asn1.cms.SignerIdentifierChoice (Soltato jCAOS ASN.1 layer, not on any public registry):
// the SignerIdentifier CHOICE as a SignerInfo carries it (issuerAndSerialNumber | [0] subjectKeyIdentifier).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.DEREncodable;

public class SignerIdentifierChoice extends SignerIdentifier {
    public SignerIdentifierChoice(DEREncodable value) {
        super(value);
    }

    public static SignerIdentifierChoice getInstance(Object obj) {
        if (obj == null || obj instanceof SignerIdentifierChoice) return (SignerIdentifierChoice) obj;
        return new SignerIdentifierChoice(parse(obj));
    }
}
