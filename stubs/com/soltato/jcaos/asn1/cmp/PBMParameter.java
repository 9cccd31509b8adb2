// Stand-in for com.soltato.jcaos.asn1.cmp.PBMParameter (Soltato jCAOS ASN.1 layer, not on any public registry):
// PBMParameter ::= SEQUENCE { salt OCTET STRING, owf AlgorithmIdentifier, iterationCount INTEGER,
// mac AlgorithmIdentifier } (RFC 4210, password-based MAC protection).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class PBMParameter extends ASN1Encodable {
    private final ASN1OctetString salt;
    private final AlgorithmIdentifier owf;
    private final DERInteger iterationCount;
    private final AlgorithmIdentifier mac;

    public PBMParameter(byte[] salt, AlgorithmIdentifier owf, int iterationCount, AlgorithmIdentifier mac) {
        this.salt = new DEROctetString(salt);
        this.owf = owf;
        this.iterationCount = new DERInteger(iterationCount);
        this.mac = mac;
    }

    public PBMParameter(ASN1Sequence seq) {
        salt = ASN1OctetString.getInstance(seq.getObjectAt(0));
        owf = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        iterationCount = DERInteger.getInstance(seq.getObjectAt(2));
        mac = AlgorithmIdentifier.getInstance(seq.getObjectAt(3));
    }

    public static PBMParameter getInstance(Object obj) {
        if (obj == null || obj instanceof PBMParameter) return (PBMParameter) obj;
        return new PBMParameter(ASN1Sequence.getInstance(obj));
    }

    public ASN1OctetString getSalt() {
        return salt;
    }

    public AlgorithmIdentifier getOwf() {
        return owf;
    }

    public DERInteger getIterationCount() {
        return iterationCount;
    }

    public AlgorithmIdentifier getMac() {
        return mac;
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(new DEREncodable[] {salt, owf, iterationCount, mac});
    }
}
