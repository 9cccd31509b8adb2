// Stand-in for com.soltato.jcaos.asn1.vid.VidWithRandom (Soltato jCAOS ASN.1 layer, not on any public registry):
// the KISA VID plaintext that EncryptedVIDGenerator encrypts, EncryptInfo ::= SEQUENCE { vid VID, randomNum BIT STRING }.
package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

public class VidWithRandom extends ASN1Encodable {
    private final VidData vid;
    private final DERBitString randomNum;

    public VidWithRandom(VidData vid, byte[] randomNum) {
        this.vid = vid;
        this.randomNum = new DERBitString(randomNum);
    }

    public VidData getVid() { return vid; }

    public DERBitString getRandomNum() { return randomNum; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(vid);
        v.add(randomNum);
        return new DERSequence(v);
    }
}
