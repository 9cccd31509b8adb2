/*
 * Wraps the DSToolkit cryptographic library in one stateful facade for an Android app. It reads
 * certificates and encrypted private keys from a database store and a disk store, signs and
 * verifies CMS and raw data, and encrypts with certificate keys or a session secret key. It also
 * validates certificate paths, builds CSRs and PFX files, and drives a CMP client. Init or init
 * must run first, and MEDIA_Load must run before any MEDIA_ call or any signing that reads stored
 * keys. Both stores share one index space: database entries come first, and disk entries follow,
 * offset by dbCertCount. Fields such as cert, privateKey, pkcs5, signedData and secretKey carry
 * state between calls, and most failures go to MagicXSign_Exception.handleException, after which
 * the method yields null or false if that returns.
 */
package com.soltato.magicxsign;

import android.content.Context;
import android.text.format.DateFormat;

import com.soltato.dstoolkit.DSToolkit;
import com.soltato.dstoolkit.cert.CertPathValidator;
import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.cmp.CA;
import com.soltato.dstoolkit.cms.EnvelopedData;
import com.soltato.dstoolkit.cms.SignedData;
import com.soltato.dstoolkit.crypto.Cipher;
import com.soltato.dstoolkit.crypto.KeyGenerator;
import com.soltato.dstoolkit.crypto.KeyPair;
import com.soltato.dstoolkit.crypto.KeyPairGenerator;
import com.soltato.dstoolkit.crypto.MessageDigest;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.crypto.PublicKey;
import com.soltato.dstoolkit.crypto.Random;
import com.soltato.dstoolkit.crypto.SecretKey;
import com.soltato.dstoolkit.crypto.Signature;
import com.soltato.dstoolkit.exception.DSToolkitException;
import com.soltato.dstoolkit.pkcs.Pkcs10;
import com.soltato.dstoolkit.pkcs.Pkcs12;
import com.soltato.dstoolkit.pkcs.Pkcs5;
import com.soltato.dstoolkit.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class MagicXSign {
	/**
	 * Notes registered by Init under the single version key; GetVersionHistory hands back this
	 * same array for that key.
	 */
	private static final String[] versionHistory = new String[] {
		"Database Interface 개선",
		"클라우드 공동인증 서비스 적용",
		"서명 시간 설정 기능 추가"
	};

	/**
	 * Raw map filled only by Init, not by init, so GetVersionHistory dereferences null if Init
	 * never ran.
	 */
	private static HashMap versionHistoryMap;
	public static final String O_MPKI_CA = "org";
	private static boolean initialized = false;

	/**
	 * Holds base64 text of a sign certificate and its private key, plus the km certificate and
	 * key, as built by CLOUD_GetLocalCertDataList. A field left null means that part could not be
	 * read or encoded.
	 */
	public class MagicXSignCloudCertItem {

		private String certBase64 = null;
		private String keyBase64 = null;
		private String kmCertBase64 = null;
		private String kmKeyBase64 = null;

		public MagicXSignCloudCertItem() {

		}

		/**
		 * Encodes each array with a DSToolkit Base64 in order; if one encode throws, the later
		 * fields stay null and the error goes to handleException.
		 */
		public MagicXSignCloudCertItem(byte[] cert, byte[] key, byte[] kmcert, byte[] kmkey) throws MagicXSign_Exception {
			Base64 b64 = new Base64();
			try {
				this.certBase64 = b64.encode(cert);
				this.keyBase64 = b64.encode(key);
				this.kmCertBase64 = b64.encode(kmcert);
				this.kmKeyBase64 = b64.encode(kmkey);
			} catch (DSToolkitException e) {
				MagicXSign_Exception.handleException("MagicXSign", e);
			}
		}

		public MagicXSignCloudCertItem(String cert, String key, String kmcert, String kmkey) {
			this.certBase64 = cert;
			this.keyBase64 = key;
			this.kmCertBase64 = kmcert;
			this.kmKeyBase64 = kmkey;
		}

		public String getCertBase64() {
			return certBase64;
		}

		public String getKeyBase64() {
			return keyBase64;
		}

		public String getKmCertBase64() {
			return kmCertBase64;
		}

		public String getKmKeyBase64() {
			return kmKeyBase64;
		}

		public void setCertBase64(String cert) {
			this.certBase64 = cert;
		}

		public void setKeyBase64(String key) {
			this.keyBase64 = key;
		}

		public void setKmCertBase64(String kmcert) {
			this.kmCertBase64 = kmcert;
		}

		public void setKmKeyBase64(String kmkey) {
			this.kmKeyBase64 = kmkey;
		}
	}


	/**
	 * One certificate and key pair from PFX_Import, which writes these private fields directly.
	 * Flag 0 means key holds decrypted key bytes, and flag 2 means key holds the still-encrypted
	 * key. An entry whose certificate could not be read keeps null fields and flag 0.
	 */
	public class CertPFX {
		private byte[] cert = null;
		private byte[] key = null;
		private int flag = 0;

		public byte[] getCert() {
			return cert;
		}

		public int getFlag() {
			return flag;
		}

		public byte[] getKey() {
			return key;
		}
	}

	/**
	 * Rebuilds a signature algorithm name so the hash token comes first and spaces are dropped.
	 * For example, "sha256 with rsa" becomes "sha256withrsa", and "rsa with sha256" has tokens 0
	 * and 2 swapped to give the same result. The result feeds Signature.getInstance in
	 * CRYPTO_SignData and CRYPTO_VerifyData.
	 */
	private static String normalizeSigAlgName(String sigAlgName) {
		String[] s_algName = sigAlgName.split(" ");
		if (s_algName[0].toLowerCase().startsWith("sha") ||
				s_algName[0].toUpperCase().startsWith("SHA")) {
			//normal case : sha+algname;
		} else {
			//reverse case : algname+sha;
			//swap;
			String temp = s_algName[0];
			// Precondition: a name without a sha prefix needs at least three space-separated
			// tokens, or reading index 2 throws ArrayIndexOutOfBoundsException.
			s_algName[0] = s_algName[2];
			s_algName[2] = temp;
		}

		StringBuilder sb = new StringBuilder();
		for(String token : s_algName) {
			sb.append(token);
		}
		return sb.toString();
	}


	/**
	 * Returns the text after the first occurrence of pOidType in the DN, up to the next comma or
	 * the end. For "ou=x,o=Org,c=KR" and "o=", the match is at 5, so startO becomes 7 and endO is
	 * 10, giving "Org". The search is case-sensitive and not anchored to attribute starts. An
	 * absent type returns the literal string "null", and MEDIA_WriteCertAndPriKey compares against
	 * that string, not against null.
	 */
	private static String getDNAttribute(String pOidType, String pInb) throws Exception {
		MagicXSign_Exception.trace("MagicXSign", "CERT_GetDataFromDN", 1, 101);
		String result = null;
		int startO = 0;
		int endO = 0;

		// dump only collects the text for the trace below and does not affect the result.
		String dump = " DN: " + pInb + " Type: " + pOidType;
		startO = pInb.indexOf(pOidType);
		if (startO >= 0) {
			startO += pOidType.length();
		} else if (startO < 0) {
			result = "null";
			return result;
		}

		dump += " StartO[" + startO + "]";

		endO = pInb.indexOf(",", startO);
		dump += " EndO[" + endO + "]";
		// Once a match is found, the comma search starts after it, so endO is either positive or
		// -1; -1 means the value runs to the end of the DN.
		if ( endO > 0 )
			result = pInb.substring(startO, endO);
		else
			result = pInb.substring(startO);

		dump += " O[" + result + "]";
		MagicXSign_Exception.trace("MagicXSign", dump, 2, 101);

		MagicXSign_Exception.trace("MagicXSign", "CERT_GetDataFromDN", 3, 101);
		return result;
	}

	/**
	 * Walks DER TLVs with CertUtil.getTlvValue to pull key bytes out of the subject public key
	 * info. It takes the outer value, then the inner value, skips len2[0] bytes as set by that
	 * second call, and returns the value of the TLV that follows. CERT_GetAttribute type 8 and
	 * CERT_GetKeyID both use this result. Any exception goes to handleException and leaves null.
	 */
	private static byte[] extractRsaPublicKey(byte[] pKeyInfoBytes) throws Exception {
		MagicXSign_Exception.trace("MagicXSign", "CERT_GetRSAPubKey", 1, 101);
		byte[] subKeyInfo = null;
		byte[] pubKey = null;
		int[] len = new int[1];
		int[] len2 = new int[1];

		try {
			//SEQUENCE CHECK

			subKeyInfo = CertUtil.getTlvValue(pKeyInfoBytes, len);

			MagicXSign_Exception.trace("MagicXSign", "SubKeyInfo : "+ CertUtil.toHexString(pKeyInfoBytes, pKeyInfoBytes.length), 2, 101);

			byte[] sq = CertUtil.getTlvValue(subKeyInfo, len2);
			sq = CertUtil.subBytes(sq, len2[0], sq.length - len2[0]);
			sq = CertUtil.getTlvValue(sq, len);
			pubKey = sq;
			MagicXSign_Exception.trace("MagicXSign", "RSA Pub Key : " + CertUtil.toHexString(pubKey, pubKey.length), 2, 101);

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			pubKey = null;
		}

		MagicXSign_Exception.trace("MagicXSign", "CERT_GetRSAPubKey", 3, 101);

		return pubKey;
	}

	/**
	 * Decodes with a fresh DSToolkit Base64 on each call; after handleException returns on a
	 * failure, the result is null.
	 */
	public byte[] BASE64_Decode(String pBase64Data) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "BASE64_Decode", 1, 101);
		byte[] result = null;

		try {
			Base64 b64 = new Base64();
			result = b64.decode(pBase64Data);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;
		}
		MagicXSign_Exception.trace("MagicXSign", "BASE64_Decode", 3, 101);
		return result;
	}

	public String BASE64_Encode(byte[] pRawData) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "BASE64_Encode", 1, 101);
		String result = null;

		try {
			Base64 b64 = new Base64();
			result = b64.encode(pRawData);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;
		}
		MagicXSign_Exception.trace("MagicXSign", "BASE64_Encode", 3, 101);
		return result;
	}

	/**
	 * The validator is a shared field created lazily by whichever trust or verify method runs
	 * first. This no-argument construction happens only when no earlier call built one, and later
	 * calls add to the same validator.
	 */
	public boolean CERT_AddTrustedCert(byte[] pRootCert) throws MagicXSign_Exception {
		boolean result = true;
		MagicXSign_Exception.trace("MagicXSign", "CERT_AddTrustedCert", 1, 101);
		if(certPathValidator == null)
			certPathValidator = new CertPathValidator();

		try {
			certPathValidator.addCACert(new X509Certificate(pRootCert));
			MagicXSign_Exception.trace("MagicXSign", "CERT_AddTrustedCert", 3, 101);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = false;
		}

		MagicXSign_Exception.trace("MagicXSign", "CERT_AddTrustedCert", 3, 101);
		return result;
	}

	/**
	 * Copies the toolkit config out of the app assets and builds the validator from that file if
	 * none exists yet. It then registers the certificate as a trusted root. CERT_VerifyCertEX
	 * fails with 1544 without a validator, so this or another trust method must run first.
	 * copyConfigFromAssets needs the Context stored by Init.
	 */
	public boolean CERT_AddTrustedCertEX(byte[] pRootCert) throws MagicXSign_Exception {
		boolean result = true;
		MagicXSign_Exception.trace("MagicXSign", "CERT_AddTrustedCertEX", 1, 101);

		copyConfigFromAssets();

		try {
			if(certPathValidator == null)
				certPathValidator = new CertPathValidator(confDirPath + "/DSToolkitV30.conf");
			certPathValidator.addTrustedRootCert(new X509Certificate(pRootCert));
			MagicXSign_Exception.trace("MagicXSign", "CERT_AddTrustedCertEX", 3, 101);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = false;
		}

		MagicXSign_Exception.trace("MagicXSign", "CERT_AddTrustedCertEX", 3, 101);
		return result;
	}

	/**
	 * Same flow as CERT_AddTrustedCert, but registers through addTrustedRootCert; its trace lines
	 * carry the CERT_AddTrustedCert name.
	 */
	public boolean CERT_AddTrustedRootCert(byte[] pRootCert) throws MagicXSign_Exception {
		boolean result = true;
		MagicXSign_Exception.trace("MagicXSign", "CERT_AddTrustedCert", 1, 101);
		if(certPathValidator == null)
			certPathValidator = new CertPathValidator();

		try {
			certPathValidator.addTrustedRootCert(new X509Certificate(pRootCert));
			MagicXSign_Exception.trace("MagicXSign", "CERT_AddTrustedCert", 3, 101);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = false;
		}

		MagicXSign_Exception.trace("MagicXSign", "CERT_AddTrustedCert", 3, 101);
		return result;
	}

	/**
	 * With pFlag true, the certificate is parsed into the shared cert field. With false, the
	 * method reads whatever cert holds from an earlier call, so pCerts may then be null.
	 * MEDIA_WriteCertAndPriKey relies on this: it parses once and queries three types. An unknown
	 * pInfo value is only traced and gives null.
	 */
	public String CERT_GetAttribute(byte[] pCerts, int pInfo, boolean pFlag) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CERT_GetAttribute", 1, 101);
		String result = null;
		byte[] pRawInfo = null;
		String strBuf = "";

		try {
			if (pFlag) {
				MagicXSign_Exception.trace("MagicXSign", "First Load Cert : " + pCerts + " CertLen : " + pCerts.length, 2, 101);
				cert = new X509Certificate(pCerts);
			}
			// do not fall through in this switch constructor.
			MagicXSign_Exception.trace("MagicXSign", "CERT TYPE[" + pInfo + "]", 2, 101);
			switch (pInfo) {
				case 1:  // CERT_VER
					strBuf = "V"+cert.getVersion();
					result = strBuf;
					break;
				case 2:  // CERT_SN
					// Serial number rendered as hex of its byte form; type 19 gives toString of
					// the same serial instead.
					pRawInfo = cert.getSerialNumber().toByteArray();
					result = CertUtil.toHexString(pRawInfo, pRawInfo.length);
					break;
				case 3:  // CERT_ISSUER
					result = cert.getIssuerDN();
					break;
				case 4:  // CERT_FROM
					strBuf = "";
					// Android DateFormat.format fills the pattern from the validity bound,
					// producing text such as four-digit year, month and day, then hours, minutes
					// and seconds.
					strBuf += DateFormat.format("yyyy-MM-dd HH:mm:ss", cert.getNotBefore());
					result = strBuf;
					break;
				case 5:  // CERT_TO
					strBuf = "";
					strBuf += DateFormat.format("yyyy-MM-dd HH:mm:ss", cert.getNotAfter());
					result = strBuf;
					break;
				case 6:  // CERT_SUBJECT
					result = cert.getSubjectDN();
					break;
				case 7:  // CERT_KEYTYPEINFO
					strBuf = "";
					strBuf = cert.getSubjectPublicKeyInfo().getKeyAlg() + "(" + cert.getSubjectPublicKeyInfo().getKeyLen() + ")";
					result = strBuf;
					break;
				case 8:  // CERT_PUBKEY
					// If extractRsaPublicKey returns null, reading rsaPubKey.length throws, and
					// the catch below leaves result null.
					byte[] rsaPubKey = extractRsaPublicKey(cert.getSubjectPublicKeyInfo().getKey());
					result = CertUtil.toHexString(rsaPubKey, rsaPubKey.length);
					break;
				case 9:  // CERT_AIA
					result = cert.getAIA();
					break;
				case 10:  // CERT_AUTHKEYIDENTIFIER
					result = cert.getAuthorityKeyID();
					break;
				case 11:  // CERT_SUBJECTKEYIDENTIFIER
					result = cert.getSubjectKeyID();
					break;
				case 12:  // CERT_KEYUSAGE
					result = cert.getKeyUsage();
					break;
				case 13:  // CERT_POLICY
					result = cert.getCertPolicy(false);
					break;
				case 14:  // CERT_POLICY_DESCRIPTION
					result = cert.getCertPolicy(true);
					break;
				case 15:  // CERT_ALTERNATIVESUBJECTNAME
					result = cert.getSubjectAltName();
					break;
				case 16:  // CERT_CRLDISTRIBUTIONPOINT
					result = cert.getCRLDP();
					break;
				case 17:  // CERT_VID
					result = cert.getRealName();
					break;
				case 18: // CERT_SIGN_ALG
					result = cert.getSigAlgName();
					break;
				case 19: // CERT_SN_STR
					result = cert.getSerialNumber().toString();
					break;
				default:
					MagicXSign_Exception.traceError("PKI", 1013,  "Not Supported Attribute Type[" + pInfo + "]", 2, 301);
					break;
			}
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		}
		MagicXSign_Exception.trace("MagicXSign", "CERT_GetAttribute", 3, 101);
		return result;
	}

	/**
	 * Computes a key identifier as the SHA1 digest, 20 bytes, of the bytes extractRsaPublicKey
	 * pulls from the certificate. Unlike CERT_GetSubjectKeyID, it does not read the identifier
	 * extension.
	 */
	public byte[] CERT_GetKeyID(byte[] binCert) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CERT_GeyKeyID", 1, 101);
		byte[] result = null;

		try {
			X509Certificate certificate = new X509Certificate(binCert);
			byte[] rsaPubKey = extractRsaPublicKey(certificate.getSubjectPublicKeyInfo().getKey());
			result = MessageDigest.getInstance("SHA1").digest(rsaPubKey);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;
		}
		MagicXSign_Exception.trace("MagicXSign", "CERT_GetKeyID", 3, 101);
		return result;
	}

	/**
	 * Returns the default-charset bytes of the identifier string the certificate reports, not
	 * decoded binary. A null string throws and gives null.
	 */
	public byte[] CERT_GetSubjectKeyID(byte[] binCert) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CERT_GetSubjectKeyID", 1, 101);
		byte[] result = null;

		try {
			X509Certificate certificate = new X509Certificate(binCert);
			String strSubKID = certificate.getSubjectKeyID();
			result = strSubKID.getBytes();
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;
		}
		MagicXSign_Exception.trace("MagicXSign", "CERT_GetSubjectKeyID", 3, 101);
		return result;
	}

	/**
	 * Sets the range on the shared validator, or creates the validator with that range if absent,
	 * and then validates. The result turns false only when validate throws.
	 */
	public boolean CERT_VerifyCert(int pRange, byte[] pMyCert) throws MagicXSign_Exception {
		boolean result = true;
		MagicXSign_Exception.trace("MagicXSign", "CERT_VerifyCert", 1, 101);
		if(certPathValidator == null)
			certPathValidator = new CertPathValidator(pRange);
		else
			certPathValidator.setVerifyRange(pRange);

		try {
			certPathValidator.validate(new X509Certificate(pMyCert));
			MagicXSign_Exception.trace("MagicXSign", "CERT_VerifyCert", 3, 101);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = false;
		}

		MagicXSign_Exception.trace("MagicXSign", "CERT_VerifyCert", 3, 101);
		return result;
	}

	/**
	 * Requires an existing validator from CERT_AddTrustedCertEX or another trust method, and
	 * otherwise fails with 1544. It refreshes the config copy, re-initialises DSToolkit with the
	 * config directory, and applies the revocation setting before validating with pRange. The
	 * result is true only when validate returns without throwing.
	 */
	public boolean CERT_VerifyCertEX(int pRange, int pRevocation, byte[] pMyCert) throws MagicXSign_Exception {
		boolean result = true;
		MagicXSign_Exception.trace("MagicXSign", "CERT_VerifyCertEX", 1, 101);

		copyConfigFromAssets();

		try {
			if(certPathValidator == null)
				throw new MagicXSign_Exception("Did't perform CERT_AddTrustedCertEX()", 1544);

			DSToolkit.init(confDirPath);

			certPathValidator.setRevokationCheck(pRevocation);
			certPathValidator.validate(pRange, new X509Certificate(pMyCert));
			MagicXSign_Exception.trace("MagicXSign", "CERT_VerifyCertEX", 3, 101);

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = false;
		}

		MagicXSign_Exception.trace("MagicXSign", "CERT_VerifyCertEX", 3, 101);
		return result;

	}

	/**
	 * Builds one entry per index from 0 to pCertCount-1. For each, it reads the kind 1 certificate
	 * and key, then the kind 2 pair; kind 1 and 2 are the sign and km modes named in
	 * MEDIA_ChangePassword. Each of the four reads fails on its own, setting only its field to
	 * null, so an entry can be partial. Failures inside MEDIA_ReadCert are already swallowed
	 * there, so the catches here mostly see encode errors.
	 */
	public ArrayList CLOUD_GetLocalCertDataList(int pCertCount) throws MagicXSign_Exception {
		ArrayList<MagicXSignCloudCertItem> certList = new ArrayList<MagicXSignCloudCertItem>();

		Base64 b64 = new Base64();

		for (int certIndex = 0; certIndex < pCertCount; certIndex++) {
			MagicXSignCloudCertItem certItem = new MagicXSignCloudCertItem();
			byte[] certBytes = null;
			byte[] keyBytes = null;
			byte[] kmCertBytes = null;
			byte[] kmKeyBytes = null;

			// Read Sign Cert
			try {
				certBytes = MEDIA_ReadCert(certIndex, 1, null);
				if (certBytes != null) {
					certItem.setCertBase64(b64.encode(certBytes));
				}
				else {
					certItem.setCertBase64(null);
				}
			} catch (MagicXSign_Exception e) {
				certItem.setCertBase64(null);
			} catch (DSToolkitException e) {
				certItem.setCertBase64(null);
			}

			// Read Sign Key
			try {
				keyBytes = MEDIA_ReadPriKey(certIndex, 1);
				if (keyBytes != null) {
					certItem.setKeyBase64(b64.encode(keyBytes));
				}
				else {
					certItem.setKeyBase64(null);
				}
			} catch (MagicXSign_Exception e) {
				certItem.setKeyBase64(null);
			} catch (DSToolkitException e) {
				certItem.setKeyBase64(null);
			}

			// Read Km Cert
			try {
				kmCertBytes = MEDIA_ReadCert(certIndex, 2, null);
				if (kmCertBytes != null) {
					certItem.setKmCertBase64(b64.encode(kmCertBytes));
				}
				else {
					certItem.setKmCertBase64(null);
				}
			} catch (MagicXSign_Exception e) {
				certItem.setKmCertBase64(null);
			} catch (DSToolkitException e) {
				certItem.setKmCertBase64(null);
			}

			// Read Km Key
			try {
				kmKeyBytes = MEDIA_ReadPriKey(certIndex, 2);
				if (kmKeyBytes != null) {
					certItem.setKmKeyBase64(b64.encode(kmKeyBytes));
				}
				else {
					certItem.setKmKeyBase64(null);
				}
			} catch (MagicXSign_Exception e) {
				certItem.setKmKeyBase64(null);
			} catch (DSToolkitException e) {
				certItem.setKmKeyBase64(null);
			}

			certList.add(certItem);
		}

		return certList;
	}

	/**
	 * Treats the signCert bytes as the PKCS#5-encrypted private key, decrypts them with pPasswd,
	 * and signs pInData under pMyCert. No finally block runs, so signedData, cert, privateKey and
	 * pkcs5 keep this call's objects afterwards.
	 */
	public byte[] CLOUD_SignData(int pSignedDataType, byte[] pMyCert, byte[] signCert, byte[] signKey, byte[] vlen, byte[] pPasswd, byte[] pInData) throws MagicXSign_Exception	{

		byte[] sdRes = null;

		try {
			this.signedData = new SignedData(pSignedDataType);
			pkcs5 = new Pkcs5();
			cert = new X509Certificate(pMyCert);
			privateKey = pkcs5.decrypt(signCert, pPasswd);
			this.signedData.setMessage(pInData);
			sdRes = this.signedData.generate(cert, privateKey);

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			sdRes = null;
		}
		return sdRes;
	}





	/**
	 * The CMP getters delegate to cmpClient, which Init or init creates and Finish nulls. Calling
	 * one while no client exists throws NullPointerException outside any catch.
	 */
	public byte[] CMP_GetKMCert() throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMP_getKMCert", 1, 101);
		byte[] result = cmpClient.getKmCert();
		MagicXSign_Exception.trace("MagicXSign", "CMP_getKMCert", 3, 101);
		return result;
	}

	public byte[] CMP_GetKMPri() throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMP_getKMPri", 1, 101);
		byte[] result = cmpClient.getKmPri();
		MagicXSign_Exception.trace("MagicXSign", "CMP_getKMPri", 3, 101);
		return result;
	}

	public byte[] CMP_GetSignCert() throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMP_getSignCert", 1, 101);
		byte[] result = cmpClient.getSignCert();
		MagicXSign_Exception.trace("MagicXSign", "CMP_getSignCert", 3, 101);
		return result;
	}

	public byte[] CMP_GetSignPri() throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMP_getSignPri", 1, 101);
		byte[] result = cmpClient.getSignPri();
		MagicXSign_Exception.trace("MagicXSign", "CMP_getSignPri", 3, 101);
		return result;
	}

	/**
	 * pRefCode is passed as default-charset bytes; errors from the client go to handleException.
	 */
	public void CMP_IssueCert(CA pCA, String pURL, int pPort, String pRefCode, String pAuthCode, String pType) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMP_IssueCert", 1, 101);
		try {
			cmpClient.issueCert(pCA, pURL, pPort, pRefCode.getBytes(), pAuthCode, pType);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		}
		MagicXSign_Exception.trace("MagicXSign", "CMP_IssueCert", 3, 101);
	}

	public void CMP_RevokeAlgorithm(String pOID) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMP_RevokeAlgorithm", 1, 101);
		try {
			if (pOID == null)
				throw new Exception("INVALID INPUT DATA");
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		}
		MagicXSign_Exception.trace("MagicXSign", "CMP_RevokeAlgorithm", 3, 101);
	}

	public void CMP_RevokeCert(CA pCA, String pURL, int pPort, int pReason, String pType, byte[] pCert, byte[] pSignPri , byte[]  pKMCert, byte[]  pEncPri) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMP_RevokeCert", 1, 101);
		MagicXSign_Exception.trace("MagicXSign", "CMP_RevokeCert", 3, 101);
	}

	public void CMP_UpdateCert(CA pCA, String pURL, int pPort, String pRefCode, byte[] pCert, byte[] pSignPriKey, byte[] pKmPriKey, byte[] pKmCert) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMP_UpdateCert", 1, 101);
		try {
			cmpClient.updateCert(pCA, pURL, pPort, pRefCode.getBytes(), pCert, pSignPriKey, pKmPriKey, pKmCert);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		}
		MagicXSign_Exception.trace("MagicXSign", "CMP_UpdateCert", 3, 101);
	}

	/**
	 * When pPath is exactly "cmpcert.der", the same-named asset is copied into the app's private
	 * "cmpcert" directory. pPath is then replaced by that file's absolute path, so the client
	 * receives a real file. This also overwrites the shared confDirPath; copyConfigFromAssets sets
	 * it again before CERT_VerifyCertEX reads it. A failed copy is only printed, and the original
	 * pPath is passed on.
	 */
	public void CMP_VIDInfo(String pCaKmCmpEE, String pPath) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMP_VIDInfo", 1, 101);
		try {
			if ("cmpcert.der".equals(pPath))
			{
				MagicXSign_Exception.trace("MagicXSign", "CmpCert : Asset cmpcert.der Find", 2, 101);
				confDirPath = this.context.getDir("cmpcert", Context.MODE_PRIVATE).getAbsolutePath();

				MagicXSign_Exception.trace("MagicXSign", "ContextDirPath [" + confDirPath + "]", 2, 101);
				String confPath = confDirPath + "/cmpcert.der";
				MagicXSign_Exception.trace("MagicXSign", "ConfPath [" + confPath + "]", 2, 101);
				File cmpCert = new File(confPath);

				InputStream is = this.context.getAssets().open("cmpcert.der");
				ByteArrayOutputStream os = new ByteArrayOutputStream();

				int read = 0;
				byte[] bytes = new byte[1024];

				try {
					// Reads the asset in 1 KB chunks into memory until read returns -1 at end of
					// stream.
					while ((read = is.read(bytes, 0, bytes.length)) != -1) {
						os.write(bytes, 0, read);
					}
				} finally {
					is.close();
				}
				os.flush();

				FileOutputStream out;

				out = new FileOutputStream(cmpCert);

				try {
					out.write(os.toByteArray());
				} finally {
					out.close();
				}
				pPath = confPath;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			MagicXSign_Exception.trace("MagicXSign", "CmpCert [" + pPath + "]", 2, 101);
			cmpClient.setVidInfo(pCaKmCmpEE, pPath);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		}
		MagicXSign_Exception.trace("MagicXSign", "CMP_VIDInfo", 3, 101);
	}

	/**
	 * The String overloads convert with getBytes. Zeroing in the byte overload therefore clears
	 * only that temporary copy, never the caller's string.
	 */
	public byte[] CMS_DecryptData(byte[] pMyCert, byte[] pSignCert, String pPasswd, byte[] pInData) throws MagicXSign_Exception {
		return CMS_DecryptData(pMyCert, pSignCert, pPasswd.getBytes(), pInData);
	}

	/**
	 * Decrypts the PKCS#5-protected key pSignCert with the password and opens the enveloped
	 * pInData for pMyCert. The finally block always zeroes pPasswd and clears cert, pkcs5 and
	 * privateKey, so a caller must not reuse the array afterwards.
	 */
	public byte[] CMS_DecryptData(byte[] pMyCert, byte[] pSignCert, byte[] pPasswd, byte[] pInData) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMS_DecryptData", 1, 101);
		byte[] result = null;

		try {
			EnvelopedData envelopedData = new EnvelopedData();
			cert = new X509Certificate(pMyCert);
			pkcs5 = new Pkcs5();
			privateKey = pkcs5.decrypt(pSignCert,pPasswd);

			result = envelopedData.process(pInData, cert, privateKey);

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;

		} finally {
			for (int i = 0; i < pPasswd.length; i++) {
				pPasswd[i] = 0;
			}

			cert = null;
			pkcs5 = null;
			privateKey = null;
		}
		MagicXSign_Exception.trace("MagicXSign", "CMS_DecryptData", 3, 101);
		return result;
	}

	/**
	 * Envelopes pInData for the single recipient pMyCert with the given cipher and OID, then keeps
	 * the content-encryption key in secretKey. CRYPTO_GetKey, CRYPTO_GetIV, CRYPTO_Encrypt and
	 * CRYPTO_Decrypt use that stored key next, until something replaces it.
	 */
	public byte[] CMS_EncryptData(int pCipherAlg, String pCipherAlgOid, byte[] pMyCert, byte[] pInData) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMS_EncryptData", 1, 101);
		byte[] result = null;

		try {
			EnvelopedData envelopedData = new EnvelopedData(pCipherAlg, pCipherAlgOid);
			cert = new X509Certificate(pMyCert);
			envelopedData.addRecipient(cert);

			result = envelopedData.generate(pInData);

			secretKey = envelopedData.getSecretKey();

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;

		} finally {
			cert = null;
		}
		MagicXSign_Exception.trace("MagicXSign", "CMS_EncryptData", 3, 101);
		return result;
	}

	/**
	 * UCPID 요청 정보 생성
	 * @param pRealName
	 * @param pAlgType
	 * @param ext1
	 * @param ext2
	 * @param ext3
	 * @param ext4
	 * @param pRandom
	 * @param pPraUrl
	 * @return
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws IOException
	 * @throws MagicXSign_Exception
	 */
	public byte[] CMS_MakeUCPIDRequestInfo(String pRealName, boolean pAlgType, boolean ext1, boolean ext2, boolean ext3, boolean ext4,  byte[] pRandom, String pPraUrl)
			throws NoSuchAlgorithmException, NoSuchProviderException, IOException, MagicXSign_Exception {
		// A null pPraUrl is replaced by a fixed default host. The algorithm flag and four
		// extension flags become request options for UCPIDRequestInfoProcess. Its exceptions reach
		// the caller directly rather than going through handleException.
		byte[] result = null;
		if(pPraUrl == null)
		{
			pPraUrl = "www.pra.example";
		}

		UCPIDRequestInfoProcess.RequestOptions ext = new UCPIDRequestInfoProcess.RequestOptions(pAlgType, ext1, ext2, ext3, ext4);

		result = UCPIDRequestInfoProcess.getUCPIDRequestInfo(pRealName, ext, pPraUrl, pRandom);
		return result;
	}

	public byte[] CMS_SF_makeEnvelopedVID(byte[] pMyCert, String pVID, String pSno, int pKMCount) throws MagicXSign_Exception {
		return CMS_SF_makeEnvelopedVID(pMyCert, pVID.getBytes(), pSno.getBytes(), pKMCount);
	}

	/**
	 * Proves ownership of the identity first. The km certificate and key at index pKMCount (kind
	 * 2) are read, and the key is decrypted with pSno as password. pVID is then checked against
	 * the key's random value. Next, a fresh 16-byte key is encrypted with pMyCert's public key,
	 * and the identity structure is SEED-CBC encrypted under that key. The output is the encrypted
	 * key followed by the ciphertext. Missing km data returns null. pSno and pVID are zeroed in
	 * finally, even on those early returns.
	 */
	public byte[] CMS_SF_makeEnvelopedVID(byte[] pMyCert, byte[] pVID, byte[] pSno, int pKMCount) throws MagicXSign_Exception {
		byte[] result = null;
		byte[] kmcert = null;
		byte[] kmkey = null;
		byte[] binRealNameBuf = null;
		byte[] binAESKey = null;
		byte[] binSeedKey = null;
		byte[] binSTBC = new byte[16];
		// The 64-byte buffer bounds the encoded structure: seven header bytes leave room for at
		// most 57 bytes of pVID plus random value. Any more makes put throw, and the catch takes
		// over.
		ByteBuffer eeRealNameBuf = ByteBuffer.allocate(64);         //임시변수
		ByteBuffer b = ByteBuffer.allocate(32);

		try {
			kmcert = MEDIA_ReadCert(pKMCount, 2, null);
			if (kmcert == null) {
				MagicXSign_Exception.trace("CMS_SF_makeEnvelopedVID", "Get Km Cert is Failed", 2, 301);
				return null;
			}
			kmkey = MEDIA_ReadPriKey(pKMCount, 2);
			if (kmkey == null) {
				MagicXSign_Exception.trace("CMS_SF_makeEnvelopedVID", " Get Km PriKey is Failed", 2, 301);
				return null;
			}

			//KMCert  Key 검증
			pkcs5 = new Pkcs5();
			cert = new X509Certificate(kmcert);
			privateKey = pkcs5.decrypt(kmkey, pSno); //decrypt kmkey
			binRealNameBuf = privateKey.getRandomForVID(); //getRandomForVID
			// Its return value is not read, so only a thrown exception stops the flow here.
			cert.verifyVID(pVID, binRealNameBuf);   //KMCert  Key 검증

			binAESKey = new Random().generateRandom(16);

			cert = new X509Certificate(pMyCert);

			// Re-parsing cert from pMyCert drops the km certificate. The cipher follows the
			// recipient key's algorithm and uses mode 1, the same mode CRYPTO_Encrypt passes.
			Cipher fg = Cipher.getInstance(cert.getSubjectPublicKeyInfo().getKeyAlg());
			fg.init(1, (cert.getSubjectPublicKeyInfo()));
			binSeedKey = fg.doFinal(binAESKey);    //SEED키(16byte)

			// ee real name buffer set
			eeRealNameBuf.put((byte) 0x30);                        //SEQ+L값
			// Single-byte DER lengths apply. The sequence content is 2+vid bytes for the string
			// plus 3+random bytes for the bit string, hence vid+random+5. With a 13-byte vid and a
			// 20-byte random, the lengths are 38, 13 and 21, and 40 bytes are written in all.
			eeRealNameBuf.put((byte) (pVID.length + binRealNameBuf.length + 5));
			eeRealNameBuf.put((byte) 0x13);                        // VID         + L             + 값
			eeRealNameBuf.put((byte) pVID.length);
			eeRealNameBuf.put(pVID, 0, pVID.length);
			// 0x03 is the DER BIT STRING tag. Its first content byte, 0x00, counts unused bits,
			// which is why its length is random+1.
			eeRealNameBuf.put((byte) 0x03);                        // ANR        + L              + 값
			eeRealNameBuf.put((byte) (binRealNameBuf.length + 1));
			eeRealNameBuf.put((byte) 0x00);
			eeRealNameBuf.put(binRealNameBuf, 0, binRealNameBuf.length);//binRealNameBuf 복사

			// raw data  변수 eeRealNameBuf
			int raw_len = eeRealNameBuf.position();
			// position gives the byte count written. flip then sets the limit to it and the
			// position to 0, so get copies exactly raw_len bytes.
			byte[] raw_data = new byte[raw_len];    //raw_data 배열 생성
			((Buffer) eeRealNameBuf).flip();
			eeRealNameBuf.get(raw_data, 0, raw_len);

			//IV = b
			b.get(binSTBC, 0, 16);

			//SEEDCBC+PKCS5
			SecretKey sk = KeyGenerator.getInstance("SEED").generateKey();
			// The generated SEED key object only carries the chosen 16-byte key and binSTBC as IV;
			// setKeyAndIv overwrites its generated material.
			sk.setKeyAndIv(binAESKey, binSTBC);
			Cipher se = Cipher.getInstance("SEED/CBC/PKCS5");
			se.init(1, sk);
			byte[] encAID = se.doFinal(raw_data);

			// The result is binSeedKey followed directly by encAID with no length prefix, so a
			// reader splits at the length of the public-key ciphertext.
			ByteBuffer aidBuffer = ByteBuffer.allocate(binSeedKey.length + encAID.length);
			aidBuffer.put(binSeedKey, 0, binSeedKey.length);
			aidBuffer.put(encAID, 0, encAID.length);

			result = aidBuffer.array();

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		} finally {
			cert = null;
			privateKey = null;
			pkcs5 = null;

			for (int i = 0; i < pSno.length; i++) {
				pSno[i] = 0;
			}
			for (int i = 0; i < pVID.length; i++) {
				pVID[i] = 0;
			}
		}
		return result;
	}


	public byte[] CMS_SignData(int pSignedDataType, int pIndex, String pPasswd, byte[] pInData) throws MagicXSign_Exception {
		return CMS_SignData(pSignedDataType, pIndex, pPasswd.getBytes(), pInData);
	}

	/**
	 * Signs pInData with the stored certificate and key at pIndex, using the kind set by
	 * MEDIA_Load and SHA256 as hash. A missing certificate or key becomes an exception, so the
	 * result is null. The finally block zeroes the password and clears signedData, cert, pkcs5 and
	 * privateKey, which also ends any CMS_Sign_Init sequence in progress.
	 */
	public byte[] CMS_SignData(int pSignedDataType, int pIndex, byte[] pPasswd, byte[] pInData) throws MagicXSign_Exception	{

		MagicXSign_Exception.trace("MagicXSign", "CMS_SignData", 1, 101);

		byte[] sdRes = null;
		byte[] binCert = null;
		byte[] binKey = null;

		try {
			//Read Certificate
			binCert = MEDIA_ReadCert(pIndex, this.certKind, null);
			if (null == binCert) throw new Exception("Read Cert is Failed");
			MagicXSign_Exception.trace("MagicXSign", "binCert : " + binCert.length, 2, 101);

			//Read Private Key
			binKey = MEDIA_ReadPriKey(pIndex, this.certKind);
			if (null == binKey) throw new Exception("Read Key is Failed");
			MagicXSign_Exception.trace("MagicXSign", "binKey : " + binKey.length, 2, 101);

			//Signed Data Generate
			MagicXSign_Exception.trace("MagicXSign", "inBuf : " + new String(pInData) + " inBuf Len : " + pInData.length, 2, 101);

			this.signedData = new SignedData(pSignedDataType);
			pkcs5 = new Pkcs5();

			cert = new X509Certificate(binCert);
			privateKey = pkcs5.decrypt(binKey, pPasswd);

			this.signedData.setMessage(pInData);
			sdRes = this.signedData.generate(cert, privateKey, "SHA256");

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			sdRes = null;

		} finally {

			for (int i = 0; i < pPasswd.length; i++) {
				pPasswd[i] = 0;
			}

			this.signedData = null;
			pkcs5 = null;
			cert = null;
			privateKey = null;
		}

		MagicXSign_Exception.trace("MagicXSign", "CMS_SignData", 3, 101);
		return sdRes;
	}

	/**
	 * Same flow, except an optional signing time is parsed as fourteen digits, year through
	 * seconds, in the default time zone, and generate runs without a hash name. If parsing fails
	 * and handleException returns, signing proceeds with no explicit time. A null pSigningTime
	 * throws NullPointerException from parse, which the ParseException catch does not cover.
	 */
	public byte[] CMS_SignData(int pSignedDataType, int pIndex, byte[] pPasswd, byte[] pInData, String pSigningTime) throws MagicXSign_Exception	{
		MagicXSign_Exception.trace("MagicXSign", "CMS_SignData", 1, 101);
		byte[] sdRes = null;
		byte[] binCert = null;
		byte[] binKey = null;

		Date strSigningTime = null;
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
			strSigningTime = dateFormat.parse(pSigningTime);
		} catch (ParseException e) {
			e.printStackTrace();
			MagicXSign_Exception.handleException("MagicXSign", e);
		}

		try {
			//Read Certificate
			binCert = MEDIA_ReadCert(pIndex, this.certKind, null);
			if (null == binCert) throw new Exception("Read Cert is Failed");
			MagicXSign_Exception.trace("MagicXSign", "binCert : " + binCert.length, 2, 101);

			//Read Private Key
			binKey = MEDIA_ReadPriKey(pIndex, this.certKind);
			if (null == binKey) throw new Exception("Read Key is Failed");
			MagicXSign_Exception.trace("MagicXSign", "binKey : " + binKey.length, 2, 101);

			//Signed Data Generate
			MagicXSign_Exception.trace("MagicXSign", "inBuf : " + new String(pInData) + " inBuf Len : " + pInData.length, 2, 101);

			this.signedData = new SignedData(pSignedDataType);
			pkcs5 = new Pkcs5();

			cert = new X509Certificate(binCert);
			privateKey = pkcs5.decrypt(binKey, pPasswd);

			if(strSigningTime != null) {
				this.signedData.setSignTime(strSigningTime);
			}

			this.signedData.setMessage(pInData);
			sdRes = this.signedData.generate(cert, privateKey);

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			sdRes = null;

		} finally {

			for (int i = 0; i < pPasswd.length; i++) {
				pPasswd[i] = 0;
			}

			this.signedData = null;
			pkcs5 = null;
			cert = null;
			privateKey = null;
		}

		MagicXSign_Exception.trace("MagicXSign", "CMS_SignData", 3, 101);
		return sdRes;
	}

	/**
	 * Last step of the split signing flow. CMS_Sign_Init sets cert and signedData,
	 * CMS_Sign_GetTBSData returns the bytes to sign, the signature is made elsewhere, and this
	 * call assembles it. Any call in between that clears or replaces signedData breaks the
	 * sequence, including CMS_SignData, CMS_VerifyData or Finish.
	 */
	public byte[] CMS_Sign_Compose(byte[] pRawSigData) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMS_Sign_Compose", 1, 101);
		byte[] result = null;
		try {
			//데이터 서명
			result = this.signedData.compose(pRawSigData);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;
		}
		MagicXSign_Exception.trace("MagicXSign", "CMS_Sign_Compose", 3, 101);
		return result;
	}

	/**
	 * Chooses the hash by lowercase substring of the shared cert's signature algorithm name.
	 * "sha1" gives SHA1 and "sha256" gives SHA256; anything else, including upper-case names,
	 * falls back to SHA1. cert must already be set, normally by CMS_Sign_Init.
	 */
	public String CMS_Sign_GetHashAlgo() throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMS_Sign_GetHashAlgo", 1, 101);
		String hashAlgo = null;
		try {
			String alg = cert.getSigAlgName();
			if (alg.contains("sha1")) {
				hashAlgo = "SHA1";
			} else {
				if (alg.contains("sha256")) {
					hashAlgo = "SHA256";
				} else {
					hashAlgo = "SHA1";
				}
			}
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		}

		MagicXSign_Exception.trace("MagicXSign", "CMS_Sign_GetHashAlgo", 3, 101);

		return hashAlgo;
	}

	/**
	 * A null pHashAlgo defers to CMS_Sign_GetHashAlgo. The TBS bytes depend on both the shared
	 * cert and the signedData set by CMS_Sign_Init.
	 */
	public byte[] CMS_Sign_GetTBSData(String pHashAlgo) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMS_Sign_GetTBSData", 1, 101);
		byte[] tbsData = null;

		try {
			if (pHashAlgo == null) {
				pHashAlgo = CMS_Sign_GetHashAlgo(); // Signature 의 경우라면
			}

			//TBS 데이터 생성
			tbsData = this.signedData.makeTBSData(cert, pHashAlgo);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			tbsData = null;
		}

		MagicXSign_Exception.trace("MagicXSign", "CMS_Sign_GetTBSData", 3, 101);
		return tbsData;
	}

	/**
	 * Starts the split flow by parsing the signer certificate and storing the message; nothing is
	 * signed yet.
	 */
	public void CMS_Sign_Init(byte[] pMyCert, int pSignedDataType, byte[] pInputData) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMS_Sign_Init", 1, 101);
		try {
			cert = new X509Certificate(pMyCert);
			this.signedData = new SignedData(pSignedDataType);
			//전자서명 데이터 설정
			this.signedData.setMessage(pInputData);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		}
		MagicXSign_Exception.trace("MagicXSign", "CMS_Sign_Init", 3, 101);
	}

	/**
	 * Replaces the shared signedData with a fresh object, verifies the encoding and returns the
	 * embedded message. verify's return value is not read, so only an exception makes the result
	 * null.
	 */
	public byte[] CMS_VerifyData(int pSignedDataType, byte[] pInData) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CMS_VerifyData", 1, 101);
		byte[] result = null;

		try {
			this.signedData = new SignedData();
			this.signedData.verify(pInData);

			MagicXSign_Exception.trace("MagicXSign", "inBuf : " + pInData + " inBuf Len : " + pInData.length, 2, 101);

			result = this.signedData.getMessage();


		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;
		}

		MagicXSign_Exception.trace("MagicXSign", "CMS_VerifyData", 3, 101);
		return result;
	}

	public byte[] CRYPTO_AsymDecrypt(byte[] pMyCert, boolean pPKCS5Type, String pPasswd, byte[] pInData) throws MagicXSign_Exception {
		return CRYPTO_AsymDecrypt(pMyCert, pPKCS5Type, pPasswd.getBytes(), pInData);
	}

	/**
	 * pPKCS5Type selects the key source. True treats pMyCert as PKCS#5-encrypted private key bytes
	 * and decrypts them with the password; false parses pMyCert as a certificate and uses its
	 * public key. The cipher uses mode 2, the mode CRYPTO_Decrypt passes. The password array is
	 * zeroed on every path.
	 */
	public byte[] CRYPTO_AsymDecrypt(byte[] pMyCert, boolean pPKCS5Type, byte[] pPasswd, byte[] pInData) throws MagicXSign_Exception	{
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_AsymDecrypt", 1, 101);
		byte[] result = null;

		try {
			Cipher cipher = null;
			if(pPKCS5Type)
			{
				pkcs5 = new Pkcs5();
				privateKey = pkcs5.decrypt(pMyCert, pPasswd);

				cipher = Cipher.getInstance(privateKey.getKeyAlg());
				cipher.init(2, privateKey);

			}
			else
			{
				PublicKey key = null;
				X509Certificate tmp_cert = new X509Certificate(pMyCert);
				key = tmp_cert.getSubjectPublicKeyInfo();
				cipher = Cipher.getInstance(key.getKeyAlg());
				cipher.init(2, key);
			}

			result = cipher.doFinal(pInData);

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;
		}
		finally
		{
			for (int i = 0; i < pPasswd.length; i++) {
				pPasswd[i] = 0;
			}

			pkcs5 = null;
			privateKey = null;
		}

		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_AsymDecrypt", 3, 101);

		return result;
	}

	/**
	 * A null string password becomes a single space, so the byte overload never receives null. The
	 * public-key path does not read the password.
	 */
	public byte[] CRYPTO_AsymEncrypt(byte[] pMyCert, boolean pPKCS5Type, String pPasswd, byte[] pInData) throws MagicXSign_Exception	{
		if(pPasswd == null)
			return CRYPTO_AsymEncrypt(pMyCert, pPKCS5Type, " ".getBytes(), pInData);
		else
			return CRYPTO_AsymEncrypt(pMyCert, pPKCS5Type, pPasswd.getBytes(), pInData);
	}

	/**
	 * Mirrors CRYPTO_AsymDecrypt with mode 1. The password is zeroed only on the private-key path,
	 * so an array passed with pPKCS5Type false stays intact.
	 */
	public byte[] CRYPTO_AsymEncrypt(byte[] pMyCert, boolean pPKCS5Type, byte[] pPasswd, byte[] pInData) throws MagicXSign_Exception	{
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_AsymEncrypt", 1, 101);
		byte[] result = null;

		try {

			Cipher cipher = null;
			if(pPKCS5Type)
			{
				pkcs5 = new Pkcs5();
				privateKey = pkcs5.decrypt(pMyCert, pPasswd);

				cipher = Cipher.getInstance(privateKey.getKeyAlg());
				cipher.init(1, privateKey);

			}
			else
			{
				PublicKey key = null;
				X509Certificate tmp_cert = new X509Certificate(pMyCert);
				key = tmp_cert.getSubjectPublicKeyInfo();
				cipher = Cipher.getInstance(key.getKeyAlg());
				cipher.init(1, key);

			}

			result = cipher.doFinal(pInData);

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;
		}
		finally
		{
			if(pPKCS5Type && pPasswd != null)
			{
				for (int i = 0; i < pPasswd.length; i++) {
					pPasswd[i] = 0;
				}
			}

			pkcs5 = null;
			privateKey = null;
		}
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_AsymEncrypt", 3, 101);

		return result;
	}

	/**
	 * Uses the session key in secretKey, set by CRYPTO_GenKeyAndIV, CRYPTO_SetKeyAndIV or
	 * CMS_EncryptData, in CBC mode with the configured padding. A SEED key with default padding
	 * gives "SEED/CBC/PKCS5". With no key yet, a NullPointerException is handled like any other
	 * error.
	 */
	public byte[] CRYPTO_Decrypt(byte[] pInData) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_Decrypt", 1, 101);
		byte[] result = null;

		try {
			Cipher cipher = Cipher.getInstance(secretKey.getKeyAlg()+"/CBC/"+this.paddingType);
			cipher.init(2, secretKey);
			result = cipher.doFinal(pInData);

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;
		}
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_Decrypt", 3, 101);

		return result;
	}

	/**
	 * Builds the same transformation as CRYPTO_Decrypt with mode 1. Both sides take key and IV
	 * from secretKey, so they match only while secretKey is unchanged.
	 */
	public byte[] CRYPTO_Encrypt(byte[] pInData) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_Encrypt", 1, 101);
		byte[] result = null;

		try {
			Cipher cipher = Cipher.getInstance(secretKey.getKeyAlg()+"/CBC/"+this.paddingType);
			cipher.init(1, secretKey);
			result = cipher.doFinal(pInData);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;
		}

		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_Encrypt", 3, 101);
		return result;
	}


	/**
	 * Replaces any previous session key with a freshly generated one for pCipherAlgOid;
	 * CRYPTO_GetKey and CRYPTO_GetIV read it back.
	 */
	public boolean CRYPTO_GenKeyAndIV(String pCipherAlgOid) throws MagicXSign_Exception {
		boolean result = true;
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_GenKeyAndIV", 1, 101);
		try {
			secretKey = KeyGenerator.getInstance(pCipherAlgOid).generateKey();
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = false;
		}
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_GenKeyAndIV", 3, 101);
		return result;
	}

	public byte[] CRYPTO_GenRandom(int lenRandom) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_GenRandom", 1, 101);
		byte[] result = null;
		try {
			Random rand = new Random();
			result = rand.generateRandom(lenRandom);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;
		}
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_GenRandom", 3, 101);
		return result;
	}

	/**
	 * Only DSToolkitException is caught; handleException runs and null is returned. pKeySize goes
	 * to initialize unchanged.
	 */
	public MagicXSign_KeyPair CRYPTO_GenerateKeyPair(String pAlg, int pKeySize) throws MagicXSign_Exception {
		MagicXSign_KeyPair keypair = new MagicXSign_KeyPair();
		KeyPairGenerator generator = null;
		try {
			generator = KeyPairGenerator.getInstance(pAlg);
			generator.initialize(pKeySize);
			keypair.setKeyPair(generator.generateKeyPair());
		} catch (DSToolkitException e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			return null;
		}


		return keypair;
	}

	public byte[] CRYPTO_GetIV() throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_GetIV", 1, 101);
		byte[] result = null;

		try {
			result = secretKey.getIv();
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;
		}
		MagicXSign_Exception.trace("MagiCXsign", "CRYPTO_GetIV", 3, 101);

		return result;
	}

	public byte[] CRYPTO_GetKey() throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagiCXSign", "CRYPTO_GetKey", 1, 101);
		byte[] result = null;

		try {
			result = secretKey.getKey();
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;
		}
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_GetKey", 3, 101);

		return result;
	}

	public byte[] CRYPTO_Hash(String pHashAlgOid, byte[] pMsg) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_Hash", 1, 101);
		byte[] hashed = null;

		try {
			MessageDigest hash = MessageDigest.getInstance(pHashAlgOid);
			hashed = hash.digest(pMsg);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			hashed = null;
		}

		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_Hash", 3, 101);
		return hashed;
	}

	/**
	 * A key object is generated only to get the right type; setKeyAndIv then overwrites it with
	 * the caller's key and IV.
	 */
	public boolean CRYPTO_SetKeyAndIV(String pCipherAlgOid, byte[] pKey, byte[] pIV) throws MagicXSign_Exception {
		boolean result = true;
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_SetKeyAndIV", 1, 101);
		try {
			secretKey = KeyGenerator.getInstance(pCipherAlgOid).generateKey();

			secretKey.setKeyAndIv(pKey, pIV);
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = false;
		}
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_SetKeyAndIV", 3, 101);
		return result;
	}

	/**
	 * The padding name is spliced into the transformation by CRYPTO_Encrypt and CRYPTO_Decrypt and
	 * is not checked here, so a bad value fails on the next cipher call.
	 */
	public void CRYPTO_SetPaddingType(String paddingType) throws MagicXSign_Exception {
		this.paddingType = paddingType;
	}

	public byte[] CRYPTO_SignData(byte[] pMyCert, byte[] privateKey, String pPasswd, byte[] pInData) throws MagicXSign_Exception {
		return CRYPTO_SignData(pMyCert, privateKey, pPasswd.getBytes(), pInData);
	}

	/**
	 * Decrypts the key with the password, then picks the signature algorithm from the
	 * certificate's own signature algorithm name via normalizeSigAlgName. For a KCDSA private key,
	 * the name is replaced: a sha256 prefix gives SHA256WithKCDSA, and anything else gives
	 * SHA1WithKCDSA. The public key is also passed to initSign. The finally block zeroes the
	 * password and clears cert, pkcs5 and privateKey.
	 */
	public byte[] CRYPTO_SignData(byte[] pMyCert, byte[] privateKey, byte[] pPasswd, byte[] pInData) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_SignData", 1, 101);
		byte[] signedData = null;

		try {
			cert = new X509Certificate(pMyCert);
			pkcs5 = new Pkcs5();
			this.privateKey = pkcs5.decrypt(privateKey, pPasswd);

			//서명 알고리즘 생성
			String sigIDStr = cert.getSigAlgName();
			sigIDStr = normalizeSigAlgName(sigIDStr);
			MagicXSign_Exception.trace("MagicXSign", "SignAlgorithm :"+sigIDStr, 2, 101);

			PublicKey publicKey = cert.getSubjectPublicKeyInfo();

			if(this.privateKey.getKeyAlg().compareToIgnoreCase("KCDSA")==0) {
				if (sigIDStr.toLowerCase().startsWith("sha256"))
					sigIDStr = "SHA256WithKCDSA";
				else
					sigIDStr = "SHA1WithKCDSA";
			}

			Signature signature = Signature.getInstance(sigIDStr);
			signature.initSign(this.privateKey,publicKey);

			signedData = signature.sign(pInData);

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			signedData = null;

		} finally {

			for (int i = 0; i < pPasswd.length; i++) {
				pPasswd[i] = 0;
			}

			cert = null;
			pkcs5 = null;
			this.privateKey = null;
		}

		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_SignData", 3, 101);
		return signedData;
	}

	public boolean CRYPTO_VerifyData(byte[] pMyCert, byte[] privateKey, String pPasswd, byte[] pInData, byte[] signVerifyData) throws MagicXSign_Exception {
		return CRYPTO_VerifyData(pMyCert, privateKey, pPasswd.getBytes(), pInData, signVerifyData);
	}

	/**
	 * The private key is decrypted first, so a wrong password makes the result false before any
	 * check. verified becomes true only when verify returns without throwing, because its return
	 * value is not read.
	 */
	public boolean CRYPTO_VerifyData(byte[] pMyCert, byte[] privateKey, byte[] pPasswd, byte[] pInData, byte[] signVerifyData) throws MagicXSign_Exception	{
		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_VerifyData", 1, 101);

		boolean verified = false;

		try {
			cert = new X509Certificate(pMyCert);

			pkcs5 = new Pkcs5();
			this.privateKey = pkcs5.decrypt(privateKey, pPasswd);

			//서명 알고리즘 생성
			String sigIDStr = cert.getSigAlgName();
			sigIDStr = normalizeSigAlgName(sigIDStr);

			MagicXSign_Exception.trace("MagicXSign", "SignAlgorith :"+sigIDStr, 2, 101);

			Signature verifier = Signature.getInstance(sigIDStr);
			verifier.initVerify(cert.getSubjectPublicKeyInfo());
			verifier.verify(pInData, signVerifyData);

			verified = true;

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			verified = false;

		} finally {

			for (int i = 0; i < pPasswd.length; i++) {
				pPasswd[i] = 0;
			}

			cert = null;
			pkcs5 = null;
			this.privateKey = null;
		}

		MagicXSign_Exception.trace("MagicXSign", "CRYPTO_VerifyData", 3, 101);
		return verified;
	}

	/**
	 * Builds a SHA256 PKCS#10 request for the key pair with subject info pCsrInfo. Only
	 * DSToolkitException is caught.
	 */
	public byte[] CSR_GenerateCsr(MagicXSign_KeyPair pKeyPair, String pCsrInfo) throws MagicXSign_Exception {
		byte[] result = null;
		Pkcs10 pkcs10 = null;
		try {
			pkcs10 = new Pkcs10("SHA256");

			pkcs10.setKeyPair(pKeyPair.getPublicKey(), pKeyPair.getPrivateKey());
			result = pkcs10.generate(pCsrInfo);

		} catch (DSToolkitException e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			return null;
		}

		return result;
	}

	/**
	 * Adds VID info with 20 fresh random bytes only when both additionalInfo and kmcert are
	 * non-null; otherwise it builds the same request as the two-argument form.
	 */
	public byte[] CSR_GenerateCsr(MagicXSign_KeyPair pKeyPair, String pCsrInfo, String additionalInfo, byte[] kmcert) throws MagicXSign_Exception {
		byte[] result = null;
		Pkcs10 pkcs10 = null;
		try {
			pkcs10 = new Pkcs10("SHA256");

			pkcs10.setKeyPair(pKeyPair.getPublicKey(), pKeyPair.getPrivateKey());
			if(additionalInfo != null && kmcert != null) {
				X509Certificate kmCert = X509Certificate.getInstance(kmcert);
				Random rand = new Random();
				byte[] tempRandom = rand.generateRandom(20);

				pkcs10.setVIDInfo(kmCert, additionalInfo, tempRandom);
			}

			result = pkcs10.generate(pCsrInfo);

		} catch (DSToolkitException e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			return null;
		}

		return result;
	}

	/**
	 * Builds the key pair from raw bytes: lhs becomes the private key and rhs the public key. Both
	 * are tagged with pAlg and the key size as a decimal string, so 2048 becomes "2048".
	 */
	public byte[] CSR_GenerateCsr(byte[] lhs, byte[] rhs, String pAlg, int pKeySize, String pCsrInfo, String additionalInfo, byte[] kmcert) throws MagicXSign_Exception {
		byte[] result = null;
		Pkcs10 pkcs10 = null;
		try {
			PrivateKey  lhs_2 = new PrivateKey(pAlg, Integer.toString(pKeySize),  lhs);
			PublicKey rhs_2 = new PublicKey(pAlg, Integer.toString(pKeySize), rhs);
			KeyPair key = new KeyPair(lhs_2, rhs_2);

			pkcs10 = new Pkcs10("SHA256");

			pkcs10.setKeyPair(key.getPublic(), key.getPrivate());

			if(additionalInfo != null && kmcert != null) {
				X509Certificate kmCert = X509Certificate.getInstance(kmcert);
				Random rand = new Random();
				byte[] tempRandom = rand.generateRandom(20);

				pkcs10.setVIDInfo(kmCert, additionalInfo, tempRandom);
			}

			result = pkcs10.generate(pCsrInfo);

		} catch (DSToolkitException e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			return null;
		}

		return result;
	}

	/**
	 * Wraps raw key bytes as a SEED-tagged PrivateKey whose size label is the byte count, so 32
	 * bytes gives "32". It then encrypts the key under the password with SEED. The finally block
	 * zeroes both key and pPasswd whatever the outcome.
	 */
	public byte[] EncPrivateKey(byte[] key, byte[] pPasswd) throws MagicXSign_Exception {
		byte[] result = null;
		MagicXSign_Exception.trace("MagicXSign", "EncPrivateKey", 1, 101);
		pkcs5 = new Pkcs5();

		try {
			String keySize = Integer.toString(key.length);
			PrivateKey pri = new PrivateKey("SEED", keySize, key);
			result = pkcs5.encrypt(pri, pPasswd, "SEED");

			if (null == result) throw new MagicXSign_Exception("Encrypt Key is Failed", 2002);

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;

		} finally {

			for (int i = 0; i < key.length; i++) {
				key[i] = 0;
			}

			for (int i = 0; i < pPasswd.length; i++) {
				pPasswd[i] = 0;
			}
		}
		MagicXSign_Exception.trace("MagicXSign", "EncPrivateKey", 3, 101);

		return result;
	}

	/**
	 * Clears working state and closes both stores and the CMP client. storageFlags survive, so
	 * MEDIA_ calls then fail with "not Ready" errors or null until MEDIA_Load. CMP calls need Init
	 * or init again.
	 */
	public void Finish() throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "Finish", 1, 101);
		try
		{
			cert = null;
			privateKey = null;
			this.signedData = null;
			pkcs5 = null;

			if(this.dbStore != null)
				this.dbStore.close();
			this.dbStore = null;

			if(this.diskStore != null)
				this.diskStore.close();
			this.diskStore = null;

			if(this.cmpClient != null)
				this.cmpClient.close();
			this.cmpClient = null;

			this.dbCertCount = 0;
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		}
		MagicXSign_Exception.trace("MagicXSign", "Finish", 3, 101);
	}

	public String GetVersion() {
		return "1.1.3.1";
	}

	/**
	 * Returns null for any version other than the one Init registered, and throws
	 * NullPointerException if Init never ran.
	 */
	public String[] GetVersionHistory(String pVersion) {
		return (String[]) versionHistoryMap.get(pVersion);
	}

	/**
	 * Registers the version notes, passes pKeyValue to MagicXSign_Exception.configure and
	 * initialises DSToolkit with the current directory. It then opens the database once to migrate
	 * legacy tables. Migration errors are only printed, so setup continues. The context stored
	 * here is needed by copyConfigFromAssets, CMP_VIDInfo and MEDIA_Load; if DSToolkit.init
	 * throws, neither cmpClient nor context is set.
	 */
	public void Init(Context pContext, int pKeyValue) throws MagicXSign_Exception {

		versionHistoryMap = new HashMap();
		versionHistoryMap.put("1.1.3.1", versionHistory);

		try {
			MagicXSign_Exception.configure(pKeyValue, 0);
			MagicXSign_Exception.trace("MagicXSign", "Init", 1, 101);
			DSToolkit.init(".");
			try {
				// Open database and upgrade legacy tables
				dbStore = new CertDatabase(pContext);
				dbStore.migrateLegacyTables();
				// dbStore keeps this closed instance; MEDIA_Load closes it again before opening a
				// new one.
				dbStore.close();
			}catch (Exception e){
				e.printStackTrace();
			}
			cmpClient = new CmpClient();
			this.context = pContext;
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		}
		MagicXSign_Exception.trace("MagicXSign", "Init", 3, 101);
	}

	public boolean MEDIA_ChangePassword(int pIndex, String pOldPasswd, String pNewPasswd) throws MagicXSign_Exception {
		return MEDIA_ChangePassword(pIndex, pOldPasswd.getBytes(), pNewPasswd.getBytes());
	}

	/**
	 * Re-encrypts the key at pIndex for the loaded kind. It reads the key, decrypts it with the
	 * old password, encrypts it with SEED under the new one, and writes it back. A read error is
	 * rethrown for the sign kind but swallowed for the km kind, where the null key then gives
	 * 2504. The database is updated when pIndex is below its count; otherwise, or if that update
	 * returns false, the disk store is updated at pIndex minus dbCertCount. Both password arrays
	 * are zeroed.
	 */
	public boolean MEDIA_ChangePassword(int pIndex, byte[] pOldPasswd, byte[] pNewPasswd) throws MagicXSign_Exception {
		boolean result = false;
		final int KM_MODE = 2;
		final int SIGN_MODE = 1;

		try {

			PrivateKey p = null;
			pkcs5 = new Pkcs5();
			byte[] key = null;
			int mode = this.certKind;
			try {
				key = MEDIA_ReadPriKey(pIndex, mode);
			} catch (Exception e) {
				if (mode == SIGN_MODE) throw e;
			}
			if (null == key) {
				if (mode == KM_MODE) MagicXSign_Exception.trace("MagicXSign","MEDIA_ChangePassword - kmPri is null.", 2, 101);
				throw new MagicXSign_Exception("ReadKey is Failed", 2504);
			}

			//Decrypt key
			p = pkcs5.decrypt(key, pOldPasswd);
			if (null == p) throw new MagicXSign_Exception("Decrypt Key is Failed", 5006);

			//새 비밀번호로 키를 SEED 암호화
			byte[] encKey = pkcs5.encrypt(p, pNewPasswd, "SEED");
			if (null == encKey) throw new MagicXSign_Exception("Encrypt Key is Failed", 2002);

			boolean ret = false;
			if ((MagicXSign.DATABASE_MASK_FLAG & this.storageFlags) != 0) {
				if (this.dbStore == null) throw new MagicXSign_Exception("DB is not Ready", 13002);
				dbCertCount = this.dbStore.getCertCount();

				ret = pIndex < dbCertCount ? this.dbStore.updateKey(pIndex,this.certKind, encKey) : false;
			}
			if ((MagicXSign.DISK_MASK_FLAG & this.storageFlags) != 0) {
				if (this.diskStore == null)
					throw new MagicXSign_Exception("DISK is not Ready", 13003);
				if (!ret) {
					ret = this.diskStore.updateKey(pIndex - dbCertCount, this.certKind, encKey);
				}
			}

			result = ret;

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = false;

		} finally {
			for (int i = 0; i < pNewPasswd.length; i++) {
				pNewPasswd[i] = 0;
			}
			for (int i = 0; i < pOldPasswd.length; i++) {
				pOldPasswd[i] = 0;
			}
		}

		MagicXSign_Exception.trace("MagicXSign", "MEDIA_ChangePassword", 3, 101);

		return result;
	}

	/**
	 * Deletes from the database when pIndex is below its count, otherwise from disk at pIndex
	 * minus dbCertCount. With 3 database entries, index 4 deletes disk entry 1. An index at or
	 * past the total returns false. Any exception, including a null dbStore, is only traced and
	 * gives false.
	 */
	public boolean MEDIA_DeleteCertificate(int pIndex) throws MagicXSign_Exception {
		boolean result = false;
		MagicXSign_Exception.trace("MagicXSign", "MEDIA_DeleteCertificate", 1, 101);

		try
		{
			if (pIndex >= MEDIA_GetCertCount()) {
				MagicXSign_Exception.trace("MagicXSign", "인증서 Index 오류", 2, 101);

			} else {
				boolean ret = false;
				if ((MagicXSign.DATABASE_MASK_FLAG & this.storageFlags) != 0) {
					dbCertCount = this.dbStore.getCertCount();
					ret = pIndex < dbCertCount ? this.dbStore.deleteCert(pIndex) : false;
				}
				if ((MagicXSign.DISK_MASK_FLAG & this.storageFlags) != 0) {
					if (this.diskStore == null) throw new MagicXSign_Exception("DISK is not Ready", 13003);

					result = !ret ? this.diskStore.deleteCert(pIndex - dbCertCount) : ret;
				} else {
					result = ret;
				}
			}
		}
		catch (Exception e)
		{
			MagicXSign_Exception.trace("MagicXSign", "인증서 Index 오류", 2, 101);
		}

		MagicXSign_Exception.trace("MagicXSign", "MEDIA_DeleteCertificate", 3, 101);
		return result;
	}

	/**
	 * The total is the database count plus the disk count for whichever flags MEDIA_Load set; 3
	 * plus 2 gives 5, and no flags give 0. dbCertCount is not updated here.
	 */
	public int MEDIA_GetCertCount() throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "MEDIA_GetCertCount", 1, 101);
		int certCount = 0;

		try
		{
			int certCount_db = 0;
			if ((MagicXSign.DATABASE_MASK_FLAG & this.storageFlags) != 0) {
				if (this.dbStore == null) throw new MagicXSign_Exception("DB is not Ready", 13002);
				certCount_db = this.dbStore.getCertCount();
			}
			if ((MagicXSign.DISK_MASK_FLAG & this.storageFlags) != 0) {
				if (this.diskStore == null) throw new MagicXSign_Exception("DISK is not Ready", 13003);
				certCount = certCount_db + this.diskStore.getCertCount();
			} else {
				certCount = certCount_db;
			}
		}
		catch (Exception e)
		{
			MagicXSign_Exception.handleException("MagicXSign", e);
		}

		MagicXSign_Exception.trace("MagicXSign", "MEDIA_GetCertCount", 3, 101);
		return certCount;
	}

	public int MEDIA_GetCertCount(int pMediaNo) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "MEDIA_GetCertCount", 1, 101);
		int certCount = 0;

		try
		{
			int certCount_db = 0;
			if ((MagicXSign.DATABASE_MASK_FLAG & this.storageFlags) != 0) {
				if (this.dbStore == null) throw new MagicXSign_Exception("DB is not Ready", 13002);
				certCount_db = this.dbStore.getCertCount();
			}
			if ((MagicXSign.DISK_MASK_FLAG & this.storageFlags) != 0) {
				if (this.diskStore == null) throw new MagicXSign_Exception("DISK is not Ready", 13003);
				certCount = certCount_db + this.diskStore.getCertCount();
			} else {
				certCount = certCount_db;
			}
		}
		catch (Exception e)
		{
			MagicXSign_Exception.handleException("MagicXSign", e);
		}

		MagicXSign_Exception.trace("MagicXSign", "MEDIA_GetCertCount", 3, 101);
		return certCount;

	}

	public int MEDIA_GetCertCount(int pMediaNo, int pMediaSlot) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "MEDIA_GetCertCount", 1, 101);
		int certCount = 0;

		try
		{
			int certCount_db = 0;
			if ((MagicXSign.DATABASE_MASK_FLAG & this.storageFlags) != 0) {
				if (this.dbStore == null) throw new MagicXSign_Exception("DB is not Ready", 13002);
				certCount_db = this.dbStore.getCertCount();
			}
			if ((MagicXSign.DISK_MASK_FLAG & this.storageFlags) != 0) {
				if (this.diskStore == null) throw new MagicXSign_Exception("DISK is not Ready", 13003);
				certCount = certCount_db + this.diskStore.getCertCount();
			} else {
				certCount = certCount_db;
			}
		}
		catch (Exception e)
		{
			MagicXSign_Exception.handleException("MagicXSign", e);
		}

		MagicXSign_Exception.trace("MagicXSign", "MEDIA_GetCertCount", 3, 101);
		return certCount;

	}

	/**
	 * Saves the media, slot, kind and storage flags that later reads use. For each flag bit, 0x01
	 * for the database and 0x02 for disk, it closes any old store and loads a new one; flags 3
	 * load both. The disk path is remembered for MEDIA_ReLoad. A store whose bit is clear is left
	 * as it was.
	 */
	public void MEDIA_Load(int pMediaNo, int pMediaSlot, int pKind,int pStorgeFlags, String pDiskPath) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "MEDIA_Load", 1, 101);

		this.mediaNo = pMediaNo;
		this.mediaSlot = pMediaSlot;
		this.certKind = pKind;

		this.storageFlags = pStorgeFlags;

		try
		{
			if ((MagicXSign.DATABASE_MASK_FLAG & this.storageFlags) != 0) {
				if (dbStore != null)
					dbStore.close();
				dbStore = new CertDatabase(this.context);
				dbStore.loadCerts(this.mediaNo, this.mediaSlot, this.certKind);
			}
			if ((MagicXSign.DISK_MASK_FLAG & this.storageFlags) != 0) {
				if (diskStore != null)
					diskStore.close();
				diskStore = new DiskCertStore();
				diskStore.load(this.mediaNo, this.mediaSlot, pKind, pDiskPath);
				this.diskPath = pDiskPath;
			}
		}
		catch (Exception e)
		{
			MagicXSign_Exception.handleException("MagicXSign", e);
		}

		MagicXSign_Exception.trace("MagicXSign", "MEDIA_Load", 3, 101);
	}

	/**
	 * Reopens both selected stores with the values saved by the last MEDIA_Load; its entry trace
	 * carries the MEDIA_Load name.
	 */
	public void MEDIA_ReLoad() throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "MEDIA_Load", 1, 101);
		try
		{
			if ((MagicXSign.DATABASE_MASK_FLAG & this.storageFlags) != 0) {
				if (dbStore != null)
					dbStore.close();
				dbStore = new CertDatabase(this.context);
				dbStore.loadCerts(this.mediaNo, this.mediaSlot, this.certKind);
			}
			if ((MagicXSign.DISK_MASK_FLAG & this.storageFlags) != 0) {
				if (diskStore != null)
					diskStore.close();
				diskStore = new DiskCertStore();
				diskStore.load(this.mediaNo, this.mediaSlot, this.certKind, this.diskPath);
			}
		}
		catch (Exception e)
		{
			MagicXSign_Exception.handleException("MagicXSign", e);
		}

		MagicXSign_Exception.trace("MagicXSign", "MEDIA_ReLoad", 3, 101);
	}

	/**
	 * Resets dbCertCount first, so that with the database flag clear the disk index equals pIndex.
	 * An index at or past the total throws 1004, but that and every other exception are caught
	 * here and only traced. Out-of-range and failed reads therefore both give null. pOutLocation,
	 * if given, receives 1 for a database read or 2 for a disk read.
	 */
	public byte[] MEDIA_ReadCert(int pIndex, int pKind, int[] pOutLocation) throws MagicXSign_Exception {
		byte[] result = null;

		try {

			dbCertCount = 0;

			if (pIndex >= MEDIA_GetCertCount()) {
				MagicXSign_Exception.trace("MagicXSign", "인증서 Index 오류", 2, 101);
				throw new MagicXSign_Exception("Invalid Index.", 1004);

			} else {
				// The assignment inside the condition caches the database count for the disk
				// offset below; short-circuiting skips it when the database flag is clear.
				if (((MagicXSign.DATABASE_MASK_FLAG & this.storageFlags) != 0)
						&& pIndex < (dbCertCount = dbStore.getCertCount())) {
					if ((MagicXSign.DATABASE_MASK_FLAG & this.storageFlags) != 0) {
						result = dbStore.getCert(pIndex, pKind);
						if (pOutLocation != null)
							pOutLocation[0] = 1; // database
					}
				}
				if ((MagicXSign.DISK_MASK_FLAG & this.storageFlags) != 0) {
					if (this.diskStore == null) throw new MagicXSign_Exception("DISK is not Ready", 13003);
					// A null from the database falls through to the disk store at pIndex minus
					// dbCertCount; with 3 database entries, index 3 reads disk entry 0.
					if (result == null) {
						result = diskStore.getCert(pIndex - dbCertCount, pKind);
						if (pOutLocation != null)
							pOutLocation[0] = 2; // disk
					}
				}
			}
		} catch (Exception e) {
			MagicXSign_Exception.trace("MagicXSign", "인증서 Index 오류", 2, 101);
		}

		return result;
	}

	/**
	 * Base64 wrapper that turns every failure, and a null read, into null.
	 */
	public String MEDIA_ReadCertBase64(int pIndex, int pKind, int[] pOutLocation) {
		byte[] certByte = null;
		try {
			certByte = MEDIA_ReadCert(pIndex, pKind, pOutLocation);
			if (certByte == null)
				return null;
			Base64 b64 = new Base64();
			return b64.encode(certByte);
		} catch (MagicXSign_Exception e) {
			// failures yield null
		} catch (DSToolkitException e) {
			// failures yield null
		}

		return null;
	}

	/**
	 * Paths come only from the disk store. The database count, refreshed when that store is open,
	 * serves as the offset, so pIndex is in the combined numbering.
	 */
	public String[] MEDIA_ReadCertFilePath(int pIndex) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "MEDIA_ReadCertFilePath", 1, 101);
		String paths[] = null;

		try {
			if ((MagicXSign.DATABASE_MASK_FLAG & this.storageFlags) != 0) {
				if (dbStore != null) {
					dbCertCount = dbStore.getCertCount();
				}
			}
			if ((DISK_MASK_FLAG & this.storageFlags) != 0) {
				if (this.diskStore == null) throw new MagicXSign_Exception("DISK is not Ready", 13003);
				int diskIndex = pIndex - dbCertCount;
				paths = diskStore.getCertFilePaths(diskIndex);
			}
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		}

		MagicXSign_Exception.trace("MagicXSign", "MEDIA_ReadCertFilePath", 3, 101);
		return paths;
	}

	/**
	 * Only indexes above the total are rejected, with a trace and a null result. Otherwise the key
	 * comes from the database when pIndex is below its count, or from disk at the offset. Failures
	 * go to handleException and give null.
	 */
	public byte[] MEDIA_ReadPriKey(int pIndex, int pKind) throws MagicXSign_Exception {
		byte[] result = null;

		try {
			if (pIndex > MEDIA_GetCertCount()) {
				MagicXSign_Exception.trace("MagicXSign", "인증서 Index 오류", 2, 101);
			} else {
				byte[] key_db = null;
				if ((MagicXSign.DATABASE_MASK_FLAG & this.storageFlags) != 0) {
					if (this.dbStore == null) throw new MagicXSign_Exception("DB is not Ready", 13002);
					if (pIndex < (dbCertCount = dbStore.getCertCount()))
						key_db = this.dbStore.getKey(pIndex, pKind);
				}
				if ((MagicXSign.DISK_MASK_FLAG & this.storageFlags) != 0) {
					if (this.diskStore == null) throw new MagicXSign_Exception("DISK is not Ready", 13003);
					result = key_db == null ? this.diskStore.getKey(pIndex - dbCertCount, pKind) : key_db;
				} else {
					result = key_db;
				}
			}
		}catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		}

		MagicXSign_Exception.trace("MagicXSign", "MEDIA_ReadPriKey", 3, 101);
		return result;
	}

	public String MEDIA_ReadPriKeyBase64(int pIndex, int pKind) {
		byte[] keyByte = null;
		try {
			keyByte = MEDIA_ReadPriKey(pIndex, pKind);
			if (keyByte == null)
				return null;
			Base64 b64 = new Base64();
			return b64.encode(keyByte);
		} catch (MagicXSign_Exception e) {
			// failures yield null
		} catch (DSToolkitException e) {
			// failures yield null
		}

		return null;
	}

	/**
	 * Resets media, slot, kind and dbCertCount, closes the database and unloads the disk store.
	 * storageFlags and the store references are kept, so later MEDIA_ calls reach the closed
	 * stores until MEDIA_Load runs again.
	 */
	public void MEDIA_UnLoad() throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "MEDIA_UnLoad", 1, 101);

		this.mediaNo = 0;
		this.mediaSlot = 0;
		this.certKind = 0;
		dbCertCount = 0;

		try {
			if ((MagicXSign.DATABASE_MASK_FLAG & this.storageFlags) != 0) {
				if (this.dbStore != null) {
					this.dbStore.close();
				}
			}
			if ((MagicXSign.DISK_MASK_FLAG & this.storageFlags) != 0) {
				if (this.diskStore != null) {
					this.diskStore.unload();
				}
			}
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		}

		MagicXSign_Exception.trace("MagicXSign", "MEDIA_UnLoad", 3, 101);
	}

	/**
	 * Classifies the certificate, then writes the certificate and key to each store selected by
	 * the saveToPath bits. binCert is parsed once through CERT_GetAttribute with pFlag true, and
	 * the subject and key usage are read from that cached cert. key_type and cert_type come from
	 * the first matching rule: identical issuer and subject, then signing usages, then
	 * encipherment usages, then CA usages. Anything else is rejected with 1013.
	 */
	public boolean MEDIA_WriteCertAndPriKey(byte[] binCert, byte[] binKey, int saveToPath) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "MEDIA_WriteCertAndPriKey", 1, 101);
		boolean result = false;

		int pki_type = 0;
		int cert_type = 0;
		int key_type = 0;
		String issuer_dn = "";
		String subject_dn = "";
		String cn = "";
		String keyUsage = "";

		try {
			issuer_dn = CERT_GetAttribute(binCert, 3, true);
			subject_dn = CERT_GetAttribute(null, 6, false);
			keyUsage = CERT_GetAttribute(null, 12, false);
			// cn holds the issuer's "o=" value, or the literal "null" when there is none, which
			// then falls into the default pki_type 4 branch.
			cn = getDNAttribute("o=", issuer_dn);

			MagicXSign_Exception.trace("MagicXSign", "IssuerDN[" + issuer_dn + "]", 2, 101);
			MagicXSign_Exception.trace("MagicXSign", "SubjectDN[" + subject_dn + "]", 2, 101);
			MagicXSign_Exception.trace("MagicXSign", "KeyUsage[" + keyUsage + "]", 2, 101);

			// A certificate listing both digitalSignature and keyEncipherment takes the signing
			// branch, key_type 1 and cert_type 3; the dual-usage blocks below add its kind 2 copy.
			if (issuer_dn.compareTo(subject_dn) == 0) {
				// self-signed
				key_type = 0;
				cert_type = 1;
			} else if (keyUsage.contains("digitalSignature")
					|| keyUsage.contains("nonRepudiation")) {
				key_type = 1;
				cert_type = 3;
			} else if (keyUsage.contains("keyEncipherment")
					|| keyUsage.contains("dataEncipherment")
					|| keyUsage.contains("keyAgreement")
					|| keyUsage.contains("encipherOnly")) {
				key_type = 2;
				cert_type = 3;
			} else if (keyUsage.contains("keyCertSign")
					|| keyUsage.contains("crlSign")) {
				key_type = 0;
				cert_type = 2;
			}else {
				throw new MagicXSign_Exception("This Cert's Key Usage is not conisdered in this module", 1013);
			}

			// Government as issuer organisation with MPKI in the issuer DN gives pki_type 8 and
			// forces cert_type 2. The three public-sector names give 2, the eight listed
			// organisations give 1, and the defence ministry name gives 8. Any other value gives
			// 4.
			if (cn.compareTo("Government of Korea") == 0
					&& issuer_dn.contains("MPKI")) {
				pki_type = 8;
				cert_type = 2;
			} else if (cn.compareTo("Government of Korea") == 0
					|| cn.compareTo("Public of Korea") == 0
					|| cn.compareTo("Private of Korea") == 0) {
				pki_type = 2;
			} else if (cn.compareTo("TradeSign") == 0
					|| cn.compareTo("SignKorea") == 0
					|| cn.compareTo("NCASign") == 0
					|| cn.compareTo("FendeTra") == 0
					|| cn.compareTo("KICA") == 0

					|| cn.compareTo("INIPASS") == 0
					|| cn.compareTo("yessign") == 0
					|| cn.compareTo("KISA") == 0) {
				pki_type = 1;
			} else if (cn.compareTo("Ministry of National Defense") == 0) {
				pki_type = 8;
			} else {
				pki_type = 4;
			}

			String logMsg = "PKITYPE[" + pki_type + "] CERTTYPE[" + cert_type	+ "] KEYTYPE[" + key_type + "]";
			MagicXSign_Exception.trace("MagicXSign", logMsg, 2, 101);

			logMsg = "binCert=" + binCert + " binCertLen" + binCert.length;
			logMsg += " binKey" + binKey + " binKeyLen" + binKey.length;
			MagicXSign_Exception.trace("MagicXSign", logMsg, 2, 101);

			if ((MagicXSign.DATABASE_MASK_FLAG & saveToPath) != 0) {
				MagicXSign_Exception.trace("MagicXSign", "Write To DB", 2, 101);
				if (this.dbStore == null)
					throw new MagicXSign_Exception("DB is not Ready", 13002);
				// The database accepts only key_type 1, stored in the sign columns, or 2, stored
				// in the km columns. Self-signed and CA certificates, key_type 0, are rejected
				// with 1013 when the database bit is set.
				switch (key_type) {
					case 1:
						result = this.dbStore.insertCert(pki_type, cert_type, key_type, subject_dn, binCert, binKey, null, null);
						break;
					case 2:
						result = this.dbStore.insertCert(pki_type, cert_type, key_type, subject_dn, null, null, binCert, binKey);
						break;
					default:
						throw new MagicXSign_Exception("Not Supported KEY Type[" + key_type + "] ", 1013);
				}

				// For dual-usage certificates, two more rows are inserted, one per kind, and
				// result takes the kind 2 insert's outcome.
				if (keyUsage.contains("digitalSignature")&& keyUsage.contains("keyEncipherment")) {
					this.dbStore.insertCert(pki_type, cert_type, 1, subject_dn, binCert, binKey, null, null);
					result = this.dbStore.insertCert(pki_type, cert_type, 2, subject_dn, null, null, binCert, binKey);
				}

			}
			if ((MagicXSign.DISK_MASK_FLAG & saveToPath) != 0) {
				MagicXSign_Exception.trace("MagicXSign", "Wirte To DISK", 2, 101);
				if (this.diskStore == null) throw new MagicXSign_Exception("DISK is not Ready", 13003);
				// Disk saving depends on pki_type. Type 2 passes the subject's cn value as the
				// name; type 1 passes the issuer organisation and subject with flag true. Type 8
				// passes the cn, or the ou value when cn is absent; other types pass the issuer
				// organisation and subject with flag false. A dual-usage certificate is saved once
				// for kind 1 and once for kind 2.
				if (pki_type == 2) {
					String name = getDNAttribute("cn=", subject_dn);
					// A subject without cn keeps the full DN as name with cert_type 2; a cn
					// accepted by CertUtil.isSpecialName also forces cert_type 2.
					if ("null".equalsIgnoreCase(name)) {
						cert_type = 2;
					} else {
						if (CertUtil.isSpecialName(name)) {
							cert_type = 2;
						}
						subject_dn = name;
					}
					if (keyUsage.contains("digitalSignature")
							&& keyUsage.contains("keyEncipherment")) {
						this.diskStore.saveCert(subject_dn, cert_type, 1, binCert, binKey);
						result = this.diskStore.saveCert(subject_dn, cert_type, 2, binCert, binKey);
					} else {
						result = this.diskStore.saveCert(subject_dn, cert_type, key_type, binCert, binKey);
					}
				} else if (pki_type == 1) {
					if (keyUsage.contains("digitalSignature")
							&& keyUsage.contains("keyEncipherment")) {
						this.diskStore.saveCertEx(cn, subject_dn, cert_type, 1, binCert, binKey, true);
						result = this.diskStore.saveCertEx(cn, subject_dn, cert_type, 2, binCert, binKey, true);
					} else {
						result = this.diskStore.saveCertEx(cn, subject_dn, cert_type, key_type, binCert, binKey, true);
					}
				} else if (pki_type == 8) {
					String vid = getDNAttribute("cn=", subject_dn);
					if ("null".equalsIgnoreCase(vid)) {
						vid = getDNAttribute("ou=", subject_dn);
						cert_type = 2;
					}
					if (keyUsage.contains("digitalSignature")
							&& keyUsage.contains("keyEncipherment")) {
						this.diskStore.saveCertByName(vid, cert_type, 1, binCert, binKey);
						result = this.diskStore.saveCertByName(vid, cert_type, 2, binCert, binKey);
					} else {
						result = this.diskStore.saveCertByName(vid, cert_type, key_type, binCert, binKey);
					}
				} else {
					if (keyUsage.contains("digitalSignature")
							&& keyUsage.contains("keyEncipherment")) {
						this.diskStore.saveCertEx(cn, subject_dn, cert_type, 1, binCert, binKey, false);
						this.diskStore.saveCertEx(cn, subject_dn, cert_type, 2, binCert, binKey, false);
					}
					// In this branch, the save with key_type runs even after the two dual-usage
					// saves, and its outcome becomes the result.
					result = this.diskStore.saveCertEx(cn, subject_dn, cert_type, key_type, binCert, binKey, false);
				}
			}

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = false;
		}

		MagicXSign_Exception.trace("MagicXSign", "MEDIA_WriteCertAndPriKey", 3, 101);

		return result;
	}

	/**
	 * pMode 2 keeps binKey encrypted and adds it as an encrypted key pair; any other mode decrypts
	 * it with pPasswd first. The PFX is protected with the same password, turned into a String
	 * before finally zeroes the array.
	 */
	public byte[] PFX_Export(byte[] pCert, byte[] binKey, byte[] pPasswd, int pMode) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "PFX_Export", 1, 101);
		byte[] result = null;
		String passwd = new String(pPasswd);
		try {
			cert = new X509Certificate(pCert);
			pkcs5 = new Pkcs5();
			if (pMode == 2) {
				pkcs12 = new Pkcs12(2);
				pkcs12.addCertAndEncKeyPair(cert, binKey);
			} else {
				privateKey = pkcs5.decrypt(binKey, pPasswd);
				pkcs12 = new Pkcs12();
				pkcs12.addCertAndKeyPair(cert, privateKey);
			}

			result = pkcs12.exportPFX(passwd);

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = null;

		} finally {
			cert = null;
			pkcs5 = null;
			privateKey = null;

			for (int i = 0; i < pPasswd.length; i++) {
				pPasswd[i] = 0;
			}
		}
		MagicXSign_Exception.trace("MagicXSign", "PFX_Export", 3, 101);
		return result;
	}

	/**
	 * Tries a normal import first, which returns decrypted keys with flag 0. On any exception, the
	 * import restarts with Pkcs12(2) and returns encrypted keys with flag 2, discarding the first
	 * attempt's partial list. If both fail and handleException returns, an empty list comes back.
	 * The password array is zeroed in every case.
	 */
	public ArrayList PFX_Import(byte[] pPFX, byte[] pPasswd) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "PFX_Import", 1, 101);
		ArrayList<CertPFX> certs = null;
		String passwd = new String(pPasswd);
		try {
			certs = new ArrayList<CertPFX>();
			Pkcs12 pkcs12 = new Pkcs12();
			pkcs12.importPFX(pPFX, passwd);

			int numOfCert = pkcs12.getCertAndKeyPairCnt();

			for (int i = 0; i < numOfCert; i++) {
				CertPFX certInfo = new CertPFX();
				// Each entry passes through the shared cert field, which still holds the last
				// certificate after the loop.
				cert = pkcs12.getCert(i);

				if (cert != null) {
					certInfo.cert = cert.getCert();
					certInfo.key = pkcs12.getPrikey(i).getKey();
					certInfo.flag = 0;
				}

				certs.add(certInfo);
			}

		} catch (Exception e) {
			// fall back to importing with encrypted private keys
			try {
				certs = new ArrayList<CertPFX>();
				Pkcs12 pkcs12 = new Pkcs12(2);
				pkcs12.importPFX(pPFX, passwd);

				int numOfCert = pkcs12.getCertAndKeyPairCnt();

				for (int i = 0; i < numOfCert; i++) {
					CertPFX certInfo = new CertPFX();
					cert = pkcs12.getCert(i);

					if (cert != null) {
						certInfo.cert = cert.getCert();
						certInfo.key = pkcs12.getEncPrikey(i);
						certInfo.flag = 2;
					}

					certs.add(certInfo);
				}

			} catch (Exception e2) {
				MagicXSign_Exception.handleException("MagicXSign", e2);
			}
		} finally {
			for (int i = 0; i < pPasswd.length; i++) {
				pPasswd[i] = 0;
			}
		}
		MagicXSign_Exception.trace("MagicXSign", "PFX_Import", 3, 101);
		return certs;
	}

	public byte[] PRIKEY_Decrypt(byte[] pMyCert, String pPasswd) throws MagicXSign_Exception {
		return PRIKEY_Decrypt(pMyCert, pPasswd.getBytes());
	}

	/**
	 * pMyCert holds PKCS#5-encrypted private key bytes, not a certificate. The decrypted raw key
	 * bytes are returned, and the password array is zeroed.
	 */
	public byte[] PRIKEY_Decrypt(byte[] pMyCert, byte[] pPasswd) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "PRIKEY_Decrypt", 1, 101);
		byte[] result = null;

		try {
			pkcs5 = new Pkcs5();
			result = pkcs5.decrypt(pMyCert, pPasswd).getKey();

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);

		} finally {
			for (int i = 0; i < pPasswd.length; i++) {
				pPasswd[i] = 0;
			}

			pkcs5 = null;
		}
		MagicXSign_Exception.trace("MagicXSign", "PRIKEY_Decrypt", 3, 101);
		return result;
	}

	public byte[] VID_GetRandom(byte[] pMyCert, String pPasswd) throws MagicXSign_Exception {
		return VID_GetRandom(pMyCert, pPasswd.getBytes());
	}

	/**
	 * Decrypts the key and returns the random value it carries, the same value VID_Verify and
	 * CMS_SF_makeEnvelopedVID pass to verifyVID.
	 */
	public byte[] VID_GetRandom(byte[] pMyCert, byte[] pPasswd) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "VID_GetRandom", 1, 101);
		byte[] result = null;
		try {
			pkcs5 = new Pkcs5();
			privateKey = pkcs5.decrypt(pMyCert, pPasswd);

			result = privateKey.getRandomForVID();
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);

		} finally {
			for (int i = 0; i < pPasswd.length; i++) {
				pPasswd[i] = 0;
			}

			pkcs5 = null;
			privateKey = null;
		}
		MagicXSign_Exception.trace("MagicXSign", "VID_GenRandom", 3, 101);
		return result;

	}

	public boolean VID_Verify(byte[] pMyCert, byte[] privateKey, String pPasswd, String pVID) throws MagicXSign_Exception {
		return VID_Verify(pMyCert, privateKey, pPasswd.getBytes(), pVID.getBytes());
	}

	/**
	 * The result starts true and turns false only on an exception, so a verifyVID mismatch counts
	 * only if it throws. Both pPasswd and pVID are zeroed, and cert, pkcs5 and privateKey are
	 * cleared.
	 */
	public boolean VID_Verify(byte[] pMyCert, byte[] privateKey, byte[] pPasswd, byte[] pVID) throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "VID_Verfiy", 1, 101);
		boolean result = true;
		byte[] binRealNameBuf = null;

		try {
			cert = new X509Certificate(pMyCert);
			pkcs5 = new Pkcs5();
			this.privateKey = pkcs5.decrypt(privateKey, pPasswd);
			binRealNameBuf = this.privateKey.getRandomForVID();
			cert.verifyVID(pVID, binRealNameBuf);

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
			result = false;

		} finally {
			for (int i = 0; i < pPasswd.length; i++) {
				pPasswd[i] = 0;
			}

			for (int i = 0; i < pVID.length; i++) {
				pVID[i] = 0;
			}

			cert = null;
			pkcs5 = null;
			this.privateKey = null;
		}
		MagicXSign_Exception.trace("MagicXSign", "VID_Verify", 3, 101);
		return result;
	}

	/**
	 * Context-free setup: DSToolkit gets homeDir and a CMP client is created. No context, version
	 * notes or database migration are set up, so methods needing the context, and
	 * GetVersionHistory, fail after this alone.
	 */
	public void init(String homeDir, int pKeyValue) throws MagicXSign_Exception {
		try
		{
			MagicXSign_Exception.configure(pKeyValue, 0);
			MagicXSign_Exception.trace("MagicXSign", "init", 1, 101);
			DSToolkit.init(homeDir);
			cmpClient = new CmpClient();
		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		}
		MagicXSign_Exception.trace("MagicXSign", "Init", 3, 101);
	}

	/**
	 * Shared store and media state. dbStore and diskStore come from MEDIA_Load. dbCertCount is the
	 * offset between database and disk indexes and is refreshed only by methods that read the
	 * database count. The other fields are saved for MEDIA_ReLoad and supply the kind used by
	 * signing and password changes.
	 */
	private CertDatabase dbStore = null;
	private DiskCertStore diskStore = null;
	private CmpClient cmpClient = null;
	private int dbCertCount = 0;
	private Context context = null;
	private int mediaNo = 0;
	private int mediaSlot = 0;
	private int certKind = 0;
	private int storageFlags = 0;
	private String diskPath = null;


	/**
	 * Working objects shared across calls. Most operations set them on entry and null them in
	 * finally, but the split signing flow and CMS_EncryptData rely on them surviving between
	 * calls.
	 */
	private X509Certificate cert = null;
	private PrivateKey privateKey = null;
	private SignedData signedData = null;
	private Pkcs5 pkcs5 = null;
	private Pkcs12 pkcs12 = null;
	private SecretKey secretKey = null;
	private CertPathValidator certPathValidator = null;
	/**
	 * Bits tested in storageFlags and saveToPath: 0x02 selects the disk store and 0x01 the
	 * database.
	 */
	private static final int DISK_MASK_FLAG = 0X02;
	private static final int DATABASE_MASK_FLAG = 0X01;

	private String confDirPath = null;
	private boolean cacheEnabled = false;
	private boolean traceEnabled = false;
	/**
	 * Default padding that CRYPTO_Encrypt and CRYPTO_Decrypt splice into "alg/CBC/padding".
	 */
	private String paddingType = "PKCS5";

	/**
	 * Copies the DSToolkitV30.conf asset into the app's private "dstkconf" directory on every
	 * call, overwriting the previous copy. It records that directory in confDirPath for the
	 * validator and DSToolkit.init. A missing asset raises 1545, and every failure, including a
	 * null context before Init, goes to handleException.
	 */
	private void copyConfigFromAssets() throws MagicXSign_Exception {
		MagicXSign_Exception.trace("MagicXSign", "CERT_SetVerifyConf", 1, 101);
		try {
			confDirPath = this.context.getDir("dstkconf", Context.MODE_PRIVATE).getAbsolutePath();
			String confPath = confDirPath + "/DSToolkitV30.conf";
			File tempConfig = new File(confPath);
			InputStream is = null;

			try {
				is = this.context.getAssets().open("DSToolkitV30.conf");
			} catch (IOException e) {
				throw new MagicXSign_Exception("Don't Exist ConfigFile", 1545);
			}

			ByteArrayOutputStream os = new ByteArrayOutputStream();

			int read = 0;
			byte[] bytes = new byte[1024];

			try {
				while ((read = is.read(bytes, 0, bytes.length)) != -1) {
					os.write(bytes, 0, read);
				}
			} finally {
				is.close();
			}
			os.flush();

			FileOutputStream out;
			out = new FileOutputStream(tempConfig);
			try {
				out.write(os.toByteArray());
			} finally {
				out.close();
			}

		} catch (Exception e) {
			MagicXSign_Exception.handleException("MagicXSign", e);
		}

		MagicXSign_Exception.trace("MagicXSign", "CERT_SetVerifyConf", 1, 101);
	}

}
