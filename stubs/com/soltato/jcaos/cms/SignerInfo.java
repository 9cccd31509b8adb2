// Stand-in for com.soltato.jcaos.cms.SignerInfo (Soltato jCAOS library, not on any public registry): one signer of a
// SignedData (RFC 5652 SignerInfo) over the ASN.1 SignerInfo2: its identifier, algorithms, attributes and encoding.
package com.soltato.jcaos.cms;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.cms.AttributeSet;
import com.soltato.jcaos.asn1.cms.AttributeStructure;
import com.soltato.jcaos.asn1.cms.SignerInfo2;

import java.io.IOException;

public class SignerInfo {
    private final SignerInfo2 signerInfo;

    SignerInfo(SignerInfo2 signerInfo) {
        this.signerInfo = signerInfo;
    }

    /** From a SignerInfo2, another SignerInfo or DER bytes. */
    public static SignerInfo getInstance(Object obj) throws IOException {
        if (obj instanceof SignerInfo) return (SignerInfo) obj;
        if (obj instanceof byte[]) return new SignerInfo(SignerInfo2.getInstance(new ASN1InputStream((byte[]) obj).readObject()));
        return new SignerInfo(SignerInfo2.getInstance(obj));
    }

    public byte[] getEncoded() {
        return signerInfo.getDEREncoded();
    }

    public SignerIdentifier getSid() {
        return new SignerIdentifier(signerInfo.getSid());
    }

    /** The digest algorithm's JCA name ("SHA256" ...). */
    public String getDigestAlgorithm() {
        return signerInfo.getDigestAlgorithm().getString();
    }

    public byte[] getSignature() {
        return signerInfo.getSignature().getOctets();
    }

    /** The signed attribute of the given type (dotted OID), or null when the signer has none of it. */
    public Attribute getSignedAttributes(String oid) {
        return find(signerInfo.getSignedAttributes(), oid);
    }

    /** The unsigned attribute of the given type (dotted OID), or null. */
    public Attribute getUnsignedAttributes(String oid) {
        return find(signerInfo.getUnsignedAttributes(), oid);
    }

    private static Attribute find(AttributeSet attrs, String oid) {
        if (attrs == null) return null;
        com.soltato.jcaos.asn1.cms.Attribute a = attrs.getAttribute(new DERObjectIdentifier(oid));
        return a == null ? null : new Attribute(AttributeStructure.getInstance(a.toASN1Object()));
    }

    public SignerInfo2 toASN1Object() {
        return signerInfo;
    }
}
