// Stand-in for com.soltato.jcaos.asn1.cms.CRLSet (Soltato jCAOS ASN.1 layer, not on any public registry):
// RevocationInfoChoices ::= SET OF RevocationInfoChoice (RFC 5652); each entry kept as read (a CertificateList SEQUENCE).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;

import java.util.ArrayList;
import java.util.List;

public class CRLSet extends ASN1Encodable {
    private final List<DEREncodable> crls = new ArrayList<>();

    public CRLSet() {
    }

    public CRLSet(ASN1Set set) {
        for (int i = 0; i < set.size(); i++) crls.add(set.getObjectAt(i));
    }

    public static CRLSet getInstance(Object obj) {
        if (obj == null || obj instanceof CRLSet) return (CRLSet) obj;
        return new CRLSet(ASN1Set.getInstance(obj));
    }

    /** A CertificateList (or the CRL SEQUENCE X509CRL.toASN1Object() gives). */
    public void add(DEREncodable crl) {
        crls.add(crl);
    }

    public DEREncodable get(int index) {
        return crls.get(index);
    }

    public int size() {
        return crls.size();
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (DEREncodable c : crls) v.add(c);
        return new DERSet(v);
    }
}
