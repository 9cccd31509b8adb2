// Stand-in for com.soltato.jcaos.asn1.crmf.ProofOfPossessionStructure (Soltato jCAOS ASN.1 layer, not on any public registry):
// ProofOfPossession ::= CHOICE { raVerified [0] NULL, signature [1] POPOSigningKey, keyEncipherment [2] POPOPrivKey,
// keyAgreement [3] POPOPrivKey } (RFC 4211; [1] implicit, [2]/[3] explicit because POPOPrivKey is a CHOICE).
// getSubsequentMessage reads the subsequentMessage INTEGER of a POPOPrivKey (or a bare [1] INTEGER), else null.
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class ProofOfPossessionStructure extends ASN1Encodable {
    private final ASN1TaggedObject tagged;
    private final boolean signature;

    /** raVerified. */
    public ProofOfPossessionStructure() {
        this.tagged = new DERTaggedObject(false, 0, DERNull.INSTANCE);
        this.signature = false;
    }

    public ProofOfPossessionStructure(POPOSigningKey popoSigningKey) {
        this.tagged = new DERTaggedObject(false, 1, popoSigningKey);
        this.signature = true;
    }

    /** keyEncipherment (2) or keyAgreement (3). */
    public ProofOfPossessionStructure(int type, POPOPrivKey privKey) {
        if (type != 2 && type != 3) throw new IllegalArgumentException("unknown POPOPrivKey choice: " + type);
        this.tagged = new DERTaggedObject(true, type, privKey);
        this.signature = false;
    }

    public ProofOfPossessionStructure(ASN1TaggedObject tagged) {
        this.tagged = tagged;
        this.signature = tagged.getTagNo() == 1 && tagged.isExplicit();
    }

    public static ProofOfPossessionStructure getInstance(Object obj) {
        if (obj == null || obj instanceof ProofOfPossessionStructure) return (ProofOfPossessionStructure) obj;
        return new ProofOfPossessionStructure(ASN1TaggedObject.getInstance(obj));
    }

    public int getTagNo() {
        return tagged.getTagNo();
    }

    public SubsequentMessage getSubsequentMessage() {
        int tag = tagged.getTagNo();
        if (tag == 2 || tag == 3) {
            DERObject inner = tagged.getObject();
            if (inner instanceof ASN1TaggedObject && ((ASN1TaggedObject) inner).getTagNo() == 1) {
                return new SubsequentMessage(DERInteger.getInstance((ASN1TaggedObject) inner, false).getValue());
            }
        } else if (tag == 1 && !signature) {
            return new SubsequentMessage(DERInteger.getInstance(tagged, false).getValue());
        }
        return null;
    }

    @Override
    public DERObject toASN1Object() {
        return tagged;
    }
}
