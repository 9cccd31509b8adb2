// Stand-in for com.soltato.jcaos.asn1.ess.ESSCertIDv2Structure (Soltato jCAOS ASN.1 layer, not on any public registry).
// ESSCertIDv2 ::= SEQUENCE { hashAlgorithm AlgorithmIdentifier DEFAULT sha256, certHash OCTET STRING, issuerSerial IssuerSerial OPTIONAL } (RFC 5035). getHashAlgorithm() is null when the field is absent; the caller then tells the hash by its length.
package com.soltato.jcaos.asn1.ess;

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
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class ESSCertIDv2Structure extends ASN1Encodable {
    private final AlgorithmIdentifier hashAlgorithm;
    private final ASN1OctetString certHash;
    private final IssuerSerialStructure issuerSerial;

    public ESSCertIDv2Structure(AlgorithmIdentifier hashAlgorithm, byte[] certHash, IssuerSerialStructure issuerSerial) {
        this.hashAlgorithm = hashAlgorithm;
        this.certHash = new DEROctetString(certHash);
        this.issuerSerial = issuerSerial;
    }

    public ESSCertIDv2Structure(ASN1Sequence seq) {
        int i = 0;
        if (seq.size() > 0 && seq.getObjectAt(0).getDERObject() instanceof ASN1Sequence) {
            this.hashAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(i++));
        } else {
            this.hashAlgorithm = null;
        }
        this.certHash = ASN1OctetString.getInstance(seq.getObjectAt(i++));
        this.issuerSerial = seq.size() > i ? IssuerSerialStructure.getInstance(seq.getObjectAt(i)) : null;
    }

    public static ESSCertIDv2Structure getInstance(Object obj) {
        if (obj == null || obj instanceof ESSCertIDv2Structure) return (ESSCertIDv2Structure) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new ESSCertIDv2Structure((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static ESSCertIDv2Structure getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public AlgorithmIdentifier getHashAlgorithm() {
        return hashAlgorithm;
    }

    public ASN1OctetString getCertHash() {
        return certHash;
    }

    public IssuerSerialStructure getIssuerSerial() {
        return issuerSerial;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (hashAlgorithm != null) v.add(hashAlgorithm);
        v.add(certHash);
        if (issuerSerial != null) v.add(issuerSerial);
        return new DERSequence(v);
    }
}
