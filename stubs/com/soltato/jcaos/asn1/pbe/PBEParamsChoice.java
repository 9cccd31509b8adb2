// Stand-in for com.soltato.jcaos.asn1.pbe.PBEParamsChoice (Soltato jCAOS ASN.1 layer, not on any public registry): the
// parameters of a password-based encryption, CHOICE { pbes2 PBES2-params, pbes1 PBEParameter }; told apart by the
// first element (an AlgorithmIdentifier SEQUENCE for PBES2, the salt OCTET STRING for PBES1).
package com.soltato.jcaos.asn1.pbe;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;

public class PBEParamsChoice extends ASN1Encodable {
    private final PBES2Parameters pbes2;
    private final PBEParameter pbes1;

    public PBEParamsChoice(PBES2Parameters pbes2) {
        this.pbes2 = pbes2;
        this.pbes1 = null;
    }

    public PBEParamsChoice(PBEParameter pbes1) {
        this.pbes2 = null;
        this.pbes1 = pbes1;
    }

    public static PBEParamsChoice getInstance(Object obj) {
        if (obj == null || obj instanceof PBEParamsChoice) return (PBEParamsChoice) obj;
        if (obj instanceof PBES2Parameters) return new PBEParamsChoice((PBES2Parameters) obj);
        if (obj instanceof PBEParameter) return new PBEParamsChoice((PBEParameter) obj);
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) {
                ASN1Sequence seq = (ASN1Sequence) o;
                if (seq.size() > 0 && seq.getObjectAt(0).getDERObject() instanceof ASN1Sequence) {
                    return new PBEParamsChoice(new PBES2Parameters(seq));
                }
                return new PBEParamsChoice(new PBEParameter(seq));
            }
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    /** null when the choice is PBES1. */
    public PBES2Parameters getPBES2Parameters() { return pbes2; }

    /** null when the choice is PBES2. */
    public PBEParameter getPBEParameter() { return pbes1; }

    @Override
    public DERObject toASN1Object() {
        return pbes2 != null ? pbes2.toASN1Object() : pbes1.toASN1Object();
    }
}
