// Stand-in for com.soltato.jcaos.asn1.x509.TypedString (Soltato jCAOS ASN.1 layer, not on any public registry): a text
// written as the ASN.1 string type the caller names by its universal tag number (12 UTF8String, 19 PrintableString,
// 20 T61String, 22 IA5String, 26 VisibleString, 30 BMPString; any other tag: the UTF-8 bytes under that tag).
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.DERBMPString;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERPrintableString;
import com.soltato.jcaos.asn1.DERT61String;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.asn1.DERUnknownTag;
import com.soltato.jcaos.asn1.DERVisibleString;

import java.nio.charset.StandardCharsets;

public class TypedString extends ASN1Encodable {
    private final int type;
    private final String string;

    public TypedString(int type, String string) {
        this.type = type;
        this.string = string;
    }

    public int getType() { return type; }

    public String getString() { return string; }

    @Override
    public DERObject toASN1Object() {
        switch (type) {
            case 12: return new DERUTF8String(string);
            case 19: return new DERPrintableString(string);
            case 20: return new DERT61String(string);
            case 22: return new DERIA5String(string);
            case 26: return new DERVisibleString(string);
            case 30: return new DERBMPString(string);
            default: return new DERUnknownTag(type, string.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Override
    public String toString() { return string; }
}
