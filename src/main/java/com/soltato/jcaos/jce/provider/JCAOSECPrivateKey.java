/*
 * Holds an elliptic-curve private scalar with its curve parameters and converts it to and from
 * PKCS#8 DER. Constructors take the scalar and curve from a parameter object, another key or a key
 * spec, or parse PKCS#8 bytes, where a curve OID selects one of four named curves. getEncoded
 * reverses that parse, but only when the stored spec is an ECNamedCurveParameterSpec whose name
 * maps to one of the same four curves, and returns null otherwise. The point-format flag set
 * through setPointFormat is kept with the key and passed on by the copy constructor.
 */
package com.soltato.jcaos.jce.provider;

import com.soltato.jcaos.crypto.math.ec.ECNamedCurveTable;
import com.soltato.jcaos.crypto.params.ECDomainParameters;
import com.soltato.jcaos.crypto.params.ECPrivateKeyParameters;
import com.soltato.jcaos.crypto.spec.ECNamedCurveParameterSpec;
import com.soltato.jcaos.crypto.util.DERUtil;
import com.soltato.jcaos.crypto.util.Hex;
import com.soltato.jcaos.jce.interfaces.ECPointEncoder;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;

public class JCAOSECPrivateKey implements ECPrivateKey, ECPointEncoder {

	private BigInteger privateValue;
	private ECParameterSpec params;
	private boolean compressed;

	protected JCAOSECPrivateKey() {
		compressed = false;
	}

	/**
	 * Keeps only the scalar; params stays null, so getParams returns null and getEncoded returns
	 * null for such a key.
	 */
	JCAOSECPrivateKey(ECPrivateKeyParameters params) {
		compressed = false;
		this.privateValue = params.getS();
		this.params = null;		
	}
	
	JCAOSECPrivateKey(ECPrivateKeyParameters params, ECParameterSpec curveParams) {
		compressed = false;
		ECDomainParameters curve = params.getParameters();
		privateValue = params.getS();
		// Without an explicit spec, one is built from the domain parameters using the converted
		// curve, the generator's affine coordinates, the order and the cofactor narrowed to int. A
		// spec built this way is a plain ECParameterSpec rather than a named one, so getEncoded
		// returns null for it.
		if(curveParams == null) {
			this.params = new ECParameterSpec(
				ECUtil.convertCurve(curve.getCurve()),
				new java.security.spec.ECPoint(
					curve.getG().getX().toBigInteger(),
					curve.getG().getY().toBigInteger()
					),
				curve.getN(),
				curve.getH().intValue()
			);
		} else {		
			this.params = curveParams;
		}
	}
	
	JCAOSECPrivateKey(ECPrivateKey key) {
		compressed = false;
		this.privateValue = key.getS();
		this.params = key.getParams();
	}
	
	/**
	 * Shares the scalar and spec references with the source and also takes its point-format flag,
	 * while the other constructors leave the flag false.
	 */
	JCAOSECPrivateKey(JCAOSECPrivateKey key) {
		compressed = false;
		this.privateValue = key.privateValue;
		this.params = key.params;
		this.compressed = key.compressed;
	}
	
	JCAOSECPrivateKey(ECPrivateKeySpec spec) {
		compressed = false;
		this.privateValue = spec.getS();
		this.params = spec.getParams();
	}
	
	JCAOSECPrivateKey(PKCS8EncodedKeySpec keySpec) {
		compressed = false;
		try {
			String curveOIDValue = "";
			// Top-level PKCS#8 elements are read by position: index 0 is the version, 1 the
			// algorithm identifier and 2 the private key octet string; the version is not checked.
			byte[][] privateKeyInfo = DERUtil.parseSequence(keySpec.getEncoded());
			byte[][] algorithmInfo = DERUtil.parseSequence(privateKeyInfo[1]);			
			String oidValue = DERUtil.decodeObjectIdentifier(algorithmInfo[0]);			
			// The algorithm identifier must hold the EC public-key OID followed by a curve OID,
			// and only the four curve OIDs below are accepted.
			if(oidValue.equalsIgnoreCase("1.2.840.10045.2.1")) {
				curveOIDValue = DERUtil.decodeObjectIdentifier(algorithmInfo[1]);
				if(curveOIDValue.equalsIgnoreCase("1.2.840.10045.3.1.7")) {
					params = ECNamedCurveTable.getParameterSpec("secp256r1");
				} else if(curveOIDValue.equalsIgnoreCase("1.3.132.0.10")) {
					params = ECNamedCurveTable.getParameterSpec("secp256k1");
				} else if(curveOIDValue.equalsIgnoreCase("1.3.132.0.34")) {
					params = ECNamedCurveTable.getParameterSpec("secp384r1");
				} else if(curveOIDValue.equalsIgnoreCase("1.3.132.0.35")) {
					params = ECNamedCurveTable.getParameterSpec("secp521r1");
				} else {
					throw new IllegalArgumentException("unsupport EC named curve " + curveOIDValue);
				}
				// The octet string wraps an inner sequence whose second element is an octet string
				// holding the scalar, read as unsigned big-endian so a leading 0x80 byte still
				// gives a positive value.
				byte[][] pvt = DERUtil.parseSequence(DERUtil.decodeOctetString(privateKeyInfo[2]));
				privateValue = new BigInteger(1, DERUtil.decodeOctetString(pvt[1]));
			} else {
				throw new IllegalArgumentException("only support EC named curve");
			}
		} catch(Exception ex) {
			// Every exception from the try, including the unsupported-curve and non-EC exceptions
			// thrown inside it, is replaced by this single message.
			throw new IllegalArgumentException("invalid info structure in EC private key");
		}
	}

	public ECParameterSpec getParameterSpec() {
		return params;
	}

	@Override
	public void setPointFormat(String format) {
		// Any value other than UNCOMPRESSED in any letter case, null included, sets compressed to
		// true: "uncompressed" gives false and "COMPRESSED" gives true.
		compressed = !"UNCOMPRESSED".equalsIgnoreCase(format);
	}

	@Override
	public String getAlgorithm() {
		return "EC";
	}

	@Override
	public byte[] getEncoded() {
		String curveName = "";
		// Only a named spec supplies a curve name; any other spec, or null, leaves the name empty,
		// and the encoding then returns null below.
		if (params instanceof ECNamedCurveParameterSpec) {
			curveName = ((ECNamedCurveParameterSpec)params).getName();
		}

		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			
			byte[] version = DERUtil.encodeInteger(0);
			baos.write(version);
			
			byte[] algorithm = null;
			byte[] pubOID = DERUtil.encodeObjectIdentifier("1.2.840.10045.2.1");
			byte[] curveOID = null;
			
			// The SEC name and the short alias, compared ignoring case, give the same OID, so
			// "P-256" and "secp256r1" encode alike.
			if(curveName.equalsIgnoreCase("secp256r1") || curveName.equalsIgnoreCase("p-256")) {
				curveOID = DERUtil.encodeObjectIdentifier("1.2.840.10045.3.1.7");
			} else if(curveName.equalsIgnoreCase("secp256k1") || curveName.equalsIgnoreCase("k-256")) {
				curveOID = DERUtil.encodeObjectIdentifier("1.3.132.0.10");			
			} else if(curveName.equalsIgnoreCase("secp384r1") || curveName.equalsIgnoreCase("p-384")) {
				curveOID = DERUtil.encodeObjectIdentifier("1.3.132.0.34");
			} else if(curveName.equalsIgnoreCase("secp521r1") || curveName.equalsIgnoreCase("p-521")) {
				curveOID = DERUtil.encodeObjectIdentifier("1.3.132.0.35");
			} else {
				return null;
			}
			
			// The two encoded OIDs are joined and wrapped in one sequence, which is the algorithm
			// identifier that the PKCS#8 constructor reads back.
			algorithm = new byte[pubOID.length + curveOID.length];
			System.arraycopy(pubOID, 0, algorithm, 0, pubOID.length);
			System.arraycopy(curveOID, 0, algorithm, pubOID.length, curveOID.length);
			
			baos.write(DERUtil.encodeSequence(algorithm));
			
			byte[] pvtKey = null;
			// The inner structure has its own version 1; the outer PKCS#8 version 0 was already
			// written to the stream.
			version = DERUtil.encodeInteger(1);
			// toString(16) drops leading zeros, so the scalar bytes carry no padding to the curve
			// size.
			pvtKey = DERUtil.encodeOctetString(
				Hex.decode(
					privateValue.toString(16)
				)
			);
			
			byte[] pvtKeys = new byte[version.length + pvtKey.length];
			System.arraycopy(version, 0, pvtKeys, 0, version.length);
			System.arraycopy(pvtKey, 0, pvtKeys, version.length, pvtKey.length);
			
			pvtKey = DERUtil.encodeSequence(pvtKeys);			
			baos.write(
				DERUtil.encodeOctetString(pvtKey)
			);
			
			// The outer sequence nests the version, the algorithm sequence and the private key
			// octet string; any exception while encoding returns null instead of propagating.
			return DERUtil.encodeSequence(baos.toByteArray());
		} catch(Exception ex) {
			return null;
		}
	}

	@Override
	public String getFormat() {
		return "PKCS#8";
	}

	@Override
	public ECParameterSpec getParams() {
		return params;
	}

	@Override
	public BigInteger getS() {
		return privateValue;
	}
}
