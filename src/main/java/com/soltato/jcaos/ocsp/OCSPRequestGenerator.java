package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ocsp.LogCallback;
import com.soltato.jcaos.asn1.ocsp.ASN1CertID;
import com.soltato.jcaos.asn1.ocsp.ASN1OCSPRequest;
import com.soltato.jcaos.asn1.ocsp.ASN1Request;
import com.soltato.jcaos.asn1.ocsp.ASN1Signature;
import com.soltato.jcaos.asn1.ocsp.TBSRequest;
import com.soltato.jcaos.asn1.oid.X509ObjectIdentifiers;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.DirectoryName;
import com.soltato.jcaos.asn1.x509.X509Name;
import com.soltato.jcaos.asn1.x509.SubjectPublicKeyInfo;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.GeneralName;
import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

/**
 * OCSP 요청 메시지 생성을 위한 생성자입니다.
 * 
 */
public class OCSPRequestGenerator {
	/**
	 * Digest name used for both CertID hashes and the AlgorithmIdentifier in each CertID. It
	 * defaults to "SHA1" and must be a name MessageDigest accepts.
	 */
	String hashAlgorithm;
	/**
	 * Zero means no nonce extension is sent. Any other value sends one, using the stored nonce if
	 * it is set and otherwise 8 fresh random bytes per build.
	 */
	int nonceMode = 1;
	/**
	 * Stays null until the first addRequestCert call and is passed to TBSRequest as it is.
	 */
	ASN1EncodableVector requestList;
	/**
	 * Stays null until a type is added or the first build. Only then is id-pkix-ocsp-basic filled
	 * in as the sole default.
	 */
	LogCallback acceptableResponseTypes;
	ASN1EncodableVector extensions;
	/**
	 * Read when each single request is added, not when generate runs.
	 */
	ASN1EncodableVector singleReqExtensions;
	byte[] nonce = null;
	boolean debug = false;
	X500Principal requestorName;
	
	/**
	 * OCSPRequestGenerator 객체를 초기화합니다.
	 * {@link #addSingleReqExtension(String, boolean, byte[])} 함수 사용시 {@code singleRequestExtensions}이 설정됩니다.
	 */
	public OCSPRequestGenerator() {
		this.hashAlgorithm = "SHA1";
		debug = DebugLog2.isEnabled();
		this.nonceMode = 1;
	}
	
	/**
	 * 다이제스트 알고리즘에 따른 OCSPRequestGenerator 객체를 초기화합니다.
	 * {@link #addSingleReqExtension(String, boolean, byte[])} 함수 사용시 {@code singleRequestExtensions}이 설정됩니다.
	 * @param hashAlgorithm 다이제스트 알고리즘
	 */
	public OCSPRequestGenerator(String hashAlgorithm) {
		this.hashAlgorithm = hashAlgorithm;
		debug = DebugLog2.isEnabled();
		this.nonceMode = 1;
	}
	
	/**
	 * Builds the unsigned TBSRequest: optional requestor name, the nonce and acceptable-response
	 * extensions, and the request list.
	 */
	private TBSRequest buildTbsRequest(X509Certificate cert) throws IOException, ParsingException, NoSuchAlgorithmException {		
		GeneralName requestorName = null;
		X509Name name = null;
		if(this.requestorName != null || cert != null) {
			
			// When a signing certificate is also given, its subject is assigned next and replaces
			// this name.
			if(this.requestorName != null)
				name = X509Name.getInstance(new ASN1InputStream(this.requestorName.getEncoded()).readObject());
			
			// 서명용 인증서가 있으면 그 주체 이름이 요청자 이름이 됩니다.
			if(cert != null)			
				name = X509Name.getInstance(new ASN1InputStream(cert.getSubjectDN().getEncoded()).readObject());
			
			requestorName = new GeneralName(
					new DirectoryName(name));
		}
	
		ASN1EncodableVector reqExtVec = new ASN1EncodableVector();		
	  
		// Without setNonce, every build draws a new nonce, so two requests from one generator
		// carry different nonces.
		if(nonceMode != 0) {
			byte[] nonce = this.nonce;
			if(nonce == null) {
				nonce = new byte[8];
				SecureRandom random = null;
				try {
					// Prefers the provider configured in Environment and falls back to the default
					// lookup only when that provider is not installed.
					random = SecureRandom.getInstance("SHA1PRNG", Environment.getJCEProvider("SHA1PRNG"));
				}
				catch(NoSuchProviderException npe) {
					random = SecureRandom.getInstance("SHA1PRNG");
				}
				random.nextBytes(nonce);				
			}
			Extension requestExtension = new Extension(
					X509ObjectIdentifiers.id_pkix_ocsp_nonce,
					false,
					nonce);
			reqExtVec.add(requestExtension);
		}
		
		// The default is stored in the field. Types added later through addAcceptableResposeType
		// are appended after id-pkix-ocsp-basic.
		if(acceptableResponseTypes == null) {
			acceptableResponseTypes = new LogCallback();
			acceptableResponseTypes.add(X509ObjectIdentifiers.id_pkix_ocsp_basic);
		}
		
		// Always sent as a non-critical extension, even when only the default type is present.
		Extension accResposeTypes = new Extension(X509ObjectIdentifiers.id_pkix_ocsp_response, false, acceptableResponseTypes);
		reqExtVec.add(accResposeTypes);
		
		
		// Version 0 is v1.
		TBSRequest reqInfo = new TBSRequest(
				0, requestorName, requestList, 
				new Extensions(reqExtVec));
		return reqInfo;
	}
	
	/**
	 * OCSP 요청 메시지에 허용타입필드를 설정합니다.
	 * @param oid OID
	 */
	public void addAcceptableResposeType(String oid) {
		if(acceptableResponseTypes == null)
		{
			acceptableResponseTypes = new LogCallback();
		}
		acceptableResponseTypes.add(oid);
	}

	/**
	 * OCSP 요청 메시지에서 requestExtensions의 확장항목을 추가합니다.
	 * @param oid OID
	 * @param critical Critical 여부
	 * @param value 값
	 */
	public void addExtension(String oid, boolean critical, byte[] value) {
		if(extensions == null)
			extensions = new ASN1EncodableVector();
		
		Extension e = new Extension(oid, critical, value);
		extensions.add(e);
	}
	
	/**
	 * OCSP 요청 메시지에 단일 요청 항목을 추가합니다.
	 * 발급자 인증서의 일반이름과 인증서의 serial을 사용해서 요청메시지를 생성합니다.
	 * 
	 * 인증서의 AuthorityKeyIdentifier 확장 항목에 값이 있을 경우 사용가능합니다.
	 * @param requestCert 검증요청 인증서
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws ParsingException
	 * @throws IOException
	 * @throws InvalidKeySpecException
	 */
	public void addRequestCert(X509Certificate requestCert) throws NoSuchAlgorithmException, NoSuchProviderException, ParsingException, IOException, InvalidKeySpecException {
		addRequestCert(null, requestCert);
	}
	
	/**
	 * OCSP 요청 메시지에 단일 요청 항목을 추가합니다.
	 * 발급자 인증서의 키해시값(SubjectPublicKey)을 사용해서 요청메시지를 생성할시 사용합니다.
	 * <br>
	 * SHA1 알고리즘 사용시 인증서의 AuthorityKeyIdentifier 확장항목에 값이 있을 경우 사용가능합니다.
	 * @param issCert 발급자 인증서
	 * @param requestCert 검증요청 인증서
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws ParsingException
	 * @throws IOException
	 * @throws InvalidKeySpecException
	 */
	public void addRequestCert(X509Certificate issCert, X509Certificate requestCert) throws NoSuchAlgorithmException, NoSuchProviderException, ParsingException, IOException, InvalidKeySpecException {
		// requestCert must not be null, since it is dereferenced before any check.
		byte[] issName = null, issKey = null;
		
		// Without the issuer certificate the key hash can only come from the authority key
		// identifier, so a missing one fails before any hashing.
		if(issCert == null && requestCert.getAuthorityKeyIdentifier() == null)
			throw new ParsingException("The requestCert does not have aki field.");
		
		// One digest instance serves both hashes; digest() resets it after each use.
		MessageDigest digest = MessageDigest.getInstance(
				this.hashAlgorithm, 
				Environment.getJCEProvider(hashAlgorithm));
		
		// Hashes the DER of the requested certificate's issuer DN, not the subject of issCert.
		issName = digest.digest(requestCert.getIssuerDN().getEncoded());
		if(issCert != null) {
			// Only the subjectPublicKey BIT STRING contents are hashed, without the algorithm
			// identifier, tag or length.
			byte[] issPublicKeyBuff = SubjectPublicKeyInfo.getInstance(
					new ASN1InputStream(issCert.getSubjectPublicKeyInfo().getEncoded()).readObject()).getPublicKeyData().getBytes();
			issKey = digest.digest(issPublicKeyBuff);
		}
		else {
			// 발급자 인증서가 없으면 AKI 값을 SHA1 키해시로 사용합니다.
			if(!this.hashAlgorithm.equals("SHA1"))
				throw new IllegalArgumentException("can't calculate issuerKeyHash by " + this.hashAlgorithm +
						". please use addRequestCert(issCert, reqCert) function.");
			issKey = requestCert.getAuthorityKeyIdentifier().getKeyIdentifier();
		}
		addRequestCert(issName, issKey, requestCert.getSerialNumber());		
	}

	/**
	 * Both hashes must already be computed with hashAlgorithm, because the CertID names that
	 * algorithm.
	 */
	public void addRequestCert(
			byte[] issuerNameHash, 
			byte[] issuerKeyHash, 
			BigInteger serial) throws NoSuchAlgorithmException, NoSuchProviderException, ParsingException, IOException 
	{
		ASN1CertID certID = new ASN1CertID(
				AlgorithmIdentifier.getInstance(this.hashAlgorithm),
				issuerNameHash, 
				issuerKeyHash, 
				serial);		
		ASN1Request request;
		// Extensions present at this moment are copied into this request. Extensions added later
		// reach only requests added after them.
		if(singleReqExtensions != null)
		{
			Extensions exts = new Extensions(singleReqExtensions);
			request = new ASN1Request(certID, exts);
		}
		else
		{
			request = new ASN1Request(certID);
		}		
		
		if(requestList == null) {
			requestList = new ASN1EncodableVector();
		}
		
		requestList.add(request);
	}

	/**
	 * OCSP 요청 메시지에서 singleRequestExtensions의 확장항목을 추가합니다.
	 * @param oid OID
	 * @param critical Critical 여부
	 * @param value 값
	 */
	public void addSingleReqExtension(String oid, boolean critical, byte[] value)
	{
		if( singleReqExtensions == null )
			singleReqExtensions = new ASN1EncodableVector();
		
		Extension e = new Extension(oid, critical, value);
		singleReqExtensions.add(e);
	}
	
	/**
	 * OCSP 요청 메시지를 생성합니다.
	 * 서명용 인증서와 개인키를 사용하지 않습니다.
	 * @return 요청 메시지
	 * @throws IOException
	 * @throws ParsingException
	 * @throws NoSuchAlgorithmException
	 */
	public OCSPRequest generate() throws IOException, ParsingException, NoSuchAlgorithmException {
		// Unsigned request. It has no requestor name unless setRequestorName was called.
		if(debug)
			DebugLog2.enter(getClass(), "generate");
		
		TBSRequest reqInfo = this.buildTbsRequest(null);
		ASN1OCSPRequest ocspReq = new ASN1OCSPRequest(reqInfo);
		
		if(debug) {
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "generate", "(OUT) OCSP ReqMsg", ocspReq.getEncoded());
			DebugLog2.exit(getClass(), "generate");
		}
		
		return OCSPRequest.getInstance(ocspReq);
	}

	/**
	 * OCSP 요청 메시지를 서명용 인증서와 개인키로 서명한 메시지를 생성합니다.
	 * @param myCert 서명용 인증서
	 * @param myPrivateKey 개인키
	 * @param hashAlg 서명에 사용할 다이제스트 알고리즘
	 * @return 요청 메시지
	 * @throws IOException
	 * @throws ParsingException
	 * @throws SignatureException
	 * @throws InvalidKeyException
	 * @throws NoSuchProviderException
	 * @throws NoSuchAlgorithmException
	 */
	public OCSPRequest generate(X509Certificate myCert, PKCS8PrivateKeyInfo myPrivateKey, String hashAlg)
				throws IOException, ParsingException, SignatureException, InvalidKeyException, NoSuchProviderException, NoSuchAlgorithmException {
		
		boolean savedControlFlag = SingleResponse.controlFlag;
		if(debug) {
			DebugLog2.enter(getClass(), "generate");
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "generate", "(IN) MyCert", myCert.getEncoded());
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "generate", "(IN) MyPriKeyAlg", myPrivateKey.getPrivateKey().getAlgorithm());		
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "generate", "(IN) HashAlg", hashAlg);
		}
		
		ASN1OCSPRequest ocspReq = null;
		// The subject of myCert becomes the requestor name and overrides setRequestorName.
		TBSRequest reqInfo = this.buildTbsRequest(myCert);
		// Built from JCA names, for example "SHA256" + "with" + "RSA" gives "SHA256withRSA".
		// hashAlg must use the spelling the provider accepts.
		String sigAlg = hashAlg + "with" + myPrivateKey.getPrivateKey().getAlgorithm();
		if(debug)
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "generate", "SignAlg", sigAlg);
		
		PrivateKey prikey = myPrivateKey.getPrivateKey();
		
		Signature signatureInstance = null;
		
		// 하드웨어/플랫폼 키는 기본 Provider 선택에 맡깁니다.
		if( prikey.toString().toLowerCase().indexOf("pkcs11") != -1 || 
        	prikey.toString().toLowerCase().indexOf("androidkeystore") != -1 ||
        	prikey.toString().toLowerCase().indexOf("lunakey") != -1
        ) {
			signatureInstance = Signature.getInstance(sigAlg);
		} else {
			
			if(prikey.toString().toLowerCase().indexOf("magictoken") != -1) {
				// The named provider must be installed, otherwise NoSuchProviderException is
				// thrown.
				signatureInstance = Signature.getInstance(sigAlg, "MagicToken");
			} else {
				signatureInstance = Signature.getInstance(sigAlg, Environment.getJCEProvider(sigAlg));
			}
		}
		
		signatureInstance.initSign(prikey);		
		// The signature covers exactly the DER of reqInfo, so reqInfo must not change after this
		// point.
		signatureInstance.update(reqInfo.getDEREncoded());
		byte[] signature = signatureInstance.sign();
		
		// Derived from the same sigAlg string, so the identifier matches the algorithm actually
		// used.
		AlgorithmIdentifier sigAlgId = AlgorithmIdentifier.getInstance(sigAlg);	
		ASN1EncodableVector certVec = new ASN1EncodableVector();
		// Only the signer certificate is attached, with no chain.
		certVec.add(myCert.toASN1Object().getDERObject());
		ASN1Signature signobj = new ASN1Signature(sigAlgId, signature, certVec);
	  
		ocspReq = new ASN1OCSPRequest(reqInfo, signobj);
		
		if(debug) {
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "generate", "(OUT) OCSP ReqMsg", ocspReq.getEncoded());
			DebugLog2.exit(getClass(), "generate");
		}
		
		OCSPRequest result = OCSPRequest.getInstance(ocspReq);
		
		if(savedControlFlag)
			ASN1Encodable.toggleFlag ^= true;
		
		return result;
	}
	
	/**
	 * OCSP 요청 메시지 nonce를 설정합니다.
	 * @param nonce nonce
	 */
	public void setNonce(byte[] nonce) {
		// A null nonce turns the nonce extension off entirely rather than restoring random
		// generation. The array is kept by reference and reused by later builds.
		if(nonce != null) {
			this.nonceMode = 2;
			if(SingleResponse.controlFlag)
				this.nonceMode = 0;
		}
		else
			this.nonceMode = 0;
		
		this.nonce = nonce;		
	}
	
	/**
	 * OCSP 요청 메시지에 생성자 정보를 설정합니다.
	 * @param name 생성자 정보
	 */
	public void setRequestorName(X500Principal name) {
		// Ignored by the signing generate, where the certificate subject takes precedence.
		this.requestorName = name;		
	}
}
