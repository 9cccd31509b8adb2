/*
 * Holds a KCDSA public key as the integer y with DSA-style parameters p, q and g. It can be
 * created from library params, raw values, another DSAPublicKey, a DSAPublicKeySpec or X.509
 * bytes. getEncoded produces SEQUENCE { AlgorithmIdentifier(OID, SEQUENCE { p, q, g }), BIT
 * STRING(INTEGER y) }, the same layout the X.509 constructor parses. equals and hashCode use y, p,
 * q and g, and toString shows y in hex.
 */
package com.soltato.jcaos.jce.provider;

import com.soltato.jcaos.crypto.params.KCDSAPublicKeyParams;
import com.soltato.jcaos.crypto.util.DerUtil;
import com.soltato.jcaos.jce.interfaces.KCDSAPublicKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPublicKey;
import java.security.spec.DSAParameterSpec;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * kcdsa public key implementation
 *
 */

public class JCAOSKCDSAPublicKey implements DSAPublicKey
{
    private static final long serialVersionUID = 8435957103474011437L;

    private BigInteger value;
    private DSAParams params;

    JCAOSKCDSAPublicKey(KCDSAPublicKeyParams keyParams)
    {
        this.value = keyParams.getY();
        // Copies only p, q and g out of the library params into a new DSAParameterSpec.
        this.params = new DSAParameterSpec(keyParams.getParameters().getP(), keyParams.getParameters().getQ(), keyParams.getParameters().getG());
    }

    /**
     * Stores both arguments as they are.
     */
    JCAOSKCDSAPublicKey(BigInteger value, DSAParameterSpec params)
    {
        this.value = value;
        this.params = params;
    }

    JCAOSKCDSAPublicKey(DSAPublicKey key)
    {
        this.value = key.getY();
        // Shares the other key's DSAParams object rather than copying its values.
        this.params = key.getParams();
    }

    JCAOSKCDSAPublicKey(DSAPublicKeySpec spec)
    {
        this.value = spec.getY();
        this.params = new DSAParameterSpec(spec.getP(), spec.getQ(), spec.getG());
    }

    JCAOSKCDSAPublicKey(X509EncodedKeySpec spec)
    {
        try
        {
            // Element 0 of the outer sequence is the AlgorithmIdentifier, and its element 1 is the
            // p, q, g sequence. Its OID is not compared with the one getEncoded writes.
            byte[][] temp = DerUtil.decodeSequence(spec.getEncoded());
            
            temp = DerUtil.decodeSequence(temp[0]);
            byte[][] param = DerUtil.decodeSequence(temp[1]);
            
            // The BIT STRING at outer element 1 holds a DER INTEGER, which is decoded into y.
            value = DerUtil.decodeInteger(DerUtil.decodeBitString(DerUtil.decodeSequence(spec.getEncoded())[1]));
            params = new DSAParameterSpec(DerUtil.decodeInteger(param[0]), DerUtil.decodeInteger(param[1]), DerUtil.decodeInteger(param[2]));
        }
        catch(Exception e)
        {
            // Any failure, such as an out-of-range index on a sequence that is too short, becomes
            // an IllegalArgumentException.
            throw new IllegalArgumentException("invalid info structure in KCDSA public key");
        }
    }

    /**
     * Compares keys of this class directly, and other keys through the KCDSAPublicKey interface
     * accessors: y plus g, p and q.
     */
    @Override
    public boolean equals(Object o)
    {
        if(o instanceof JCAOSKCDSAPublicKey)
        {
            JCAOSKCDSAPublicKey key = (JCAOSKCDSAPublicKey)o;
            return this.getY().equals(key.getY())
                    && this.getParams().getG().equals(key.getParams().getG())
                    && this.getParams().getP().equals(key.getParams().getP())
                    && this.getParams().getQ().equals(key.getParams().getQ());
        }
        
        if(o instanceof KCDSAPublicKey == false)
        {
            return false;
        }

        KCDSAPublicKey other = (KCDSAPublicKey)o;
        return this.getY().equals(other.getPublicValue())
                && this.getParams().getG().equals(other.getKCDSAParams().getG())
                && this.getParams().getP().equals(other.getKCDSAParams().getP())
                && this.getParams().getQ().equals(other.getKCDSAParams().getQ());
    }

    @Override
    public String getAlgorithm()
    {
        return "KCDSA";
    }

    @Override
    public byte[] getEncoded()
    {
        // Stays null if a DerUtil call throws IOException, which the catch below ignores.
        byte[] result = null;
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        
        try
        {
            bout.write(DerUtil.encodeInteger(this.params.getP()));
            bout.write(DerUtil.encodeInteger(this.params.getQ()));
            bout.write(DerUtil.encodeInteger(this.params.getG()));
            
            byte[] seq = DerUtil.encodeSequence(bout.toByteArray());
            
            
            seq = DerUtil.encodeAlgorithmIdentifier("1.2.410.200004.1.21", seq);
            bout.reset();
            bout.write(seq);
            // y is first DER-encoded as an INTEGER, and those bytes become the BIT STRING content.
            bout.write(DerUtil.encodeBitString(DerUtil.encodeInteger(this.value)));
            
            result = DerUtil.encodeSequence(bout.toByteArray());
        }
        catch(IOException e)
        {
            // empty
        }
        
        return result;
    }

    @Override
    public String getFormat()
    {
        return "X.509";
    }

    @Override
    public DSAParams getParams()
    {
        return params;
    }

    @Override
    public BigInteger getY()
    {
        return value;
    }

    @Override
    public int hashCode()
    {
        // XOR of the four hashes, consistent with equals for keys of this class.
        return this.getY().hashCode()
                ^ this.getParams().getG().hashCode()
                ^ this.getParams().getP().hashCode()
                ^ this.getParams().getQ().hashCode();
    }

    @Override
    public String toString()
    {
        String result = "KCDSA Public Key";
        String str = System.getProperty("line.separator");

        result += str;
        // Prints only y, in lowercase hex without leading zeros, and leaves out p, q and g; for y
        // = 255 the line ends in ff.
        result += "            y: " + this.getY().toString(16) + str;

        return result;
    }

}
