// Stand-in for com.soltato.jcaos.cms.SignerIdentifier (Soltato jCAOS library, not on any public registry): a signer's
// identifier (issuer and serial number, or subject key identifier; RFC 5652) as SignerInfo.getSid() hands it out.
package com.soltato.jcaos.cms;

public class SignerIdentifier {
    private final com.soltato.jcaos.asn1.cms.SignerIdentifier sid;

    SignerIdentifier(com.soltato.jcaos.asn1.cms.SignerIdentifier sid) {
        this.sid = sid;
    }

    public static SignerIdentifier getInstance(Object obj) {
        if (obj instanceof SignerIdentifier) return (SignerIdentifier) obj;
        return new SignerIdentifier(com.soltato.jcaos.asn1.cms.SignerIdentifier.getInstance(obj));
    }

    /** The DER encoding of the SignerIdentifier CHOICE. */
    public byte[] getEncoded() {
        return sid.getDEREncoded();
    }

    public com.soltato.jcaos.asn1.cms.SignerIdentifier toASN1Object() {
        return sid;
    }
}
