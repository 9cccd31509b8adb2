// Stand-in for com.soltato.jcaos.asn1.cms.SignerInfoSet (Soltato jCAOS ASN.1 layer, not on any public registry):
// SignerInfos ::= SET OF SignerInfo (RFC 5652).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Set;

public class SignerInfoSet extends EncodableSet<SignerInfo2> {
    public SignerInfoSet() {
    }

    public SignerInfoSet(ASN1Set set) {
        for (int i = 0; i < set.size(); i++) add(SignerInfo2.getInstance(set.getObjectAt(i)));
    }

    public static SignerInfoSet getInstance(Object obj) {
        if (obj == null || obj instanceof SignerInfoSet) return (SignerInfoSet) obj;
        return new SignerInfoSet(ASN1Set.getInstance(obj));
    }
}
