/*
 * Holds a KCDSA private key as the integer x plus DSA-style domain parameters p, q and g. It can
 * be built from library params, another DSAPrivateKey, a DSAPrivateKeySpec or PKCS#8 bytes.
 * getEncoded writes SEQUENCE { INTEGER 0, AlgorithmIdentifier(OID, SEQUENCE { p, q, g }), OCTET
 * STRING(INTEGER x) }, the same layout the PKCS#8 constructor reads back. equals and hashCode both
 * cover x, p, q and g.
 */
package com.soltato.jcaos.jce.provider;

import com.soltato.jcaos.crypto.params.KCDSAPrivateKeyParams;
import com.soltato.jcaos.crypto.util.DerUtil;
import com.soltato.jcaos.jce.interfaces.KCDSAPrivateKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.spec.DSAParameterSpec;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;

public class JCAOSKCDSAPrivateKey implements DSAPrivateKey
{
    private static final long serialVersionUID = 9078494070450494237L;
    
    BigInteger value;
    DSAParams params;
    
    /**
     * Leaves value and params null; equals, hashCode and getEncoded throw NullPointerException
     * until both are set.
     */
    protected JCAOSKCDSAPrivateKey()
    {
        // empty
    }
    
    JCAOSKCDSAPrivateKey(KCDSAPrivateKeyParams keyParam)
    {
        this.value = keyParam.getX();
        // Copies only p, q and g into a new DSAParameterSpec; nothing else from the params object
        // is kept.
        this.params = new DSAParameterSpec(keyParam.getParameters().getP(), keyParam.getParameters().getQ(), keyParam.getParameters().getG());
    }
    
    JCAOSKCDSAPrivateKey(DSAPrivateKey privKey)
    {
        this.value = privKey.getX();
        // Keeps the other key's DSAParams object itself, not a copy of its values.
        this.params = privKey.getParams();
    }
    
    public JCAOSKCDSAPrivateKey(DSAPrivateKeySpec kspec)
    {
        this.value = kspec.getX();
        this.params = new DSAParameterSpec(kspec.getP(), kspec.getQ(), kspec.getG());
    }
    
    JCAOSKCDSAPrivateKey(PKCS8EncodedKeySpec spec)
    {
        byte[][] temp, param;
        try
        {
            // The outer elements are version, AlgorithmIdentifier and the OCTET STRING key. The
            // AlgorithmIdentifier's second element is the p, q, g sequence, and the OID in its
            // first element is not checked.
            temp = DerUtil.decodeSequence(spec.getEncoded());
            
            temp = DerUtil.decodeSequence(temp[1]);
            param = DerUtil.decodeSequence(temp[1]);
            
            // Decodes the outer sequence again to take element 2, whose octets hold the DER
            // INTEGER x.
            value = DerUtil.decodeInteger(DerUtil.decodeOctetString(DerUtil.decodeSequence(spec.getEncoded())[2]));
            // Reads the integers in p, q, g order, the order getEncoded writes them.
            params = new DSAParameterSpec(DerUtil.decodeInteger(param[0]), DerUtil.decodeInteger(param[1]), DerUtil.decodeInteger(param[2]));
        }
        catch(IOException e)
        {
            throw new IllegalArgumentException("invalid info structure in KCDSA private key");
        }
    }

    /**
     * Compares keys of this class directly, and other keys through the KCDSAPrivateKey interface
     * accessors, matching x and all three domain parameters.
     */
    @Override
    public boolean equals(Object o)
    {
        if(o instanceof JCAOSKCDSAPrivateKey)
        {
            JCAOSKCDSAPrivateKey key = (JCAOSKCDSAPrivateKey)o;
            return this.getX().equals(key.getX())
                    && this.getParams().getG().equals(key.getParams().getG())
                    && this.getParams().getP().equals(key.getParams().getP())
                    && this.getParams().getQ().equals(key.getParams().getQ());
        }
        
        if((o instanceof KCDSAPrivateKey) == false)
        {
            return false;
        }
        
        KCDSAPrivateKey other = (KCDSAPrivateKey)o;
        return this.getX().equals(other.getPrivateValue())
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
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        // Returned as null if any DerUtil call throws IOException.
        byte[] result = null;
        try
        {
            bout.write(DerUtil.encodeInteger(this.params.getP()));
            bout.write(DerUtil.encodeInteger(this.params.getQ()));
            bout.write(DerUtil.encodeInteger(this.params.getG()));
            
            byte[] seq = DerUtil.encodeSequence(bout.toByteArray());
            
            // The AlgorithmIdentifier carries the p, q, g sequence as its parameters, and the
            // PKCS#8 constructor reads them from there.
            seq = DerUtil.encodeAlgorithmIdentifier("1.2.410.200004.1.21", seq);
            bout.reset();
            bout.write(DerUtil.encodeInteger(BigInteger.ZERO));  // version
            bout.write(seq);
            bout.write(DerUtil.encodeOctetString(DerUtil.encodeInteger(this.getX())));
        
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
        return "PKCS#8";
    }

    @Override
    public DSAParams getParams()
    {
        return params;
    }

    @Override
    public BigInteger getX()
    {
        return value;
    }
    
    @Override
    public int hashCode()
    {
        // XOR of the four hashes, so keys that equals treats as equal give the same value.
        return this.getX().hashCode()
                ^ this.getParams().getG().hashCode()
                ^ this.getParams().getP().hashCode()
                ^ this.getParams().getQ().hashCode();
    }
}
