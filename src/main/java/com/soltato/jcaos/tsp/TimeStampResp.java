/*
 * Wraps a parsed time-stamp response and checks it against the request that produced it. Instances
 * come from DER bytes or from an already parsed TimeStampResponse through getInstance, and every
 * accessor reads from that one wrapped object. verify takes the token out as SignedData and checks
 * its signature. It then parses the TSTInfo content and checks, in a fixed order, the version, the
 * nonce, the signer count, the signing-certificate hash, the TSA name and the extended key usage.
 * It throws VerifyException at the first check that fails.
 */
package com.soltato.jcaos.tsp;

import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.tsp.TimeStampResponse;
import com.soltato.jcaos.asn1.oid.CMSObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.X509ObjectIdentifiers;
import com.soltato.jcaos.cms.Attribute;
import com.soltato.jcaos.cms.SignedData;
import com.soltato.jcaos.cms.SignerInfo;
import com.soltato.jcaos.crypto.util.ByteUtil;
import com.soltato.jcaos.ess.ESSCertID;
import com.soltato.jcaos.ess.SigningCertificate;
import com.soltato.jcaos.exception.NotExistSignerCertException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.pki.PKIStatusInfo;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

public class TimeStampResp {
	
	TimeStampResponse response;
	
	TimeStampResp(TimeStampResponse resp) {
		this.response = resp;
	}
	
	TimeStampResp(byte[] encoded) throws IOException {
		this(TimeStampResponse.getInstance(new ASN1InputStream(encoded).readObject()));
	}
	
	/**
	 * Accepts only byte[] or TimeStampResponse; anything else, null included, ends in
	 * IllegalArgumentException. A caller whose argument is statically typed byte[] reaches the
	 * byte[] overload below instead.
	 */
	public static TimeStampResp getInstance(Object obj) throws IOException {
		
		if(obj instanceof byte[]) {
			return new TimeStampResp((byte[])obj);
		} else if (obj instanceof TimeStampResponse) {
			return new TimeStampResp((TimeStampResponse)obj);
		}
		
		throw new IllegalArgumentException("unknown object.");
		
	}
	
	public static TimeStampResp getInstance(byte[] data) throws IOException {
		return new TimeStampResp(data);
	}
	
	public byte[] getEncoded() {
		return this.response.getDEREncoded();
	}
	
	public PKIStatusInfo getStatus() throws IOException {
		return PKIStatusInfo.getInstance(this.response.getStatus());
	}
	
	public SignedData getTimeStampToken() throws IOException {
		
		// The token must be a CMS signedData ContentInfo; any other content type is rejected
		// before SignedData parsing is attempted.
		if(this.response.getTimeStampToken().getContentType().equals(CMSObjectIdentifiers.id_signedData.getId()) == false) {
			throw new IOException("content type is not signedData.");
		}
		
		return SignedData.getInstance(this.response.getTimeStampToken());
		
	}
	
	public void verify(TimeStampReq req) 
		throws IOException, InvalidKeyException, 
			NoSuchAlgorithmException, NoSuchProviderException, 
			InvalidKeySpecException, SignatureException, 
			ParsingException, NotExistSignerCertException, 
			VerifyException {
		
		// verify signature
		SignedData sd = getTimeStampToken();
		// The signature is checked before any TSTInfo field is read, so every later check works on
		// content covered by that signature.
		sd.verify();
		
		// tstInfo 파싱
		if(sd.getContentType().equals(X509ObjectIdentifiers.id_ct_TSTInfo.getId()) == false) {
			throw new VerifyException("tstInto eContentType is no id-ct-TSTInfo.");
		}
		
		TSTInfo tstInfo = TSTInfo.getInstance(sd.getContent());
		
		// version이 1이 아니면 에러.
		if(tstInfo.getVersion() != 1) {
			throw new VerifyException("only support TSTInfo version 1.");
		}
		
		// req에서 생성한 nonce 값과 resp에서 받은 nonce 값과 일치하는 지 여부 확인.
		if(req.getNonce().equals(tstInfo.getNonce()) == false) {
			throw new VerifyException("req nonce and resp none is not same.");
		}
		
		// the time-stamp token MUST contain only the signature of the TSA.
		if(sd.getSignerInfos().size() != 1) {
			throw new VerifyException("the time-stamp token MUST NOT contain any signatures other than the signature of the TSA.");
		}
		
		
		// With exactly one SignerInfo confirmed above, its sid picks the signer certificate out of
		// the certificates carried in the token.
		SignerInfo si = (SignerInfo) sd.getSignerInfos().get(0);
		X509Certificate cert = sd.getSignerCert(si.getSid());
		// This is the id-aa-signingCertificate signed attribute; when it is absent, the
		// certificate-hash comparison is skipped entirely.
		Attribute att16212 = si.getSignedAttributes("1.2.840.113549.1.9.16.2.12");
		
		if(att16212 != null) {
		
			// Only the first ESSCertID in the attribute is compared; any further entries are not
			// read.
			byte[] certHash = ((ESSCertID) SigningCertificate.getInstance(att16212.getValue(0))
								.getCerts()
								.get(0))
								.getCertHash();
			
			// The digest algorithm is inferred from the hash length: a 32-byte hash is recomputed
			// with SHA256, and any other length (such as the 20 bytes of SHA1) with SHA1.
			String digestAlg = "SHA1";
			
			if(certHash.length == 32) {
				digestAlg = "SHA256";
			}
			
			if(ByteUtil.isEqual(certHash, MessageDigest.getInstance(digestAlg, Environment.getJCEProvider(digestAlg)).digest(cert.getEncoded())) == false) {
				throw new VerifyException("essCertID value is invalid.");
			}
		
		}
		
		// The TSA name is optional in TSTInfo; when present, its directory name must equal the
		// signer certificate's subject DN string exactly.
		if(tstInfo.getTSA() != null &&
				tstInfo.getTSA().getDirectoryName().equals(cert.getSubjectDN().getName()) == false) {
			throw new VerifyException("compare dn fail. (tsa : " +
					tstInfo.getTSA().getStringName() + 
					", signer : " + cert.getSubjectDN().getName() + ")");
		}
		
		// The certificate passes when any extended key usage entry contains the text timeStamping;
		// a certificate with no extended key usage list fails.
		boolean isCertTSA = false;
		ArrayList<String> extKeyUsage = cert.getExtendedKeyUsage();
		
		if(extKeyUsage != null) {
	
			for(int i = 0; i < extKeyUsage.size(); i++) {
				// 타임스탬프 용도인 경우라면 통과.
				if(extKeyUsage.get(i).indexOf("timeStamping") >= 0) {
					isCertTSA = true;
					break;
				}
			
			}
	
		}
		
		if(isCertTSA == false) {
			throw new VerifyException("This certificate(" + 
						cert.getSubjectDN().getName() + ") is not for time stamp");
		}
		
	}
	
}
