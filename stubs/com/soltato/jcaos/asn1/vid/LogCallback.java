// Stand-in for com.soltato.jcaos.asn1.vid.LogCallback (Soltato jCAOS ASN.1 layer, not on any public registry).
// The name the VID classes use for the KISA EncryptedVID structure (id-EncryptedVID 1.2.410.200004.10.1.1.2): EncryptedVID ::= SEQUENCE { version [0] INTEGER DEFAULT 0, vidHashAlg [1] AlgorithmIdentifier OPTIONAL, vidEncAlg [2] AlgorithmIdentifier, certID [3] IssuerAndSerialNumber, encryptedVID [4] OCTET STRING }, explicit tags.
package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERPrintableString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class LogCallback extends ASN1Encodable {
    private DERInteger version = new DERInteger(0);
    private AlgorithmIdentifier vidHashAlg;
    private AlgorithmIdentifier vidEncAlg;
    private IssuerAndSerial certID;
    private ASN1OctetString encryptedVID;

    public LogCallback(AlgorithmIdentifier vidHashAlg, AlgorithmIdentifier vidEncAlg, IssuerAndSerial certID,
            byte[] encryptedVID) {
        this.vidHashAlg = vidHashAlg;
        this.vidEncAlg = vidEncAlg;
        this.certID = certID;
        this.encryptedVID = new DEROctetString(encryptedVID);
    }

    public LogCallback(ASN1Sequence seq) {
        for (int i = 0; i < seq.size(); i++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            switch (t.getTagNo()) {
                case 0: version = DERInteger.getInstance(t, true); break;
                case 1: vidHashAlg = AlgorithmIdentifier.getInstance(t, true); break;
                case 2: vidEncAlg = AlgorithmIdentifier.getInstance(t, true); break;
                case 3: certID = IssuerAndSerial.getInstance(t, true); break;
                case 4: encryptedVID = ASN1OctetString.getInstance(t, true); break;
                default: throw new IllegalArgumentException("unknown tag number: " + t.getTagNo());
            }
        }
    }

    public static LogCallback getInstance(Object obj) {
        if (obj == null || obj instanceof LogCallback) return (LogCallback) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new LogCallback((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static LogCallback getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERInteger getVersionNumber() {
        return version;
    }

    public AlgorithmIdentifier getVidHashAlgorithm() {
        return vidHashAlg;
    }

    public AlgorithmIdentifier getVidEncAlgorithm() {
        return vidEncAlg;
    }

    public IssuerAndSerial getIssuerInfo() {
        return certID;
    }

    public ASN1OctetString getEncryptedVIDOctets() {
        return encryptedVID;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (version != null && version.getValue().signum() != 0) v.add(new DERTaggedObject(true, 0, version));
        if (vidHashAlg != null) v.add(new DERTaggedObject(true, 1, vidHashAlg));
        v.add(new DERTaggedObject(true, 2, vidEncAlg));
        v.add(new DERTaggedObject(true, 3, certID));
        v.add(new DERTaggedObject(true, 4, encryptedVID));
        return new DERSequence(v);
    }
}
