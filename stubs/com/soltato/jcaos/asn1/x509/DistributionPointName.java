// Stand-in for com.soltato.jcaos.asn1.x509.DistributionPointName (Soltato jCAOS ASN.1 layer, not on any public registry).
// DistributionPointName ::= CHOICE { fullName [0] IMPLICIT GeneralNames, nameRelativeToCRLIssuer [1] IMPLICIT RelativeDistinguishedName } (RFC 5280). getName() is a GeneralNames for a full name, else the RDN SET.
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
import com.soltato.jcaos.asn1.ASN1Set;

public class DistributionPointName extends ASN1Encodable {
    public static final int FULL_NAME = 0;
    public static final int NAME_RELATIVE_TO_CRL_ISSUER = 1;

    private final int type;
    private final ASN1Encodable name;

    public DistributionPointName(int type, ASN1Encodable name) {
        this.type = type;
        this.name = name;
    }

    public static DistributionPointName getInstance(Object obj) {
        if (obj == null || obj instanceof DistributionPointName) return (DistributionPointName) obj;
        ASN1TaggedObject t = ASN1TaggedObject.getInstance(obj);
        if (t.getTagNo() == FULL_NAME) return new DistributionPointName(FULL_NAME, new GeneralNames(ASN1Sequence.getInstance(t, false)));
        return new DistributionPointName(t.getTagNo(), ASN1Set.getInstance(t, false));
    }

    public static DistributionPointName getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1TaggedObject.getInstance(obj, true));
    }

    public int getType() {
        return type;
    }

    public ASN1Encodable getName() {
        return name;
    }

    @Override
    public DERObject toASN1Object() {
        return new DERTaggedObject(false, type, name);
    }
}
