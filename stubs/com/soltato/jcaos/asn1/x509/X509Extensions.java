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

    /** Added by jcC21 (PKCS10CertRequest): the same as Extensions.getInstance, typed as X509Extensions. */
    public static X509Extensions getInstance(Object obj) {
        if (obj == null || obj instanceof X509Extensions) return (X509Extensions) obj;
        Extensions e = Extensions.getInstance(obj);
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (int i = 0; i < e.size(); i++) v.add(e.getExtension(i));
        return new X509Extensions(v);
    }

    /** Added by jcC21 (PKCS10CertRequest): the extension with that OID as an X509Extension, or null. */
    @Override
    public X509Extension getExtension(DERObjectIdentifier oid) {
        Extension e = super.getExtension(oid);
        if (e == null || e instanceof X509Extension) return (X509Extension) e;
        return new X509Extension(e.getOid(), e.isCritical(), e.getValue());
    }
}
