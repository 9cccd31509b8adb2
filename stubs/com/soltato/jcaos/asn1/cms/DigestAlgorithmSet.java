// Stand-in for com.soltato.jcaos.asn1.cms.DigestAlgorithmSet (Soltato jCAOS ASN.1 layer, not on any public registry):
// DigestAlgorithmIdentifiers ::= SET OF DigestAlgorithmIdentifier (RFC 5652).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

import java.util.ArrayList;
import java.util.List;

public class DigestAlgorithmSet extends ASN1Encodable {
    private final List<AlgorithmIdentifier> algorithms = new ArrayList<>();

    public DigestAlgorithmSet() {
    }

    public DigestAlgorithmSet(ASN1Set set) {
        for (int i = 0; i < set.size(); i++) algorithms.add(AlgorithmIdentifier.getInstance(set.getObjectAt(i)));
    }

    public static DigestAlgorithmSet getInstance(Object obj) {
        if (obj == null || obj instanceof DigestAlgorithmSet) return (DigestAlgorithmSet) obj;
        return new DigestAlgorithmSet(ASN1Set.getInstance(obj));
    }

    public void add(AlgorithmIdentifier algorithm) {
        algorithms.add(algorithm);
    }

    public AlgorithmIdentifier get(int index) {
        return algorithms.get(index);
    }

    public int size() {
        return algorithms.size();
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (AlgorithmIdentifier a : algorithms) v.add(a);
        return new DERSet(v);
    }
}
