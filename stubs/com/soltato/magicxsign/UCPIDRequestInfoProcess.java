// Stand-in for com.soltato.magicxsign.UCPIDRequestInfoProcess (Soltato MagicXSign certificate SDK, not on any
// public registry): DER UCPIDRequestInfo of the KISA UCPID identity check, built with BouncyCastle as
// SEQUENCE { userAgreement UTF8String, userAgreeInfo BIT STRING { realName(0), gender(1), nationalInfo(2),
// birthDate(3), ci(4) }, ispUrlInfo PrintableString, ucpidNonce OCTET STRING } (v1 field order; to be checked
// against the SDK's output).
package com.soltato.magicxsign;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;

import java.io.IOException;

public class UCPIDRequestInfoProcess {
    /** Which personal data the user agreed to hand over. */
    public static class RequestOptions {
        final boolean realName;
        final boolean gender;
        final boolean nationalInfo;
        final boolean birthDate;
        final boolean ci;

        public RequestOptions(boolean realName, boolean gender, boolean nationalInfo, boolean birthDate, boolean ci) {
            this.realName = realName;
            this.gender = gender;
            this.nationalInfo = nationalInfo;
            this.birthDate = birthDate;
            this.ci = ci;
        }

        int bits() {
            return (realName ? 0x80 : 0) | (gender ? 0x40 : 0) | (nationalInfo ? 0x20 : 0) | (birthDate ? 0x10 : 0) | (ci ? 0x08 : 0);
        }
    }

    public static byte[] getUCPIDRequestInfo(String userAgreement, RequestOptions options, String ispUrlInfo, byte[] nonce)
            throws IOException {
        if (userAgreement == null || userAgreement.length() == 0) throw new IOException("The userAgreement is empty.");
        if (nonce == null || nonce.length == 0) throw new IOException("The ucpidNonce is empty.");
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new DERUTF8String(userAgreement));
        v.add(new DERBitString(new byte[]{(byte) options.bits()}, 3));
        if (ispUrlInfo != null && ispUrlInfo.length() > 0) v.add(new DERPrintableString(ispUrlInfo));
        v.add(new DEROctetString(nonce));
        return new DERSequence(v).getEncoded("DER");
    }
}
