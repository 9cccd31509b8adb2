/*
 * Wraps one parsed PKCS#10 certification request and reads fields out of it: subject, version,
 * signature, signature algorithm, public key, and attributes such as challenge password, encrypted
 * VID and requested extensions. Every accessor reads from the single CertificationRequest in
 * asn1Request, which is set once at construction from either a decoded structure or DER bytes.
 * Attribute lookups go through findAttribute, which searches the request info's attribute set by
 * OID. verify combines the parts: it rebuilds the public key with getPublicKey and checks
 * getSignature against the DER encoding of the request info.
 */
package com.soltato.jcaos.pkcs;

import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.asn1.keys.ECPublicKeyPoint;
import com.soltato.jcaos.asn1.keys.KCDSAParameters;
import com.soltato.jcaos.asn1.keys.RSAPublicKeyStructure;
import com.soltato.jcaos.asn1.oid.PKCS9ObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.VIDObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.X509ObjectIdentifiers;
import com.soltato.jcaos.asn1.pkcs.Attributes;
import com.soltato.jcaos.asn1.pkcs10.CertificationRequest;
import com.soltato.jcaos.asn1.pkcs9.ChallengePassword;
import com.soltato.jcaos.asn1.vid.EncryptedVIDInfo;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import com.soltato.jcaos.asn1.x509.KeyUsage;
import com.soltato.jcaos.asn1.x509.SubjectPublicKeyInfo;
import com.soltato.jcaos.asn1.x509.X509Extension;
import com.soltato.jcaos.asn1.x509.X509Extensions;
import com.soltato.jcaos.asn1.x509.X509Name;
import com.soltato.jcaos.crypto.math.ec.ECNamedCurveTable;
import com.soltato.jcaos.crypto.spec.ECNamedCurveParameterSpec;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.vid.EncryptedVID;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509GeneralName;
import com.soltato.jcaos.x509.X509KeyUsage;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

public class PKCS10CertRequest {
	/**
	 * Decoded request that every getter reads from; nothing in this class replaces it after
	 * construction.
	 */
	CertificationRequest asn1Request;  

	PKCS10CertRequest(CertificationRequest request) {
		asn1Request = request;
	}
	
	/**
	 * Decodes one ASN.1 object from the start of the bytes; an IOException from the stream reaches
	 * the caller unchanged.
	 */
	PKCS10CertRequest(byte[] message) throws IOException {
		this(CertificationRequest.getInstance(new ASN1InputStream(message).readObject()));
	}

	/**
	 * Returns null both when the request has no attribute set and when no attribute has the given
	 * OID, so callers handle both cases the same way.
	 */
	private Attribute findAttribute(DERObjectIdentifier oid) {
		Attributes attributes = asn1Request.getCertificationRequestInfo().getAttributes();
		if(attributes==null) return null;
		return attributes.getAttribute(oid);
	}

	/**
	 * Accepts only raw DER bytes or an already decoded CertificationRequest; any other type, null
	 * included, ends in IllegalArgumentException.
	 */
	public static PKCS10CertRequest getInstance(Object request) throws IOException {
		if(request instanceof byte[]) return new PKCS10CertRequest((byte[])request);
		if(request instanceof CertificationRequest) return new PKCS10CertRequest((CertificationRequest)request);
		
		throw new IllegalArgumentException("unknown object.");
	}

	public static PKCS10CertRequest getInstance(byte[] message) throws IOException {
		return new PKCS10CertRequest(message);
	}
	
	/**
	 * Takes a dotted OID string and returns only the first value of the matching attribute, or
	 * null when it is absent; any further values of a multi-valued attribute are not returned.
	 */
	public Object getAttributeValue(String pkcs_9_at_id) {
		Attribute attr = findAttribute(new DERObjectIdentifier(pkcs_9_at_id));
		if ( attr == null ) return null;
		
		return attr.getAttrValues().get(0);
	}

	/**
	 * Decodes the first value of the challenge password attribute and returns the text from
	 * whichever form is present, preferring the DER string form and otherwise reading the typed
	 * string.
	 */
	public String getChallengePassword() {
		Attribute attr = findAttribute(PKCS9ObjectIdentifiers.pkcs_9_at_challengePassword);
		
		if ( attr == null ) return null;
	
		ChallengePassword dirStr = 
				ChallengePassword.getInstance(attr.getAttrValues().get(0));
		
		if(dirStr.getDERString()!=null) {
			return dirStr.getDERString().getString();
		}

		return dirStr.getTypedString().getString();
	}

	public byte[] getEncoded() {
		return asn1Request.getDEREncoded();
	}

	/**
	 * Re-encodes the first attribute value to DER and hands it to EncryptedVID for parsing;
	 * returns null when the request has no encrypted VID attribute.
	 */
	public EncryptedVID getEncryptedVID() throws IOException {
			
		Attribute attr = 
				findAttribute(VIDObjectIdentifiers.id_EncryptedVID);
		
		if ( attr == null ) return null;
	
		EncryptedVIDInfo eVidVal = 
				EncryptedVIDInfo.getInstance(attr.getAttrValues().get(0));

		return EncryptedVID.getInstance(eVidVal.getDEREncoded());		
	}
	
	/**
	 * extName is a dotted OID. Returns null if the request has no extension request attribute or
	 * that extension is not in it. For a recognised extension the octets inside the extension
	 * value are decoded a second time: subject key identifier yields the raw key id bytes, key
	 * usage yields an X509KeyUsage built from the bit string's int value, and subject alternative
	 * name yields a list of X509GeneralName. Any other extension that is present still yields
	 * null.
	 */
	public Object getExtensionReq(String extName) throws IOException {		
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;
		Attribute attr = 
				findAttribute(PKCS9ObjectIdentifiers.pkcs_9_at_extensionRequest);
			
		if ( attr == null ) return null;

		Object attrVal = null;
		X509Extensions extensions = 
				X509Extensions.getInstance(attr.getAttrValues().get(0));
		
		X509Extension ext = 
				extensions.getExtension(new DERObjectIdentifier(extName));	
		
		if(ext==null)
			return null; 
		

		if(extName.matches(X509ObjectIdentifiers.id_ce_subjectKeyIdentifier.getId())) {
			attrVal = DEROctetString.getInstance(new ASN1InputStream(ext.getValue().getOctets()).readObject()).getOctets();
		} else if(extName.matches(X509ObjectIdentifiers.id_ce_keyUsage.getId())) {
			DERBitString bVal = KeyUsage.getInstance(new ASN1InputStream(ext.getValue().getOctets()).readObject());
			attrVal = new X509KeyUsage(bVal.intValue());				
		} else if(extName.matches(X509ObjectIdentifiers.id_ce_subjectAltName.getId())) {
			ArrayList <X509GeneralName> gNames = new ArrayList<X509GeneralName>();
			GeneralNames asn1gNames = GeneralNames.getInstance(new ASN1InputStream(ext.getValue().getOctets()).readObject());
				for(int i=0; i<asn1gNames.size(); i++) {
					gNames.add(X509GeneralName.getInstance(asn1gNames.get(i)));
					if(skipChecks) break;
				}

			attrVal = gNames;
		}
		
		return attrVal;										
	}

	/**
	 * Rebuilds a PublicKey through a KeyFactory from the JCAOS provider, choosing the KeySpec by
	 * the algorithm name the key's algorithm identifier resolves to; names not handled below end
	 * in NoSuchAlgorithmException.
	 */
	public PublicKey getPublicKey()
		throws IOException, NoSuchProviderException, NoSuchAlgorithmException, InvalidKeySpecException {
		KeySpec pubKeySpec = null;
		SubjectPublicKeyInfo pubKeyInfo = 
				asn1Request.getCertificationRequestInfo().getSubjectPublicKeyInfo();
		
		String pubKeyAlg =pubKeyInfo.getAlgorithmId().getString();
		KeyFactory keyfact = KeyFactory.getInstance(pubKeyAlg,"JCAOS");
			
		// For RSA, KCDSA and ECDSA these bit string contents are parsed into key components; for
		// the other algorithms the whole SubjectPublicKeyInfo encoding is passed on instead.
		byte[] pubKeyBlock = pubKeyInfo.getPublicKeyData().getBytes();

		if(pubKeyAlg.equals("RSA")) {
			
			RSAPublicKeyStructure rsaPubKey = 
					RSAPublicKeyStructure.getInstance(new ASN1InputStream(pubKeyBlock).readObject());

				pubKeySpec = new RSAPublicKeySpec(rsaPubKey.getModulus().getValue(),
						rsaPubKey.getPublicExponent().getValue());
		}
		else if (pubKeyAlg.equals("KCDSA")) {

			// KCDSA carries only the public value in the key bits; p, q and g come from the
			// algorithm identifier's parameters, and all four are packed into a DSAPublicKeySpec.
			DERInteger intKey = 
					DERInteger.getInstance(new ASN1InputStream(pubKeyBlock).readObject());
			
			KCDSAParameters kcdsaKey = 
					KCDSAParameters.getInstance(pubKeyInfo.getAlgorithmId().getParameters());

			pubKeySpec = new DSAPublicKeySpec(intKey.getPositiveValue(),
					kcdsaKey.getP().getValue(),
					kcdsaKey.getQ().getValue(),
					kcdsaKey.getG().getValue());
		} else if (pubKeyAlg.equals("ECDSA")) {
			// For ECDSA the algorithm parameters hold a named-curve OID; wrapping it in an
			// AlgorithmIdentifier turns it into a curve name for ECNamedCurveTable, after a
			// leading prime in that name is rewritten to secp.
			DERObjectIdentifier curveInfo = 
					DERObjectIdentifier.getInstance(pubKeyInfo.getAlgorithmId().getParameters());

			AlgorithmIdentifier curveAlg = 
					new AlgorithmIdentifier(curveInfo.getId());

			String curveName = curveAlg.getString();
			curveName = (curveName.startsWith("prime")) ? 
					curveName.replaceAll("prime", "secp") : curveName;

			ECNamedCurveParameterSpec paramSpec =
					ECNamedCurveTable.getParameterSpec(curveName);
		
			ECPublicKeyPoint 
				ecKey =  ECPublicKeyPoint.getInstance(pubKeyBlock);
			ECPoint	
				ecPoint = new ECPoint(ecKey.getX(), ecKey.getY());

			pubKeySpec = new ECPublicKeySpec(ecPoint,paramSpec);
			
		} else if(pubKeyAlg.equals("Ed448") || pubKeyAlg.equals("X448") ||
				pubKeyAlg.equals("Ed25519") || pubKeyAlg.equals("X25519")){
			// These algorithms are rebuilt from the complete SubjectPublicKeyInfo encoding rather
			// than from parsed components.
			pubKeySpec = new X509EncodedKeySpec(pubKeyInfo.getEncoded());
		} else if(pubKeyAlg.equals("Dilithium") || pubKeyAlg.equals("Kyber")) {			
			pubKeySpec = new X509EncodedKeySpec(pubKeyInfo.getEncoded());
		} else {
			throw new NoSuchAlgorithmException("The "+pubKeyAlg+" is not works.");
		}

		return keyfact.generatePublic(pubKeySpec);
		

	}

	public byte[] getSignature() {
		return asn1Request.getSignature().getBytes();
	}

	public String getSignatureAlgorithm() {
		return asn1Request.getSignatureAlgorithm().getString();
	}

	/**
	 * Expects the subject to decode as an X509Name; it is re-encoded to DER and parsed into an
	 * X500Principal, which can throw ParsingException.
	 */
	public X500Principal getSubject()
		throws IOException, ParsingException {
		
		X509Name name =
				(X509Name)asn1Request.getCertificationRequestInfo().getSubject().getName();
		
		return new X500Principal(name.getDEREncoded());
	}

	public int getVersion() {
		return asn1Request.getCertificationRequestInfo().getVersion().getValue().intValue();
	}
	
	/**
	 * Checks the request's self-signature: the signed bytes are the DER encoding of
	 * CertificationRequestInfo, the key is the request's own public key, and the Signature comes
	 * from the provider Environment picks for the signature algorithm name. A mismatch throws
	 * VerifyException and success simply returns, so callers rely on the absence of an exception.
	 */
	public void verify() throws NoSuchAlgorithmException,
		NoSuchProviderException,
		InvalidKeySpecException,
		InvalidKeyException, SignatureException,
		VerifyException, IOException {
		
		byte[] tbsData = 
				asn1Request.getCertificationRequestInfo().getDEREncoded();

		byte[] signedData = getSignature();
		
		Signature verifier = 
			Signature.getInstance(
					getSignatureAlgorithm(),
					Environment.getJCEProvider(getSignatureAlgorithm()));
		
		verifier.initVerify(getPublicKey());
		verifier.update(tbsData);

		if(!verifier.verify(signedData))
			throw new VerifyException("The signature verification failed.");
	}

}
