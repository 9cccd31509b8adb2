// Stand-in for com.soltato.jcaos.asn1.ucpid.LogCallback (Soltato jCAOS ASN.1 layer, not on any public registry):
// under this (obfuscated) name the UCPID package keeps the userAgreeInfo BIT STRING of a person-info request
// (realName 0x80, gender 0x40, nationalInfo 0x20, birthDate 0x10, ci 0x08: UCPIDRequestInfoGenerator's
// USER_AGREEINFO_* flags, first bit most significant, as PersonInfoReq.getUserAgreeInfo reads them).
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;

public class LogCallback extends DERBitString {
    public LogCallback(byte[] data, int padBits) {
        super(data, padBits);
    }

    public LogCallback(int flags) {
        super(flags);
    }

    public static LogCallback getInstance(Object obj) {
        if (obj == null || obj instanceof LogCallback) return (LogCallback) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERBitString) {
                DERBitString b = (DERBitString) o;
                return new LogCallback(b.getBytes(), b.getPadBits());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }
}
