// Stand-in for com.soltato.jcaos.asn1.crmf.EncryptedKey (Soltato jCAOS ASN.1 layer, not on any public registry):
// EncryptedKey ::= CHOICE { encryptedValue EncryptedValue, envelopedData [0] EnvelopedData } (RFC 4211); here the first.
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.DERObject;

public class EncryptedKey extends ASN1Encodable {
    private final EncryptedValue encryptedValue;

    public EncryptedKey(EncryptedValue encryptedValue) {
        this.encryptedValue = encryptedValue;
    }

    @Override
    public DERObject toASN1Object() {
        return encryptedValue.toASN1Object();
    }
}
