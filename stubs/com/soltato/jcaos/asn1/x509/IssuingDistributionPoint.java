// Stand-in for com.soltato.jcaos.asn1.x509.IssuingDistributionPoint (Soltato jCAOS ASN.1 layer, not on any public registry).
// IssuingDistributionPoint ::= SEQUENCE { distributionPoint [0] DistributionPointName OPTIONAL, onlyContainsUserCerts [1] BOOLEAN DEFAULT FALSE, onlyContainsCACerts [2] BOOLEAN DEFAULT FALSE, onlySomeReasons [3] ReasonFlags OPTIONAL, indirectCRL [4] BOOLEAN DEFAULT FALSE, onlyContainsAttributeCerts [5] BOOLEAN DEFAULT FALSE } (RFC 5280, implicit tags; [0] is explicit as a CHOICE).
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class IssuingDistributionPoint extends ASN1Encodable {
    private DistributionPointName distributionPoint;
    private DERBoolean onlyContainsUserCerts = DERBoolean.FALSE;
    private DERBoolean onlyContainsCACerts = DERBoolean.FALSE;
    private DERBitString onlySomeReasons;
    private DERBoolean indirectCRL = DERBoolean.FALSE;
    private DERBoolean onlyContainsAttributeCerts = DERBoolean.FALSE;

    public IssuingDistributionPoint(ASN1Sequence seq) {
        for (int i = 0; i < seq.size(); i++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            switch (t.getTagNo()) {
                case 0: distributionPoint = DistributionPointName.getInstance(t, true); break;
                case 1: onlyContainsUserCerts = DERBoolean.getInstance(t, false); break;
                case 2: onlyContainsCACerts = DERBoolean.getInstance(t, false); break;
                case 3: onlySomeReasons = DERBitString.getInstance(t, false); break;
                case 4: indirectCRL = DERBoolean.getInstance(t, false); break;
                case 5: onlyContainsAttributeCerts = DERBoolean.getInstance(t, false); break;
                default: throw new IllegalArgumentException("unknown tag in IssuingDistributionPoint");
            }
        }
    }

    public static IssuingDistributionPoint getInstance(Object obj) {
        if (obj == null || obj instanceof IssuingDistributionPoint) return (IssuingDistributionPoint) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new IssuingDistributionPoint((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static IssuingDistributionPoint getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DistributionPointName getDistributionPoint() {
        return distributionPoint;
    }

    public DERBoolean getOnlyContainsUserCerts() {
        return onlyContainsUserCerts;
    }

    public DERBoolean getOnlyContainsCACerts() {
        return onlyContainsCACerts;
    }

    public DERBitString getOnlySomeReasons() {
        return onlySomeReasons;
    }

    public DERBoolean getIndirectCRL() {
        return indirectCRL;
    }

    public DERBoolean getOnlyContainsAttributeCerts() {
        return onlyContainsAttributeCerts;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (distributionPoint != null) v.add(new DERTaggedObject(true, 0, distributionPoint));
        if (onlyContainsUserCerts.isTrue()) v.add(new DERTaggedObject(false, 1, onlyContainsUserCerts));
        if (onlyContainsCACerts.isTrue()) v.add(new DERTaggedObject(false, 2, onlyContainsCACerts));
        if (onlySomeReasons != null) v.add(new DERTaggedObject(false, 3, onlySomeReasons));
        if (indirectCRL.isTrue()) v.add(new DERTaggedObject(false, 4, indirectCRL));
        if (onlyContainsAttributeCerts.isTrue()) v.add(new DERTaggedObject(false, 5, onlyContainsAttributeCerts));
        return new DERSequence(v);
    }
}
