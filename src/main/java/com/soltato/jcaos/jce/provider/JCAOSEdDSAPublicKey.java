/*
 * Holds one of four curve public-key parameter types (Ed448, X448, Ed25519 or X25519), and every
 * public method picks its branch from the runtime type of keyParams. The X.509 constructor reads a
 * SubjectPublicKeyInfo and chooses the params type from its OID. getEncoded writes the key back as
 * SEQUENCE { SEQUENCE { OID }, BIT STRING key }. equals and hashCode both go through that
 * encoding. Java serialization also stores that encoding and rebuilds keyParams from it by running
 * the X.509 constructor again.
 */
package com.soltato.jcaos.jce.provider;

import com.soltato.jcaos.crypto.params.KeyParams;
import com.soltato.jcaos.crypto.params.Ed25519PublicKeyParams;
import com.soltato.jcaos.crypto.params.Ed448PublicKeyParams;
import com.soltato.jcaos.crypto.params.X25519PublicKeyParams;
import com.soltato.jcaos.crypto.params.X448PublicKeyParams;
import com.soltato.jcaos.crypto.util.ByteArrays;
import com.soltato.jcaos.crypto.util.DerUtil;
import com.soltato.jcaos.jce.interfaces.EdDSAPublicKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

public class JCAOSEdDSAPublicKey implements EdDSAPublicKey
{
    /**
     * Transient: writeObject stores getEncoded() instead, and readObject rebuilds this field from
     * those bytes.
     */
    transient KeyParams keyParams;
    
    /**
     * Stores the params object as given; its type then decides every algorithm-specific branch
     * below.
     */
    JCAOSEdDSAPublicKey(KeyParams keyParam)
    {
        this.keyParams = keyParam;
    }
    
    JCAOSEdDSAPublicKey(X509EncodedKeySpec spec) throws InvalidKeySpecException
    {
        byte[][] temp;
        byte[] algor, keys;
        
        try
        {
            // Outer element 0 is the AlgorithmIdentifier and element 1 the BIT STRING holding the
            // raw key. Only the first AlgorithmIdentifier element, the OID, is read, so anything
            // after it is ignored.
            temp = DerUtil.decodeSequence(spec.getEncoded());
            algor = DerUtil.decodeSequence(temp[0])[0];
            
            keys = DerUtil.decodeBitString(temp[1]);
            // The four OID tests are separate ifs rather than else-if. The OIDs differ, so at most
            // one of them assigns keyParams, and each test matches the OID that getEncoded writes
            // for the same params type.
            if(DerUtil.decodeOid(algor).equalsIgnoreCase("1.3.101.113")) {
                keyParams = new Ed448PublicKeyParams(keys);
            }

            if(DerUtil.decodeOid(algor).equalsIgnoreCase("1.3.101.111")) {
                keyParams = new X448PublicKeyParams(keys);
            }

            if(DerUtil.decodeOid(algor).equalsIgnoreCase("1.3.101.112")) {
                keyParams = new Ed25519PublicKeyParams(keys);
            }

            if(DerUtil.decodeOid(algor).equalsIgnoreCase("1.3.101.110")) {
                keyParams = new X25519PublicKeyParams(keys);
            }
            
            // keyParams starts null in a new instance, so null here means the OID matched none of
            // the four. This case and a DER decoding error both surface as
            // IllegalArgumentException.
            if(keyParams == null)
                throw new IllegalArgumentException("unknwon EdDSA public key");
        }
        catch(IOException e)
        {
            throw new IllegalArgumentException("invalid info structure in EdDSA public key");
        }
    }

    @Override
    public byte[] getRawKey()
    {
        // Any keyParams that is not one of the first three types reaches the X25519 cast in the
        // last branch.
        if(keyParams instanceof Ed448PublicKeyParams)
        {
            return ((Ed448PublicKeyParams)keyParams).getKeyBytes();
        }
        else if(keyParams instanceof X448PublicKeyParams)
        {
            return ((X448PublicKeyParams)keyParams).getKeyBytes();
        }
        else if (keyParams instanceof Ed25519PublicKeyParams)
        {
            return ((Ed25519PublicKeyParams)keyParams).getKeyBytes();
        }
        else
        {
            return ((X25519PublicKeyParams)keyParams).getKeyBytes();
        }
    }
    
    KeyParams getKeyParams()
    {
        return this.keyParams;
    }
    
    @Override
    public boolean equals(Object o)
    {
        if(o == this)
        {
            return true;
        }
        
        // Any PublicKey, including one from another provider, compares equal when its getEncoded
        // bytes match this key's X.509 encoding byte for byte.
        if(!(o instanceof PublicKey))
        {
            return false;
        }
        
        PublicKey other = (PublicKey)o;
        return ByteArrays.areEqual(other.getEncoded(), this.getEncoded());
    }
    
    @Override
    public int hashCode()
    {
        // Hashes the same bytes that equals compares, so equal keys hash alike; if getEncoded
        // returns null, Arrays.hashCode gives 0.
        return Arrays.hashCode(this.getEncoded());
    }
    
    @Override
    public String getAlgorithm()
    {
        if(keyParams instanceof Ed448PublicKeyParams)
        {
            return "Ed448";
        }
        else if(keyParams instanceof X448PublicKeyParams)
        {
            return "X448";
        }
        else if (keyParams instanceof Ed25519PublicKeyParams)
        {
            return "Ed25519";
        }
        else if (keyParams instanceof X25519PublicKeyParams)
        {
            return "X25519";
        }
        
        // Reached only when keyParams is none of the four types; toString then prints only its
        // header line.
        return "unknown";
    }

    @Override
    public byte[] getEncoded()
    {
        // Stays null if any encoding step throws, because the catch below discards the exception;
        // equals, hashCode and writeObject then work with null.
        byte[] result = null;
        
        try
        {
            byte[] oid, algor, key;
            if(keyParams instanceof Ed448PublicKeyParams)
            {
                // Each branch pairs its params type with the same OID the X.509 constructor tests,
                // so encoding and decoding round-trip.
                oid = DerUtil.encodeOid("1.3.101.113");
                algor = DerUtil.encodeSequence(oid);
                key = DerUtil.encodeBitString(((Ed448PublicKeyParams)keyParams).getKeyBytes());
            }
            else if(keyParams instanceof X448PublicKeyParams)
            {
                oid = DerUtil.encodeOid("1.3.101.111");
                algor = DerUtil.encodeSequence(oid);
                key = DerUtil.encodeBitString(((X448PublicKeyParams)keyParams).getKeyBytes());
            }
            else if (keyParams instanceof Ed25519PublicKeyParams)
            {
                oid = DerUtil.encodeOid("1.3.101.112");
                algor = DerUtil.encodeSequence(oid);
                key = DerUtil.encodeBitString(((Ed25519PublicKeyParams)keyParams).getKeyBytes());
            }
            else
            {
                oid = DerUtil.encodeOid("1.3.101.110");
                algor = DerUtil.encodeSequence(oid);
                key = DerUtil.encodeBitString(((X25519PublicKeyParams)keyParams).getKeyBytes());
            }
            
            // Concatenates the AlgorithmIdentifier and the BIT STRING and wraps them in one outer
            // SEQUENCE; no algorithm parameters follow the OID.
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            bout.write(algor);
            bout.write(key);
            
            result = DerUtil.encodeSequence(bout.toByteArray());
            bout.close();
        }
        catch(Exception e)
        {
        }
        
        return result;
    }
    
    @Override
    public String getFormat()
    {
        return "X.509";
    }
    
    @Override
    public String toString()
    {
        StringBuffer result = new StringBuffer();
        String nl = System.getProperty("line.separator");
        
        // The header uses getAlgorithm, and the key line is added by whichever of the four name
        // checks below matches.
        result.append(getAlgorithm() + " Public Key").append(nl);
        if(getAlgorithm().equals("Ed448"))
        {
            // BigInteger with signum 1 reads the bytes as an unsigned big-endian number, so
            // leading zero bytes vanish from the hex: the bytes 00 0a print as a.
            result.append("           Key")
            .append(" : ")
            .append(new BigInteger( 1, ((Ed448PublicKeyParams)keyParams).getKeyBytes()).toString(16))
            .append(nl);
        }
        
        if(getAlgorithm().equals("X448"))
        {
            result.append("           Key")
            .append(" : ")
            .append(new BigInteger( 1, ((X448PublicKeyParams)keyParams).getKeyBytes()).toString(16))
            .append(nl);
        }
        
        if(getAlgorithm().equals("Ed25519"))
        {
            result.append("           Key")
            .append(" : ")
            .append(new BigInteger( 1, ((Ed25519PublicKeyParams)keyParams).getKeyBytes()).toString(16))
            .append(nl);
        }
        
        if(getAlgorithm().equals("X25519"))
        {
            result.append("           Key")
            .append(" : ")
            .append(new BigInteger( 1, ((X25519PublicKeyParams)keyParams).getKeyBytes()).toString(16))
            .append(nl);
        }
        
        return result.toString();
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
        // The encoded form is written after the default fields, so readObject must read it in that
        // same order.
        out.writeObject(this.getEncoded());
    }
    
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        byte[] enc = (byte[])in.readObject();
        try
        {
            // Parsing through a temporary instance reuses the X.509 decoding; only its keyParams
            // is kept.
            this.keyParams = new JCAOSEdDSAPublicKey(new X509EncodedKeySpec(enc)).keyParams;
        }
        catch(InvalidKeySpecException e)
        {
            throw new IOException(e.getMessage());
        }
    }
    
    static final long serialVersionUID = 1L;
}
