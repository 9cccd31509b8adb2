// Stand-in for com.soltato.jcaos.asn1.vid.IdentifyStructure (Soltato jCAOS ASN.1 layer, not on any public registry).
// KISA IdentifyData ::= SEQUENCE { realName UTF8String, userInfo SEQUENCE SIZE (1..MAX) OF AttributeTypeAndValue OPTIONAL }.
package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERPrintableString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class IdentifyStructure extends ASN1Encodable {
    private final DERUTF8String realName;
    private final DERSequence userInfo;

    public IdentifyStructure(String realName, DERSequence userInfo) {
        this.realName = new DERUTF8String(realName);
        this.userInfo = userInfo;
    }

    public IdentifyStructure(ASN1Sequence seq) {
        if (seq.size() < 1 || seq.size() > 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.realName = DERUTF8String.getInstance(seq.getObjectAt(0));
        this.userInfo = seq.size() > 1 ? new DERSequence(ASN1Sequence.getInstance(seq.getObjectAt(1)).toArray()) : null;
    }

    public static IdentifyStructure getInstance(Object obj) {
        if (obj == null || obj instanceof IdentifyStructure) return (IdentifyStructure) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new IdentifyStructure((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static IdentifyStructure getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERUTF8String getName() {
        return realName;
    }

    /** The userInfo attributes (AttributeTypeAndValue each), or null. */
    public DERSequence getAttributes() {
        return userInfo;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(realName);
        if (userInfo != null) v.add(userInfo);
        return new DERSequence(v);
    }
}
