/*
 * Builds CMP PKIMessages from the settings and certificates held in a shared CMPInformation, both
 * requests (genm, ir, kur, krr, rr, conf) and responses (genp, ip, kup, rp). generate() runs
 * makePKIHeader, then makePKIBody with no preset proof-of-possession, then makePKIProtection over
 * the DER of header and body, and wraps the three. For keys held outside, makeTBSDataForPOP and
 * composePOP produce and wrap a POP signature. makePKIHeaderAndBody stores header and body in
 * fields, makeTBSDataForProtPart yields the bytes to sign, and makePKIMessage adds the signature.
 * Key pairs, the encrypted VID and its random persist in fields across calls, while nonces and
 * private key infos are written back into cmpInfo.
 */
package com.soltato.jcaos.cmp;

import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.asn1.cmp.CertOrEncCert;
import com.soltato.jcaos.cmp.CertRepMessage;
import com.soltato.jcaos.asn1.cmp.CertifiedKeyPair;
import com.soltato.jcaos.asn1.cmp.RevDetails;
import com.soltato.jcaos.asn1.cmp.RevRepContent;
import com.soltato.jcaos.asn1.cmp.RevReqContent;
import com.soltato.jcaos.asn1.crmf.CertId;
import com.soltato.jcaos.asn1.crmf.CertRequest;
import com.soltato.jcaos.asn1.crmf.CertTemplate;
import com.soltato.jcaos.asn1.crmf.Controls;
import com.soltato.jcaos.asn1.crmf.EncryptedKey;
import com.soltato.jcaos.asn1.crmf.EncryptedValue;
import com.soltato.jcaos.asn1.crmf.PKIArchiveOptions;
import com.soltato.jcaos.asn1.crmf.POPOSigningKeyInput;
import com.soltato.jcaos.cmp.ProofOfPossession;
import com.soltato.jcaos.asn1.info.GeneralInfo;
import com.soltato.jcaos.asn1.oid.AlgorithmObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.CMPObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.VIDObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.X509ObjectIdentifiers;
import com.soltato.jcaos.asn1.vid.EncryptedVID;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.AttributeTypeAndValue;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.GeneralName;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.asn1.x509.RDNSequence;
import com.soltato.jcaos.asn1.x509.ReasonFlags;
import com.soltato.jcaos.asn1.x509.SubjectPublicKeyInfo;
import com.soltato.jcaos.asn1.x509.Time;
import com.soltato.jcaos.crypto.math.ec.ECNamedCurveTable;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.util.encoders.Hex;
import com.soltato.jcaos.vid.EncryptedVIDGenerator;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.DSAParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PKIMessageGenerator {
	/**
	 * Request type names. The constructor lowercases the given type, so every msgType comparison
	 * in this class matches these lowercase values.
	 */
	static final String MSG_GENM			= "genm";
	static final String MSG_IR				= "ir";
	static final String MSG_KUR				= "kur";
	static final String MSG_KRR				= "krr";
	static final String MSG_RR				= "rr";
	static final String MSG_CONF			= "conf";
	
	/**
	 * Response type names. genp, kup and rp put the issuer as sender in makePKIHeader, and genp
	 * and kup are signed with the CA private key in makePKIProtection.
	 */
	static final String MSG_GENP			= "genp";
	static final String MSG_IP				= "ip";
	static final String MSG_KUP				= "kup";
	static final String MSG_RP				= "rp";
	static final String MSG_KRP				= "krp";
	
	/**
	 * Random returned by the encrypted VID generator in makeRegInfo. Once set, makePKIBody binds
	 * it to the signing private key in signPriKeyInfo, and getEVIDRandom exposes it.
	 */
	byte[] evidRandom;
	
	/**
	 * Signing and key-management pairs for the request being built. They are filled by the setters
	 * or generateKeyPairs and read by makeCertReqMsg. makePKIBody clears them after use, but when
	 * the CA generates the km key for a 'both' request, the signing pair is kept until the km
	 * request has used its public key.
	 */
	KeyPair signKeyPair;
	KeyPair kmKeyPair;
	
	/**
	 * Encrypted VID attribute made for the sign request. makeRegInfo reuses it for a km request
	 * when cmpInfo.kmVid is set.
	 */
	AttributeTypeAndValue encryptedVid;
	Certificate certificate;
	
	String text;
	
	/**
	 * Signing-key input captured by makeTBSDataForPOP. composePOP pairs it with an externally made
	 * signature, so it must be set first.
	 */
	POPOSigningKeyInput popRequest;
	
	/**
	 * Header and body kept between makePKIHeaderAndBody and the later calls makeTBSDataForProtPart
	 * and makePKIMessage.
	 */
	com.soltato.jcaos.asn1.cmp.PKIHeader pkiHeader;
	com.soltato.jcaos.asn1.cmp.PKIBody pkiBody;
	
    /**
     * Set once in the constructor from DebugLog2.isEnabled(). Every debug call in this class is
     * gated on it.
     */
    private boolean logging = false;
	
	String msgType;
	/**
	 * Shared settings. They are read for CA type, certificate type, algorithms and certificates,
	 * and written back with nonces and private key infos.
	 */
	CMPInformation cmpInfo;
	
	/**
	 * constructor
	 * @param msgType CMP Mesasge Type
	 * @param cmpInfo CMP Information
	 * @return None
	 */
	public PKIMessageGenerator(String msgType, CMPInformation cmpInfo) {
		// Lowercasing makes 'IR' and 'ir' the same type. A null msgType throws
		// NullPointerException here.
		this.msgType = msgType.toLowerCase();
		this.cmpInfo = cmpInfo;
		// The assignment inside the condition caches the debug flag, and the log records the type
		// as given, not lowercased.
		if (logging = DebugLog2.isEnabled()) DebugLog2.log(DebugLog2.DEBUG, getClass(), "PKIMessageGenerator", "msgType", msgType);
	}
	
	/**
	 * PKIBody structure generator
	 * @param popo CertReqMsg.PopoSigningKey field bytes
	 * @param kmPopo KmCertReqMsg.PopoSigningKey field bytes
	 * @return PKIBody
	 * @throws IOException
	 * @throws ParseException
	 * @throws ParsingException
	 * @throws NoSuchPaddingException
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws InvalidKeySpecException
	 * @throws InvalidKeyException
	 * @throws IllegalBlockSizeException
	 * @throws SignatureException
	 * @throws BadPaddingException
	 * @throws InvalidAlgorithmParameterException
	 */
	com.soltato.jcaos.asn1.cmp.PKIBody makePKIBody(byte[] popo, byte[] kmPopo) throws IOException, ParseException, ParsingException, NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, InvalidKeyException, IllegalBlockSizeException, SignatureException, BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException{
		if (logging) DebugLog2.enter(getClass(), "makePKIBody");
		// Each branch below sets pkiBody for one message type. An unknown type throws
		// IllegalArgumentException, so pkiBody is non-null by the logging step.
		com.soltato.jcaos.asn1.cmp.PKIBody pkiBody = null;
		ASN1EncodableVector v = null;
		
		if (msgType.equals(MSG_GENM)) {
			v = new ASN1EncodableVector();
			// A genm asks for the CA protection encryption certificate, except for CA_INITECH,
			// which sends an empty GenMsgContent.
			if (cmpInfo.caType != CMPInformation.CA_INITECH) {
				com.soltato.jcaos.asn1.cmp.InfoTypeAndValue part1 = new com.soltato.jcaos.asn1.cmp.InfoTypeAndValue(CMPObjectIdentifiers.id_it_caProtEncCert);
				v.add(part1);
			}
			
			com.soltato.jcaos.asn1.cmp.GenMsgContent genm = new com.soltato.jcaos.asn1.cmp.GenMsgContent(v);
			pkiBody = new com.soltato.jcaos.asn1.cmp.PKIBody(genm);
		}
		else if (msgType.equals(MSG_GENP)) {
	        v = new ASN1EncodableVector();
	        
	        // Each certificate is re-parsed from its encoding into the ASN.1 Certificate type. The
	        // km certificate entry precedes the CA protection certificate, and either is left out
	        // when null.
	        if (cmpInfo.getKmCert() != null) {
	        	Certificate genpCert = Certificate.getInstance(new ASN1InputStream(cmpInfo.getKmCert().getEncoded()).readObject());
	        	com.soltato.jcaos.asn1.cmp.InfoTypeAndValue part = new com.soltato.jcaos.asn1.cmp.InfoTypeAndValue(CMPObjectIdentifiers.id_ca_km_cert, genpCert);
	        	v.add(part);
	        }
	        
	        if (cmpInfo.caCert != null) {
	        	Certificate genpCert = Certificate.getInstance(new ASN1InputStream(cmpInfo.caCert.getEncoded()).readObject());
	        	com.soltato.jcaos.asn1.cmp.InfoTypeAndValue part = new com.soltato.jcaos.asn1.cmp.InfoTypeAndValue(CMPObjectIdentifiers.id_it_caProtEncCert, genpCert);
	        	v.add(part);
	        }
	        
	        com.soltato.jcaos.asn1.cmp.GenRepContent repInfo = new com.soltato.jcaos.asn1.cmp.GenRepContent(v);
	        pkiBody = new com.soltato.jcaos.asn1.cmp.PKIBody(repInfo);
		}
		else if (msgType.equals(MSG_IR) || (msgType.equals(MSG_KRR))) {
			// Keys are generated only when no signing pair is present, so a pair preset with
			// setSignKeyPair is kept as is.
			if (signKeyPair == null) generateKeyPairs();
			v = new ASN1EncodableVector();
			
			if (cmpInfo.certType.equals("both") || cmpInfo.certType.equals("sign")) {
				// The sign request is built first because makeCertReqMsg, through makeRegInfo,
				// sets evidRandom and encryptedVid. The next lines and the km request rely on
				// both.
				v.add(makeCertReqMsg("sign", popo));
				
				// With an HSM the private key is not packed into signPriKeyInfo. Otherwise it is,
				// bound to evidRandom when a VID was generated.
				if (!cmpInfo.useHSM) {
					if (evidRandom != null) cmpInfo.signPriKeyInfo = new PKCS8PrivateKeyInfo(signKeyPair.getPrivate(),evidRandom);
					else cmpInfo.signPriKeyInfo = new PKCS8PrivateKeyInfo(signKeyPair.getPrivate());
				}
				
				// The signing pair is dropped here unless the CA generates the km key for a 'both'
				// request. In that case the km request still needs its public key as the protocol
				// encryption key.
				if (!(cmpInfo.caKeyGen && cmpInfo.certType.equals("both"))) this.signKeyPair= null;
			}
			
			if (cmpInfo.certType.equals("both") || cmpInfo.certType.equals("km")) {
				v.add(makeCertReqMsg("km", kmPopo));
				// kmKeyPair is null when the CA generates the km key, so no kmPriKeyInfo is set
				// then.
				if (this.kmKeyPair != null) {
					cmpInfo.kmPriKeyInfo = new PKCS8PrivateKeyInfo(kmKeyPair.getPrivate());
				}
				this.kmKeyPair = null;
				// The signing pair kept for the CA-generated km request is released once that
				// request is built.
				if (cmpInfo.caKeyGen && cmpInfo.certType.equals("both")) this.signKeyPair = null;
			}
			
			com.soltato.jcaos.asn1.crmf.CertReqMessages certReqMessages = new com.soltato.jcaos.asn1.crmf.CertReqMessages(v);
			
			// The integer picks the body choice: 9 for krr and 0 for ir. Both carry the same
			// CertReqMessages content.
			if (msgType.equals(MSG_KRR)) pkiBody = new com.soltato.jcaos.asn1.cmp.PKIBody(9, certReqMessages);
			else pkiBody = new com.soltato.jcaos.asn1.cmp.PKIBody(0, certReqMessages);
		}
		else if (msgType.equals(MSG_KUR)) {
			// Unlike ir, kur always calls generateKeyPairs. Depending on cmpInfo.genNewKey, that
			// either wraps the current certificate keys or makes new ones.
			generateKeyPairs();
			v = new ASN1EncodableVector();
			
			if (cmpInfo.certType.equals("both") || cmpInfo.certType.equals("sign")) {
				v.add(makeCertReqMsg("sign", popo));
				
				if (!cmpInfo.useHSM) {
					if (evidRandom != null) cmpInfo.signPriKeyInfo = new PKCS8PrivateKeyInfo(signKeyPair.getPrivate(),evidRandom);
					else cmpInfo.signPriKeyInfo = new PKCS8PrivateKeyInfo(signKeyPair.getPrivate());
				}
				
				if (!(cmpInfo.caKeyGen && cmpInfo.certType.equals("both"))) this.signKeyPair= null;
			}
			
			if (cmpInfo.certType.equals("both") || cmpInfo.certType.equals("km")) {
				v.add(makeCertReqMsg("km", kmPopo));
				if (this.kmKeyPair != null) {
					cmpInfo.kmPriKeyInfo = new PKCS8PrivateKeyInfo(kmKeyPair.getPrivate());
					this.kmKeyPair = null;
				}
				if (cmpInfo.caKeyGen && cmpInfo.certType.equals("both")) this.signKeyPair = null;
			}
			
			com.soltato.jcaos.asn1.crmf.CertReqMessages certReqMessages = new com.soltato.jcaos.asn1.crmf.CertReqMessages(v);
			
			// Body choice 7 carries the key update request.
			pkiBody = new com.soltato.jcaos.asn1.cmp.PKIBody(7, certReqMessages);
		}
		else if (msgType.equals(MSG_IP) || msgType.equals(MSG_KUP)) {
            // vector collects CertResponse entries. caPubs holds the certificates listed in
            // cmpInfo.caPubs and stays empty when that is null.
            ASN1EncodableVector vector = new ASN1EncodableVector();
            
            ASN1EncodableVector caPubs = new ASN1EncodableVector();
            
            if (cmpInfo.caPubs != null) {
            	for(int i=0; i<cmpInfo.caPubs.getCertificates().size(); i++) caPubs.add(((X509Certificate) cmpInfo.caPubs.getCertificates().get(i)).toASN1Object());
            }
                
            com.soltato.jcaos.asn1.cmp.CertResponse certifiedKeyPair = null;
            // A non-zero status yields a single CertResponse with request id 0 that carries only
            // the status and no certificate.
            if (cmpInfo.statusInfo != null && (cmpInfo.statusInfo.getStatus().getValue().intValue() != 0)) {
                certifiedKeyPair = new com.soltato.jcaos.asn1.cmp.CertResponse(0, cmpInfo.statusInfo, null, null);
                vector.add(certifiedKeyPair);
            }
            else {
                // With status zero or absent, the sign certificate answers request id 0 and the km
                // certificate request id 1, the ids makeCertReqMsg assigns. Either is skipped when
                // not issued.
                if (cmpInfo.issuedSignCert != null) {
                    CertOrEncCert certOrEncCert = new CertOrEncCert(cmpInfo.issuedSignCert.toASN1Object());
                    
                    CertifiedKeyPair encryptedCert = new CertifiedKeyPair(certOrEncCert, null, null);
                    
                    certifiedKeyPair = new com.soltato.jcaos.asn1.cmp.CertResponse(0, cmpInfo.statusInfo, encryptedCert, null);
                    vector.add(certifiedKeyPair);
                }
                
                if (cmpInfo.issuedKmCert != null) {
                    CertOrEncCert certOrEncCert = new CertOrEncCert(cmpInfo.issuedKmCert.toASN1Object());
                    CertifiedKeyPair encryptedCert = new CertifiedKeyPair(certOrEncCert, null, null);
                    
                    // CA-generated km keys are refused with IOException before the km response is
                    // added.
                    if (cmpInfo.caKeyGen) throw new IOException("key gen from ca function not supported.");
                    
                    // An empty byte array fills the last constructor argument of the km response.
                    certifiedKeyPair = new com.soltato.jcaos.asn1.cmp.CertResponse(1, cmpInfo.statusInfo, encryptedCert, "".getBytes());
                    vector.add(certifiedKeyPair);
                }
            }
            
            CertRepMessage response = new CertRepMessage(new com.soltato.jcaos.asn1.cmp.CertRepMessageStructure(caPubs, vector));
            
            // Body choice 1 for ip and 8 for kup wrap the same CertRepMessage.
            if (msgType.equals(MSG_IP))  pkiBody = new com.soltato.jcaos.asn1.cmp.PKIBody(1, response);
            else if (msgType.equals(MSG_KUP))  pkiBody = new com.soltato.jcaos.asn1.cmp.PKIBody(8, response);
		}
		else if (msgType.equals(MSG_RR)) {
			v = new ASN1EncodableVector();
			// One RevDetails per certificate present, sign first. With neither set, the request
			// holds no entries.
			if (cmpInfo.userSignCert != null) v.add(makeRevDetails(cmpInfo.userSignCert));
			if (cmpInfo.userKmCert != null) v.add(makeRevDetails(cmpInfo.userKmCert));
			
			RevReqContent revContent = new RevReqContent(v);
			pkiBody = new com.soltato.jcaos.asn1.cmp.PKIBody(revContent);
		}
		else if (msgType.equals(MSG_RP)) {
	        v = new ASN1EncodableVector();
	        
	        // The same statusInfo object is added once per revoked certificate, so two revoked
	        // certificates give two identical entries.
	        if (cmpInfo.revokedSignCert != null) v.add(cmpInfo.statusInfo);
	        
	        if (cmpInfo.revokedKmCert != null) v.add(cmpInfo.statusInfo);
	        
	        RevRepContent response = new RevRepContent(v, null, null);
	        pkiBody = new com.soltato.jcaos.asn1.cmp.PKIBody(response);
		}
		else if (msgType.equals(MSG_CONF)) pkiBody = new com.soltato.jcaos.asn1.cmp.PKIBody();
		else throw new IllegalArgumentException("The " + msgType + " is not supported.");
		if (logging) {
			DebugLog2.log(DebugLog2.DEBUG, getClass(), "makePKIBody", "(OUT) body (" + msgType + ")", pkiBody.getEncoded());
			DebugLog2.exit(getClass(), "makePKIBody");
		}

		return pkiBody;
	}
	
	/**
	 * PKIHeader generator
	 * @return PKIHeader
	 * @throws InvalidKeySpecException
	 * @throws NoSuchProviderException
	 * @throws NoSuchAlgorithmException
	 * @throws ParsingException
	 * @throws IOException
	 */
	com.soltato.jcaos.asn1.cmp.PKIHeader makePKIHeader() throws IOException, ParsingException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
		if (logging) DebugLog2.enter(getClass(), "makePKIHeader");
		GeneralName sender = null;
		GeneralName recipnt = null;

		// A non-empty refNum means no user certificate exists yet. The sender is then a tag-1 name
		// (DR_NEW for CA_KOSCOM, a single space otherwise) and the recipient an empty DN.
		if (this.cmpInfo.refNum != null && this.cmpInfo.refNum.length > 0) {
			if (this.cmpInfo.caType == CMPInformation.CA_KOSCOM) sender = new GeneralName(1, "DR_NEW");
			else sender = new GeneralName(1, " ");
	        
	        Name rn = new Name(new RDNSequence());
	        recipnt = new GeneralName(rn);
		}
		else {
			byte[] subjectDN = null;
            byte[] issuerDN = null;
            
            // Otherwise the names come from the user's sign certificate, or from the km
            // certificate when there is no sign one. With neither set, IllegalArgumentException is
            // thrown.
            if (cmpInfo.userSignCert != null) {
            	subjectDN = cmpInfo.userSignCert.getSubjectDN().getEncoded();
            	issuerDN = cmpInfo.userSignCert.getIssuerDN().getEncoded();
            }
            else if (cmpInfo.userKmCert != null) {
            	subjectDN = cmpInfo.userKmCert.getSubjectDN().getEncoded();
            	issuerDN = cmpInfo.userKmCert.getIssuerDN().getEncoded();
            }
            else {
                throw new IllegalArgumentException("The SignCert or KmCert is not setted.");
            }
            
            boolean loc = true;
            // loc is true for client requests. genp, kup and rp come from the CA side, so sender
            // and recipient swap.
            if (msgType.equals(MSG_GENP) || (msgType.equals(MSG_KUP)) || (msgType.equals(MSG_RP))) loc = false;
            
            // The subject DN becomes the sender for requests and the recipient for genp, kup and
            // rp.
            Name frn = new Name(RDNSequence.getInstance(new ASN1InputStream(subjectDN).readObject()));
            if (loc) {
            	sender = new GeneralName(frn);
            	recipnt = null;
            }
            else {
            	sender = null;
            	recipnt = new GeneralName(frn);
            }

            Name trn =  new Name(RDNSequence.getInstance(new ASN1InputStream(issuerDN).readObject()));
            if (loc) recipnt = new GeneralName(trn);
            else sender = new GeneralName(trn);
		}

		Date msgTime = Calendar.getInstance().getTime();
		
		// The protection algorithm is placed in the header, and makePKIProtection reads it back
		// from the header it is given.
		AlgorithmIdentifier protAlg = makeProtectionAlgorithm();
		
		byte[] senderKID = null;
		// With refNum, the reference number itself is the sender key id. Otherwise the id is
		// derived from the certificate serial number.
		if (cmpInfo.refNum != null && cmpInfo.refNum.length > 0) {
			senderKID = cmpInfo.refNum;
		}
		else {
			X509Certificate cert = null;
			if (cmpInfo.userSignCert != null) cert = cmpInfo.userSignCert;
			else if (cmpInfo.userKmCert != null) cert = cmpInfo.userKmCert;
			else cert = null;
            
			if (cert != null) {
				// toByteArray adds a leading zero sign byte when the top bit is set, and it is
				// removed here. For example, serial 0x80 gives {0x00, 0x80} and then {0x80}.
				senderKID = cert.getSerialNumber().toByteArray();
				if (senderKID[0] == ((byte) 0x00)) senderKID = ByteUtil.subBytes(senderKID, 1);
			}

			// Some CA types need a text form. CA_CROSS_CERT gets the hex encoding of the bytes.
			// CA_SIGN_GATE, CA_YES_SIGN and CA_KOSCOM get the ASCII decimal of the unsigned value,
			// so {0x80} becomes the bytes of "128".
			if (this.cmpInfo.caType == CMPInformation.CA_CROSS_CERT) senderKID = Hex.encode(senderKID);
			if (this.cmpInfo.caType == CMPInformation.CA_SIGN_GATE) senderKID = new BigInteger(1, senderKID).toString().getBytes();
			if (this.cmpInfo.caType == CMPInformation.CA_YES_SIGN || this.cmpInfo.caType == CMPInformation.CA_KOSCOM) senderKID = new BigInteger(1, senderKID).toString().getBytes();
		}
		
		byte[] senderNonce = null;
		byte[] recipNonce = null;
		
		// genm and rr open an exchange with a fresh 128-byte SHA1PRNG nonce. It is saved in
		// cmpInfo so later messages built from the same cmpInfo send it again.
		if (msgType.equals(MSG_GENM) || (msgType.equals(MSG_RR))) {
            senderNonce = new byte[128];
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            random.nextBytes(senderNonce);
            cmpInfo.senderNonce = senderNonce;
		}
		else if (msgType.equals(MSG_GENP)) {
			// nonces are left out of the genp header
			cmpInfo.recipNonce = cmpInfo.senderNonce;
		}
		else {
            // Other types reuse the nonces stored in cmpInfo. genp, above, copies the stored
            // sender nonce into recipNonce and sends no nonces itself, so responses built
            // afterwards from the same cmpInfo carry that value as recipient nonce.
            senderNonce = cmpInfo.senderNonce;
            recipNonce = cmpInfo.recipNonce;
        }

		GeneralInfo generalInfo = null;

		ASN1EncodableVector v = null;
        DERSequence seq = null;
		
		// A genm without refNum may carry a UTF8 general info string: DR_RENEW for CA_KOSCOM, or
		// keep_validity=true$ when caType is 0 and keepValidity is set. Other cases leave it null.
		if (msgType.equals(MSG_GENM)) {
			if (cmpInfo.refNum == null || cmpInfo.refNum.length == 0) {
				if (cmpInfo.caType == CMPInformation.CA_KOSCOM) {
					v = new ASN1EncodableVector();
					v.add(new DERUTF8String("DR_RENEW"));
					seq = new DERSequence(v);
					generalInfo = GeneralInfo.getInstance(seq);
				}
				else if (cmpInfo.caType == 0 && cmpInfo.keepValidity) {
					v = new ASN1EncodableVector();
					v.add(new DERUTF8String("keep_validity=true$"));

					seq = new DERSequence(v);
					generalInfo = GeneralInfo.getInstance(seq);
				}
			}
		}
		else if (msgType.equals(MSG_GENP)) {
			// genp requires cmpInfo.caEnvInfo, sent as a single UTF8 string. A null or empty value
			// throws IOException.
			if (cmpInfo.caEnvInfo == null || cmpInfo.caEnvInfo.length() < 1) throw new IOException("set ca environment information.");
			v = new ASN1EncodableVector();
			v.add(new DERUTF8String(cmpInfo.caEnvInfo));
			seq = new DERSequence(v);
			generalInfo = GeneralInfo.getInstance(seq);
		}

		// genp passes null for both nonces, and genm and rr have no recipient nonce. The other
		// null arguments are fields this class never fills.
		com.soltato.jcaos.asn1.cmp.PKIHeader header = new com.soltato.jcaos.asn1.cmp.PKIHeader(1, sender, recipnt, msgTime, protAlg, senderKID, null, null, senderNonce, recipNonce, generalInfo, null);
		if (logging) {
			DebugLog2.log(DebugLog2.DEBUG, getClass(), "makePKIHeader", "(OUT) header (" + msgType + ")", header.getEncoded());
			DebugLog2.exit(getClass(), "makePKIHeader");
		}

		return header;
	}
	
	/**
	 * Revoke Information Generator
	 * @param cert certificate to revoke
	 * @return RevDetails
	 */
	RevDetails makeRevDetails(X509Certificate cert) {
        // Maps cmpInfo.revokeReason to a single-bit ReasonFlags value. A reason matching none of
        // the listed constants leaves 0, an empty flag set.
        int reasons = 0;
        
        if (cmpInfo.revokeReason == CMPInformation.ReasonFlags_keyCompromise) reasons = 64;
        else if (cmpInfo.revokeReason == CMPInformation.ReasonFlags_cACompromise) reasons = 32;
        else if (cmpInfo.revokeReason == CMPInformation.ReasonFlags_affiliationChanged) reasons = 16;
        else if (cmpInfo.revokeReason == CMPInformation.ReasonFlags_superseded) reasons = 8;
        else if (cmpInfo.revokeReason == CMPInformation.ReasonFlags_cessationOfOperation) reasons = 4;
        else if (cmpInfo.revokeReason == CMPInformation.ReasonFlags_certificateHold) reasons = 2;
        else if (cmpInfo.revokeReason == CMPInformation.ReasonFlags_privilegeWithdrawn) reasons = 1;
        else if (cmpInfo.revokeReason == CMPInformation.ReasonFlags_aACompromise) reasons = 32768;
        
        // The template identifies the certificate by serial number alone, with issuer and every
        // other field null.
        CertTemplate certDetails = new CertTemplate(-1, cert.getSerialNumber(), null, null, null, null, null, null);
        
        ReasonFlags reason = new ReasonFlags(reasons);

        return new RevDetails(certDetails, reason, null, null);
	}
	
	/**
	 * Certifcate Resuqt Message Generator
	 * @param certUse Certiifcate use
	 * @return CertReqMsg
	 * @throws IOException
	 * @throws ParseException
	 * @throws ParsingException
	 * @throws NoSuchPaddingException
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws InvalidKeySpecException
	 * @throws InvalidKeyException
	 * @throws IllegalBlockSizeException
	 * @throws SignatureException
	 * @throws BadPaddingException
	 * @throws InvalidAlgorithmParameterException
	 * @throws InvalidKeyException
	 */
	com.soltato.jcaos.asn1.crmf.CertReqMsg makeCertReqMsg(String certUse) throws IOException, ParseException, ParsingException, NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, InvalidKeyException, IllegalBlockSizeException, SignatureException, BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
		// Same as the two-argument form with no preset POP, so wherever a signature POP is needed,
		// it is made from the stored key pair.
		return makeCertReqMsg(certUse, null);
	}
	 
   /**
    * Certifcate Resuqt Message Generator
    * @param certUse Certiifcate use
    * @param popo Pop structure value
    * @return CertReqMsg
    * @throws IOException
    * @throws ParseException
    * @throws ParsingException
    * @throws NoSuchPaddingException
    * @throws NoSuchAlgorithmException
    * @throws NoSuchProviderException
    * @throws InvalidKeySpecException
    * @throws InvalidKeyException
    * @throws IllegalBlockSizeException
    * @throws SignatureException
    * @throws BadPaddingException
    * @throws InvalidAlgorithmParameterException
    * @throws InvalidKeyException
    */
	com.soltato.jcaos.asn1.crmf.CertReqMsg makeCertReqMsg(String certUse, byte[] popo) throws IOException, ParseException, ParsingException, NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, InvalidKeyException, IllegalBlockSizeException, SignatureException, BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        SubjectPublicKeyInfo pubKeyInfo = null;
        PrivateKey signKey = null;
        
        // The request id is 0 for the sign request and 1 for any other certUse. The ip and kup
        // responses use the same ids.
        int certReqId = 0;
        
        X509Certificate oldCert = null;
        if (certUse.equals("sign")) {
        	// A sign request requires signKeyPair. Its public key is re-parsed into
        	// SubjectPublicKeyInfo for the template, and its private key signs the POP.
        	pubKeyInfo = SubjectPublicKeyInfo.getInstance(new ASN1InputStream(this.signKeyPair.getPublic().getEncoded()).readObject());
        	signKey = this.signKeyPair.getPrivate();
        	
            if (this.msgType.equals(MSG_KUR)) oldCert = this.cmpInfo.userSignCert;
        }
        else {
            certReqId = 1;
            
            // Without a km pair, as when the CA generates the km key, neither a public key nor a
            // signing key is set.
            if (kmKeyPair != null) {
            	pubKeyInfo = SubjectPublicKeyInfo.getInstance(new ASN1InputStream(this.kmKeyPair.getPublic().getEncoded()).readObject());
            	signKey = this.kmKeyPair.getPrivate();
            }

            // For kur, the certificate being replaced is the current sign or km certificate.
            if (this.msgType.equals(MSG_KUR)) oldCert = this.cmpInfo.userKmCert;
        }
        
        ASN1EncodableVector vector = null;
        // kur adds an oldCertID control that names the replaced certificate by issuer DN and
        // serial, so oldCert must be non-null for kur.
        if (this.msgType.equals(MSG_KUR)) {
            vector = new ASN1EncodableVector();
            Name issuer = Name.getInstance(new ASN1InputStream(oldCert.getIssuerDN().getEncoded()).readObject());
            GeneralName issuerName = new GeneralName(issuer);
            
            CertId oldCertId = new CertId(issuerName, oldCert.getSerialNumber());
            vector.add(new AttributeTypeAndValue(CMPObjectIdentifiers.id_regCtrl_oldCertID, oldCertId));
        }

        CertTemplate certTemplate = null;
        ProofOfPossession popoSigning = null;
        
        // When the CA generates the km key, the template has no public key. The requester's
        // signing public key goes in as the protocol encryption key control, so signKeyPair must
        // still be set here.
        if (certUse.equals("km") && (this.cmpInfo.caKeyGen)) {
            certTemplate = new CertTemplate(2, null, null, null, null, null, null, null);
            
            if (vector == null) vector = new ASN1EncodableVector();
            
            SubjectPublicKeyInfo encKeyPub = SubjectPublicKeyInfo.getInstance(new ASN1InputStream(this.signKeyPair.getPublic().getEncoded()).readObject());            
            vector.add(new AttributeTypeAndValue(CMPObjectIdentifiers.id_regCtrl_protocolEncrKey, encKeyPub));
            
            // In the CA-generated km case, only a kur that keeps the old key encrypts the current
            // km private key under the CA certificate public key and takes a POP. Every other case
            // sends no POP.
            if (msgType.equals(MSG_KUR) && (this.cmpInfo.genNewKey == false)) {
                EncryptedValue encValue = buildEncryptedValue(cmpInfo.caCert.getPublicKey(), cmpInfo.userKmPriKey.getEncoded());
                EncryptedKey pkiArchivOptions = new EncryptedKey(encValue);
                
                // built but not added to the controls
                AttributeTypeAndValue archiveOption = new AttributeTypeAndValue(CMPObjectIdentifiers.id_regCtrl_pkiArchiveOptions, new PKIArchiveOptions(pkiArchivOptions));
                
                if (popo != null) { 
                    // Preset POP bytes are parsed as a ProofOfPossessionStructure instead of being
                    // signed here. This lets the POP come from an external signer through
                    // composePOP.
                    popoSigning = ProofOfPossession.getInstance(com.soltato.jcaos.asn1.crmf.ProofOfPossessionStructure.getInstance(new ASN1InputStream(popo).readObject()));
                }
                else {
                    popoSigning = makePOPSignature(signKey, pubKeyInfo);
                }
            }
            else {
                popoSigning = null;
            }
        }
        else {
            com.soltato.jcaos.asn1.crmf.OptionalValidity vor = null;
            // With keepValidity, the validity window is copied from the current certificate, which
            // must then exist.
            if (cmpInfo.keepValidity) vor = makeValidity(certUse);

            certTemplate = new CertTemplate(-1, null, null, null, vor, null, pubKeyInfo, null);

            // CA_YES_SIGN km requests carry the subsequent-message POP from makeNoPOPO instead of
            // a signature.
            if (cmpInfo.caType == CMPInformation.CA_YES_SIGN && certUse.equals("km")) {
            	popoSigning = makeNoPOPO();
            }
            else {
                if (popo != null) { 
                    popoSigning = ProofOfPossession.getInstance(com.soltato.jcaos.asn1.crmf.ProofOfPossessionStructure.getInstance(new ASN1InputStream(popo).readObject()));
                }
                else {
                	popoSigning = makePOPSignature(signKey, pubKeyInfo);
                }
            }
        }


        Controls controls = null;
        // Controls are attached only when kur or CA key generation added entries to vector.
        if (vector != null)  controls = new Controls(vector);
        CertRequest certRequest = new CertRequest(certReqId, certTemplate, controls);
        // makeRegInfo runs after the POP is built. For sign requests it sets evidRandom and
        // encryptedVid as a side effect.
        ASN1EncodableVector regInfo = makeRegInfo(certUse);

        com.soltato.jcaos.asn1.crmf.CertReqMsg certRequestMessage = new com.soltato.jcaos.asn1.crmf.CertReqMsg(certRequest, popoSigning, regInfo);
        
        return certRequestMessage;
	}

	/**
	 * encrypt data with a new DES key and wrap that key with the given public key.
	 * @param publicKey
	 * @param data
	 * @return EncryptedValue
	 * @throws InvalidAlgorithmParameterException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws NoSuchPaddingException
	 * @throws BadPaddingException
	 * @throws InvalidKeyException
	 */
	EncryptedValue buildEncryptedValue(PublicKey publicKey, byte[] data) throws InvalidAlgorithmParameterException, IllegalBlockSizeException, NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException, BadPaddingException, InvalidKeyException {
		KeyGenerator kg;
		// A fresh DES key from the JCAOS provider encrypts the data, and that key is then wrapped
		// with the given public key.
		kg = KeyGenerator.getInstance("DES", "JCAOS");
		SecretKey key = kg.generateKey();
		
		String iv = new String("01234567");
		// The IV is the ASCII bytes of an eight-character string, matching DES's 8-byte block
		// size.
		IvParameterSpec ivp = new IvParameterSpec(iv.getBytes());
		
		Cipher c;
		c = Cipher.getInstance("DES", "JCAOS");
		c.init(Cipher.ENCRYPT_MODE, key, ivp);
		byte[] encData = c.doFinal(data);

		// The wrapping transformation is built from the public key's algorithm name. For example,
		// an RSA key gives "RSA/ECB/PKCSV1_5Padding".
		c = Cipher.getInstance(publicKey.getAlgorithm() + "/ECB/PKCSV1_5Padding", "JCAOS");
		c.init(Cipher.ENCRYPT_MODE, publicKey);
		// The cast assumes the generated key is a SecretKeySpec. Its raw bytes are what gets
		// wrapped.
		byte[] encSk = c.doFinal((((SecretKeySpec) key).getEncoded()));
		
		// Only the wrapped key and the ciphertext are set. Algorithm identifiers and the other
		// fields stay null.
		EncryptedValue encValue = new EncryptedValue(null, null, encSk, null, null, encData);
		return encValue;
	}
	
	/**
	 * cert request messgate POP structure generator
	 * @param privateKey
	 * @param publicKey
	 * @return ProofOfPossession
	 * @throws NoSuchAlgorithmException
	 * @throws IOException
	 * @throws SignatureException
	 * @throws InvalidKeyException
	 * @throws NoSuchProviderException
	 */
	ProofOfPossession makePOPSignature(PrivateKey privateKey, SubjectPublicKeyInfo publicKey) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, SignatureException, IOException {
		// The signed input names the sender with a tag-1 name holding a single space, the same as
		// makeTBSDataForPOP. A POP made either way therefore covers the same structure.
		GeneralName name = new GeneralName(1, " ");
        POPOSigningKeyInput popoInput = new POPOSigningKeyInput(name, publicKey);
        
        AlgorithmIdentifier hashAlg = null;

        // The name joins the configured hash and the key algorithm; for example, SHA256 with an
        // RSA key gives SHA256withRSA. The same string becomes the AlgorithmIdentifier recorded in
        // the POP.
        String algName = this.cmpInfo.getHashAlg() + "with" + privateKey.getAlgorithm();
        hashAlg = AlgorithmIdentifier.getInstance(algName);

        Signature sig = null;
        // The provider is chosen from markers in the key's string form. Keys showing either of the
        // first two markers use the default provider lookup, a third marker selects its own
        // provider, and all other keys use JCAOS.
        if (privateKey.toString().toLowerCase().indexOf("pkcs11") != -1 || privateKey.toString().toLowerCase().indexOf("lunakey") != -1) {
        	sig = Signature.getInstance(algName);
        }
        else if (privateKey.toString().toLowerCase().indexOf("magictoken") != -1) sig = Signature.getInstance(algName, "MagicToken");
        else sig = Signature.getInstance(algName, "JCAOS");
        sig.initSign(privateKey);
        
        // The signature covers the DER encoding of the signing-key input, which POPOSigningKey
        // then carries alongside it.
        sig.update(popoInput.getDEREncoded());
        byte[] signature = sig.sign();
        
        com.soltato.jcaos.asn1.crmf.POPOSigningKey popoSigning = new com.soltato.jcaos.asn1.crmf.POPOSigningKey(popoInput, hashAlg, signature);
        ProofOfPossession result = new ProofOfPossession(new com.soltato.jcaos.asn1.crmf.ProofOfPossessionStructure(popoSigning));
        return result;
	}
	
	/**
	 * PKIMessage protection part generator
	 * @param header PKIHeader field
	 * @param body PKIBody field
	 * @return byte[]
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws SignatureException
	 */
	byte[] makePKIProtection(com.soltato.jcaos.asn1.cmp.PKIHeader header, com.soltato.jcaos.asn1.cmp.PKIBody body) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, SignatureException {
		if (logging) DebugLog2.enter(getClass(), "makePKIProtection");
		byte[] protection = null;
		// Protection covers the DER of the ProtectedPart built from header and body, so both must
		// be final before this call.
		byte[] protectedPart = new com.soltato.jcaos.asn1.cmp.ProtectedPart(header, body).getDEREncoded();

		// rp messages are sent without protection, and null is returned before any key is used.
		if (msgType.equals(MSG_RP)) {
			protection = null;
			if (logging) {
				DebugLog2.log(DebugLog2.DEBUG, getClass(), "makePKIProtection", "(OUT) protection (" + msgType + ")", (byte[]) null);
				DebugLog2.exit(getClass(), "makePKIProtection");
			}

			return protection;
		}

		AlgorithmIdentifier protectionAlg = header.getProtectionAlg();
		if (logging) DebugLog2.log(DebugLog2.DEBUG, getClass(), "makePKIProtection", " protectionAlg (" + msgType + ")", protectionAlg.getString());
		
		// Password-based MAC path, chosen when makeProtectionAlgorithm saw a refNum. The salt,
		// iteration count and algorithms are read back from the header's PBMParameter.
		if (protectionAlg.getAlgorithm().equals(AlgorithmObjectIdentifiers.id_PasswordBasedMac)) {
			com.soltato.jcaos.asn1.cmp.PBMParameter parameter = (com.soltato.jcaos.asn1.cmp.PBMParameter) header.getProtectionAlg().getParameters();
			parameter = (com.soltato.jcaos.asn1.cmp.PBMParameter) parameter;
			byte[] salt = parameter.getSalt().getOctets();
	        int iterationCount = parameter.getIterationCount().getValue().intValue();
	        // The variable owf here holds the MAC algorithm. The digest algorithm for key
	        // derivation comes from getOwf on the next line.
	        AlgorithmIdentifier owf = parameter.getMac();
	        
	        MessageDigest digest = MessageDigest.getInstance(parameter.getOwf().getString(), "JCAOS");
	        // The key comes from hashing salt followed by the auth code, then hashing each result
	        // again, iterationCount digests in all. With the count of 2 set by
	        // makeProtectionAlgorithm, k1 = H(salt || authCode) and k2 = H(k1), and the key is the
	        // first 8 bytes of k2.
	        byte[] uom = ByteUtil.concat(salt, this.cmpInfo.authCode);
	        byte[] k = null;
	        
	        for (int i=0; i < iterationCount; i++) {
	            k = digest.digest(uom);
	            uom = k;
	        }

	        // Only 8 bytes are kept whatever the MAC algorithm, so the digest must be at least 8
	        // bytes long.
	        byte[] key = new byte[8];
	        System.arraycopy(k, 0, key, 0, 8);
	        
	        SecretKeySpec keySpec = new SecretKeySpec(key, owf.getString());
	        Mac mac = null;
	        if (owf.getString().toLowerCase().equals("desmac")) {
	        	// For the DES MAC, a protected part whose length is a multiple of 8 gets 8 zero
	        	// bytes appended, so 256 bytes become 264; other lengths pass unchanged. The MAC
	        	// is then looked up under its name with 64 appended.
	        	if ((protectedPart.length % 8) == 0) protectedPart = ByteUtil.concat(protectedPart, new byte[]{ 0, 0, 0, 0, 0, 0, 0, 0 });
	        	mac = Mac.getInstance(owf.getString() + "64", "JCAOS");
	        }
	        else mac = Mac.getInstance(owf.getString(), "JCAOS");
	        
	        mac.init(keySpec);

	        protection = mac.doFinal(protectedPart);
		}
		else {
			PrivateKey sKey = null;
			
			// Signature path: genp and kup are signed with the CA private key and every other type
			// with the user's signing private key, using the algorithm named in the header.
			if (msgType.equals(MSG_GENP) || (msgType.equals(MSG_KUP))) sKey = this.cmpInfo.caPriKey.getPrivateKey();
			else sKey = this.cmpInfo.userSignPriKey.getPrivateKey();
			
			Signature signature = null;
			// Same provider selection as makePOPSignature, based on markers in the key's string
			// form.
			if (sKey.toString().toLowerCase().indexOf("pkcs11") != -1 || sKey.toString().toLowerCase().indexOf("lunakey") != -1) {
				signature = Signature.getInstance(protectionAlg.getString());
			}
			else if (sKey.toString().toLowerCase().indexOf("magictoken") != -1) {
				signature = Signature.getInstance(protectionAlg.getString(), "MagicToken");
			}
			else signature = Signature.getInstance(protectionAlg.getString(), "JCAOS");
			signature.initSign(sKey);
			signature.update(protectedPart);
			protection = signature.sign();
		}
		
		if (logging) {
			DebugLog2.log(DebugLog2.DEBUG, getClass(), "makePKIProtection", "(OUT) protection (" + msgType + ")", protection);
			DebugLog2.exit(getClass(), "makePKIProtection");
		}
		 
		return protection;
	}

	/**
	 * registration info generator (encrypted VID, HSM flag)
	 * @param certUse
	 * @return registration info attributes, or null
	 */
	ASN1EncodableVector makeRegInfo(String certUse) throws IOException, ParsingException, NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, InvalidKeyException, IllegalBlockSizeException, SignatureException, BadPaddingException{
		ASN1EncodableVector regInfo = null;
		
		// An encrypted VID is produced only when cmpInfo.idn is non-empty.
		if (cmpInfo.idn != null && cmpInfo.idn.length() > 0) {
			if (certUse.equals("sign")) {
				// For the sign request, the VID is encrypted for the key-management certificate
				// from cmpInfo.getKmCert(), re-parsed into EncryptedVID and kept in the
				// encryptedVid field. The generator's random goes to evidRandom for later binding
				// to the private key.
				EncryptedVIDGenerator vidGenerator = new EncryptedVIDGenerator(cmpInfo.getKmCert());
				vidGenerator.setIDN(cmpInfo.idn);
				vidGenerator.setHashAlg(cmpInfo.getHashAlg());
				
				EncryptedVID encryptedVid = EncryptedVID.getInstance(new ASN1InputStream(vidGenerator.generate().getEncoded()).readObject());
				this.encryptedVid = new AttributeTypeAndValue(VIDObjectIdentifiers.id_EncryptedVID, encryptedVid);
				
				regInfo = new ASN1EncodableVector();
				regInfo.add(this.encryptedVid);
				
				evidRandom = vidGenerator.getRandom();
			}
			
			// This replaces regInfo with a fresh vector holding encryptedVid. For sign it is the
			// value just made; for km with kmVid it is the one left by an earlier sign request,
			// which is why makePKIBody builds the sign request first.
			if (certUse.equals("sign") || (certUse.equals("km") && cmpInfo.kmVid)) {
                regInfo = new ASN1EncodableVector();
                regInfo.add(this.encryptedVid);
            }
		}
        
		// Sign requests using an HSM add a marker attribute with a NULL value. The vector is
		// created if the VID step made none.
		if (certUse.equals("sign") && cmpInfo.useHSM) {
			DERNull derNull = new DERNull();
			AttributeTypeAndValue aTypeAndValue = new AttributeTypeAndValue(X509ObjectIdentifiers.id_kisa_HSM, derNull);
            
			if (regInfo == null) regInfo = new ASN1EncodableVector();
			regInfo.add(aTypeAndValue);
		}
		
		// Null when neither step applied, for example with no idn and no HSM.
		return regInfo;
	}
	
	/**
	 * PKIBody Default Generator
	 * @return PKIBody
	 * @throws IOException
	 * @throws ParseException
	 * @throws ParsingException
	 * @throws NoSuchPaddingException
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws InvalidKeySpecException
	 * @throws InvalidKeyException
	 * @throws IllegalBlockSizeException
	 * @throws SignatureException
	 * @throws BadPaddingException
	 * @throws InvalidAlgorithmParameterException
	 * @throws InvalidKeyException
	 */
	com.soltato.jcaos.asn1.cmp.PKIBody makeDefaultBody() throws IOException, ParseException, ParsingException, NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, InvalidKeyException, IllegalBlockSizeException, SignatureException, BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
		// Passes null for both POPs, so makeCertReqMsg signs any needed POP itself with the stored
		// key pairs.
		return this.makePKIBody((byte[])null, (byte[])null);
	}
	
	/**
	 * General Information Generator
	 * @return null
	 */
	ASN1EncodableVector getGeneralInfo() {
		// Always null. generate and makePKIMessage pass this result as the extraCerts field.
		return null;
	}
	
	/**
	 * get Validity Value
	 * @param certUse
	 * @return Validity
	 * @throws ParseException
	 */
	com.soltato.jcaos.asn1.crmf.OptionalValidity makeValidity(String certUse) throws ParseException {
		com.soltato.jcaos.asn1.crmf.OptionalValidity vor = null;
		
		// Copies notBefore and notAfter from the current sign certificate, or from the km
		// certificate for any other certUse. The chosen certificate must be set.
		if (certUse.equals("sign")) vor = new com.soltato.jcaos.asn1.crmf.OptionalValidity(new Time(cmpInfo.userSignCert.getNotBefore()), new Time(cmpInfo.userSignCert.getNotAfter()));
		else vor = new com.soltato.jcaos.asn1.crmf.OptionalValidity(new Time(cmpInfo.userKmCert.getNotBefore()), new Time(cmpInfo.userKmCert.getNotAfter()));
		
		return vor;

	}

	/**
	 * compose POP Structure
	 * @param popoSigningData pop signature value (only signature part)
	 * @return byte[]
	 * @throws IOException
	 */
	public byte[] composePOP(byte[] popoSigningData) throws IOException {
		// Completes the two-step POP. popRequest must already be set by makeTBSDataForPOP, and the
		// signature over those bytes is made outside. The recorded algorithm is always the
		// configured hash with RSA, for example SHA256withRSA.
		AlgorithmIdentifier hashAlg = AlgorithmIdentifier.getInstance(this.cmpInfo.getHashAlg() + "withRSA");
		com.soltato.jcaos.asn1.crmf.POPOSigningKey popoSig = new com.soltato.jcaos.asn1.crmf.POPOSigningKey(popRequest, hashAlg, popoSigningData);
		ProofOfPossession pop = new ProofOfPossession(new com.soltato.jcaos.asn1.crmf.ProofOfPossessionStructure(popoSig));
		// These encoded bytes are what makePKIBody and makeCertReqMsg accept as popo or kmPopo.
		return pop.getEncoded();
	}
	
	/**
	 * make Protection Algorithm Identifier
	 * @return AlgorithmIdentifier
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws InvalidKeySpecException
	 * @throws IOException
	 */
	AlgorithmIdentifier makeProtectionAlgorithm() throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, IOException {
		// A non-empty refNum selects password-based MAC protection. Otherwise the message is
		// signed.
		if (this.cmpInfo.refNum != null && this.cmpInfo.refNum.length > 0) {
			DERObjectIdentifier macOID = AlgorithmObjectIdentifiers.id_PasswordBasedMac;
			
			byte[] salt = null;
			AlgorithmIdentifier owf = null;
			AlgorithmIdentifier macAlg = null;
			
			// CA type constants greater than CA_KTNET get a constant salt, SHA1 as one-way
			// function and the DES MAC. CA_KTNET and lower get a random 10-byte salt.
			if (cmpInfo.caType > CMPInformation.CA_KTNET) { 
				salt = "aaaaabbbbb".getBytes();
				owf = AlgorithmIdentifier.getInstance("SHA1");
				macAlg = new AlgorithmIdentifier(AlgorithmObjectIdentifiers.id_desMAC);
			}
			else {
	            salt = new byte[10];
	            SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
	            sr.nextBytes(salt);

	            if (cmpInfo.caType == CMPInformation.CA_KTNET) {
	            	owf = AlgorithmIdentifier.getInstance("SHA1");
	            	macAlg = new AlgorithmIdentifier(AlgorithmObjectIdentifiers.id_HMAC_SHA1);
	            }
	            else {
	            	// Other CA types follow the configured hash: SHA1 pairs with HMAC-SHA1 and
	            	// SHA256 with HMAC-SHA256. Anything else raises NoSuchAlgorithmException.
	            	owf = AlgorithmIdentifier.getInstance(this.cmpInfo.getHashAlg());
	                
	            	if (this.cmpInfo.getHashAlg().equals("SHA1")) macAlg = new AlgorithmIdentifier(AlgorithmObjectIdentifiers.id_HMAC_SHA1);
	            	else if (this.cmpInfo.getHashAlg().equals("SHA256")) macAlg = new AlgorithmIdentifier(AlgorithmObjectIdentifiers.id_hmacWithSHA256);
	            	else throw new NoSuchAlgorithmException("HmacWith" + this.cmpInfo.getHashAlg() + " is not supported.");
	            }
	        }
			
			// makePKIProtection reads the iteration count of 2 back from this parameter when it
			// derives the MAC key.
			com.soltato.jcaos.asn1.cmp.PBMParameter parameter = new com.soltato.jcaos.asn1.cmp.PBMParameter(salt, owf, 2, macAlg);
			
			return new AlgorithmIdentifier(macOID, parameter);
		}
		else {
	        X509Certificate certificate = null;
	        PublicKey pk = null;
	        
			// The signature algorithm comes from the key in the CA certificate for genp and kup,
			// and otherwise from the user's sign or km certificate, so one of them must be set.
			// For example, hash SHA256 and an RSA key give SHA256withRSA.
			if (msgType.equals(MSG_GENP) || msgType.equals(MSG_KUP)) certificate = cmpInfo.caCert;
			else {
				if (cmpInfo.userSignCert != null) certificate = cmpInfo.userSignCert;
				else if (cmpInfo.userKmCert != null) certificate = cmpInfo.userKmCert;
				else certificate = null;
			}
			
            pk = certificate.getPublicKey();
	        return AlgorithmIdentifier.getInstance(this.cmpInfo.getHashAlg() + "with" + pk.getAlgorithm());
		}
	}
	
	/**
	 * generate keypairs
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws InvalidKeySpecException
	 * @throws InvalidAlgorithmParameterException 
	 * @throws IOException 
	 */
	void generateKeyPairs() throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, IOException, InvalidAlgorithmParameterException {
		// ir and krr create keys with the provider that Environment picks for cmpInfo.keyAlg.
		if (msgType.equals(MSG_IR) || msgType.equals(MSG_KRR)) {
			KeyPairGenerator keyPairGenerator  = KeyPairGenerator.getInstance(cmpInfo.keyAlg, Environment.getJCEProvider(cmpInfo.keyAlg));

			if (cmpInfo.certType.equals("both") || cmpInfo.certType.equals("sign")) {
				// KCDSA uses the fixed domain parameters from getDsaParameterSpec for the key
				// length. ECDSA uses a named curve, and other algorithms are sized by keyLength.
				if (cmpInfo.keyAlg.equals("KCDSA")) {
			    	AlgorithmParameterSpec dsaSpec = getDsaParameterSpec();
                    keyPairGenerator.initialize(dsaSpec);
                }
                else if (cmpInfo.keyAlg.equals("ECDSA")) {
                    // prime256v1 and secp256r1 name the same curve. The rewrite is made in cmpInfo
                    // itself before the lookup, so it stays for later calls.
                    if(cmpInfo.curveName.equals("prime256v1")) {
                         cmpInfo.curveName = "secp256r1";
                    }
                    
                    keyPairGenerator.initialize(ECNamedCurveTable.getParameterSpec(cmpInfo.curveName));
                }
                else {
					keyPairGenerator.initialize(cmpInfo.keyLength);
                }
				
				// A pair already present, for example from setSignKeyPair, is never replaced here.
				if (this.signKeyPair == null) this.signKeyPair = keyPairGenerator.generateKeyPair();
			}

            // The km pair is made only when the CA does not generate it. kmKeyAlg overrides the
            // algorithm when non-empty, but the provider is still chosen by keyAlg and the size by
            // keyLength.
            if (!cmpInfo.caKeyGen) {
            	if ((cmpInfo.certType.equals("both") || cmpInfo.certType.equals("km"))) {
            		if (cmpInfo.kmKeyAlg.length() > 0) keyPairGenerator  = KeyPairGenerator.getInstance(cmpInfo.kmKeyAlg, Environment.getJCEProvider(cmpInfo.keyAlg));
            		
            		keyPairGenerator.initialize(cmpInfo.keyLength);
            		if (this.kmKeyPair == null) this.kmKeyPair = keyPairGenerator.generateKeyPair();
            	}
            }
		}
		else {
            // reuse the current key pairs unless new keys are requested
            if (!cmpInfo.genNewKey) {
                // Without genNewKey, kur reuses the current keys. Each pair is the public key of
                // the current certificate plus the stored private key, replacing any preset pair,
                // and the method returns without generating anything.
                if (cmpInfo.certType.equals("both") || cmpInfo.certType.equals("sign")) {
                    this.signKeyPair = new KeyPair(cmpInfo.userSignCert.getPublicKey(), this.cmpInfo.userSignPriKey.getPrivateKey());
                }
                
                if (cmpInfo.certType.equals("both") || cmpInfo.certType.equals("km")) {
                    this.kmKeyPair = new KeyPair(cmpInfo.userKmCert.getPublicKey(), this.cmpInfo.userKmPriKey.getPrivateKey());
                }
                
                return;
            }
			
	        KeyPairGenerator keyPairGenerator  = KeyPairGenerator.getInstance(cmpInfo.keyAlg, Environment.getJCEProvider(cmpInfo.keyAlg));
	        // With genNewKey, the generator is first sized by keyLength. The KCDSA and ECDSA
	        // branches below re-initialize it with their own parameters.
	        keyPairGenerator.initialize(cmpInfo.keyLength);
	        
	        if (cmpInfo.certType.equals("both") || cmpInfo.certType.equals("sign")) {
	        	if (cmpInfo.keyAlg.equals("KCDSA")) {
                    AlgorithmParameterSpec dsaSpec = getDsaParameterSpec();
                    keyPairGenerator.initialize(dsaSpec);
                }
                else if (cmpInfo.keyAlg.equals("ECDSA")) {
					if(cmpInfo.curveName.equals("prime256v1")) {
						 cmpInfo.curveName = "secp256r1";
					}
			    	
					keyPairGenerator.initialize(ECNamedCurveTable.getParameterSpec(cmpInfo.curveName));
                }
		        else {
		            keyPairGenerator.initialize(cmpInfo.keyLength);
				}
				
				if (this.signKeyPair == null) this.signKeyPair = keyPairGenerator.generateKeyPair();
			}
	        
            // The km pair follows the same rules as for ir and krr.
            if (!cmpInfo.caKeyGen) {
            	if ((cmpInfo.certType.equals("both") || cmpInfo.certType.equals("km"))) {
	            	if (cmpInfo.kmKeyAlg.length() > 0) keyPairGenerator  = KeyPairGenerator.getInstance(cmpInfo.kmKeyAlg, Environment.getJCEProvider(cmpInfo.keyAlg));
	            	
                	keyPairGenerator.initialize(cmpInfo.keyLength);
                	if (this.kmKeyPair == null) this.kmKeyPair = keyPairGenerator.generateKeyPair();
            	}
            }
		}
	}

	/**
	 * get DSA Parameter Spec Object
	 * @return DSAParameter
	 * @throws IOException 
	 */
    AlgorithmParameterSpec getDsaParameterSpec() throws IOException {
    	BigInteger p = null;
        BigInteger q = null;
        BigInteger g = null;
    	
    	// Only 1024 and 2048 have fixed p, q and g. Any other keyLength throws IOException.
    	if (cmpInfo.keyLength == 1024) {
    		p = new BigInteger("103970714542459137959847831942926004188639732075837711514996359889832816652309997829925313390064308636305662730819562188680300877840686952120312075806796367243960334651196219021890471066219533739109690021373228420745405819751745362853582540403914529699603218860242312319858178311195491017286951546705743498659");
    		q = new BigInteger("1378341140379372288883906073095196746778748433483");
    		g = new BigInteger("98652219491870353450974069253227324076411134366859471408445312283215381124852928501946407891251693243051120368257518874092040892689909633093744725189908074795998042500328605773222925783665649102711769676534499568109338568220238924055767187677546069099733896248490762942771825955012431194843243092589730259754");
    		return new DSAParameterSpec(p, q, g);
    	}
    	else if (cmpInfo.keyLength == 2048) {
    		p = new BigInteger("23380051630277680208021640397538828198906092638103279490878174592882247290322440569069599065110147566546763239696977184136012921844832375313060962326152444617405614371427571048884233056373223211843123689955801724210414328970422548593248740921908604748193313606067049490853990836921515266048718029337797985793585247593164962526232666594921707495064796232365282393851135357702024265066967306150489921409905264090075696014263310495071836669042333710774401557031916743350465665949825605256076517887407542353037307157261427334110337935144413400826287141855905652369370332581661763902089569491823452718247064438734468857563");
    		q = new BigInteger("80496390275984617257875536657227409528250053961835002216429095370447959283579");
    		g = new BigInteger("16625203563049917315655945679803843300810155416104110577577294949200409418615343883779294223640317312828494596013572336156472037356634333272508634687789541892303246640573107733854799677663905603907287979055530777866530871683843757220354456262640357437624273579913482400334325068544123839882725970842276270524987144501568914970275740107393515641802703678922495111582221629409904298839395440756532906585674186617554141854933288069892103970229047612728291585692286384687867866726334809260562493825947232753318392814301394512443206118987791097459906746312367355699724362959195922783541778995153267813513136583130968384418");
    		return new DSAParameterSpec(p, q, g);
    	}
    	else {
    		throw new IOException("unsupported key length (" + cmpInfo.keyLength + ")");
    	}
    }
    
    /**
     * no-POP (subsequent message) object
     * @return ProofOfPossession
     */
    com.soltato.jcaos.cmp.ProofOfPossession makeNoPOPO() {
        // Builds a POP of choice 2 holding a POPOPrivKey with subsequent-message value 0.
        // makeCertReqMsg sends it for CA_YES_SIGN km requests in place of a signature.
        com.soltato.jcaos.asn1.crmf.SubsequentMessage noSubsequentMessageValue = new com.soltato.jcaos.asn1.crmf.SubsequentMessage(0);
        com.soltato.jcaos.asn1.crmf.POPOPrivKey noPopo = new com.soltato.jcaos.asn1.crmf.POPOPrivKey(noSubsequentMessageValue);
        ProofOfPossession noPOPO = new ProofOfPossession(new com.soltato.jcaos.asn1.crmf.ProofOfPossessionStructure(2, noPopo));
        return noPOPO;
    }
    
	/**
	 * 요청메시지 생성 함수
	 * @return 요청메시지
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws InvalidKeySpecException 
	 * @throws NoSuchPaddingException 
	 * @throws IllegalBlockSizeException 
	 * @throws SignatureException 
	 * @throws BadPaddingException 
	 * @throws InvalidKeyException 
	 * @throws InvalidAlgorithmParameterException 
	 * @throws ParseException 
	 * @throws ParsingException 
	 * @throws IOException 
	 */
	public PKIMessage generate() throws IOException, ParseException, ParsingException, NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, InvalidKeyException, IllegalBlockSizeException, SignatureException, BadPaddingException, InvalidAlgorithmParameterException {
		if (logging) DebugLog2.enter(getClass(), "generate");
		PKIMessage pkiMessage = null;
		
		// Order matters: the header carries the protection algorithm, and the protection is
		// computed over the finished header and body.
		com.soltato.jcaos.asn1.cmp.PKIHeader header = makePKIHeader();
		// No preset POPs are passed, so this path needs the private keys to be available locally.
		com.soltato.jcaos.asn1.cmp.PKIBody body = makeDefaultBody();
		byte[] protection = makePKIProtection(header, body);
		ASN1EncodableVector extraCerts = getGeneralInfo();
		com.soltato.jcaos.asn1.cmp.PKIMessage pkiMsg = new com.soltato.jcaos.asn1.cmp.PKIMessage(header, body, protection, extraCerts);
		pkiMessage = new PKIMessage(pkiMsg);
		if (logging) {
			DebugLog2.log(DebugLog2.DEBUG, getClass(), "generate", "(OUT) pkiMsg (" + msgType + ")", pkiMessage.getEncoded());
			DebugLog2.exit(getClass(), "generate");
		}
		
		return pkiMessage;
	}
	
	/**
	 * Null until makeRegInfo has built a sign request with a non-empty idn.
	 */
	public byte[] getEVIDRandom() {
        return this.evidRandom;
    }
	
	/**
	 * make PKI Header and make PKI Body for Pop & KmPop
	 * @param pop
	 * @param kmPop
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws InvalidKeySpecException
	 * @throws IOException
	 * @throws ParsingException
	 * @throws InvalidKeyException
	 * @throws NoSuchPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws SignatureException
	 * @throws BadPaddingException
	 * @throws InvalidAlgorithmParameterException
	 * @throws ParseException 
	 */
    public void makePKIHeaderAndBody(byte[] pop, byte[] kmPop) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, IOException, ParsingException, InvalidKeyException, NoSuchPaddingException, IllegalBlockSizeException, SignatureException, BadPaddingException, InvalidAlgorithmParameterException, ParseException {
        // The header is built first, then the body with the POP bytes from composePOP or null.
        // Both are kept in fields for makeTBSDataForProtPart and makePKIMessage.
        this.pkiHeader = makePKIHeader();
        this.pkiBody = makePKIBody(pop, kmPop);
    }
    
    /**
     * make PKI Message with PKIHeader,PKIBody
     * @param protection protection value, or null to compute it
     * @return PKIMessage
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchProviderException
     * @throws SignatureException
     */
	public PKIMessage makePKIMessage(byte[] protection) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException {
		// A null protection is computed locally from the stored header and body. A given value,
		// such as an external signature over makeTBSDataForProtPart, is used as is.
		// makePKIHeaderAndBody must run first.
		if (protection == null) protection = makePKIProtection(this.pkiHeader, this.pkiBody);
		
		ASN1EncodableVector extraCerts = getGeneralInfo();
		com.soltato.jcaos.asn1.cmp.PKIMessage pkiMsg = new com.soltato.jcaos.asn1.cmp.PKIMessage(this.pkiHeader, this.pkiBody, protection, extraCerts);
		PKIMessage pkiMessage = new PKIMessage(pkiMsg);

        return pkiMessage;
	}
    
	/**
	 * make TBS(To Be Signed) data
	 * @return byte[]
	 * @throws IOException 
	 */	
    public byte[] makeTBSDataForPOP() throws IOException {
    	// Needs signKeyPair to be set. The input uses the same single-space tag-1 sender as
    	// makePOPSignature and is kept in popRequest for composePOP.
    	GeneralName name = new GeneralName(1, " ");
        popRequest = new POPOSigningKeyInput(name, SubjectPublicKeyInfo.getInstance(new ASN1InputStream(this.signKeyPair.getPublic().getEncoded()).readObject()));
        return popRequest.getEncoded();
    }
    
	/**
	 * make TBS(To Be Signed) data
	 * @return byte[]
	 */
    public byte[] makeTBSDataForProtPart() {
		// Returns the bytes makePKIProtection signs or MACs, before any padding the DES MAC path
		// adds.
		return new com.soltato.jcaos.asn1.cmp.ProtectedPart(this.pkiHeader, this.pkiBody).getDEREncoded();
    }
    
	/**
	 * Key Management용 KeyPair Setter
	 * @param publicKey 공개 키
	 * @param privateKey 비밀 키
	 * @return None
	 */
	public void setKMKeyPair(PublicKey publicKey,PrivateKey privateKey) {
		// Replaces any km pair. generateKeyPairs only fills a null pair, so this one is kept,
		// except by a kur without genNewKey, which overwrites it.
		this.kmKeyPair = new KeyPair(publicKey,privateKey);
		if (logging) DebugLog2.log(DebugLog2.DEBUG, getClass(), "setKMKeyPair", "pubkey", publicKey.getEncoded());
	}

	/**
	 * 전자서명용 KeyPair 설정
	 * @param publicKey 공개 키
	 * @param privateKey 비밀 키
	 * @return None
	 */
	public void setSignKeyPair(PublicKey publicKey,PrivateKey privateKey) {
		// Replaces any signing pair. generateKeyPairs keeps it, except for a kur without
		// genNewKey, and makeTBSDataForPOP reads it.
		this.signKeyPair = new KeyPair(publicKey,privateKey);
		if (logging) DebugLog2.log(DebugLog2.DEBUG, getClass(), "setSignKeyPair", "pubkey", publicKey.getEncoded());
	}
}
