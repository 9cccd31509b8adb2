/*
 * Adapts an elliptic-curve agreement engine to the JCA KeyAgreement interface. Either init
 * overload converts the caller's ECPrivateKey into engine parameters and initializes the shared
 * engine. Then engineDoPhase converts the peer's ECPublicKey the same way, computes the shared
 * value and stores it with its byte length. The generateSecret methods can run only after that,
 * since they refuse while the stored length is still zero.
 */
package com.soltato.jcaos.jce.provider;

import com.soltato.jcaos.crypto.agreement.ECDHCAgreement;
import com.soltato.jcaos.crypto.params.ECDomainParameters;
import com.soltato.jcaos.crypto.params.ECPrivateKeyParameters;
import com.soltato.jcaos.crypto.params.ECPublicKeyParameters;
import com.soltato.jcaos.crypto.AgreementEngine;
import com.soltato.jcaos.crypto.util.BigIntegerEncoder;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyAgreementSpi;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public class JCAOSKeyAgreement extends KeyAgreementSpi {

    /**
     * Holds the local private key once init has run, so init must come before engineDoPhase for
     * the agreement to use it.
     */
    private AgreementEngine agreementEngine;
    private BigInteger sharedSecret = BigInteger.ZERO;
    /**
     * Zero means no doPhase has run yet, and both generateSecret variants test it for that reason.
     * Each doPhase overwrites this field and sharedSecret, so a later generateSecret returns the
     * most recent result.
     */
    private int secretSize = 0;

    public JCAOSKeyAgreement(AgreementEngine agreementEngine) {
        this.agreementEngine = agreementEngine;
    }

    @Override
    protected Key engineDoPhase(Key key, boolean lastPhase) throws InvalidKeyException, IllegalStateException {
        if(!(key instanceof ECPublicKey))
            throw new InvalidKeyException("EC Key Agreement doPhase requires ECPublicKey");

        ECPublicKey pubKey = (ECPublicKey)key;

        // Only the curve, generator and order are carried over from the peer key's spec into the
        // engine's domain parameters.
        ECDomainParameters domainParameters =
            new ECDomainParameters(
                    pubKey.getParams().getCurve(),
                    pubKey.getParams().getGenerator(),
                    pubKey.getParams().getOrder());

        ECPublicKeyParameters publicKeyParameters =
            new ECPublicKeyParameters(pubKey.getW(), domainParameters);

        // Combines the peer point with the private key the engine got in init.
        sharedSecret = agreementEngine.calculateAgreement(publicKeyParameters);
        // Derived from the curve's field size, since the secret is a field element: a 256-bit field gives
        // (256 + 7) / 8 = 32 bytes, and a 521-bit field gives 66.
        secretSize = (pubKey.getParams().getCurve().getField().getFieldSize() + 7) / 8;

        // Returns no intermediate key and never reads lastPhase, so each call is treated as the
        // final phase of a two-party exchange.
        return null;
    }

    @Override
    protected int engineGenerateSecret(byte[] sharedSecret, int offset) throws IllegalStateException, ShortBufferException {
        // KeyAgreement.generateSecret(byte[], int)
        throw new IllegalStateException("Not support funciton.");
    }

    @Override
    protected SecretKey engineGenerateSecret(String algorithm) throws IllegalStateException, NoSuchAlgorithmException, InvalidKeyException {
        // KeyAgreement.generateSecret(String)

        if(secretSize == 0)
            throw new IllegalStateException("doPhase needed");

        // The field-derived length from doPhase is passed in, so the output length follows the
        // curve rather than the magnitude of the value.
        byte[] pad = BigIntegerEncoder.toUnsignedBytes(sharedSecret, secretSize);

        // The algorithm name goes to SecretKeySpec unchanged.
        return new SecretKeySpec(pad, algorithm);
    }

    @Override
    protected byte[] engineGenerateSecret() throws IllegalStateException {
        // KeyAgreement.generateSecret()
        if(secretSize == 0)
            throw new IllegalStateException("doPhase needed");

        // State is not cleared here, so repeated calls return the same bytes until the next
        // doPhase.
        byte[] pad = BigIntegerEncoder.toUnsignedBytes(sharedSecret, secretSize);


        return pad;
    }

    @Override
    protected void engineInit(Key key, SecureRandom random) throws InvalidKeyException {
        // KeyAgreement.init(Key, SecureRandom)

        if(!(key instanceof ECPrivateKey))
            throw new InvalidKeyException("ECPrivateKey support only.");

        ECPrivateKey prvKey = (ECPrivateKey)key;

        ECDomainParameters domainParameters =
            new ECDomainParameters(
                    prvKey.getParams().getCurve(),
                    prvKey.getParams().getGenerator(),
                    prvKey.getParams().getOrder());

        ECPrivateKeyParameters privateKeyParameters =
            new ECPrivateKeyParameters(prvKey.getS(), domainParameters);

        // The domain parameters come from the private key's own spec.
        agreementEngine.init(privateKeyParameters);

        if(JDKKeyPairGenerator.checkFlag)
            throw new InvalidKeyException("ECPrivateKey support only.");
    }

    /**
     * params and random are not used, so this behaves like the two-argument init.
     */
    @Override
    protected void engineInit(Key key, AlgorithmParameterSpec params, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
        // KeyAgreement.init(Key, AlgorithmParameterSpec, SecureRandom)

        if(!(key instanceof ECPrivateKey))
            throw new InvalidKeyException("EC Key Agreement init requires ECPrivateKey");

        ECPrivateKey prvKey = (ECPrivateKey)key;

        ECDomainParameters domainParameters =
            new ECDomainParameters(
                    prvKey.getParams().getCurve(),
                    prvKey.getParams().getGenerator(),
                    prvKey.getParams().getOrder());

        ECPrivateKeyParameters privateKeyParameters =
            new ECPrivateKeyParameters(prvKey.getS(), domainParameters);

        agreementEngine.init(privateKeyParameters);

        if(JDKKeyPairGenerator.checkFlag)
            throw new InvalidKeyException("EC Key Agreement init requires ECPrivateKey");
    }

    public static class ECDHC extends JCAOSKeyAgreement {
        /**
         * The no-argument constructor lets the JCA create this SPI by reflection, fixing the
         * engine to ECDHCAgreement.
         */
        public ECDHC() {
            super(new ECDHCAgreement());
        }
    }
    
}
