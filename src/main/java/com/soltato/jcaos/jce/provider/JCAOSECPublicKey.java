/*
 * Holds an elliptic-curve public point with its curve parameters and converts it to and from the
 * X.509 SubjectPublicKeyInfo DER form. Constructors take the point from parameter objects, other
 * keys or specs, or decode it from the bit string of an X.509 encoding after a curve OID selects
 * one of four named curves. getEncoded writes the algorithm identifier and the point back, only
 * for a named spec among those four, and returns null otherwise. Equality and hashing combine the
 * point with the parameter spec, so keys with the same point but specs that are not equal differ.
 */
package com.soltato.jcaos.jce.provider;

import com.soltato.jcaos.crypto.math.ec.ECNamedCurveTable;
import com.soltato.jcaos.crypto.params.ECDomainParameters;
import com.soltato.jcaos.crypto.params.ECPublicKeyParameters;
import com.soltato.jcaos.crypto.spec.ECNamedCurveParameterSpec;
import com.soltato.jcaos.crypto.util.DERUtil;
import com.soltato.jcaos.jce.interfaces.ECPointEncoder;

import java.io.ByteArrayOutputStream;
import java.util.Objects;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.X509EncodedKeySpec;

public class JCAOSECPublicKey implements ECPublicKey, ECPointEncoder {

	private ECPoint point;
	private ECParameterSpec params;
	private boolean compressed;

	/**
	 * Leaves params null, so this key equals only keys that also have no spec, and getEncoded
	 * returns null for it.
	 */
	JCAOSECPublicKey(ECPublicKeyParameters params) {
		this.point = params.getW();
		this.params = null;
	}
	
	JCAOSECPublicKey(ECPublicKeyParameters params, java.security.spec.ECParameterSpec curveParams) {
		ECDomainParameters curve = params.getParameters();
		point = params.getW();
		// A missing spec is rebuilt from the domain parameters as a plain ECParameterSpec, which
		// getEncoded does not recognise as a named curve.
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
	
	JCAOSECPublicKey(java.security.interfaces.ECPublicKey key) {
		this.point = key.getW();
		this.params = key.getParams();
	}
	
	JCAOSECPublicKey(JCAOSECPublicKey key) {
		this.point = key.point;
		this.params = key.params;
		this.compressed = key.compressed;
	}
	
	JCAOSECPublicKey(java.security.spec.ECPublicKeySpec spec) {
		this.point = spec.getW();
		// A null spec is skipped, leaving params at its default null.
		if(spec.getParams() != null) {
			this.params = spec.getParams();
		}
	}
	
	JCAOSECPublicKey(X509EncodedKeySpec keySpec) {
		try {
			String curveOIDValue = "";
			// SubjectPublicKeyInfo is read by position: index 0 is the algorithm identifier and
			// index 1 the bit string carrying the encoded point.
			byte[][] publicKeyInfo = DERUtil.parseSequence(keySpec.getEncoded());
			byte[][] algorithmInfo = DERUtil.parseSequence(publicKeyInfo[0]);			
			String oidValue = DERUtil.decodeObjectIdentifier(algorithmInfo[0]);			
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
				// The point bytes are decoded on the curve converted from the chosen spec, so the
				// curve has to be resolved before this line.
				point = ECUtil.convertCurve(params.getCurve()).decodePoint(DERUtil.decodeBitString(publicKeyInfo[1]));
			} else {
				throw new IllegalArgumentException("only support EC named curve");
			}
		} catch(Exception ex) {
			// Every exception inside the try, including the unsupported-curve and non-EC
			// exceptions, becomes this one message.
			throw new IllegalArgumentException("invalid info structure in EC public key");
		}
	}
	
	JCAOSECPublicKey(ECPoint point, ECParameterSpec params) {
		this.point = point;
		this.params = params;
	}
	
	public ECParameterSpec getParameterSpec() {
		return params;
	}
	
	@Override
	public void setPointFormat(String format) {
		compressed = !"UNCOMPRESSED".equalsIgnoreCase(format);
	}
	
	/**
	 * Gives the same value as params; equals and hashCode use it through Objects, which handles a
	 * null spec.
	 */
	ECParameterSpec getCurveParams() {
		ECParameterSpec result = null;
		if (params != null) {
			result = params;
		}
		return result;
	}
	
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof JCAOSECPublicKey)) {
			return false;
		}
		
		JCAOSECPublicKey other = (JCAOSECPublicKey)o;
		// Only JCAOSECPublicKey instances can be equal; the points must match, and the specs must
		// both be null or be equal under their own equals.
		return this.getW().equals(other.getW()) && Objects.equals(this.getCurveParams(), other.getCurveParams());
	}

	@Override
	public String getAlgorithm() {
		return "EC";
	}

	@Override
	public byte[] getEncoded() {
		String curveName = "";
		if (params instanceof ECNamedCurveParameterSpec) {
			curveName = ((ECNamedCurveParameterSpec)params).getName();
		}

		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			
			byte[] algorithm = null;
			byte[] pubOID = DERUtil.encodeObjectIdentifier("1.2.840.10045.2.1");
			byte[] curveOID = null;
			int octetLen = 0;
			// octetLen is the byte length of one coordinate, the curve's bit size rounded up: 256
			// bits give 32, 384 give 48, and 521 give 66 because 521/8 is 65.125.
			if(curveName.equalsIgnoreCase("secp256r1") || curveName.equalsIgnoreCase("p-256")) {
				curveOID = DERUtil.encodeObjectIdentifier("1.2.840.10045.3.1.7");
				octetLen = 32;
			} else if(curveName.equalsIgnoreCase("secp256k1") || curveName.equalsIgnoreCase("k-256")) {
				curveOID = DERUtil.encodeObjectIdentifier("1.3.132.0.10");			
				octetLen = 32;
			} else if(curveName.equalsIgnoreCase("secp384r1") || curveName.equalsIgnoreCase("p-384")) {
				curveOID = DERUtil.encodeObjectIdentifier("1.3.132.0.34");
				octetLen = 48;
			} else if(curveName.equalsIgnoreCase("secp521r1") || curveName.equalsIgnoreCase("p-521")) {
				curveOID = DERUtil.encodeObjectIdentifier("1.3.132.0.35");
				octetLen = 66;
			} else {
				return null;
			}
			
			algorithm = new byte[pubOID.length + curveOID.length];
			System.arraycopy(pubOID, 0, algorithm, 0, pubOID.length);
			System.arraycopy(curveOID, 0, algorithm, pubOID.length, curveOID.length);
			
			baos.write(DERUtil.encodeSequence(algorithm));
			
			// The point is serialized by ECUtil.getEncoded with that coordinate length and wrapped
			// as a bit string, the element the X.509 constructor decodes.
			baos.write(
				DERUtil.encodeBitString(ECUtil.getEncoded(point, octetLen))
			);
			
			return DERUtil.encodeSequence(baos.toByteArray());
		} catch(Exception ex) {
			// Any failure while encoding yields null rather than an exception.
			return null;
		}
	}

	@Override
	public String getFormat() {
		return "X.509";
	}

	@Override
	public ECParameterSpec getParams() {
		return params;
		
	}

	@Override
	public ECPoint getW() {
		return point;
	}

	@Override
	public int hashCode() {
		// XOR of the point hash and the spec hash, where a null spec contributes 0, so keys equal
		// under equals get the same hash.
		return getW().hashCode() ^ Objects.hashCode(getCurveParams());
	}

	@Override
	public String toString() {
		// Prints the affine coordinates in lowercase hex without leading zeros, each on its own
		// line using the platform line separator.
		StringBuffer buffer = new StringBuffer();
		buffer.append("EC Public Key").append(System.getProperty("line.separator"));
		buffer.append("            X: ").append(getW().getAffineX().toString(16)).append(System.getProperty("line.separator"));
		buffer.append("            Y: ").append(getW().getAffineY().toString(16)).append(System.getProperty("line.separator"));
		return buffer.toString();
	}
	
}
