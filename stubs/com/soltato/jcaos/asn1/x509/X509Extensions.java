// Stand-in for com.soltato.jcaos.asn1.x509.X509Extensions (Soltato jCAOS ASN.1 layer, not on any public registry).
// The name the time-stamp generators use for Extensions (SEQUENCE OF Extension), which holds the logic.
package com.soltato.jcaos.asn1.x509;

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

public class X509Extensions extends Extensions {
    public X509Extensions(ASN1Sequence seq) {
        super(seq);
    }

    public X509Extensions(ASN1EncodableVector v) {
        super(v);
    }
}
