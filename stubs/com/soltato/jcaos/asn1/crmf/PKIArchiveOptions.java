// Stand-in for com.soltato.jcaos.asn1.crmf.PKIArchiveOptions (Soltato jCAOS ASN.1 layer, not on any public registry):
// PKIArchiveOptions ::= CHOICE { encryptedPrivKey [0] EncryptedKey, keyGenParameters [1], archiveRemGenPrivKey [2] }
// (RFC 4211); here encryptedPrivKey, explicit because EncryptedKey is a CHOICE.
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class PKIArchiveOptions extends ASN1Encodable {
    private final EncryptedKey encryptedPrivKey;

    public PKIArchiveOptions(EncryptedKey encryptedPrivKey) {
        this.encryptedPrivKey = encryptedPrivKey;
    }

    @Override
    public DERObject toASN1Object() {
        return new DERTaggedObject(true, 0, encryptedPrivKey);
    }
}
