// Stand-in for com.soltato.jcaos.asn1.pkcs8.EncryptedPrivateKeyInfoSequence (Soltato jCAOS ASN.1 layer, not on any
// public registry): SEQUENCE OF EncryptedPrivateKeyInfo, the form PKCS8.encrypt writes when a BioInfo OID is set.
package com.soltato.jcaos.asn1.pkcs8;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

import java.util.ArrayList;
import java.util.List;

public class EncryptedPrivateKeyInfoSequence extends ASN1Encodable {
    private final List<EncryptedPrivateKeyInfo> infos = new ArrayList<>();

    public EncryptedPrivateKeyInfoSequence() {
    }

    public EncryptedPrivateKeyInfoSequence(ASN1Sequence seq) {
        for (int i = 0; i < seq.size(); i++) infos.add(EncryptedPrivateKeyInfo.getInstance(seq.getObjectAt(i)));
    }

    public static EncryptedPrivateKeyInfoSequence getInstance(Object obj) {
        if (obj == null || obj instanceof EncryptedPrivateKeyInfoSequence) return (EncryptedPrivateKeyInfoSequence) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new EncryptedPrivateKeyInfoSequence((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public void add(EncryptedPrivateKeyInfo info) { infos.add(info); }

    public int size() { return infos.size(); }

    public EncryptedPrivateKeyInfo getEncryptedPrivateKeyInfo(int index) { return infos.get(index); }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (EncryptedPrivateKeyInfo e : infos) v.add(e);
        return new DERSequence(v);
    }
}
