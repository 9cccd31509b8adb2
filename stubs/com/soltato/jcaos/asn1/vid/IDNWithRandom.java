// Stand-in for com.soltato.jcaos.asn1.vid.IDNWithRandom (Soltato jCAOS ASN.1 layer, not on any public registry).
// KISA HashContent ::= SEQUENCE { idn PrintableString, randomNum BIT STRING }: what the VID hashes.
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

public class IDNWithRandom extends ASN1Encodable {
    private final DERPrintableString idn;
    private final DERBitString randomNum;

    public IDNWithRandom(byte[] idn, byte[] random) {
        this.idn = new DERPrintableString(idn);
        this.randomNum = new DERBitString(random);
    }

    public IDNWithRandom(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.idn = DERPrintableString.getInstance(seq.getObjectAt(0));
        this.randomNum = DERBitString.getInstance(seq.getObjectAt(1));
    }

    public static IDNWithRandom getInstance(Object obj) {
        if (obj == null || obj instanceof IDNWithRandom) return (IDNWithRandom) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new IDNWithRandom((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static IDNWithRandom getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERPrintableString getIdn() {
        return idn;
    }

    public DERBitString getRandomNum() {
        return randomNum;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(idn);
        v.add(randomNum);
        return new DERSequence(v);
    }
}
