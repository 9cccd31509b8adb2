// Stand-in for com.soltato.jcaos.asn1.x509.DirectoryName (Soltato jCAOS ASN.1 layer, not on any public registry).
// A directory name (X.501 Name, a SEQUENCE of RDNs) as the directoryName choice of GeneralName carries it.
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

public class DirectoryName extends ASN1Encodable {
    private final DERObject name;

    public DirectoryName(DEREncodable name) {
        this.name = name.getDERObject();
    }

    public static DirectoryName getInstance(Object obj) {
        if (obj == null || obj instanceof DirectoryName) return (DirectoryName) obj;
        if (obj instanceof ASN1TaggedObject) return new DirectoryName(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) return new DirectoryName((DEREncodable) obj);
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    @Override
    public DERObject toASN1Object() {
        return name;
    }
}
