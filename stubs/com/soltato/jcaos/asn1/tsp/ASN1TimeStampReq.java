// Stand-in for com.soltato.jcaos.asn1.tsp.ASN1TimeStampReq (Soltato jCAOS ASN.1 layer, not on any public registry).
// TimeStampReq ::= SEQUENCE { version INTEGER, messageImprint MessageImprint, reqPolicy TSAPolicyId OPTIONAL, nonce INTEGER OPTIONAL, certReq BOOLEAN DEFAULT FALSE, extensions [0] IMPLICIT Extensions OPTIONAL } (RFC 3161).
package com.soltato.jcaos.asn1.tsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Extensions;

public class ASN1TimeStampReq extends ASN1Encodable {
    private final DERInteger version;
    private final MessageImprint messageImprint;
    private DERObjectIdentifier reqPolicy;
    private DERInteger nonce;
    private DERBoolean certReq = DERBoolean.FALSE;
    private Extensions extensions;

    /** reqPolicy (a dotted OID) and nonce (the INTEGER's bytes) may be null; extensions may be null. */
    public ASN1TimeStampReq(int version, MessageImprint messageImprint, String reqPolicy, byte[] nonce,
            boolean certReq, Extensions extensions) {
        this.version = new DERInteger(version);
        this.messageImprint = messageImprint;
        this.reqPolicy = reqPolicy == null ? null : new DERObjectIdentifier(reqPolicy);
        this.nonce = nonce == null ? null : new DERInteger(new java.math.BigInteger(nonce));
        this.certReq = certReq ? DERBoolean.TRUE : DERBoolean.FALSE;
        this.extensions = extensions;
    }

    public ASN1TimeStampReq(ASN1Sequence seq) {
        this.version = DERInteger.getInstance(seq.getObjectAt(0));
        this.messageImprint = MessageImprint.getInstance(seq.getObjectAt(1));
        for (int i = 2; i < seq.size(); i++) {
            DEREncodable o = seq.getObjectAt(i);
            if (o instanceof DERObjectIdentifier) {
                reqPolicy = (DERObjectIdentifier) o;
            } else if (o instanceof DERInteger) {
                nonce = (DERInteger) o;
            } else if (o instanceof DERBoolean) {
                certReq = (DERBoolean) o;
            } else if (o instanceof ASN1TaggedObject && ((ASN1TaggedObject) o).getTagNo() == 0) {
                extensions = Extensions.getInstance((ASN1TaggedObject) o, false);
            }
        }
    }

    public static ASN1TimeStampReq getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1TimeStampReq) return (ASN1TimeStampReq) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new ASN1TimeStampReq((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static ASN1TimeStampReq getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERInteger getVersion() {
        return version;
    }

    public MessageImprint getMessageImprint() {
        return messageImprint;
    }

    public DERObjectIdentifier getReqPolicy() {
        return reqPolicy;
    }

    public DERInteger getNonce() {
        return nonce;
    }

    public DERBoolean getCertReq() {
        return certReq;
    }

    public Extensions getExtensions() {
        return extensions;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(messageImprint);
        if (reqPolicy != null) v.add(reqPolicy);
        if (nonce != null) v.add(nonce);
        if (certReq != null && certReq.isTrue()) v.add(certReq);
        if (extensions != null) v.add(new DERTaggedObject(false, 0, extensions));
        return new DERSequence(v);
    }
}
