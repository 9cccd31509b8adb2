/*
 * Adapts a library Signer engine to the JCA Signature API for EdDSA, with each nested class fixing
 * the engine as Ed25519Signer or Ed448Signer. The init callbacks turn JCA keys into KeyParams
 * through EdDSAUtil and initialise the engine for signing or verifying. Message bytes and
 * signatures then pass straight through to the engine. A SecureRandom given at sign-init is kept
 * in a field and reused by later sign-inits.
 */
package com.soltato.jcaos.jce.provider;

import com.soltato.jcaos.crypto.params.ParamsWithRandom;
import com.soltato.jcaos.crypto.params.KeyParams;
import com.soltato.jcaos.crypto.Signer;
import com.soltato.jcaos.crypto.signers.Ed25519Signer;
import com.soltato.jcaos.crypto.signers.Ed448Signer;

import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.DSAKey;

public class JCAOSEdDSASigner extends Signature
{
    public static class SHA512WithED25519
    extends JCAOSEdDSASigner
    {
        public SHA512WithED25519()
        {
            super("EdDSA", new Ed25519Signer());
        }
    }
    
    public static class SHAKE256WithED448
    extends JCAOSEdDSASigner
    {
        /**
         * One shared empty array, passed to every Ed448Signer this class creates.
         */
        static byte[] emptyBytes = new byte[]{};
        
        public SHAKE256WithED448()
        {
            super("EdDSA", new Ed448Signer(emptyBytes));
        }
    }
    
    private Signer engine;
    /**
     * Set only by the two-argument engineInitSign and never cleared, so a later one-argument
     * engineInitSign still wraps the key with the earlier random.
     */
    private SecureRandom random;
    
    protected JCAOSEdDSASigner(String algorithm, Signer signer)
    {
        super(algorithm);
        
        this.engine = signer;
    }
    
    @Override
    protected Object engineGetParameter(String name) throws InvalidParameterException
    {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    @Override
    protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException
    {
        KeyParams keyParam = null;
        
        // Accepts only this provider's private key class; any other PrivateKey is rejected without
        // the re-decoding that the verify path attempts.
        if(privateKey instanceof JCAOSEdDSAPrivateKey)
        {
            keyParam = EdDSAUtil.generateKeyParams(privateKey);
        }
        else
        {
            throw new InvalidKeyException("can't recognise key type in EdDSA based signer");
        }
        
        // With a random present, the key is wrapped in ParamsWithRandom so the engine receives
        // both.
        if(random != null)
        {
            engine.init(true, new ParamsWithRandom(keyParam, random));
        }
        else
        {
            engine.init(true, keyParam);
        }
    }
    

    @Override
    protected void engineInitSign(PrivateKey privateKey, SecureRandom srand) throws InvalidKeyException
    {
        this.random = srand;
        engineInitSign(privateKey);
    }

    @Override
    protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException
    {
        KeyParams keyParam = null;
        
        // DSAKey instances also go to EdDSAUtil directly. Any other key is re-decoded from its
        // encoding by JDKKeyFactory, and any exception there becomes InvalidKeyException.
        if(publicKey instanceof JCAOSEdDSAPublicKey || publicKey instanceof DSAKey)
        {
            keyParam = EdDSAUtil.generateKeyParams(publicKey);
        }
        else
        {
            try
            {
                PublicKey key = JDKKeyFactory.decodePublicKey(publicKey.getEncoded());
                keyParam = EdDSAUtil.generateKeyParams(key);
            }
            catch(Exception e)
            {
                throw new InvalidKeyException("can't recognise key type in EdDSA based signer");
            }
        }
        
        engine.init(false, keyParam);
    }

    @Override
    protected void engineSetParameter(String name, Object param) throws InvalidParameterException
    {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    @Override
    protected byte[] engineSign() throws SignatureException
    {
        try
        {
            return engine.generateSignature();
        }
        catch(Exception e)
        {
            // Prints the stack trace to standard error, then rethrows as a SignatureException that
            // carries only the exception's text.
            e.printStackTrace();
            throw new SignatureException(e.toString());
        }
    }

    @Override
    protected void engineUpdate(byte input) throws SignatureException
    {
        engine.update(input);
    }

    @Override
    protected void engineUpdate(byte[] input, int off, int len) throws SignatureException
    {
        engine.update(input, off, len);
    }

    @Override
    protected boolean engineVerify(byte[] sigBytes) throws SignatureException
    {
        return engine.verifySignature(sigBytes);
    }
}
