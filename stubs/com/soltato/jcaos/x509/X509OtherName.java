// Stand-in for com.soltato.jcaos.x509.X509OtherName (Soltato jCAOS library, not on any public registry): the
// otherName choice of a GeneralName, OtherName ::= SEQUENCE { type-id OBJECT IDENTIFIER, value [0] EXPLICIT ANY }
// (RFC 5280), read from its DER encoding. A KISA identifyData name (type-id 1.2.410.200004.10.1.1) gives its
// IdentifyData (real name and VID).
package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.vid.IdentifyData;

import java.io.IOException;

public class X509OtherName {
    /** id-kisa-identifyData */
    private static final String IDENTIFY_DATA = "1.2.410.200004.10.1.1";

    private final DERObjectIdentifier typeId;
    private final DERObject value;

    public X509OtherName(byte[] encoded) throws IOException {
        DERObject o = new ASN1InputStream(encoded).readObject();
        ASN1Sequence seq;
        try {
            seq = ASN1Sequence.getInstance(o);
            this.typeId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
            this.value = ((ASN1TaggedObject) seq.getObjectAt(1)).getObject();
        } catch (RuntimeException e) {
            throw new IOException("not an OtherName: " + e.getMessage(), e);
        }
    }

    public String getTypeId() {
        return typeId.getId();
    }

    /** The DER encoding of the value. */
    public byte[] getValue() {
        return value.getDEREncoded();
    }

    /** The KISA identifyData in this name, or null when the name is of another type. */
    public IdentifyData getIdentifyData() throws IOException {
        if (!IDENTIFY_DATA.equals(typeId.getId())) return null;
        return IdentifyData.getInstance(value.getDEREncoded());
    }
}
