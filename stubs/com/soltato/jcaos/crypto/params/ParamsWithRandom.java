// Stand-in for com.soltato.jcaos.crypto.params.ParamsWithRandom (Soltato jCAOS crypto layer, not on any public
// registry; BC's ParametersWithRandom): key params together with the SecureRandom a signer should draw from.
package com.soltato.jcaos.crypto.params;

import java.security.SecureRandom;

public class ParamsWithRandom implements KeyParams {
    private final KeyParams parameters;
    private final SecureRandom random;

    public ParamsWithRandom(KeyParams parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }

    public KeyParams getParameters() {
        return parameters;
    }

    public SecureRandom getRandom() {
        return random;
    }
}
