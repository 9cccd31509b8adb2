// Stand-in for com.soltato.jcaos.asn1.pbe.BioInfoParameters (Soltato jCAOS ASN.1 layer, not on any public registry): the
// parameters of a private key encrypted under a "BioInfo" OID (arc 1.2.410.200004.1.101): the PBE parameters and the
// name of the biometric object they belong to. Layout (a guess from PKCS8's calls): SEQUENCE { encryptionParams
// PBEParamsChoice, objectName UTF8String, info ANY OPTIONAL }.
package com.soltato.jcaos.asn1.pbe;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERString;
import com.soltato.jcaos.asn1.DERUTF8String;

public class BioInfoParameters extends ASN1Encodable {
    private final PBEParamsChoice encryptionParams;
    private final String objectName;
    private final DEREncodable info;

    public BioInfoParameters(PBEParamsChoice encryptionParams, String objectName, DEREncodable info) {
        this.encryptionParams = encryptionParams;
        this.objectName = objectName;
        this.info = info;
    }

    public BioInfoParameters(ASN1Sequence seq) {
        if (seq.size() < 1 || seq.size() > 3) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        encryptionParams = PBEParamsChoice.getInstance(seq.getObjectAt(0));
        String name = null;
        DEREncodable extra = null;
        for (int i = 1; i < seq.size(); i++) {
            DERObject o = seq.getObjectAt(i).getDERObject();
            if (name == null && o instanceof DERString) name = ((DERString) o).getString();
            else extra = o;
        }
        objectName = name;
        info = extra;
    }

    public static BioInfoParameters getInstance(Object obj) {
        if (obj == null || obj instanceof BioInfoParameters) return (BioInfoParameters) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new BioInfoParameters((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public PBEParamsChoice getEncryptionParams() { return encryptionParams; }

    public String getObjectName() { return objectName; }

    public DEREncodable getInfo() { return info; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(encryptionParams);
        if (objectName != null) v.add(new DERUTF8String(objectName));
        if (info != null) v.add(info);
        return new DERSequence(v);
    }
}
