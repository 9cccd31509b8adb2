/*
 * Wraps an Ed25519 or Ed448 private key parameter object and converts it to and from PKCS#8 DER.
 * The runtime type of keyParams decides the algorithm name, the OID written by getEncoded and the
 * public key built by getPublicKey. Parsing accepts optional attributes and a public key after the
 * key, but getEncoded writes only the version, the algorithm and the key. Equality and hashing
 * work on that encoding, and Java serialization stores the encoding in place of the transient
 * parameter object.
 */
package com.soltato.jcaos.jce.provider;

import com.soltato.jcaos.crypto.params.AsymmetricKeyParameter;
import com.soltato.jcaos.crypto.params.Ed25519PrivateKeyParameters;
import com.soltato.jcaos.crypto.params.Ed448PrivateKeyParameters;
import com.soltato.jcaos.crypto.util.ArrayUtil;
import com.soltato.jcaos.crypto.util.DERUtil;
import com.soltato.jcaos.jce.interfaces.EdDSAPrivateKey;
import com.soltato.jcaos.jce.interfaces.EdDSAPublicKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

public class JCAOSEdDSAPrivateKey implements EdDSAPrivateKey {

	static final long serialVersionUID = 1L;
	/**
	 * Not serialized directly: writeObject stores its PKCS#8 encoding and readObject rebuilds it
	 * from those bytes.
	 */
	transient AsymmetricKeyParameter keyParams;
	/**
	 * Raw contents of the optional [0] attributes element of a parsed encoding; getEncoded does
	 * not write it.
	 */
	private byte[] attributes = null;
	private boolean hasPublicKey = false;
	
	JCAOSEdDSAPrivateKey(AsymmetricKeyParameter keyParams) {
		this.keyParams = keyParams;
	}
	
	JCAOSEdDSAPrivateKey(PKCS8EncodedKeySpec keySpec) {
		try {
			byte[][] privateKeyInfo = DERUtil.parseSequence(keySpec.getEncoded());
			byte[][] algorithmInfo = DERUtil.parseSequence(privateKeyInfo[1]);
			String oidValue = DERUtil.decodeObjectIdentifier(algorithmInfo[0]);
			// The outer octet string of the PKCS#8 structure wraps an inner octet string whose
			// contents are the raw key bytes, so both layers are removed.
			byte[] key = DERUtil.decodeOctetString(DERUtil.decodeOctetString(privateKeyInfo[2]));
			if(oidValue.equalsIgnoreCase("1.3.101.113")) {
				keyParams = new Ed448PrivateKeyParameters(key);				
			} else if(oidValue.equalsIgnoreCase("1.3.101.112")) {
				keyParams = new Ed25519PrivateKeyParameters(key);
			} else {
				throw new IllegalArgumentException("unknwon EdDSA private key");
			}
			
			// optional [0] attributes followed by the [1] public key
			if(privateKeyInfo.length-3 > 0) {
				// Element 3 is tried as attributes first: with attributes and a public key there
				// are 5 elements and idx ends at 4, with only a public key there are 4 and idx
				// returns to 3.
				int idx = 3;
				try {
					attributes = DERUtil.decodeTagged(privateKeyInfo[idx++], -96);					
				} catch(IOException ex) {
					// No attributes here, so step back and try the same element as the public key.
					idx--;
				}
				try {
					// The public key value is discarded; only its presence is recorded.
					DERUtil.decodeTagged(privateKeyInfo[idx], -127);
					hasPublicKey = true;
				} catch(IOException ex) {
					throw new IllegalArgumentException("invalid info structure in EdDSA private key");
				}
				
				// Nothing may follow the public key: with 5 elements and idx 4, 5 - (4 + 1) is 0,
				// which passes.
				if(privateKeyInfo.length - (idx + 1) != 0) {
					throw new IllegalArgumentException("invalid info EdDSA privateKey (2)");
				}
			}
		} catch(IOException ioex) {
			// Only IOExceptions are mapped here; the IllegalArgumentExceptions thrown above
			// propagate with their own messages.
			throw new IllegalArgumentException("invalid info structure in EdDSA private key");
		}
	}

	@Override
	public EdDSAPublicKey getPublicKey() {
		// Any parameter object that is not Ed448 is cast as Ed25519, so a third type would fail
		// the cast.
		if(keyParams instanceof Ed448PrivateKeyParameters) {
			return new JCAOSEdDSAPublicKey(((Ed448PrivateKeyParameters)keyParams).generatePublicKey());
		} else {
			return new JCAOSEdDSAPublicKey(((Ed25519PrivateKeyParameters)keyParams).generatePublicKey());
		}
	}

	AsymmetricKeyParameter getKeyParams() {
		return keyParams;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		// Any PrivateKey, of any class, is equal when its encoding matches this one byte for byte,
		// in line with hashCode below.
		if(obj instanceof PrivateKey) {
			return ArrayUtil.areEqual(((PrivateKey)obj).getEncoded(), getEncoded());				
		}
		return false;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(getEncoded());
	}

	@Override
	public String getAlgorithm() {
		return (keyParams instanceof Ed448PrivateKeyParameters) ? "Ed448" : "Ed25519";
	}

	@Override
	public byte[] getEncoded() {
		try {
			byte[] version = DERUtil.encodeInteger(0);
			String oidValue = null;
			byte[] sub = null;
			if(keyParams instanceof Ed448PrivateKeyParameters) {
				oidValue = "1.3.101.113";
				sub = ((Ed448PrivateKeyParameters)keyParams).getEncoded();
			} else if(keyParams instanceof Ed25519PrivateKeyParameters) {
				oidValue = "1.3.101.112";
				sub = ((Ed25519PrivateKeyParameters)keyParams).getEncoded();
			}
			
			// The algorithm identifier holds only the OID, with no parameters.
			byte[] algID = DERUtil.encodeSequence(DERUtil.encodeObjectIdentifier(oidValue));
			byte[] key = DERUtil.encodeOctetString(DERUtil.encodeOctetString(sub));
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			baos.write(version);
			baos.write(algID);
			baos.write(key);
			byte[] result = DERUtil.encodeSequence(baos.toByteArray());
			baos.close();
			return result;
		} catch(Exception ex) {
			// On an encoding error the result is null, and hashCode then returns 0 because
			// Arrays.hashCode maps null to 0.
			return null;
		}
	}

	@Override
	public String getFormat() {
		return "PKCS#8";
	}
	
	@Override
	public String toString() {
		String alg = null;
		if(keyParams instanceof Ed448PrivateKeyParameters) {
			((Ed448PrivateKeyParameters)keyParams).generatePublicKey();
			alg = "Ed448";
		} else {
			((Ed25519PrivateKeyParameters)keyParams).generatePublicKey();
			alg = "Ed25519";
		}
				
		StringBuffer buffer = new StringBuffer();
		// The key bytes are never printed; both branches show the same placeholder.
		buffer.append(getAlgorithm() + " Private Key").append(System.getProperty("line.separator"));
		if(alg.equals("Ed448")) {
			buffer.append("           Key : ").append("[hidden]").append(System.getProperty("line.separator"));
		} else {
			buffer.append("           Key : ").append("[hidden]").append(System.getProperty("line.separator"));
		}
		return buffer.toString();
	}
	
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		// The encoding is written after the default fields, the same order in which readObject
		// reads them back.
		out.writeObject(getEncoded());
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Parses the stored encoding with the PKCS#8 constructor and keeps only its parameter
		// object.
		keyParams = new JCAOSEdDSAPrivateKey(new PKCS8EncodedKeySpec((byte[])in.readObject())).keyParams;
	}
	
}
