// Stand-in for com.soltato.jcaos.asn1.keys.KCDSAParameters (Soltato jCAOS ASN.1 layer, not on any public registry):
// the KCDSA domain parameters of a key's AlgorithmIdentifier (TTAS.KO-12.0001): SEQUENCE { p INTEGER, q INTEGER,
// g INTEGER, ... }; only p, q and g are read (what PKCS8PrivateKeyInfo uses).
package com.soltato.jcaos.asn1.keys;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;

public class KCDSAParameters extends ASN1Encodable {
    private final ASN1Sequence seq;

    public KCDSAParameters(ASN1Sequence seq) {
        if (seq.size() < 3) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.seq = seq;
    }

    public static KCDSAParameters getInstance(Object obj) {
        if (obj == null || obj instanceof KCDSAParameters) return (KCDSAParameters) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new KCDSAParameters((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + (obj == null ? "null" : obj.getClass().getName()));
    }

    public DERInteger getP() { return DERInteger.getInstance(seq.getObjectAt(0)); }
    public DERInteger getQ() { return DERInteger.getInstance(seq.getObjectAt(1)); }
    public DERInteger getG() { return DERInteger.getInstance(seq.getObjectAt(2)); }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
