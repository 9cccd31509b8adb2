/*
 * Builds a signed time-stamp response from a TSTInfo and a status, either in one step or in two
 * steps with a signature made elsewhere. In the two-step path, getTBSData first sets up a
 * SignedDataGenerator holding the TSTInfo, optional certificates and a signing-certificate
 * attribute, and returns the bytes to be signed. composeData then attaches the signature and wraps
 * the SignedData with the status into a TimeStampResp. generate with a key runs both steps around
 * a java.security.Signature. setTSTInfo must be called before getTBSData, and setPKIStatus before
 * composeData or generate, because those methods read the stored fields.
 */
package com.soltato.jcaos.tsp;

import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.asn1.cmp.StatusInfo;
import com.soltato.jcaos.asn1.tsp.TimeStampResponse;
import com.soltato.jcaos.asn1.oid.X509ObjectIdentifiers;
import com.soltato.jcaos.cms.SignedData;
import com.soltato.jcaos.cms.SignedDataGenerator;
import com.soltato.jcaos.ess.SigningCertificate;
import com.soltato.jcaos.ess.SigningCertificateGenerator;
import com.soltato.jcaos.exception.AlreadyExistSignerException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.UseOrderException;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.pki.PKIStatusInfo;
import com.soltato.jcaos.x509.AttributeCertificate;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class TimeStampRespGenerator {
	
	public static final int SET_ISSUER_SERIAL   = 1;
	
	// tst 생성 변수
	TSTInfo tstInfo;
	StatusInfo pkiStatusInfo;
	ContentInfo2 responseBody;
	
	//sd 변수
	SignedDataGenerator signedDataGenerator = null;
	/**
	 * Passed unchanged to the SignedDataGenerator; when it is an AttributeCertificate, getTBSData
	 * also puts its SHA1 hash into the signing-certificate attribute.
	 */
	Object certificates = null;
	/**
	 * Handed to SigningCertificateGenerator, but only when no ready-made SigningCertificate has
	 * been set.
	 */
	int signingCertOpt = 0;
	SigningCertificate signingCertificate = null;
	/**
	 * Given to the SignedDataGenerator in getTBSData; it stays the empty string unless
	 * setDataHashAlg is called.
	 */
	String dataHashAlgorithm = "";
	
	public void addCertificates(Object certificates) {
		this.certificates = certificates;
	}
	
	public TimeStampResp composeData(byte[] signature) 
		throws InvalidKeyException, 
			NoSuchAlgorithmException, 
			NoSuchProviderException, 
			NoSuchPaddingException, 
			IllegalBlockSizeException, 
			BadPaddingException, 
			InvalidKeySpecException, 
			SignatureException, 
			IOException, 
			UseOrderException, 
			AlreadyExistSignerException, 
			ParsingException {
		
		// The generator exists only after getTBSData and holds the signed attributes the signature
		// was made over, so composing without it is refused.
		if(this.signedDataGenerator == null) {
			throw new IllegalArgumentException("call getTBSData() first.");
		}
		
		SignedData signedData = this.signedDataGenerator.composeSignedData(signature);
		
		// The SignedData is re-encoded and re-parsed into a ContentInfo2 so it can sit inside the
		// ASN.1 TimeStampResponse; this local value is not stored in the responseBody field.
		ContentInfo2 responseBody = ContentInfo2.getInstance(new ASN1InputStream(signedData.getEncoded()).readObject());
		
		return TimeStampResp.getInstance(new TimeStampResponse(this.pkiStatusInfo, responseBody));
		
	}
	
	public TimeStampResp generate() throws IOException {
		
		// Wraps the stored status and the responseBody field without any signing. composeData
		// keeps its body only in a local variable, so that result does not reach this method.
		return TimeStampResp.getInstance(new TimeStampResponse(this.pkiStatusInfo, this.responseBody));
	
	}
	
	public TimeStampResp generate(X509Certificate signCert, 
			PKCS8PrivateKeyInfo privKey, String digestAlgOid) 
		throws NoSuchAlgorithmException, NoSuchProviderException, 
			IOException, UseOrderException, InvalidKeyException, 
			SignatureException, NoSuchPaddingException, 
			IllegalBlockSizeException, BadPaddingException, 
			InvalidKeySpecException, AlreadyExistSignerException, ParsingException {
		
		byte[] tbsData = this.getTBSData(signCert, digestAlgOid);
		
		// The JCA signature name joins the two parts with "with": a digestAlgOid of "SHA256" and
		// an RSA key give "SHA256withRSA".
		String signAlg = digestAlgOid + "with" + privKey.getPrivateKey().getAlgorithm();
		PrivateKey privateKey = privKey.getPrivateKey();
		java.security.Signature signature;
		
		// 키 구현체(toString)에 따라 서명에 사용할 provider를 고른다.
		if(privateKey.toString().toLowerCase().indexOf("pkcs11") != -1 
				|| privateKey.toString().toLowerCase().indexOf("androidkeystore") != -1
				|| privateKey.toString().toLowerCase().indexOf("lunakey") != -1) {
			// For these keys, the platform picks whichever installed provider supports the
			// algorithm; all other keys get an explicitly named provider below.
			signature = java.security.Signature.getInstance(signAlg);
		} else {
			// magictoken 대응...
			String provider = (privateKey.toString().toLowerCase().indexOf("magictoken") != -1
						? "MagicToken" : Environment.getJCEProvider(signAlg));
			// Keys matching the remaining substring use that fixed provider name; every other key
			// uses the provider configured in Environment for this algorithm.
			signature = java.security.Signature.getInstance(signAlg, provider);
		}
		
		// Signs the TBS bytes from getTBSData and hands the result to composeData, which relies on
		// the generator state that same call created.
		signature.initSign(privateKey);
		signature.update(tbsData);
		
		return this.composeData(signature.sign());
	
	}
	
	public byte[] getTBSData(X509Certificate signCert, String digestAlgOid) 
		throws NoSuchAlgorithmException, NoSuchProviderException, IOException, UseOrderException {
		
		// A fresh generator is created on every call, so calling getTBSData again discards the
		// earlier state, and the signature passed to composeData must match the latest call.
		this.signedDataGenerator = new SignedDataGenerator();
		// tstInfo must already be set; its encoding becomes the id-ct-TSTInfo content.
		this.signedDataGenerator.setContent(X509ObjectIdentifiers.id_ct_TSTInfo.getId(), 
										this.tstInfo.getEncoded());
		
		if(this.certificates != null) {
			this.signedDataGenerator.addCertificates(this.certificates);
		}
		
		this.signedDataGenerator.setSignedAttribute(1);
		
		// A SigningCertificate supplied through setSigningCertificate is used as is; otherwise one
		// is generated from signCert and signingCertOpt.
		SigningCertificate sc = this.signingCertificate;
		
		if(this.signingCertificate == null) {
			SigningCertificateGenerator scg = new SigningCertificateGenerator(this.signingCertOpt);
			
			// 서명에 사용한 서명 인증서를 정보를 SigningCertificate에 추가합니다.
			scg.addSigningCert(signCert);
			
			if(this.certificates instanceof AttributeCertificate) {
				// An attribute certificate enters the signing-certificate list as the SHA1 digest
				// of its encoding, not as a certificate object.
				scg.addSigningCert(MessageDigest.getInstance("SHA1", Environment.getJCEProvider("SHA1")).digest(((AttributeCertificate)this.certificates).getEncoded()));
			}
			
			sc = scg.generate();
		} 
		
		
		// id-aa-signingCertificate
		this.signedDataGenerator.addSignedAttribute(
						"1.2.840.113549.1.9.16.2.12", 
						sc.getEncoded());
		
		this.signedDataGenerator.setDataHashAlg(this.dataHashAlgorithm);
		
		// These bytes are what an external signer must sign and pass to composeData.
		return (byte[]) this.signedDataGenerator.getTBSData(signCert, digestAlgOid);
		
	}
	
	public void setDataHashAlg(String alg) {
		this.dataHashAlgorithm = alg;
	}
	
	public void setPKIStatus(PKIStatusInfo pkiStatusInfo) {
		this.pkiStatusInfo = pkiStatusInfo.toASN1Object();
	}
	
	public void setSigningCertOpt(int opt) {
		this.signingCertOpt = opt;
	}
	
	public void setSigningCertificate(SigningCertificate signingCert) {
		this.signingCertificate = signingCert;
	}
	
	public void setTSTInfo(TSTInfo tstInfo) {
		this.tstInfo = tstInfo;
	}
	
}
