// Stand-in for com.soltato.jcaos.asn1.cms.SignerInfo2 (Soltato jCAOS ASN.1 layer, not on any public registry).
// SignerInfo ::= SEQUENCE { version CMSVersion, sid SignerIdentifier, digestAlgorithm, signedAttrs [0] IMPLICIT SET OF
// Attribute OPTIONAL, signatureAlgorithm, signature OCTET STRING, unsignedAttrs [1] IMPLICIT SET OF Attribute OPTIONAL }
// (RFC 5652; the PKCS #7 v1.5 form has the same layout).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

public class SignerInfo2 extends ASN1Encodable {
    private final DERInteger version;
    private final SignerIdentifierChoice sid;
    private final AlgorithmIdentifier digestAlgorithm;
    private final AttributeSet signedAttributes;
    private final AlgorithmIdentifier signatureAlgorithm;
    private final ASN1OctetString signature;
    private UnsignedAttributeSet unsignedAttributes;

    public SignerInfo2(int version, SignerIdentifier sid, AlgorithmIdentifier digestAlgorithm, AttributeSet signedAttributes,
            AlgorithmIdentifier signatureAlgorithm, byte[] signature, UnsignedAttributeSet unsignedAttributes) {
        this.version = new DERInteger(version);
        this.sid = SignerIdentifierChoice.getInstance(sid);
        this.digestAlgorithm = digestAlgorithm;
        this.signedAttributes = signedAttributes;
        this.signatureAlgorithm = signatureAlgorithm;
        this.signature = new DEROctetString(signature);
        this.unsignedAttributes = unsignedAttributes;
    }

    public SignerInfo2(int version, SignerIdentifier sid, AlgorithmIdentifier digestAlgorithm,
            AlgorithmIdentifier signatureAlgorithm, byte[] signature) {
        this(version, sid, digestAlgorithm, null, signatureAlgorithm, signature, null);
    }

    public SignerInfo2(ASN1Sequence seq) {
        int i = 0;
        version = DERInteger.getInstance(seq.getObjectAt(i++));
        sid = SignerIdentifierChoice.getInstance(seq.getObjectAt(i++));
        digestAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(i++));
        DEREncodable o = seq.getObjectAt(i);
        if (o instanceof ASN1TaggedObject) {
            signedAttributes = new AttributeSet(ASN1Set.getInstance((ASN1TaggedObject) o, false));
            i++;
        } else {
            signedAttributes = null;
        }
        signatureAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(i++));
        signature = ASN1OctetString.getInstance(seq.getObjectAt(i++));
        if (i < seq.size()) {
            unsignedAttributes = new UnsignedAttributeSet(ASN1Set.getInstance((ASN1TaggedObject) seq.getObjectAt(i), false));
        }
    }

    public static SignerInfo2 getInstance(Object obj) {
        if (obj == null || obj instanceof SignerInfo2) return (SignerInfo2) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new SignerInfo2((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERInteger getVersion() { return version; }

    public SignerIdentifierChoice getSid() { return sid; }

    public AlgorithmIdentifier getDigestAlgorithm() { return digestAlgorithm; }

    public AttributeSet getSignedAttributes() { return signedAttributes; }

    public AlgorithmIdentifier getSignatureAlgorithm() { return signatureAlgorithm; }

    public ASN1OctetString getSignature() { return signature; }

    public UnsignedAttributes getUnsignedAttributes() { return unsignedAttributes; }

    public void setUnsignedAttributes(UnsignedAttributes unsignedAttributes) {
        this.unsignedAttributes = UnsignedAttributeSet.of(unsignedAttributes);
    }

    public UnsignedAttributeSet getUnsignedAttrs() { return unsignedAttributes; }

    public void setUnsignedAttrs(UnsignedAttributeSet unsignedAttributes) {
        this.unsignedAttributes = unsignedAttributes;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(sid);
        v.add(digestAlgorithm);
        if (signedAttributes != null) v.add(new DERTaggedObject(false, 0, signedAttributes));
        v.add(signatureAlgorithm);
        v.add(signature);
        if (unsignedAttributes != null && unsignedAttributes.size() > 0) v.add(new DERTaggedObject(false, 1, unsignedAttributes));
        return new DERSequence(v);
    }
}
