// Stand-in for com.soltato.jcaos.asn1.tsp.ASN1TSTInfo (Soltato jCAOS ASN.1 layer, not on any public registry).
// TSTInfo ::= SEQUENCE { version INTEGER, policy TSAPolicyId, messageImprint MessageImprint, serialNumber INTEGER, genTime GeneralizedTime, accuracy Accuracy OPTIONAL, ordering BOOLEAN DEFAULT FALSE, nonce INTEGER OPTIONAL, tsa [0] EXPLICIT GeneralName OPTIONAL, extensions [1] IMPLICIT Extensions OPTIONAL } (RFC 3161).
package com.soltato.jcaos.asn1.tsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.GeneralName;

public class ASN1TSTInfo extends ASN1Encodable {
    private final DERInteger version;
    private final DERObjectIdentifier policy;
    private final MessageImprint messageImprint;
    private final DERInteger serialNumber;
    private final DERGeneralizedTime genTime;
    private Accuracy accuracy;
    private DERBoolean ordering = DERBoolean.FALSE;
    private DERInteger nonce;
    private GeneralName tsa;
    private Extensions extensions;

    public ASN1TSTInfo(int version, DERObjectIdentifier policy, MessageImprint messageImprint, DERInteger serialNumber,
            DERGeneralizedTime genTime, Accuracy accuracy, DERBoolean ordering, DERInteger nonce, GeneralName tsa,
            Extensions extensions) {
        this.version = new DERInteger(version);
        this.policy = policy;
        this.messageImprint = messageImprint;
        this.serialNumber = serialNumber;
        this.genTime = genTime;
        this.accuracy = accuracy;
        this.ordering = ordering == null ? DERBoolean.FALSE : ordering;
        this.nonce = nonce;
        this.tsa = tsa;
        this.extensions = extensions;
    }

    /** The same from plain Java values (TSTInfoGenerator): policy as a dotted OID, nonce/tsa/extensions may be null. */
    public ASN1TSTInfo(int version, String policy, MessageImprint messageImprint, java.math.BigInteger serialNumber,
            java.util.Date genTime, Accuracy accuracy, boolean ordering, java.math.BigInteger nonce, GeneralName tsa,
            Extensions extensions) {
        this(version, new DERObjectIdentifier(policy), messageImprint, new DERInteger(serialNumber),
                new DERGeneralizedTime(genTime), accuracy, ordering ? DERBoolean.TRUE : DERBoolean.FALSE,
                nonce == null ? null : new DERInteger(nonce), tsa, extensions);
    }

    public ASN1TSTInfo(ASN1Sequence seq) {
        this.version = DERInteger.getInstance(seq.getObjectAt(0));
        this.policy = DERObjectIdentifier.getInstance(seq.getObjectAt(1));
        this.messageImprint = MessageImprint.getInstance(seq.getObjectAt(2));
        this.serialNumber = DERInteger.getInstance(seq.getObjectAt(3));
        this.genTime = DERGeneralizedTime.getInstance(seq.getObjectAt(4));
        for (int i = 5; i < seq.size(); i++) {
            DEREncodable o = seq.getObjectAt(i);
            if (o instanceof ASN1TaggedObject) {
                ASN1TaggedObject t = (ASN1TaggedObject) o;
                if (t.getTagNo() == 0) tsa = GeneralName.getInstance(t.getObject());
                else if (t.getTagNo() == 1) extensions = Extensions.getInstance(t, false);
            } else if (o instanceof ASN1Sequence) {
                accuracy = Accuracy.getInstance(o);
            } else if (o instanceof DERBoolean) {
                ordering = (DERBoolean) o;
            } else if (o instanceof DERInteger) {
                nonce = (DERInteger) o;
            }
        }
    }

    public static ASN1TSTInfo getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1TSTInfo) return (ASN1TSTInfo) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new ASN1TSTInfo((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static ASN1TSTInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERInteger getVersion() {
        return version;
    }

    public DERObjectIdentifier getPolicy() {
        return policy;
    }

    public MessageImprint getMessageImprint() {
        return messageImprint;
    }

    public DERInteger getSerialNumber() {
        return serialNumber;
    }

    public DERGeneralizedTime getGenTime() {
        return genTime;
    }

    public Accuracy getAccuracy() {
        return accuracy;
    }

    public DERBoolean getOrdering() {
        return ordering;
    }

    public DERInteger getNonce() {
        return nonce;
    }

    public GeneralName getTsa() {
        return tsa;
    }

    public Extensions getExtensions() {
        return extensions;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(policy);
        v.add(messageImprint);
        v.add(serialNumber);
        v.add(genTime);
        if (accuracy != null) v.add(accuracy);
        if (ordering != null && ordering.isTrue()) v.add(ordering);
        if (nonce != null) v.add(nonce);
        if (tsa != null) v.add(new DERTaggedObject(true, 0, tsa));
        if (extensions != null) v.add(new DERTaggedObject(false, 1, extensions));
        return new DERSequence(v);
    }
}
