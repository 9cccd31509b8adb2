// Stand-in for com.soltato.jcaos.asn1.ucpid.ISPRequestInfo (Soltato jCAOS ASN.1 layer, not on any public registry):
// a UCPID identity-service-provider request. The vendor's module is not public; layout inferred from
// ISPReqInfoGenerator: SEQUENCE { version INTEGER, ucpidNonce OCTET STRING, cpRequestNumber UTF8String,
// ispKmCert [0] Certificate OPTIONAL, signedPersonInfoReq [1] ContentInfo OPTIONAL } (explicit tags).
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.asn1.x509.Certificate;

public class ISPRequestInfo extends ASN1Encodable {
    private DERInteger version;
    private ASN1OctetString ucpidNonce;
    private DERUTF8String cpRequestNumber;
    private Certificate ispKmCert;
    private ContentInfo2 signedPersonInfoReq;

    public ISPRequestInfo(int version, byte[] ucpidNonce, String cpRequestNumber, Certificate ispKmCert,
            ContentInfo2 signedPersonInfoReq) {
        this.version = new DERInteger(version);
        this.ucpidNonce = new DEROctetString(ucpidNonce);
        this.cpRequestNumber = new DERUTF8String(cpRequestNumber);
        this.ispKmCert = ispKmCert;
        this.signedPersonInfoReq = signedPersonInfoReq;
    }

    public ISPRequestInfo(ASN1Sequence seq) {
        version = DERInteger.getInstance(seq.getObjectAt(0));
        ucpidNonce = ASN1OctetString.getInstance(seq.getObjectAt(1));
        cpRequestNumber = DERUTF8String.getInstance(seq.getObjectAt(2));
        for (int i = 3; i < seq.size(); i++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            if (t.getTagNo() == 0) ispKmCert = Certificate.getInstance(t.getObject());
            else if (t.getTagNo() == 1) signedPersonInfoReq = ContentInfo2.getInstance(t.getObject());
        }
    }

    public static ISPRequestInfo getInstance(Object obj) {
        if (obj == null || obj instanceof ISPRequestInfo) return (ISPRequestInfo) obj;
        return new ISPRequestInfo(ASN1Sequence.getInstance(obj));
    }

    public DERInteger getVersion() {
        return version;
    }

    public ASN1OctetString getUcpidNonce() {
        return ucpidNonce;
    }

    public DERUTF8String getCpRequestNumber() {
        return cpRequestNumber;
    }

    /** The ISP's key-management certificate as DER, or null. */
    public byte[] getIspKmCert() {
        return ispKmCert == null ? null : ispKmCert.getDEREncoded();
    }

    public ContentInfo2 getSignedPersonInfoReq() {
        return signedPersonInfoReq;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(ucpidNonce);
        v.add(cpRequestNumber);
        if (ispKmCert != null) v.add(new DERTaggedObject(true, 0, ispKmCert));
        if (signedPersonInfoReq != null) v.add(new DERTaggedObject(true, 1, signedPersonInfoReq));
        return new DERSequence(v);
    }
}
