// Stand-in for com.soltato.jcaos.asn1.x509.GeneralNames (Soltato jCAOS ASN.1 layer, not on any public registry).
// GeneralNames ::= SEQUENCE SIZE (1..MAX) OF GeneralName.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class GeneralNames extends ASN1Encodable {
    private final GeneralName[] names;

    public GeneralNames(GeneralName name) {
        this.names = new GeneralName[] {name};
    }

    public GeneralNames(GeneralName[] names) {
        this.names = names.clone();
    }

    public GeneralNames(ASN1Sequence seq) {
        this.names = new GeneralName[seq.size()];
        for (int i = 0; i < seq.size(); i++) names[i] = GeneralName.getInstance(seq.getObjectAt(i));
    }

    public static GeneralNames getInstance(Object obj) {
        if (obj == null || obj instanceof GeneralNames) return (GeneralNames) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new GeneralNames((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static GeneralNames getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public int size() {
        return names.length;
    }

    public GeneralName get(int i) {
        return names[i];
    }

    public GeneralName[] getNames() {
        return names.clone();
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(names);
    }
}
