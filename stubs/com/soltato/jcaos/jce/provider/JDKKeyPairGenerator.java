// Stand-in for com.soltato.jcaos.jce.provider.JDKKeyPairGenerator (Soltato jCAOS JCA provider, not on any public
// registry). JCAOSProvider registers its nested classes as the "KeyPairGenerator.X" services and reads the shared
// breakLoops switch (JCAOSKeyAgreement reads checkFlag). Each nested generator hands the work to a served
// implementation of the same algorithm: the first other installed provider that has it, else BouncyCastle
// (BouncyCastlePQC for Dilithium and Kyber). KCDSA has no served implementation, so its generator reports that it is
// unavailable.
package com.soltato.jcaos.jce.provider;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;

public class JDKKeyPairGenerator extends KeyPairGenerator {
    /** Library-wide switch JCAOSProvider reads while listing its services. */
    public static boolean breakLoops;
    /** Library-wide switch JCAOSKeyAgreement reads after init (false: the init stands). */
    public static boolean checkFlag;

    private final String algorithm;
    private KeyPairGenerator delegate;

    protected JDKKeyPairGenerator(String algorithm) {
        super(algorithm);
        this.algorithm = algorithm;
    }

    private KeyPairGenerator delegate() {
        if (delegate != null) return delegate;
        for (Provider p : Security.getProviders()) {
            if ("JCAOS".equals(p.getName())) continue;
            try {
                delegate = KeyPairGenerator.getInstance(algorithm, p);
                return delegate;
            } catch (NoSuchAlgorithmException ignored) {
                // try the next provider
            }
        }
        Provider[] served = {new org.bouncycastle.jce.provider.BouncyCastleProvider(),
                new org.bouncycastle.pqc.jcajce.provider.BouncyCastlePQCProvider()};
        for (Provider p : served) {
            try {
                delegate = KeyPairGenerator.getInstance(algorithm, p);
                return delegate;
            } catch (NoSuchAlgorithmException ignored) {
                // try the next provider
            }
        }
        throw new ProviderException(algorithm + " key pair generation is not available");
    }

    @Override
    public void initialize(int keysize, SecureRandom random) {
        delegate().initialize(keysize, random);
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        delegate().initialize(params, random);
    }

    @Override
    public KeyPair generateKeyPair() {
        return delegate().generateKeyPair();
    }

    public static class RSA extends JDKKeyPairGenerator {
        public RSA() {
            super("RSA");
        }
    }

    public static class EC extends JDKKeyPairGenerator {
        public EC() {
            super("EC");
        }
    }

    public static class EdDSA extends JDKKeyPairGenerator {
        public EdDSA() {
            super("EdDSA");
        }
    }

    public static class Ed25519 extends JDKKeyPairGenerator {
        public Ed25519() {
            super("Ed25519");
        }
    }

    public static class Ed448 extends JDKKeyPairGenerator {
        public Ed448() {
            super("Ed448");
        }
    }

    public static class Dilithium extends JDKKeyPairGenerator {
        public Dilithium() {
            super("Dilithium");
        }
    }

    public static class Kyber extends JDKKeyPairGenerator {
        public Kyber() {
            super("Kyber");
        }
    }

    public static class KCDSA extends JDKKeyPairGenerator {
        public KCDSA() {
            super("KCDSA");
        }
    }
}
