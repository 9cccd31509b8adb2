// Stand-in for com.soltato.jcaos.crypto.agreement.ECDHCAgreement (Soltato jCAOS crypto layer, not on any public
// registry): EC Diffie-Hellman with cofactor (SEC 1 ECSVDP-DHC), handed on to BouncyCastle's ECDHCBasicAgreement;
// the peer's point is taken onto our key's domain (BouncyCastle checks it lies on the curve).
package com.soltato.jcaos.crypto.agreement;

import com.soltato.jcaos.crypto.AgreementEngine;
import com.soltato.jcaos.crypto.params.ECPrivateKeyParameters;
import com.soltato.jcaos.crypto.params.ECPublicKeyParameters;
import com.soltato.jcaos.crypto.params.KeyParams;

import java.math.BigInteger;

import org.bouncycastle.crypto.agreement.ECDHCBasicAgreement;
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;

public class ECDHCAgreement implements AgreementEngine {
    private final ECDHCBasicAgreement agreement = new ECDHCBasicAgreement();
    private org.bouncycastle.crypto.params.ECDomainParameters domain;

    public ECDHCAgreement() {
    }

    @Override
    public void init(KeyParams privateKey) {
        if (!(privateKey instanceof ECPrivateKeyParameters))
            throw new IllegalArgumentException("ECDHC needs EC private key parameters");
        ECPrivateKeyParameters k = (ECPrivateKeyParameters) privateKey;
        domain = k.getParameters().toBC();
        agreement.init(new org.bouncycastle.crypto.params.ECPrivateKeyParameters(k.getS(), domain));
    }

    @Override
    public BigInteger calculateAgreement(KeyParams publicKey) {
        if (!(publicKey instanceof ECPublicKeyParameters))
            throw new IllegalArgumentException("ECDHC needs EC public key parameters");
        if (domain == null) throw new IllegalStateException("ECDHC not initialised");
        ECPublicKeyParameters k = (ECPublicKeyParameters) publicKey;
        return agreement.calculateAgreement(new org.bouncycastle.crypto.params.ECPublicKeyParameters(
                EC5Util.convertPoint(domain.getCurve(), k.getW()), domain));
    }
}
