// Stand-in for com.soltato.jcaos.asn1.crmf.POPOSigningKeyInput (Soltato jCAOS ASN.1 layer, not on any public registry):
// POPOSigningKeyInput ::= SEQUENCE { authInfo CHOICE { sender [0] GeneralName, publicKeyMAC PKMACValue },
// publicKey SubjectPublicKeyInfo } (RFC 4211); here the sender form (explicit, GeneralName is a CHOICE).
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.GeneralName;
import com.soltato.jcaos.asn1.x509.SubjectPublicKeyInfo;

public class POPOSigningKeyInput extends ASN1Encodable {
    private final GeneralName sender;
    private final SubjectPublicKeyInfo publicKey;

    public POPOSigningKeyInput(GeneralName sender, SubjectPublicKeyInfo publicKey) {
        this.sender = sender;
        this.publicKey = publicKey;
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(new DEREncodable[] {new DERTaggedObject(true, 0, sender), publicKey});
    }
}
