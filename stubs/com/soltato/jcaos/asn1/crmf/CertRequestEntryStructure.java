// Stand-in for com.soltato.jcaos.asn1.crmf.CertRequestEntryStructure (Soltato jCAOS ASN.1 layer, not on any public registry):
// one requested key with its proof of possession, as jCAOS's cmp.CertRequestEntry reads it. The vendor's module is not
// public; layout inferred from the accessors: SEQUENCE { certifiedKeyInfo CertifiedKeyInfo OPTIONAL,
// popo ProofOfPossession OPTIONAL } (the popo is a context-tagged CHOICE, the key info a SEQUENCE).
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

public class CertRequestEntryStructure extends ASN1Encodable {
    private CertifiedKeyInfoStructure certifiedKeyInfo;
    private ProofOfPossessionStructure proofOfPossession;

    public CertRequestEntryStructure(CertifiedKeyInfoStructure certifiedKeyInfo, ProofOfPossessionStructure popo) {
        this.certifiedKeyInfo = certifiedKeyInfo;
        this.proofOfPossession = popo;
    }

    public CertRequestEntryStructure(ASN1Sequence seq) {
        for (int i = 0; i < seq.size(); i++) {
            DEREncodable o = seq.getObjectAt(i);
            if (o instanceof ASN1TaggedObject) proofOfPossession = ProofOfPossessionStructure.getInstance(o);
            else certifiedKeyInfo = CertifiedKeyInfoStructure.getInstance(o);
        }
    }

    public static CertRequestEntryStructure getInstance(Object obj) {
        if (obj == null || obj instanceof CertRequestEntryStructure) return (CertRequestEntryStructure) obj;
        return new CertRequestEntryStructure(ASN1Sequence.getInstance(obj));
    }

    public CertifiedKeyInfoStructure getCertifiedKeyInfo() {
        return certifiedKeyInfo;
    }

    public ProofOfPossessionStructure getProofOfPossession() {
        return proofOfPossession;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (certifiedKeyInfo != null) v.add(certifiedKeyInfo);
        if (proofOfPossession != null) v.add(proofOfPossession);
        return new DERSequence(v);
    }
}
