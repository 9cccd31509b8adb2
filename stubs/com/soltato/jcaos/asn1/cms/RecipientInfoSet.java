// Stand-in for com.soltato.jcaos.asn1.cms.RecipientInfoSet (Soltato jCAOS ASN.1 layer, not on any public registry):
// RecipientInfos ::= SET SIZE (1..MAX) OF RecipientInfo (RFC 5652).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Set;

public class RecipientInfoSet extends EncodableSet<RecipientInfo> {
    public RecipientInfoSet() {
    }

    public RecipientInfoSet(ASN1Set set) {
        for (int i = 0; i < set.size(); i++) add(RecipientInfo.getInstance(set.getObjectAt(i)));
    }

    public static RecipientInfoSet getInstance(Object obj) {
        if (obj == null || obj instanceof RecipientInfoSet) return (RecipientInfoSet) obj;
        return new RecipientInfoSet(ASN1Set.getInstance(obj));
    }
}
