// Stand-in for com.soltato.jcaos.jce.provider.KCDSAUtil (Soltato jCAOS JCA provider, not on any public registry): turns
// a KCDSA key (DSA-shaped: x or y with p, q, g) into the jCAOS KCDSA key params.
package com.soltato.jcaos.jce.provider;

import com.soltato.jcaos.crypto.params.KCDSAParameters;
import com.soltato.jcaos.crypto.params.KCDSAPrivateKeyParams;
import com.soltato.jcaos.crypto.params.KCDSAPublicKeyParams;
import com.soltato.jcaos.crypto.params.KeyParams;
import com.soltato.jcaos.jce.interfaces.KCDSAPrivateKey;
import com.soltato.jcaos.jce.interfaces.KCDSAPublicKey;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;

final class KCDSAUtil {
    private KCDSAUtil() {
    }

    private static KCDSAParameters params(DSAParams p) throws InvalidKeyException {
        if (p == null) throw new InvalidKeyException("KCDSA key without domain parameters");
        return new KCDSAParameters(p.getP(), p.getQ(), p.getG());
    }

    static KeyParams generateKeyParams(Key key) throws InvalidKeyException {
        if (key instanceof KCDSAPrivateKey)
            return new KCDSAPrivateKeyParams(((KCDSAPrivateKey) key).getPrivateValue(), params(((KCDSAPrivateKey) key).getKCDSAParams()));
        if (key instanceof KCDSAPublicKey)
            return new KCDSAPublicKeyParams(((KCDSAPublicKey) key).getPublicValue(), params(((KCDSAPublicKey) key).getKCDSAParams()));
        if (key instanceof DSAPrivateKey)
            return new KCDSAPrivateKeyParams(((DSAPrivateKey) key).getX(), params(((DSAPrivateKey) key).getParams()));
        if (key instanceof DSAPublicKey)
            return new KCDSAPublicKeyParams(((DSAPublicKey) key).getY(), params(((DSAPublicKey) key).getParams()));
        throw new InvalidKeyException("can't identify KCDSA key.");
    }
}
