// Stand-in for com.soltato.jcaos.asn1.ucpid.FlagBits (Soltato jCAOS ASN.1 layer, not on any public registry):
// the BIT STRING of UCPID status flags (UCPIDStatusCode reads its bytes).
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;

public class FlagBits extends DERBitString {
    public FlagBits(byte[] data, int padBits) {
        super(data, padBits);
    }

    public FlagBits(int flags) {
        super(flags);
    }

    public static FlagBits getInstance(Object obj) {
        if (obj == null || obj instanceof FlagBits) return (FlagBits) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERBitString) {
                DERBitString b = (DERBitString) o;
                return new FlagBits(b.getBytes(), b.getPadBits());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }
}
