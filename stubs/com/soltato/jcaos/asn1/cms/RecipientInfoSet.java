// Stand-in for com.soltato.jcaos.asn1.cms.RecipientInfoSet (Soltato jCAOS ASN.1 layer, not on any public registry):
// RecipientInfos ::= SET SIZE (1..MAX) OF RecipientInfo (RFC 5652).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;

import java.util.ArrayList;
import java.util.List;

public class RecipientInfoSet extends ASN1Encodable {
    private final List<RecipientInfo> infos = new ArrayList<>();

    public RecipientInfoSet() {
    }

    public RecipientInfoSet(ASN1Set set) {
        for (int i = 0; i < set.size(); i++) infos.add(RecipientInfo.getInstance(set.getObjectAt(i)));
    }

    public static RecipientInfoSet getInstance(Object obj) {
        if (obj == null || obj instanceof RecipientInfoSet) return (RecipientInfoSet) obj;
        return new RecipientInfoSet(ASN1Set.getInstance(obj));
    }

    public void add(RecipientInfo info) {
        infos.add(info);
    }

    public RecipientInfo get(int index) {
        return infos.get(index);
    }

    public int size() {
        return infos.size();
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (RecipientInfo r : infos) v.add(r);
        return new DERSet(v);
    }
}
