/*
 * Adapts a KCDSA DSASigner to the JCA Signature API, with one nested class for each digest name
 * handed to the signer. Every byte fed through update is gathered into one array, and the whole
 * message goes to the signer at sign or verify time. Signatures travel as SEQUENCE { BIT STRING r,
 * INTEGER s }, built by encodeSignature and parsed by decodeSignature. Each init clears the
 * gathered message, and a SecureRandom given at sign-init stays in use for later sign-inits.
 */
package com.soltato.jcaos.jce.provider;

import com.soltato.jcaos.crypto.digests.HAS160Digest;
import com.soltato.jcaos.crypto.digests.MD5Digest;
import com.soltato.jcaos.crypto.digests.SHA1Digest;
import com.soltato.jcaos.crypto.digests.SHA256Digest;
import com.soltato.jcaos.crypto.digests.SHA512Digest;
import com.soltato.jcaos.crypto.params.ParamsWithRandom;
import com.soltato.jcaos.crypto.params.KeyParams;
import com.soltato.jcaos.crypto.DSASigner;
import com.soltato.jcaos.crypto.Digest;
import com.soltato.jcaos.crypto.signers.KCDSASigner;
import com.soltato.jcaos.crypto.util.DerUtil;
import com.soltato.jcaos.jce.interfaces.KCDSAKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.DSAKey;
import java.security.spec.AlgorithmParameterSpec;

public class JCAOSKCDSASigner extends Signature
{
    public static class MD5WithKCDSA1
    extends JCAOSKCDSASigner
    {
        public MD5WithKCDSA1()
        {
            super("KCDSA", new MD5Digest(), new KCDSASigner("MD5"));
        }
    }
    
    public static class SHA512WithKCDSA1
    extends JCAOSKCDSASigner
    {
        public SHA512WithKCDSA1()
        {
            super("KCDSA", new SHA512Digest(), new KCDSASigner("SHA512"));
        }
    }
    
    public static class SHA256WithKCDSA1
    extends JCAOSKCDSASigner
    {
        public SHA256WithKCDSA1()
        {
            super("KCDSA", new SHA256Digest(), new KCDSASigner("SHA256"));
        }
    }
    
    public static class SHA1WithKCDSA1
    extends JCAOSKCDSASigner
    {
        public SHA1WithKCDSA1()
        {
            super("KCDSA", new SHA1Digest(), new KCDSASigner("SHA1"));
        }
    }
    
    public static class stdKCDSA1
    extends JCAOSKCDSASigner
    {
        public stdKCDSA1()
        {
            super("KCDSA", new HAS160Digest(), new KCDSASigner("HAS160"));
        }
    }
    
    private DSASigner signer;
    private Digest digest;
    
    /**
     * Set only by the two-argument engineInitSign and never cleared, so later one-argument
     * sign-inits keep using it.
     */
    private SecureRandom random;
    /**
     * null means no bytes have been fed since the last init, sign or verify. It is cleared by each
     * of these, so bytes fed after sign or verify start a new message.
     */
    private byte[] buffer;
    
    protected JCAOSKCDSASigner(String algorithm, Digest digest, DSASigner signer)
    {
        super(algorithm);
        
        this.digest = digest;
        this.signer = signer;
    }
    
    private byte[] encodeSignature(byte[] r, BigInteger s)
    throws IOException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Stores r as raw bytes in a BIT STRING, then s as an INTEGER; decodeSignature expects
        // exactly this order.
        baos.write(DerUtil.encodeBitString(r));
        baos.write(DerUtil.encodeInteger(s));
        return DerUtil.encodeSequence(baos.toByteArray());
    }
    
    private Object[] decodeSignature(byte[] encoding)
    throws IOException
    {
        // Element 0 holds the byte[] r and element 1 the BigInteger s, and engineVerify casts them
        // back in that order. A sequence with fewer than two elements throws an index exception,
        // which engineVerify turns into a SignatureException.
        Object[] result = new Object[2];
        
        byte[][] temp = DerUtil.decodeSequence(encoding);
    
        result[0] = DerUtil.decodeBitString(temp[0]);
        result[1] = DerUtil.decodeInteger(temp[1]);
        
        return result;
    }

    @Override
    protected Object engineGetParameter(String name)
    {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    @Override
    protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException
    {
        // Key conversion runs before anything is reset, so if it throws, the previous message and
        // signer state are left untouched.
        KeyParams keyParam = KCDSAUtil.generateKeyParams(privateKey);
        
        digest.reset();
        this.buffer = null;
        
        if(this.random != null)
        {
            signer.init(true, new ParamsWithRandom(keyParam, this.random));
        }
        else
        {
            signer.init(true, keyParam);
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
        
        // KCDSAKey and DSAKey instances go straight to KCDSAUtil. Any other key is re-decoded from
        // its encoding and accepted only if the result is a KCDSAKey.
        if((publicKey instanceof KCDSAKey) || (publicKey instanceof DSAKey))
        {
            keyParam = KCDSAUtil.generateKeyParams(publicKey);
        }
        else
        {
            try
            {
                PublicKey key = JDKKeyFactory.decodePublicKey(publicKey.getEncoded());
                
                if(key instanceof KCDSAKey)
                {
                    keyParam = KCDSAUtil.generateKeyParams(key);
                }
                else
                {
                    throw new InvalidKeyException("can't recognise key type in KCDSA based signer");
                }
            }
            catch(Exception e)
            {
                // Also catches the InvalidKeyException thrown just above, so every failure on this
                // path reports the same message.
                throw new InvalidKeyException("can't recognise key type in KCDSA based signer");
            }
        }
        
        digest.reset();
        this.buffer = null;
        
        signer.init(false, keyParam);
    }

    @Override
    protected void engineSetParameter(String name, Object param)
    {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }
    
    @Override
    protected void engineSetParameter(AlgorithmParameterSpec spec)
    {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    @Override
    protected byte[] engineSign() throws SignatureException
    {
        try
        {
            // buffer is null when nothing was fed since init or the last sign, and it is passed to
            // the signer as it stands.
            Object[] sig = signer.generateSignature(this.buffer);
            // Cleared only after the signer succeeds; if the signer throws, the gathered bytes
            // remain for the next attempt.
            this.buffer = null;
            
            return encodeSignature((byte[])sig[0], (BigInteger)sig[1]);
        }
        catch(Exception e)
        {
            throw new SignatureException(e.toString());
        }
    }

    @Override
    protected void engineUpdate(byte input) throws SignatureException
    {
        if(this.buffer == null)
        {
            this.buffer = new byte[1];
            this.buffer[0] = input;
            return;
        }
        
        // append the byte to the collected message
        byte[] joined = new byte[this.buffer.length + 1];
        System.arraycopy(this.buffer, 0, joined, 0, this.buffer.length);
        joined[this.buffer.length] = input;
        this.buffer = joined;
    }

    @Override
    protected void engineUpdate(byte[] input, int off, int len) throws SignatureException
    {
        if(this.buffer == null)
        {
            // The first chunk is copied into a new array, so later changes to the caller's input
            // array do not reach the message.
            this.buffer = new byte[len];
            System.arraycopy(input, off, this.buffer, 0, len);
            return;
        }
        
        // append the bytes to the collected message
        byte[] joined = new byte[this.buffer.length + len];
        System.arraycopy(this.buffer, 0, joined, 0, this.buffer.length);
        // With 3 bytes held and len = 2, joined has 5 bytes: the old ones at 0 to 2 and the new
        // ones at 3 and 4.
        System.arraycopy(input, off, joined, this.buffer.length, len);
        this.buffer = joined;
    }

    @Override
    protected boolean engineVerify(byte[] sigBytes) throws SignatureException
    {
        Object[] sig;
        try
        {
            // A malformed signature fails here, before the signer is called, and buffer is left as
            // it was.
            sig = decodeSignature(sigBytes);
        }
        catch(Exception e)
        {
            throw new SignatureException("error decoding signature bytes.");
        }
        
        // The signer receives the whole gathered message, or null if nothing was fed, together
        // with r and s.
        boolean verified = signer.verifySignature(this.buffer, (byte[])sig[0], (BigInteger)sig[1]);
        this.buffer = null;
        return verified;
    }
}
