/*
 * Holds a PKCS#8 private key in two linked forms, the ASN.1 PrivateKeyInfo and a JCA PrivateKey,
 * plus an optional random number carried as a RANDOM_NUM attribute. Encoded bytes or a parsed
 * PrivateKeyInfo go through initPrivateKey, which picks a KeyFactory from the JCAOS provider by
 * algorithm name, rebuilds the PrivateKey, records a key size and reads back the random attribute.
 * A PrivateKey supplied by the caller goes the other way: its encoding is re-wrapped into a new
 * PrivateKeyInfo that carries the random, unless the key's description marks it as held by a token
 * or key store, in which case no PrivateKeyInfo is built and getEncoded returns null.
 */
package com.soltato.jcaos.pkcs;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.attribute.Attribute;
import com.soltato.jcaos.asn1.keys.RSAPrivateKeyStructure;
import com.soltato.jcaos.asn1.pkcs8.PrivateKeyAttributes;
import com.soltato.jcaos.asn1.pkcs8.PrivateKeyInfo;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.crypto.math.ec.ECNamedCurveTable;

import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;

public class PKCS8PrivateKeyInfo {
	public static boolean	skipChecks	= false;
	
	/**
	 * Null when built from a token or key-store key, or by the three-argument constructor with
	 * noeffect set while skipChecks is off; getEncoded then returns null and getRawPrivateKey
	 * cannot be used.
	 */
	PrivateKeyInfo			keyInfo;
	
	/**
	 * Filled only by initPrivateKey: modulus bits for RSA, p bits for KCDSA, field size for ECDSA,
	 * and 448 or 25519 for the Edwards and Montgomery curves; it stays 0 for Dilithium, Kyber and
	 * keys built from a PrivateKey.
	 */
	int				keySize;
	
	/**
	 * Raw bytes of the RANDOM_NUM attribute, or null when there is none.
	 */
	byte[]			random;
	
	/**
	 * keyInfo must be assigned before initPrivateKey runs, since every step there reads it.
	 */
	PKCS8PrivateKeyInfo(PrivateKeyInfo keyInfo)
			throws IOException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
		this.keyInfo = keyInfo;
		
		initPrivateKey();
	}
	
	public PKCS8PrivateKeyInfo(PrivateKey privateKey) throws IOException {
		this(privateKey, null);
	}
	
	/**
	 * The do-while(false) lets the token check skip all parsing with a single break, while the two
	 * assignments after the loop still run.
	 */
	public PKCS8PrivateKeyInfo(PrivateKey privateKey, byte[] random) throws IOException {
		do {
			// keys held by tokens or key stores are not parsed from their encoding
			String key = privateKey.toString().toLowerCase();
			// The description is lowercased first, so the match ignores case.
			if (key.indexOf("magictoken") != -1 || key.indexOf("pkcs11") != -1
					|| key.indexOf("androidkeystore") != -1 || key.indexOf("lunakey") != -1) {
				break;
			}
			
			// Only the algorithm identifier and the private key octets of the parsed encoding are
			// kept; any attributes it carried are replaced by the ones built below.
			PrivateKeyInfo _keyInfo = PrivateKeyInfo.getInstance(new ASN1InputStream(privateKey.getEncoded()).readObject());
			PrivateKeyAttributes attributes = null;
			
			// The random becomes one BIT STRING value inside a single RANDOM_NUM attribute, which
			// initPrivateKey reads back as the first value; with random null the new
			// PrivateKeyInfo gets null attributes.
			if (random != null) {
				ASN1EncodableVector vector = new ASN1EncodableVector();
				vector.add(new DERBitString(random));
				
				ASN1EncodableVector attrs = new ASN1EncodableVector();
				attrs.add(new Attribute(PrivateKeyAttributes.RANDOM_NUM, vector));
				
				attributes = new PrivateKeyAttributes(attrs);
			}
			this.keyInfo = new PrivateKeyInfo(_keyInfo.getPrivateKeyAlgorithm(), _keyInfo.getPrivateKey().getOctets(),
					attributes);
		} while (false);
		
		// The caller's key is kept as given and keySize is not computed on this path, so
		// getKeySize returns 0.
		this.privateKey = privateKey;
		this.random = random;
	}
	
	public PKCS8PrivateKeyInfo(PrivateKey key, byte[] random, boolean noeffect) throws IOException {
		// With noeffect set and skipChecks off, key and random are stored without touching their
		// encoding and keyInfo stays null; otherwise the two-argument constructor does the parsing
		// and its fields are copied over.
		if (noeffect) {
			this.privateKey = key;
			this.random = random;
			
			if (!skipChecks) {
				return;
			}
		}
		
		@SuppressWarnings("unused")
		PKCS8PrivateKeyInfo pki = new PKCS8PrivateKeyInfo(key, random);
		this.keyInfo = pki.keyInfo;
		this.privateKey = pki.privateKey;
		this.random = pki.random;
	}
	
	/**
	 * The bytes are parsed directly as a DER PrivateKeyInfo; no decryption runs here.
	 */
	PKCS8PrivateKeyInfo(byte[] encryptedPrivateKey)
			throws IOException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
		this(PrivateKeyInfo.getInstance(new ASN1InputStream(encryptedPrivateKey).readObject()));
	}
	
	/**
	 * Bytes are parsed, an existing instance is returned as is, and a PrivateKeyInfo is decoded
	 * into a key; anything else, including null, raises IllegalArgumentException.
	 */
	public static PKCS8PrivateKeyInfo getInstance(Object obj) throws IOException, NoSuchAlgorithmException,
				NoSuchProviderException, InvalidKeySpecException {
		if (obj instanceof byte[])
			return new PKCS8PrivateKeyInfo((byte[]) obj);
		
		if (obj instanceof PKCS8PrivateKeyInfo)
			return (PKCS8PrivateKeyInfo) obj;
		
		if (obj instanceof PrivateKeyInfo)
			return new PKCS8PrivateKeyInfo((PrivateKeyInfo) obj);
		
		throw new IllegalArgumentException("unknown object.");
	}
	
	/**
	 * Chosen over the Object overload whenever the argument is statically a byte array; both parse
	 * the same way.
	 */
	public static PKCS8PrivateKeyInfo getInstance(byte[] encodedPrivateKeyInfo) throws IOException,
			NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
		return new PKCS8PrivateKeyInfo(encodedPrivateKeyInfo);
	}
	
	/**
	 * Either the caller's key or the one rebuilt by initPrivateKey.
	 */
	PrivateKey		privateKey;
	
	@SuppressWarnings("unused")
	void initPrivateKey() throws IOException, NoSuchAlgorithmException, NoSuchProviderException,
			InvalidKeySpecException {
		boolean skipChecks = this.skipChecks;
		
		// The algorithm name selects both the KeyFactory and the branch below;
		// KeyFactory.getInstance throws NoSuchProviderException if no JCAOS provider is
		// registered, before any branch runs.
		String algo = this.keyInfo.getPrivateKeyAlgorithm().getString();
		
		KeyFactory keyFactory = KeyFactory.getInstance(algo, "JCAOS");
		
		do {
			// The RSA private key octets hold an RSAPrivateKey structure whose eight integers feed
			// a CRT spec; a 2048-bit modulus gives keySize 2048.
			if (algo.equals("RSA")) {
				RSAPrivateKeyStructure pk = RSAPrivateKeyStructure
						.getInstance(new ASN1InputStream(this.keyInfo.getPrivateKey().getOctets())
								.readObject());
				
				RSAPrivateCrtKeySpec keyspec = new RSAPrivateCrtKeySpec(pk.getModulus()
						.getValue(), pk.getPublicExponent().getValue(), pk.getPrivateExponent()
						.getValue(), pk.getPrime1().getValue(), pk.getPrime2()
						.getValue(), pk.getExponent1().getValue(), pk.getExponent2()
						.getValue(), pk.getCoefficient().getValue());
				
				this.privateKey = keyFactory.generatePrivate(keyspec);
				
				this.keySize = pk.getModulus().getValue().bitLength();
				
				if (!skipChecks)
					break;
			}
			
			// For KCDSA the octets hold only the private INTEGER, while p, q and g come from the
			// algorithm parameters; DSAPrivateKeySpec carries those four values to the factory.
			if (algo.equals("KCDSA")) {
				ASN1InputStream ai = new ASN1InputStream(this.keyInfo.getPrivateKey()
						.getOctets());
				
				DERInteger s = DERInteger.getInstance(ai.readObject());
				
				com.soltato.jcaos.asn1.keys.KCDSAParameters param = com.soltato.jcaos.asn1.keys.KCDSAParameters
						.getInstance(this.keyInfo.getPrivateKeyAlgorithm().getParameters());
				
				DSAPrivateKeySpec keyspec = new DSAPrivateKeySpec(s.getPositiveValue(), param.getP()
						.getPositiveValue(), param.getQ().getPositiveValue(), param.getG()
						.getPositiveValue());
				
				this.privateKey = keyFactory.generatePrivate(keyspec);
				
				this.keySize = param.getP().getValue().bitLength();
				
				if (!skipChecks)
					break;
			}
			
			// The ECDSA parameters must be a named-curve object identifier, which is looked up by
			// name in the curve table. The private scalar is read as an unsigned big-endian
			// number, so a first byte of 0x80 or more stays positive. keySize is the field size,
			// for example 256 for a 256-bit prime field.
			if (algo.equals("ECDSA")) {
				DERObjectIdentifier curve = DERObjectIdentifier.getInstance(this.keyInfo
						.getPrivateKeyAlgorithm().getParameters());
				
				ECParameterSpec ecp = ECNamedCurveTable.getParameterSpec(new AlgorithmIdentifier(curve.getId())
						.getString());
				
				ASN1InputStream ai = new ASN1InputStream(this.keyInfo.getPrivateKey()
						.getOctets());
				
				com.soltato.jcaos.asn1.keys.ECPrivateKeyStructure pk = com.soltato.jcaos.asn1.keys.ECPrivateKeyStructure
						.getInstance(ai.readObject());
				
				ECPrivateKeySpec keyspec = new ECPrivateKeySpec(new BigInteger(1, pk.getPrivateKey()
						.getOctets()), ecp);
				
				this.privateKey = keyFactory.generatePrivate(keyspec);
				
				this.keySize = ecp.getCurve().getField().getFieldSize();
				
				if (!skipChecks)
					break;
			}
			
			// These keys go to the factory as the whole PrivateKeyInfo encoding; keySize takes the
			// number in the algorithm name, so X25519 gives 25519 rather than a bit length.
			if (algo.equals("Ed448") || algo.equals("X448") || algo.equals("Ed25519") || algo.equals("X25519")) {
				this.privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(keyInfo.getEncoded()));
				
				do {
					if (algo.contains("448")) {
						this.keySize = 448;
						
						if (!skipChecks)
							break;
					}
					
					if (algo.contains("25519"))
						this.keySize = 25519;
				} while (false);
				
				if (!skipChecks)
					break;
			}
			
			// Also passed as the full encoding, with keySize left at 0.
			if (algo.equals("Dilithium") || algo.equals("Kyber")) {
				this.privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(keyInfo.getEncoded()));
				
				if (!skipChecks)
					break;
			}

            // With skipChecks off this is reached only when no branch above matched and broke out,
            // so any other algorithm name ends here.
            throw new NoSuchAlgorithmException("The " + algo + " is not works.");
        } while (false);
		
		// The random is restored from the first value of the RANDOM_NUM attribute; without
		// attributes or without that attribute it keeps its previous value, which is null for a
		// freshly parsed key.
		PrivateKeyAttributes attributes = this.keyInfo.getAttributes();
		
		if (attributes != null) {
			Attribute attr = attributes.getAttribute(PrivateKeyAttributes.RANDOM_NUM);
			
			if (attr != null)
				this.random = DERBitString.getInstance(attr.getAttrValues().get(0)).getBytes();
		}
	}
	
	/**
	 * Returns null when no PrivateKeyInfo was built.
	 */
	public byte[] getEncoded() {
		byte[] encoded = null;
		do {

			if (this.keyInfo == null)
				break;

			encoded = this.keyInfo.getDEREncoded();
		} while (false);

		return encoded;
	}
	
	public int getKeySize() {
		return keySize;
	}
	
	public PrivateKey getPrivateKey() {
		PrivateKey privateKey = null;
		do {

			if (this.privateKey == null)
				break;

			privateKey = this.privateKey;
		} while (false);

		return privateKey;
	}
	
	/**
	 * The stored array itself is returned, so changes made by the caller reach this object.
	 */
	public byte[] getRandom() {
		byte[] random = null;
		do {
			if (this.random == null)
				break;

			random = this.random;
		} while (false);

		return random;
	}
	
	/**
	 * Returns the algorithm-specific inner encoding, such as the RSAPrivateKey structure for RSA;
	 * keyInfo must be non-null or a NullPointerException follows.
	 */
	public byte[] getRawPrivateKey() {
		return this.keyInfo.getPrivateKey().getOctets();
	}
}
