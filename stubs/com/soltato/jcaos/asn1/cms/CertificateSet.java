// Stand-in for com.soltato.jcaos.asn1.cms.CertificateSet (Soltato jCAOS ASN.1 layer, not on any public registry):
// CertificateSet ::= SET OF CertificateChoices (RFC 5652).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;

import java.util.ArrayList;
import java.util.List;

public class CertificateSet extends ASN1Encodable {
    private final List<CertificateChoice> certificates = new ArrayList<>();

    public CertificateSet() {
    }

    public CertificateSet(ASN1Set set) {
        for (int i = 0; i < set.size(); i++) certificates.add(CertificateChoice.getInstance(set.getObjectAt(i)));
    }

    public static CertificateSet getInstance(Object obj) {
        if (obj == null || obj instanceof CertificateSet) return (CertificateSet) obj;
        return new CertificateSet(ASN1Set.getInstance(obj));
    }

    public void add(CertificateChoice certificate) {
        certificates.add(certificate);
    }

    public CertificateChoice get(int index) {
        return certificates.get(index);
    }

    public int size() {
        return certificates.size();
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (CertificateChoice c : certificates) v.add(c);
        return new DERSet(v);
    }
}
