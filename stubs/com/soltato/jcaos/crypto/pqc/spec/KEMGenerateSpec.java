// Stand-in for com.soltato.jcaos.crypto.pqc.spec.KEMGenerateSpec (Soltato jCAOS library, not on any public registry): the
// KeyGenerator parameters of a KEM encapsulation (recipient public key, algorithm name of the secret); it is
// BouncyCastle's KEMGenerateSpec, so BouncyCastle's Kyber/ML-KEM key generators accept it.
package com.soltato.jcaos.crypto.pqc.spec;

import java.security.PublicKey;

public class KEMGenerateSpec extends org.bouncycastle.jcajce.spec.KEMGenerateSpec {
    public KEMGenerateSpec(PublicKey publicKey, String keyAlgorithmName) {
        super(publicKey, keyAlgorithmName);
    }
}
