// Stand-in for com.soltato.jcaos.crypto.AgreementEngine (Soltato jCAOS crypto layer, not on any public registry; the
// shape of BouncyCastle's BasicAgreement): init with our private key params, then the shared value with a peer's
// public key params.
package com.soltato.jcaos.crypto;

import com.soltato.jcaos.crypto.params.KeyParams;

import java.math.BigInteger;

public interface AgreementEngine {
    void init(KeyParams privateKey);

    BigInteger calculateAgreement(KeyParams publicKey);
}
