// Stand-in for com.soltato.jcaos.asn1.pkcs12.MacData (Soltato jCAOS ASN.1 layer, not on any public registry), PKCS #12
// (RFC 7292): MacData ::= SEQUENCE { mac DigestInfo, macSalt OCTET STRING, iterations INTEGER DEFAULT 1 }.
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.DigestInfo;

public class MacData extends ASN1Encodable {
    private final DigestInfo mac;
    private final ASN1OctetString macSalt;
    private final DERInteger iterations;

    public MacData(DigestInfo mac, byte[] macSalt, int iterations) {
        this.mac = mac;
        this.macSalt = new DEROctetString(macSalt);
        this.iterations = new DERInteger(iterations);
    }

    public MacData(ASN1Sequence seq) {
        if (seq.size() < 2 || seq.size() > 3) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        mac = DigestInfo.getInstance(seq.getObjectAt(0));
        macSalt = ASN1OctetString.getInstance(seq.getObjectAt(1));
        iterations = seq.size() == 3 ? DERInteger.getInstance(seq.getObjectAt(2)) : new DERInteger(1);
    }

    public static MacData getInstance(Object obj) {
        if (obj == null || obj instanceof MacData) return (MacData) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new MacData((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DigestInfo getMac() { return mac; }

    public ASN1OctetString getMacSalt() { return macSalt; }

    public DERInteger getIterations() { return iterations; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(mac);
        v.add(macSalt);
        if (iterations.getValue().intValue() != 1) v.add(iterations);
        return new DERSequence(v);
    }
}
