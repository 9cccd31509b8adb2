// Stand-in for com.soltato.jcaos.asn1.cms.SignerInfoSet (Soltato jCAOS ASN.1 layer, not on any public registry):
// SignerInfos ::= SET OF SignerInfo (RFC 5652).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;

import java.util.ArrayList;
import java.util.List;

public class SignerInfoSet extends ASN1Encodable {
    private final List<SignerInfo2> infos = new ArrayList<>();

    public SignerInfoSet() {
    }

    public SignerInfoSet(ASN1Set set) {
        for (int i = 0; i < set.size(); i++) infos.add(SignerInfo2.getInstance(set.getObjectAt(i)));
    }

    public static SignerInfoSet getInstance(Object obj) {
        if (obj == null || obj instanceof SignerInfoSet) return (SignerInfoSet) obj;
        return new SignerInfoSet(ASN1Set.getInstance(obj));
    }

    public void add(SignerInfo2 info) {
        infos.add(info);
    }

    public SignerInfo2 get(int index) {
        return infos.get(index);
    }

    public int size() {
        return infos.size();
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (SignerInfo2 s : infos) v.add(s);
        return new DERSet(v);
    }
}
