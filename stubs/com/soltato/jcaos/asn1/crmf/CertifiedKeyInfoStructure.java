// Stand-in for com.soltato.jcaos.asn1.crmf.CertifiedKeyInfoStructure (Soltato jCAOS ASN.1 layer, not on any public registry):
// a key offered with its template, as jCAOS's cmp.CertifiedKeyInfo reads it. The vendor's module is not public; this
// layout is inferred from the accessors: SEQUENCE { keyTemplate [0] CertTemplate OPTIONAL, alias UTF8String,
// keyData BIT STRING }.
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUTF8String;

public class CertifiedKeyInfoStructure extends ASN1Encodable {
    private CertTemplate keyTemplate;
    private DERUTF8String alias;
    private DERBitString keyData;

    public CertifiedKeyInfoStructure(CertTemplate keyTemplate, String alias, byte[] keyData) {
        this.keyTemplate = keyTemplate;
        this.alias = new DERUTF8String(alias);
        this.keyData = new DERBitString(keyData);
    }

    public CertifiedKeyInfoStructure(ASN1Sequence seq) {
        for (int i = 0; i < seq.size(); i++) {
            DEREncodable o = seq.getObjectAt(i);
            if (o instanceof ASN1TaggedObject && ((ASN1TaggedObject) o).getTagNo() == 0) {
                keyTemplate = CertTemplate.getInstance(((ASN1TaggedObject) o).getObject());
            } else if (o instanceof DERUTF8String) {
                alias = (DERUTF8String) o;
            } else if (o instanceof DERBitString) {
                keyData = (DERBitString) o;
            }
        }
    }

    public static CertifiedKeyInfoStructure getInstance(Object obj) {
        if (obj == null || obj instanceof CertifiedKeyInfoStructure) return (CertifiedKeyInfoStructure) obj;
        return new CertifiedKeyInfoStructure(ASN1Sequence.getInstance(obj));
    }

    public CertTemplate getKeyTemplate() {
        return keyTemplate;
    }

    public DERUTF8String getAlias() {
        return alias;
    }

    public DERBitString getKeyData() {
        return keyData;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (keyTemplate != null) v.add(new DERTaggedObject(true, 0, keyTemplate));
        v.add(alias);
        v.add(keyData);
        return new DERSequence(v);
    }
}
