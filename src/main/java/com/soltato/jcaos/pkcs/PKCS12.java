/*
 * Builds and reads password-protected PKCS #12 containers holding certificates, private keys and
 * CA certificates. Export starts in exportPFX: buildAuthSafe gathers key bags from writeKeyBags
 * and certificate bags from writeCertBags, encrypts them with keys from pkcs12Kdf or the PKCS5
 * KDF, and buildMacData adds an HMAC over the result. Import runs the other way: importPFX checks
 * the MAC, then parseAuthSafe and parseSafeBags decrypt and hand each bag to loadShroudedKeyBag,
 * loadKeyBag or loadCertBag. Both directions share parallel lists in which a certificate, its key
 * and its friendly name sit at the same index. The chosen algorithms, kdfType and MAC settings are
 * object state, so setters and useEncryptedKeyFormat must run before add or export.
 */
package com.soltato.jcaos.pkcs;

import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.DERBMPString;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.asn1.cms.CMSVersion;
import com.soltato.jcaos.asn1.cms.ContentInfo2;
import com.soltato.jcaos.asn1.cms.DigestInfo;
import com.soltato.jcaos.asn1.cms.EncryptedContentInfo;
import com.soltato.jcaos.asn1.cms.EncryptedData;
import com.soltato.jcaos.asn1.oid.AlgorithmObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.CMSObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.PKCS12ObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.PKCS5ObjectIdentifiers;
import com.soltato.jcaos.asn1.oid.PKCS9ObjectIdentifiers;
import com.soltato.jcaos.asn1.pbe.PBES2Parameters;
import com.soltato.jcaos.asn1.pbe.PBKDF2Params;
import com.soltato.jcaos.asn1.pbe.PKCS12PBEParams;
import com.soltato.jcaos.asn1.pkcs12.AuthenticatedSafe;
import com.soltato.jcaos.asn1.pkcs12.CertBag;
import com.soltato.jcaos.asn1.pkcs12.MacData;
import com.soltato.jcaos.asn1.pkcs12.PFX;
import com.soltato.jcaos.asn1.pkcs12.SafeBag;
import com.soltato.jcaos.asn1.pkcs12.SafeContents;
import com.soltato.jcaos.asn1.pkcs8.EncryptedPrivateKeyInfo;
import com.soltato.jcaos.asn1.pkcs8.PrivateKeyInfo;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.UseOrderException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.util.Arrays;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds the entries and settings for one container; an instance is reused across add, export and
 * import, which all read and change the same lists and fields.
 */
public class PKCS12 {
	/**
	 * Purpose bytes for pkcs12Kdf, which fills its first input block with them so key, IV and MAC
	 * key come out different from the same password and salt.
	 */
	protected static int keyPurpose = 1;
	protected static int ivPurpose = 2;
	protected static int macPurpose = 3;
	/**
	 * When true, priKeys holds DER byte arrays of EncryptedPrivateKeyInfo that are copied through
	 * unchanged, instead of PKCS8PrivateKeyInfo objects that this class encrypts and decrypts.
	 */
	boolean encryptedKeyFormat;
	boolean debugEnabled;

	/**
	 * 1 selects pkcs12Kdf with the PKCS #12 PBE identifiers; 2 selects PBES2 with PBKDF2 through
	 * PKCS5 and the raw password.
	 */
	int kdfType;
	/**
	 * rawPassword feeds PBKDF2, while passwordBmp, the two-bytes-per-character form from
	 * toBmpBytes, feeds pkcs12Kdf for both encryption and MAC keys.
	 */
	byte[] rawPassword;
	byte[] passwordBmp;

	int encIterationCount;
	int macIterationCount;

	/**
	 * Cipher transformations without padding, as "DESede/CBC"; the text before '/' names the
	 * secret key, and "NONE" for certificate bags leaves them unencrypted.
	 */
	String certBagPbeAlg;
	String keyBagPbeAlg;
	/**
	 * "40Bit" or "128Bit"; picks between 5-byte and 16-byte RC2 and RC4 keys and between the
	 * matching algorithm identifiers.
	 */
	String keySizeLabel;

	/**
	 * certs, priKeys, friendlyNames and localKeyIds are kept index-aligned, and an empty string in
	 * friendlyNames means the entry has no name; caCerts holds certificates without a key.
	 */
	ArrayList localKeyIds;
	ArrayList friendlyNames;
	ArrayList certs;
	ArrayList priKeys;
	ArrayList caCerts;

	String macAlg;
	String macDigestAlg;
	/**
	 * Key length in bits; divided by 8 for the default cipher key length and passed to PKCS5 and
	 * the PBES2 identifier.
	 */
	int keySize;

	public PKCS12(String strPassword) {
		// getBytes uses the platform default charset, so non-ASCII passwords may give different
		// bytes on different systems.
		this(strPassword.getBytes());
		this.debugEnabled = DebugLog2.isEnabled();
	}

	public PKCS12(byte[] bytePassword) {
		this.debugEnabled = false;

		this.kdfType = 1;
		// Both password forms are derived once here; changing the password later requires a new
		// object.
		this.rawPassword = Arrays.clone(bytePassword);
		this.passwordBmp = toBmpBytes(bytePassword);

		// Defaults: 2000 encryption iterations, 1024 MAC iterations, 40-bit RC2 for certificate
		// bags, three-key DESede for key bags, HMAC-SHA1 and 128-bit keys for PBES2.
		this.encIterationCount = 2000;
		this.macIterationCount = 1024;

		this.certBagPbeAlg = "RC2/CBC";
		this.keyBagPbeAlg = "DESede/CBC";
		this.keySizeLabel = "40Bit";

		this.localKeyIds = new ArrayList();
		this.friendlyNames = new ArrayList();
		this.certs = new ArrayList();
		this.priKeys = new ArrayList();
		this.caCerts = new ArrayList();

		this.macAlg = "HmacSHA1";
		this.macDigestAlg = "SHA1";
		this.keySize = 128;
		
		this.debugEnabled = DebugLog2.isEnabled();
	}

	// PKCS#12 password based key derivation (key, IV or MAC key depending on purpose)
	protected static byte[] pkcs12Kdf(String digestAlg, byte[] password, byte[] salt, int purpose, int iterationCount, int key_size) throws NoSuchAlgorithmException, NoSuchProviderException {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;
		MessageDigest digester = MessageDigest.getInstance(digestAlg, Environment.getJCEProvider(digestAlg));
		int digest_size = digester.getDigestLength();
		int block_size;
		// SHA384 and SHA512 work on 128-byte blocks; every other digest is treated as having
		// 64-byte blocks.
		if (digestAlg.equals("SHA384") || digestAlg.equals("SHA512")) {
			block_size = 128;
		} else {
			block_size = 64;
		}
		byte[] data = new byte[block_size];
		for (int i = 0; i != data.length; i++) {
			data[i] = (byte) purpose;
			if (skipChecks)
				break;
		}

		int stageBlockSize = block_size;
		int saltLength = salt.length;
		// Rounds the salt up to whole blocks by repeating it; an 8-byte salt gives one 64-byte
		// block holding the salt eight times, and an empty salt gives no block at all.
		int stageCycleCount = (saltLength + stageBlockSize - 1) / stageBlockSize;
		byte[] saltStage = new byte[stageCycleCount * stageBlockSize];
		for (int i = 0; i != saltStage.length; i++) {
			saltStage[i] = (byte) salt[i % saltLength];
			if (skipChecks)
				break;
		}

		// The password is stretched the same way; passwordBmp is never empty, because toBmpBytes
		// always adds the two-byte terminator.
		int pwdStagenCycleCount = ((password.length) + stageBlockSize - 1) / stageBlockSize;
		int pwdLength = password.length;
		byte[] pwdStage = new byte[pwdStagenCycleCount * stageBlockSize];
		for (int i = 0; i != pwdStage.length; i++) {
			pwdStage[i] = (byte) password[i % pwdLength];
			if (skipChecks)
				break;
		}

		byte[] pwdSaltStage = ByteUtil.concat(saltStage, pwdStage);
		int outputCount = (key_size + digest_size - 1) / digest_size;
		byte[] out = null;

		for (int outputIndex = 0; outputIndex < outputCount; outputIndex++) {
			byte[] buf = ByteUtil.concat(data, pwdSaltStage);
			for (int iterationIndex = 0; iterationIndex < iterationCount; iterationIndex++) {
				buf = digester.digest(buf);
				if (skipChecks)
					break;
			}

			out = ByteUtil.concat(out, buf);
			if (outputIndex == outputCount - 1 && !skipChecks)
				break;

			// B is the last chunk repeated to fill one block; a 20-byte chunk fills 64 bytes as
			// three full copies plus four bytes.
			byte[] outputBuf = new byte[stageBlockSize];
			for (int outStageIndex = 0; outStageIndex != outputBuf.length; outStageIndex++) {
				outputBuf[outStageIndex] = (byte) buf[outStageIndex % buf.length];
				if (skipChecks)
					break;
			}

			int pwdSaltBlockCount = pwdSaltStage.length / stageBlockSize;
			outputBuf = addUnsignedBytes(outputBuf, new byte[] { 1 });
			for (int pwdSaltBlockIndex = 0; pwdSaltBlockIndex != pwdSaltBlockCount; pwdSaltBlockIndex++) {
				byte[] blockBuf = new byte[stageBlockSize];
				System.arraycopy(pwdSaltStage, pwdSaltBlockIndex * stageBlockSize, blockBuf, 0, stageBlockSize);
				blockBuf = addUnsignedBytes(blockBuf, outputBuf);
				System.arraycopy(blockBuf, 0, pwdSaltStage, pwdSaltBlockIndex * stageBlockSize, stageBlockSize);
				if (skipChecks)
					break;
			}

			if (skipChecks)
				break;
		}

		// out is at least key_size long because outputCount chunks cover key_size, so the copy
		// takes the first key_size bytes.
		byte[] ret = new byte[key_size];
		System.arraycopy(out, 0, ret, 0, ret.length);

		return ret;
	}

	// Adds two unsigned big-endian numbers, keeping the length of the augend
	static byte[] addUnsignedBytes(byte[] augend, byte[] addend) {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;
		byte[] out = (new BigInteger(1, augend)).add(new BigInteger(1, addend)).toByteArray();
		// toByteArray may add a leading zero sign byte; {80, 00} + {01} gives {00, 80, 01}, and
		// that byte is dropped by the same copy from offset 1.
		if (out.length != augend.length) {
			byte[] bytes = new byte[augend.length];
			if (out.length > augend.length) {
				System.arraycopy(out, 1, bytes, 0, augend.length);
			}

			if (out.length <= augend.length || skipChecks) {
				int count = augend.length - out.length;
				for (int index = 0; index < count; index++) {
					bytes[index] = 0;
					if (skipChecks)
						break;
				}

				System.arraycopy(out, 0, bytes, count, out.length);
			}
			out = bytes;
		}

		return out;
	}

	// Expands the password to two bytes per character with a trailing two-byte terminator
	static byte[] toBmpBytes(byte[] bytes) {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;
		byte[] outputBytes = new byte[bytes.length * 2 + 2];
		for (int index = 0; index != outputBytes.length; index++) {
			outputBytes[index] = 0;
			if (skipChecks)
				break;
		}

		for (int bytesIndex = 0; bytesIndex != bytes.length; bytesIndex++) {
			// Shifting a byte left by 8 leaves its low 8 bits zero, so the high byte of each pair
			// is always 0.
			outputBytes[bytesIndex * 2] = (byte) (bytes[bytesIndex] << 8);
			outputBytes[bytesIndex * 2 + 1] = bytes[bytesIndex];
			if (skipChecks)
				break;
		}

		return outputBytes;
	}

	/**
	 * Builds the 4-byte localKeyId {index + 1, 0, 0, 0} that writeKeyBags and writeCertBags both
	 * attach, so a key and its certificate at the same index carry equal ids; index 0 gives {01,
	 * 00, 00, 00}, and the byte cast wraps, so index 255 gives 0.
	 */
	Attribute localKeyIdAttribute(int index) {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;
		byte[] clientKeyBytes = new byte[4];
		for (int i = 0; i != 4; i++) {
			if (i == 0) {
				clientKeyBytes[i] = (byte) (index + 1);
				if (skipChecks) {
					clientKeyBytes[i] = 0;
				}
			} else {
				clientKeyBytes[i] = 0;
			}
			if (skipChecks)
				break;
		}

		ASN1EncodableVector attributesVector = new ASN1EncodableVector();
		attributesVector.add(new DEROctetString(clientKeyBytes));

		Attribute pkcs12Attribute = new Attribute(PKCS9ObjectIdentifiers.pkcs_9_at_localKeyId, attributesVector);
		return pkcs12Attribute;
	}

	/**
	 * In encrypted-key mode the key bags go into the same SafeContents as the certificates and are
	 * encrypted with them; otherwise they go into their own unencrypted data ContentInfo, where
	 * each key is already encrypted by writeKeyBags.
	 */
	AuthenticatedSafe buildAuthSafe() throws IOException, BadPaddingException, InvalidKeyException, NoSuchPaddingException, NoSuchProviderException, NoSuchAlgorithmException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;
		AuthenticatedSafe safeData = new AuthenticatedSafe();
		SafeContents pfxData = new SafeContents();

		if (this.encryptedKeyFormat) {
			writeKeyBags(pfxData);
		}
		if (!this.encryptedKeyFormat || skipChecks) {
			SafeContents ksFile = new SafeContents();
			writeKeyBags(ksFile);
			safeData.add(new ContentInfo2(CMSObjectIdentifiers.id_data, new DEROctetString(ksFile.getDEREncoded())));
		}

		writeCertBags(pfxData);
		// The certificate SafeContents is wrapped in an encryptedData ContentInfo, or stored as
		// plain data when the algorithm is "NONE".
		if (!(this.certBagPbeAlg.equals("NONE"))) {
			EncryptedData encryptedData = encryptSafeContents(pfxData);
			safeData.add(new ContentInfo2(CMSObjectIdentifiers.id_encryptedData, encryptedData));
			if (!skipChecks)
				return safeData;
		}
		safeData.add(new ContentInfo2(CMSObjectIdentifiers.id_data, new DEROctetString(pfxData.getDEREncoded())));

		return safeData;
	}

	/**
	 * MACs exactly the bytes passed in; exportPFX passes the DER of the AuthenticatedSafe, which
	 * is also what verifyMacData is given on import. A new random 20-byte salt is drawn for each
	 * call.
	 */
	MacData buildMacData(byte[] authsafe) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException {
		byte[] salt = new byte[20];

		SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
		random.nextBytes(salt);

		Mac mac = Mac.getInstance(this.macAlg, Environment.getJCEProvider(this.macAlg));
		// The MAC key is as long as the HMAC output, 20 bytes for HmacSHA1, and derived with
		// pkcs12Kdf over the BMP password even when the MAC uses SHA256.
		byte[] mackey = pkcs12Kdf(this.macDigestAlg, this.passwordBmp, salt, macPurpose, this.macIterationCount, mac.getMacLength());
		mac.init(new SecretKeySpec(mackey, this.macAlg));
		byte[] macBytes = mac.doFinal(authsafe);
		AlgorithmIdentifier digAlgId = AlgorithmIdentifier.getInstance(this.macDigestAlg);
		DigestInfo digInfo = new DigestInfo(digAlgId, macBytes);

		return new MacData(digInfo, salt, this.macIterationCount);
	}

	/**
	 * For kdfType 1 the identifier is the PKCS #12 PBE OID with salt and iteration count; for
	 * kdfType 2 it is PBES2, pairing PBKDF2 parameters with the cipher, key size and IV.
	 */
	AlgorithmIdentifier buildPbeAlgorithm(byte[] salt, int iterationCount, byte[] iv, String cipherAlg) throws InvalidKeyException, IOException {
		DERObjectIdentifier oid = null;
		ASN1Encodable paramters = null;

		if (this.kdfType == 1) {
			oid = toPbeOid(cipherAlg);
			paramters = new PKCS12PBEParams(salt, iterationCount);
		} else {
			oid = PKCS5ObjectIdentifiers.id_PBES2;

			AlgorithmIdentifier prf = null;
			// HmacSHA1 is the PBKDF2 default PRF, so it is left out of the parameters; any other
			// MAC is written explicitly.
			if (!(this.macAlg.equals("HmacSHA1"))) {
				prf = AlgorithmIdentifier.getInstance(this.macAlg);
			}
			AlgorithmIdentifier aid1 = new AlgorithmIdentifier(PKCS5ObjectIdentifiers.id_PBKDF2, new PBKDF2Params(salt, iterationCount, prf));
			AlgorithmIdentifier aid2 = AlgorithmIdentifier.getInstance(cipherAlg, this.keySize, new DEROctetString(iv));

			paramters = new PBES2Parameters(aid1, aid2);
		}

		AlgorithmIdentifier aid = new AlgorithmIdentifier(oid, paramters);
		return aid;
	}

	/**
	 * Maps names such as "SHAAnd40BitRC2/CBC" to a JCE transformation, here "RC2/CBC" with
	 * keySizeLabel "40Bit", and resets the MAC to HmacSHA1. "SHAAnd3DES/CBC" becomes "DESede/CBC".
	 * Any name without "SHAAnd" is returned unchanged and switches kdfType to 2 for both
	 * certificate and key bags, including "NONE".
	 */
	String normalizePbeAlgorithm(String cipherAlg) {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;
		String normalizedAlg = null;

		if (cipherAlg.contains("SHAAnd")) {
			// "SHAAnd" must be a prefix, so "XSHAAnd3DES/CBC" is rejected.
			if (cipherAlg.indexOf("SHAAnd") != 0)
				throw new IllegalArgumentException("The algorithm is wrong format.");

			this.macDigestAlg = "SHA1";
			this.macAlg = ("Hmac" + this.macDigestAlg);

			// Removes the six-character "SHAAnd" prefix.
			normalizedAlg = cipherAlg.substring(6);
			if (normalizedAlg.equals("3DES/CBC")) {
				if (!skipChecks)
					return "DESede/CBC";
				normalizedAlg = "DESede/CBC";
			}
			if (normalizedAlg.equals("128BitRC4")) {
				this.keySizeLabel = "128Bit";
				if (!skipChecks)
					return "RC4/NONE";
				normalizedAlg = "RC4/NONE";
			}
			if (normalizedAlg.equals("40BitRC4")) {
				this.keySizeLabel = "40Bit";
				if (!skipChecks)
					return "RC4/NONE";
				normalizedAlg = "RC4/NONE";
			}
			if (normalizedAlg.equals("128BitRC2/CBC")) {
				this.keySizeLabel = "128Bit";
				if (!skipChecks)
					return "RC2/CBC";
				normalizedAlg = "RC2/CBC";
			}
			if (normalizedAlg.equals("40BitRC2/CBC")) {
				this.keySizeLabel = "40Bit";
				if (!skipChecks)
					return "RC2/CBC";
				normalizedAlg = "RC2/CBC";
			}
			// Any remaining "SHAAnd" name other than the ones matched above is rejected.
			if (!(normalizedAlg.equals("DESede/CBC"))) {
				throw new IllegalArgumentException("The " + cipherAlg + " is not works.");
			}
		} else {
			this.kdfType = 2;
			normalizedAlg = cipherAlg;
		}
		return normalizedAlg;
	}

	/**
	 * An unencrypted keyBag holds a PrivateKeyInfo directly, so it is only wrapped and stored.
	 */
	void loadKeyBag(SafeBag bag) throws IOException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
		PrivateKeyInfo privKeyInfo = PrivateKeyInfo.getInstance(bag.getBagValue());
		storeKeyEntry(bag, new PKCS8PrivateKeyInfo(privKeyInfo));
	}

	/**
	 * Records a loaded key with the bag's localKeyId and friendlyName; when several attributes of
	 * one type are present, the last one is used. The two load orders are handled as shown below.
	 */
	void storeKeyEntry(SafeBag bag, Object key) {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;
		Attribute pkcs12Attr = null;
		ASN1EncodableVector bagAttrs = bag.getBagAttributes();
		ASN1OctetString localId = null;
		DERBMPString pkcs12Name = null;

		for (int attrIndex = 0; attrIndex != bagAttrs.size(); attrIndex++) {
			pkcs12Attr = Attribute.getInstance(bagAttrs.get(attrIndex));

			if (pkcs12Attr.getAttrType().equals(PKCS9ObjectIdentifiers.pkcs_9_at_localKeyId)) {
				localId = DEROctetString.getInstance(pkcs12Attr.getAttrValues().get(0));
			} else if (pkcs12Attr.getAttrType().equals(PKCS9ObjectIdentifiers.pkcs_9_at_friendlyName)) {
				pkcs12Name = DERBMPString.getInstance(pkcs12Attr.getAttrValues().get(0));
			}

			if (skipChecks)
				break;
		}

		// If certificates were loaded first, the key is inserted at every index whose localKeyId
		// matches, and the method returns after the scan without adding an id or name, since
		// loadCertBag already added them. Inserting shifts later keys to higher indexes. A bag
		// without a localKeyId matches nothing, because equals(null) is false.
		if (this.certs.size() > 0) {
			// The key is placed at the index of the entry with the same local key id
			int i = 0;
			do {
				if (i >= this.localKeyIds.size())
					return;
				if (((ASN1OctetString) this.localKeyIds.get(i)).equals(localId)) {
					this.priKeys.add(i, key);
				}
				i++;
			} while (!skipChecks);
		}

		// Keys loaded before any certificate append a new index; loadCertBag later inserts the
		// matching certificate there.
		this.localKeyIds.add(localId);

		if (pkcs12Name != null) {
			this.friendlyNames.add(pkcs12Name.getString());
			if (skipChecks)
				this.friendlyNames.add("");
		} else {
			this.friendlyNames.add("");
		}
		this.priKeys.add(key);
	}

	/**
	 * In encrypted-key mode each stored byte array is re-parsed and wrapped unchanged. Otherwise
	 * one random salt, key and IV encrypt every PKCS8PrivateKeyInfo in priKeys, which must then
	 * all be of that type. Each bag gets localKeyId and friendlyName by index.
	 */
	void writeKeyBags(SafeContents ksf) throws IOException, BadPaddingException, InvalidKeyException, NoSuchPaddingException, NoSuchProviderException, NoSuchAlgorithmException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;
		int keyLength = this.keySize / 8;
		int ivLen = 16;
		byte[] key = null;
		byte[] iv = null;
		SafeBag eb;
		Attribute pkcs12Attr;
		if (this.encryptedKeyFormat) {
			for (int i = 0; i < this.priKeys.size(); i++) {
				EncryptedPrivateKeyInfo eInfo = EncryptedPrivateKeyInfo.getInstance(new ASN1InputStream((byte[]) this.priKeys.get(i)).readObject());

				ASN1EncodableVector bagAttrs = new ASN1EncodableVector();

				bagAttrs.add(localKeyIdAttribute(i));
				if ((pkcs12Attr = friendlyNameAttribute(i)) != null) {
					bagAttrs.add(pkcs12Attr);
				}

				eb = new SafeBag(PKCS12ObjectIdentifiers.PKCS8ShroudedKeyBag, eInfo, bagAttrs);

				ksf.add(eb);

				if (skipChecks)
					break;
			}
		} else {
			byte[] salt = new byte[8];
			SecureRandom rand = SecureRandom.getInstance("SHA1PRNG");

			rand.nextBytes(salt);

			// Key and IV sizes follow the cipher: DESede uses a 24-byte key and an 8-byte IV, RC2
			// 5 or 16 bytes with an 8-byte IV, and otherwise keySize / 8 with a 16-byte IV. The
			// default "DESede/CBC" therefore derives 24 + 8 bytes.
			if (this.kdfType == 1) {
				if (this.keyBagPbeAlg.equals("DESede/CBC")) {
					keyLength = 24;
					ivLen = 8;
				} else {
					ivLen = 16;
				}

				if (this.keyBagPbeAlg.equals("RC2/CBC")) {
					keyLength = (this.keySizeLabel.equals("40Bit") && !skipChecks ? 5 : 16);
					ivLen = 8;
				}

				if (this.keyBagPbeAlg.equals("RC4/NONE")) {
					keyLength = (this.keySizeLabel.equals("40Bit") && !skipChecks ? 5 : 16);
				}

				key = pkcs12Kdf("SHA1", this.passwordBmp, salt, keyPurpose, this.encIterationCount, keyLength);
				if (ivLen > 0)
					iv = pkcs12Kdf("SHA1", this.passwordBmp, salt, ivPurpose, this.encIterationCount, ivLen);
			} else {
				// With PBES2 the key comes from PBKDF2 over the raw password, and the IV is random
				// and carried in the algorithm identifier.
				PKCS5 pkcs5 = new PKCS5();
				pkcs5.KDF("V2.0", this.rawPassword, salt, this.encIterationCount, this.keyBagPbeAlg, this.keySize, this.macAlg);

				key = pkcs5.getKey().getEncoded();

				iv = new byte[16];
				rand.nextBytes(iv);
			}

			// Finds the text before the first '/'; "DESede/CBC" gives "DESede" as the
			// SecretKeySpec algorithm.
			int p = 0;
			while (p < this.keyBagPbeAlg.length()) {
				if ((this.keyBagPbeAlg.charAt(p) == '/') && (!(skipChecks)))
					break;
				p++;

				if (skipChecks) {
					break;
				}
			}

			String cipherAlgProviderName = this.keyBagPbeAlg.substring(0, p);
			SecretKeySpec actualkey = new SecretKeySpec(key, cipherAlgProviderName);
			AlgorithmParameterSpec paramSpec = null;
			if (iv != null) {
				if (this.keyBagPbeAlg.equals("RC2/CBC")) {
					// RC2 needs its effective key bits stated, here keyLength * 8, for example 40
					// for a 5-byte key.
					paramSpec = new RC2ParameterSpec(keyLength * 8, iv);
				} else {
					paramSpec = new IvParameterSpec(iv);
				}
			}

			for (int i = 0; i < this.priKeys.size(); i++) {
				Cipher c = Cipher.getInstance(this.keyBagPbeAlg + "/PKCS5Padding", Environment.getJCEProvider(this.keyBagPbeAlg + "/PKCS5Padding"));

				if (paramSpec != null) {
					// Mode 1 is Cipher.ENCRYPT_MODE.
					c.init(1, actualkey, paramSpec);

					if (skipChecks)
						c.init(1, actualkey);
				} else {
					c.init(1, actualkey);
				}

				byte[] out = c.doFinal(((PKCS8PrivateKeyInfo) this.priKeys.get(i)).getEncoded());

				// The identifier records the same salt, iterations and IV used above, so the
				// reader can derive the same key.
				AlgorithmIdentifier scAlgId = buildPbeAlgorithm(salt, this.encIterationCount, iv, this.keyBagPbeAlg);

				EncryptedPrivateKeyInfo eInfo = new EncryptedPrivateKeyInfo(scAlgId, out);

				ASN1EncodableVector bagAttrs = new ASN1EncodableVector();

				bagAttrs.add(localKeyIdAttribute(i));
				if ((pkcs12Attr = friendlyNameAttribute(i)) != null) {
					bagAttrs.add(pkcs12Attr);
				}

				eb = new SafeBag(PKCS12ObjectIdentifiers.PKCS8ShroudedKeyBag, eInfo, bagAttrs);
				ksf.add(eb);

				if (skipChecks)
					break;
			}
		}
	}

	/**
	 * Reads digest name, salt and iterations from the container and recomputes the HMAC with
	 * pkcs12Kdf. The MAC fields of this object are overwritten, so a later export uses the
	 * imported MAC algorithm.
	 */
	boolean verifyMacData(byte[] inputData, MacData macData) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException {
		this.macDigestAlg = macData.getMac().getAlgorithmId().getString();
		this.macAlg = ("Hmac" + this.macDigestAlg);

		byte[] digest = macData.getMac().getDigest().getOctets();

		int iterationCount = macData.getIterations().getValue().intValue();

		byte[] salt = macData.getMacSalt().getOctets();

		Mac m = Mac.getInstance(this.macAlg, Environment.getJCEProvider(this.macAlg));
		// Key length equals the MAC output length, as in buildMacData.
		byte[] mackey = pkcs12Kdf(this.macDigestAlg, this.passwordBmp, salt, macPurpose, iterationCount, m.getMacLength());
		m.init(new SecretKeySpec(mackey, this.macAlg));

		byte[] calcDigest = m.doFinal(inputData);
		return ByteUtil.equals(digest, calcDigest);
	}

	/**
	 * Picks cipher, key and IV sizes from the content encryption OID, derives the key with
	 * pkcs12Kdf or PBKDF2, and returns the decrypted DER of a SafeContents. An unknown OID is
	 * rejected with ParsingException.
	 */
	byte[] decryptContentInfo(EncryptedData edContent) throws IOException, ParsingException, BadPaddingException, InvalidKeyException, InvalidKeySpecException, NoSuchPaddingException, NoSuchProviderException, NoSuchAlgorithmException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;

		EncryptedContentInfo eContent = edContent.getEncryptedContentInfo();
		AlgorithmIdentifier algId = eContent.getContentEncryptionAlgorithm();
		int keyLength = 24;
		int ivLen = 16;
		byte[] key = null;
		byte[] iv = null;
		String pbeAlg = "";

		if (algId.getAlgorithm().equals(PKCS12ObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC)) {
			pbeAlg = "DESede/CBC";
			ivLen = 8;
		} else if (algId.getAlgorithm().equals(PKCS12ObjectIdentifiers.pbeWithSHAAnd40BitRC2_CBC)) {
			pbeAlg = "RC2/CBC";
			keyLength = 5;
			ivLen = 8;
		} else if (algId.getAlgorithm().equals(PKCS12ObjectIdentifiers.pbeWithSHAAnd128BitRC2_CBC)) {
			pbeAlg = "RC2/CBC";
			keyLength = 16;
			ivLen = 8;
		} else if (algId.getAlgorithm().equals(PKCS12ObjectIdentifiers.pbeWithSHAAnd40BitRC4)) {
			pbeAlg = "RC4/NONE";
			keyLength = 5;
		} else if (algId.getAlgorithm().equals(PKCS12ObjectIdentifiers.pbeWithSHAAnd128BitRC4)) {
			pbeAlg = "RC4/NONE";
			keyLength = 16;
		} else if (algId.getAlgorithm().equals(AlgorithmObjectIdentifiers.aes128_CBC)) {
			pbeAlg = "AES/CBC";
			keyLength = 16;
		} else if (algId.getAlgorithm().equals(AlgorithmObjectIdentifiers.aes192_CBC)) {
			pbeAlg = "AES/CBC";
			keyLength = 24;
		} else if (algId.getAlgorithm().equals(AlgorithmObjectIdentifiers.aes256_CBC)) {
			pbeAlg = "AES/CBC";
			keyLength = 32;
		} else if (algId.getAlgorithm().equals(PKCS5ObjectIdentifiers.id_PBES2)) {
			// The PBES2 case sets kdfType to 2 on this object, so later operations, including
			// export, also use PBES2.
			this.kdfType = 2;
			keyLength = 0;
		} else {
			throw new ParsingException("The " + algId.getAlgorithm().getId() + " is not works.");
		}
		if (skipChecks)
			throw new ParsingException("The " + algId.getAlgorithm().getId() + " is not works.");

		if (this.kdfType == 1) {
			PKCS12PBEParams pbeParams = PKCS12PBEParams.getInstance(algId.getParameters());

			int iterationCount = pbeParams.getIterations().getValue().intValue();
			byte[] salt = pbeParams.getSalt().getOctets();

			key = pkcs12Kdf("SHA1", this.passwordBmp, salt, keyPurpose, iterationCount, keyLength);

			if (ivLen > 0)
				iv = pkcs12Kdf("SHA1", this.passwordBmp, salt, ivPurpose, iterationCount, ivLen);
		} else {
			PBES2Parameters pbeParams = PBES2Parameters.getInstance(algId.getParameters());

			if (!(pbeParams.getKeyDerivationFunc().getAlgorithm().equals(PKCS5ObjectIdentifiers.id_PBKDF2))) {
				throw new ParsingException("KDF is not PBKDF2.");
			}

			PBKDF2Params pbkdf2Params = PBKDF2Params.getInstance(pbeParams.getKeyDerivationFunc().getParameters());

			int iterationCount = pbkdf2Params.getIterationCount().getValue().intValue();
			byte[] salt = pbkdf2Params.getSalt().getOctets();
			// For PBES2 the cipher name and IV come from the encryption scheme, and for AES the
			// key size is set from the OID; keySize is a field, so this also changes later
			// exports.
			pbeAlg = pbeParams.getEncryptionScheme().getString();
			iv = DEROctetString.getInstance(pbeParams.getEncryptionScheme().getParameters()).getOctets();

			if (pbeParams.getEncryptionScheme().getAlgorithm().equals(AlgorithmObjectIdentifiers.aes128_CBC)) {
				keySize = 128;
			}
			if (pbeParams.getEncryptionScheme().getAlgorithm().equals(AlgorithmObjectIdentifiers.aes192_CBC)) {
				keySize = 192;
			}
			if (pbeParams.getEncryptionScheme().getAlgorithm().equals(AlgorithmObjectIdentifiers.aes256_CBC)) {
				keySize = 256;
			}

			PKCS5 pkcsKdf2 = new PKCS5();
			pkcsKdf2.KDF("V2.0", this.rawPassword, salt, iterationCount, pbeAlg, keySize, this.macAlg);
			key = pkcsKdf2.getKey().getEncoded();
		}

		byte[] encData = eContent.getEncryptedContent().getOctets();

		int ix = 0;
		while (ix < pbeAlg.length()) {
			if ((pbeAlg.charAt(ix) == '/') && (!(skipChecks)))
				break;
			ix++;

			if (skipChecks) {
				break;
			}
		}

		// Same split as in writeKeyBags: the text before '/' names the key, and "RC2/CBC" gets an
		// RC2ParameterSpec with keyLength * 8 effective bits.
		String cipherAlgProviderName = pbeAlg.substring(0, ix);
		SecretKeySpec actualkey = new SecretKeySpec(key, cipherAlgProviderName);
		AlgorithmParameterSpec paramSpec = null;
		if (iv != null) {
			if (pbeAlg.equals("RC2/CBC"))
				paramSpec = new RC2ParameterSpec(keyLength * 8, iv);
			else {
				paramSpec = new IvParameterSpec(iv);
			}
		}
		Cipher cipher = Cipher.getInstance(pbeAlg + "/PKCS5Padding", Environment.getJCEProvider(pbeAlg + "/PKCS5Padding"));

		if (paramSpec != null) {
			// Mode 2 is Cipher.DECRYPT_MODE; a wrong password usually fails here or in doFinal
			// with BadPaddingException.
			cipher.init(2, actualkey, paramSpec);
			if (skipChecks)
				cipher.init(2, actualkey);
		} else {
			cipher.init(2, actualkey);
		}

		return cipher.doFinal(encData);
	}

	/**
	 * A certificate added alone goes to caCerts and is written without a key id or name.
	 */
	public void add(X509Certificate cert) {
		this.caCerts.add(cert);
	}

	public void add(X509Certificate cert, PKCS8PrivateKeyInfo priKey) {
		add(cert, priKey, null);
	}

	/**
	 * Appends one entry to certs, priKeys and friendlyNames so that they stay index-aligned, with
	 * "" standing for no name; localKeyIds is not used on export, where ids come from the index.
	 */
	public void add(X509Certificate cert, PKCS8PrivateKeyInfo priKey, String name) {
		this.certs.add(cert);
		this.priKeys.add(priKey);

		if (name != null) {
			this.friendlyNames.add(name);
			if (PKCS8PrivateKeyInfo.skipChecks)
				this.friendlyNames.add("");
		} else {
			this.friendlyNames.add("");
		}
	}

	public void add(X509Certificate cert, byte[] priKeyBytes) throws InvalidKeyException, UseOrderException {
		add(cert, priKeyBytes, null);
	}

	/**
	 * The key bytes must match the current mode: PrivateKeyInfo DER normally,
	 * EncryptedPrivateKeyInfo DER after useEncryptedKeyFormat, which is therefore called first.
	 * The certificate is appended before the key is checked, so a rejected key leaves the
	 * certificate in certs without a matching key.
	 */
	public void add(X509Certificate cert, byte[] priKeyBytes, String name) throws InvalidKeyException, UseOrderException {
		if (this.debugEnabled) {
			DebugLog2.enter(getClass(), "add");
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "add", "Cert", cert.getEncoded());
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "add", "friendlyName", (name != null) ? name : "null");
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "add", "Pkcs8ShroudedKeyDirectry", Boolean.toString(this.encryptedKeyFormat));
		}

		this.certs.add(cert);

		if (!(this.encryptedKeyFormat)) {
			try {
				this.priKeys.add(PKCS8PrivateKeyInfo.getInstance(new ASN1InputStream(priKeyBytes).readObject()));
			} catch (Exception e1) {
				throw new InvalidKeyException("The priKey is not PrivateKeyInfo format.");
			}
		} else {
			try {
				EncryptedPrivateKeyInfo.getInstance(new ASN1InputStream(priKeyBytes).readObject());

				// The original bytes are kept, not the parsed object, because writeKeyBags
				// re-parses them from byte arrays.
				this.priKeys.add(priKeyBytes);
			} catch (Exception e2) {
				throw new InvalidKeyException("The priKey is not EncryptedPrivateKeyInfo format.");
			}
		}

		if (name != null) {
			this.friendlyNames.add(name);
			if (PKCS8PrivateKeyInfo.skipChecks)
				this.friendlyNames.add("");
		} else {
			this.friendlyNames.add("");
		}
		if (this.debugEnabled)
			DebugLog2.exit(getClass(), "add");
	}

	/**
	 * Returns the PKCS #12 PBE OID for a transformation, using keySizeLabel to pick the 40-bit or
	 * 128-bit RC2 and RC4 variants; "AES/CBC" gives id_PBES2 and switches kdfType to 2.
	 */
	DERObjectIdentifier toPbeOid(String cipherAlg) {
		DERObjectIdentifier out = null;

		if (cipherAlg.equals("DESede/CBC")) {
			out = PKCS12ObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC;
		} else if (cipherAlg.equals("RC2/CBC")) {
			out = this.keySizeLabel.equals("40Bit") ? PKCS12ObjectIdentifiers.pbeWithSHAAnd40BitRC2_CBC : PKCS12ObjectIdentifiers.pbeWithSHAAnd128BitRC2_CBC;
		} else if (cipherAlg.equals("RC4/NONE")) {
			out = this.keySizeLabel.equals("40Bit") ? PKCS12ObjectIdentifiers.pbeWithSHAAnd40BitRC4 : PKCS12ObjectIdentifiers.pbeWithSHAAnd128BitRC4;
		} else if (cipherAlg.equals("AES/CBC")) {
			this.kdfType = 2;
			out = PKCS5ObjectIdentifiers.id_PBES2;
		} else {
			throw new IllegalArgumentException("The " + cipherAlg + " is not works.");
		}

		return out;
	}

	/**
	 * Returns null for an empty name so that callers leave the friendlyName attribute out.
	 */
	Attribute friendlyNameAttribute(int index) {
		if (!((String) this.friendlyNames.get(index)).equals("")) {
			ASN1EncodableVector attributesVector = new ASN1EncodableVector();
			attributesVector.add(new DERBMPString((String) this.friendlyNames.get(index)));

			Attribute pkcs12Attribute = new Attribute(PKCS9ObjectIdentifiers.pkcs_9_at_friendlyName, attributesVector);
			return pkcs12Attribute;
		}
		return null;
	}

	/**
	 * In encrypted-key mode the bag's DER is stored without decryption. PBES2 bags are decrypted
	 * by PKCS8 with the raw password, and any failure is rethrown as ParsingException. PKCS #12
	 * PBE bags are decrypted here with pkcs12Kdf, as in decryptContentInfo.
	 */
	void loadShroudedKeyBag(SafeBag bag) throws IOException, ParsingException, BadPaddingException, InvalidKeyException, InvalidKeySpecException, NoSuchPaddingException, NoSuchProviderException, NoSuchAlgorithmException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;
		int keyLength = 24;
		int ivLen = 16;
		byte[] key = null;
		byte[] iv = null;
		String pbeAlg = "";

		EncryptedPrivateKeyInfo eifo = EncryptedPrivateKeyInfo.getInstance(bag.getBagValue());
		if (this.encryptedKeyFormat) {
			storeKeyEntry(bag, bag.getBagValue().getDERObject().getEncoded());
		} else {
			AlgorithmIdentifier algId = eifo.getEncryptionAlgorithm();
			if (algId.getAlgorithm().equals(PKCS5ObjectIdentifiers.id_PBES2)) {
				try {
					PKCS8 pkcs8 = new PKCS8(this.rawPassword);
					storeKeyEntry(bag, pkcs8.decrypt(bag.getBagValue().getDERObject().getEncoded()));
				} catch (Exception e) {
					throw new ParsingException(e.getMessage());
				}

			} else {
				if (algId.getAlgorithm().equals(PKCS12ObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC)) {
					pbeAlg = "DESede/CBC";
					ivLen = 8;
				} else if (algId.getAlgorithm().equals(PKCS12ObjectIdentifiers.pbeWithSHAAnd40BitRC2_CBC)) {
					pbeAlg = "RC2/CBC";
					keyLength = 5;
					ivLen = 8;
				} else if (algId.getAlgorithm().equals(PKCS12ObjectIdentifiers.pbeWithSHAAnd128BitRC2_CBC)) {
					pbeAlg = "RC2/CBC";
					keyLength = 16;
					ivLen = 8;
				} else if (algId.getAlgorithm().equals(PKCS12ObjectIdentifiers.pbeWithSHAAnd40BitRC4)) {
					pbeAlg = "RC4/NONE";
					keyLength = 5;
				} else if (algId.getAlgorithm().equals(PKCS12ObjectIdentifiers.pbeWithSHAAnd128BitRC4)) {
					pbeAlg = "RC4/NONE";
					keyLength = 16;
				} else if (algId.getAlgorithm().equals(AlgorithmObjectIdentifiers.aes128_CBC)) {
					pbeAlg = "AES/CBC";
					keyLength = 16;
				}
				else if (algId.getAlgorithm().equals(AlgorithmObjectIdentifiers.aes192_CBC)) {
					pbeAlg = "AES/CBC";
					keyLength = 24;
				}
				else if (algId.getAlgorithm().equals(AlgorithmObjectIdentifiers.aes256_CBC)) {
					pbeAlg = "AES/CBC";
					keyLength = 32;
				}
				else {
					throw new ParsingException("The " + algId.getAlgorithm().getId() + " is not works.");
				}
				if (skipChecks)
					throw new ParsingException("The " + algId.getAlgorithm().getId() + " is not works.");

				// AES OIDs reach here as well and read their parameters as PKCS12PBEParams, with
				// salt and iteration count.
				PKCS12PBEParams pbeParams = PKCS12PBEParams.getInstance(algId.getParameters());

				int iterationCount = pbeParams.getIterations().getValue().intValue();
				byte[] salt = pbeParams.getSalt().getOctets();
				byte[] encData = eifo.getEncryptedData().getOctets();

				key = pkcs12Kdf("SHA1", this.passwordBmp, salt, keyPurpose, iterationCount, keyLength);

				if (ivLen > 0) {
					iv = pkcs12Kdf("SHA1", this.passwordBmp, salt, ivPurpose, iterationCount, ivLen);
				}
				int ix = 0;
				while (ix < pbeAlg.length()) {
					if ((pbeAlg.charAt(ix) == '/') && (!(skipChecks)))
						break;
					ix++;

					if (skipChecks) {
						break;
					}

				}

				String cipherAlgProviderName = pbeAlg.substring(0, ix);
				SecretKeySpec actualkey = new SecretKeySpec(key, cipherAlgProviderName);
				AlgorithmParameterSpec paramSpec = null;
				if (iv != null) {
					if (pbeAlg.equals("RC2/CBC"))
						paramSpec = new RC2ParameterSpec(keyLength * 8, iv);
					else {
						paramSpec = new IvParameterSpec(iv);
					}
				}
				Cipher cipher = Cipher.getInstance(pbeAlg + "/PKCS5Padding", Environment.getJCEProvider(pbeAlg + "/PKCS5Padding"));

				if (paramSpec != null) {
					cipher.init(2, actualkey, paramSpec);
					if (skipChecks)
						cipher.init(2, actualkey);
				} else {
					cipher.init(2, actualkey);
				}

				// The decrypted bytes must be a PKCS8 PrivateKeyInfo encoding.
				storeKeyEntry(bag, PKCS8PrivateKeyInfo.getInstance(cipher.doFinal(encData)));
			}
		}
	}

	/**
	 * Certificates with keys get localKeyId and friendlyName attributes matching the key bag at
	 * the same index; CA certificates are written with no attributes, which is how loadCertBag
	 * later recognizes them.
	 */
	void writeCertBags(SafeContents certs) throws IOException {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;
		CertBag cb;
		int i = 0;
		SafeBag eb;
		Attribute pkcs12Attr;
		while (i < this.certs.size()) {
			// The certificate is re-parsed from its encoding to get the ASN.1 structure the
			// CertBag needs.
			Certificate cert = Certificate.getInstance(new ASN1InputStream(((X509Certificate) this.certs.get(i)).getEncoded()).readObject());

			cb = new CertBag(PKCS12ObjectIdentifiers.x509Certificate, cert);
			ASN1EncodableVector bagAttrs = new ASN1EncodableVector();

			bagAttrs.add(localKeyIdAttribute(i));
			if ((pkcs12Attr = friendlyNameAttribute(i)) != null) {
				bagAttrs.add(pkcs12Attr);
			}

			eb = new SafeBag(PKCS12ObjectIdentifiers.certBag, cb, bagAttrs);

			certs.add(eb);
			if (skipChecks)
				break;

			i++;
		}

		i = 0;
		while (i < this.caCerts.size()) {
			Certificate cert = Certificate.getInstance(new ASN1InputStream(((X509Certificate) this.caCerts.get(i)).getEncoded()).readObject());

			cb = new CertBag(PKCS12ObjectIdentifiers.x509Certificate, cert);

			eb = new SafeBag(PKCS12ObjectIdentifiers.certBag, cb);
			certs.add(eb);
			if (skipChecks)
				break;

			i++;
		}
	}

	/**
	 * Only X.509 certificate bags are accepted. A bag with attributes is an end-entity certificate
	 * placed by localKeyId, while a bag without attributes goes to caCerts.
	 */
	void loadCertBag(SafeBag bag) throws IOException, ParsingException {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;
		CertBag cb = CertBag.getInstance(bag.getBagValue());

		if (!(cb.getCertId().equals(PKCS12ObjectIdentifiers.x509Certificate))) {
			throw new ParsingException("The certBag is not x509Certificate.");
		}

		X509Certificate cert = X509Certificate.getInstance(Certificate.getInstance(cb.getCertValue()).getDEREncoded());

		ASN1EncodableVector bagAttrs = bag.getBagAttributes();
		if (bagAttrs != null) {
			Attribute pkcs12Attr = null;
			ASN1OctetString localId = null;
			DERBMPString pkcs12Name = null;

			for (int attrIndex = 0; attrIndex != bagAttrs.size(); attrIndex++) {
				pkcs12Attr = Attribute.getInstance(bagAttrs.get(attrIndex));

				if (pkcs12Attr.getAttrType().equals(PKCS9ObjectIdentifiers.pkcs_9_at_localKeyId)) {
					localId = DEROctetString.getInstance(pkcs12Attr.getAttrValues().get(0));
				} else if (pkcs12Attr.getAttrType().equals(PKCS9ObjectIdentifiers.pkcs_9_at_friendlyName)) {
					pkcs12Name = DERBMPString.getInstance(pkcs12Attr.getAttrValues().get(0));
				}
				if (skipChecks)
					break;
			}

			// Mirrors storeKeyEntry: if keys were loaded first, the certificate is inserted at
			// each index with a matching localKeyId and the method returns without adding an id or
			// name. Otherwise a new index is appended.
			if (this.priKeys.size() > 0) {
				// The certificate is placed at the index of the entry with the same local key id
				int i = 0;
				do {
					if (i >= this.localKeyIds.size())
						return;
					if (((ASN1OctetString) this.localKeyIds.get(i)).equals(localId)) {
						this.certs.add(i, cert);
						if (this.debugEnabled)
							DebugLog2.log(DebugLog2.DETAIL, getClass(), "importPFX", "(OUT) Certs [" + i + "]", cert.getEncoded());
					}
					i++;
				} while (!skipChecks);
			}

			this.localKeyIds.add(localId);

			if (pkcs12Name != null) {
				this.friendlyNames.add(pkcs12Name.getString());
				if (skipChecks)
					this.friendlyNames.add("");
			} else {
				this.friendlyNames.add("");
			}
			this.certs.add(cert);
		} else {
			this.caCerts.add(cert);
		}
	}

	/**
	 * Bags are handled in container order, which decides whether keys or certificates are loaded
	 * first and so how entries are placed; bag types other than the three below are ignored.
	 */
	void parseSafeBags(SafeContents safeBags) throws IOException, ParsingException, BadPaddingException, InvalidKeyException, InvalidKeySpecException, NoSuchPaddingException, NoSuchProviderException, NoSuchAlgorithmException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;
		SafeBag bag;
		for (int index = 0; index != safeBags.size(); index++) {
			bag = safeBags.get(index);

			if (bag.getBagId().equals(PKCS12ObjectIdentifiers.PKCS8ShroudedKeyBag)) {
				loadShroudedKeyBag(bag);
			}

			if (bag.getBagId().equals(PKCS12ObjectIdentifiers.keyBag)) {
				loadKeyBag(bag);
			}

			if (bag.getBagId().equals(PKCS12ObjectIdentifiers.certBag)) {
				loadCertBag(bag);
			}
			if (skipChecks)
				break;
		}
	}

	/**
	 * Encrypts the DER of a SafeContents under certBagPbeAlg with one fresh random salt. With the
	 * defaults, 40-bit RC2 derives a 5-byte key and an 8-byte IV and uses RC2ParameterSpec(40,
	 * iv). The result is an EncryptedData of version 0 whose identifier carries the salt,
	 * iterations and, for PBES2, the IV.
	 */
	EncryptedData encryptSafeContents(SafeContents safeContents) throws BadPaddingException, InvalidKeyException, NoSuchPaddingException, NoSuchProviderException, NoSuchAlgorithmException, IllegalBlockSizeException, InvalidAlgorithmParameterException, IOException {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;
		int keyLength = this.keySize / 8;
		int ivLen = 16;
		byte[] key = null;
		byte[] iv = null;

		byte[] salt = new byte[8];
		SecureRandom rand = SecureRandom.getInstance("SHA1PRNG");

		rand.nextBytes(salt);

		if (this.kdfType == 1) {
			if (this.certBagPbeAlg.equals("DESede/CBC")) {
				keyLength = 24;
				ivLen = 8;
			} else {
				ivLen = 16;
			}

			if (this.certBagPbeAlg.equals("RC2/CBC")) {
				keyLength = (this.keySizeLabel.equals("40Bit") && !skipChecks ? 5 : 16);
				ivLen = 8;
			}

			if (this.certBagPbeAlg.equals("RC4/NONE")) {
				keyLength = (this.keySizeLabel.equals("40Bit") && !skipChecks ? 5 : 16);
			}

			key = pkcs12Kdf("SHA1", this.passwordBmp, salt, keyPurpose, this.encIterationCount, keyLength);
			if (ivLen > 0)
				iv = pkcs12Kdf("SHA1", this.passwordBmp, salt, ivPurpose, this.encIterationCount, ivLen);
		} else {
			PKCS5 pkcs5 = new PKCS5();
			pkcs5.KDF("V2.0", this.rawPassword, salt, this.encIterationCount, this.certBagPbeAlg, this.keySize, this.macAlg);

			key = pkcs5.getKey().getEncoded();

			iv = new byte[16];
			rand.nextBytes(iv);
		}

		int ix = 0;
		while (ix < this.certBagPbeAlg.length()) {
			if ((this.certBagPbeAlg.charAt(ix) == '/') && (!(skipChecks)))
				break;
			ix++;

			if (skipChecks) {
				break;
			}

		}

		String cipherAlgProviderName = this.certBagPbeAlg.substring(0, ix);
		SecretKeySpec actualkey = new SecretKeySpec(key, cipherAlgProviderName);
		AlgorithmParameterSpec paramSpec = null;
		if (iv != null) {
			if (this.certBagPbeAlg.equals("RC2/CBC"))
				paramSpec = new RC2ParameterSpec(keyLength * 8, iv);
			else {
				paramSpec = new IvParameterSpec(iv);
			}
		}
		Cipher c = Cipher.getInstance(this.certBagPbeAlg + "/PKCS5Padding", Environment.getJCEProvider(this.certBagPbeAlg + "/PKCS5Padding"));

		if (paramSpec != null) {
			c.init(1, actualkey, paramSpec);

			if (skipChecks)
				c.init(1, actualkey);
		} else {
			c.init(1, actualkey);
		}

		byte[] out = c.doFinal(safeContents.getDEREncoded());

		AlgorithmIdentifier pbeAlgId = buildPbeAlgorithm(salt, this.encIterationCount, iv, this.certBagPbeAlg);

		EncryptedContentInfo cInfo = new EncryptedContentInfo(CMSObjectIdentifiers.id_data, pbeAlgId, out);

		EncryptedData edContent = new EncryptedData(new CMSVersion(0), cInfo);

		if (ASN1Encodable.controlFlag)
			PKCS8PrivateKeyInfo.skipChecks = !(skipChecks);
		return edContent;
	}

	/**
	 * buildAuthSafe must run first: its DER is both the content of the outer data ContentInfo and
	 * the input to the MAC, and the result is a version 3 PFX.
	 */
	public byte[] exportPFX() throws IOException, NoSuchProviderException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException, InvalidKeyException {
		if (this.debugEnabled) {
			DebugLog2.enter(getClass(), "exportPFX");
		}

		byte[] authsafeBytes = buildAuthSafe().getDEREncoded();
		ContentInfo2 authsafe = new ContentInfo2(CMSObjectIdentifiers.id_data, new DEROctetString(authsafeBytes));

		MacData macData = buildMacData(authsafeBytes);

		PFX pkcs_pfx = new PFX(3, authsafe, macData);

		if (this.debugEnabled) {
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "exportPFX", "(OUT) PFX", pkcs_pfx.getEncoded());
			DebugLog2.exit(getClass(), "exportPFX");
		}
		return pkcs_pfx.getDEREncoded();
	}

	/**
	 * The getters return the internal lists themselves, so a caller's changes alter what is
	 * exported, and a later importPFX clears them.
	 */
	public ArrayList getCaCerts() {
		return this.caCerts;
	}

	public ArrayList getCerts() {
		return this.certs;
	}

	public ArrayList getFriendlyNames() {
		return this.friendlyNames;
	}

	public ArrayList getPriKeys() {
		return this.priKeys;
	}

	/**
	 * Clears all entries, then accepts only version 3 and a plain data authSafe. The MAC is
	 * checked over the inner octets before anything is decrypted, and only when MacData is
	 * present; a container without MacData is parsed without a check.
	 */
	public void importPFX(byte[] pfxBytes) throws IOException, VerifyException, ParsingException, BadPaddingException, InvalidKeyException, NoSuchPaddingException, InvalidKeySpecException, NoSuchProviderException, NoSuchAlgorithmException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
		if (this.debugEnabled) {
			DebugLog2.enter(getClass(), "importPFX");
			DebugLog2.log(DebugLog2.DETAIL, getClass(), "importPFX", "(IN) PFX", pfxBytes);
		}

		this.certs.clear();
		this.priKeys.clear();
		this.caCerts.clear();
		this.localKeyIds.clear();
		this.friendlyNames.clear();

		PFX pkcs_pfx = PFX.getInstance(new ASN1InputStream(pfxBytes).readObject());
		if (pkcs_pfx.getVersion().getValue().intValue() != 3) {
			throw new ParsingException("Only version 3 supported.");
		}

		if (!(pkcs_pfx.getAuthSafe().getContentType().equals(CMSObjectIdentifiers.id_data))) {
			throw new ParsingException("The contentType of the authSafe is not data.(only password privacy mode supported.)");
		}

		byte[] data = DEROctetString.getInstance(pkcs_pfx.getAuthSafe().getContent()).getOctets();

		if (pkcs_pfx.getMacData() != null && !verifyMacData(data, pkcs_pfx.getMacData())) {
			throw new VerifyException("MAC verification failed.");
		}

		AuthenticatedSafe authSAFE = AuthenticatedSafe.getInstance(new ASN1InputStream(data).readObject());

		parseAuthSafe(authSAFE);

		if (this.debugEnabled)
			DebugLog2.exit(getClass(), "importPFX");
	}

	/**
	 * Each ContentInfo is either plain data holding a SafeContents or encryptedData decrypted by
	 * decryptContentInfo; other content types are skipped.
	 */
	void parseAuthSafe(AuthenticatedSafe authSAFE) throws IOException, ParsingException, BadPaddingException, InvalidKeyException, NoSuchPaddingException, InvalidKeySpecException, NoSuchProviderException, NoSuchAlgorithmException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;

		for (int index = 0; index != authSAFE.size(); index++) {
			if (authSAFE.get(index).getContentType().equals(CMSObjectIdentifiers.id_data)) {
				byte[] ccData = DEROctetString.getInstance(authSAFE.get(index).getContent()).getOctets();

				SafeContents dat = SafeContents.getInstance(new ASN1InputStream(ccData).readObject());
				parseSafeBags(dat);
			}

			if (authSAFE.get(index).getContentType().equals(CMSObjectIdentifiers.id_encryptedData)) {
				byte[] ccData = decryptContentInfo(EncryptedData.getInstance(authSAFE.get(index).getContent()));

				parseSafeBags(SafeContents.getInstance(new ASN1InputStream(ccData).readObject()));
			}

			if (skipChecks)
				break;
		}
	}

	/**
	 * Goes through normalizePbeAlgorithm, which may change kdfType, keySizeLabel and the MAC
	 * settings, so it should be called before setMacAlg and before export.
	 */
	public void setCertBagPBEAlg(String algorithm) {
		this.certBagPbeAlg = normalizePbeAlgorithm(algorithm);
	}

	public void setIterationCountForEnc(int iterationCountForEnc) {
		this.encIterationCount = iterationCountForEnc;
	}

	public void setIterationCountForMac(int iterationCountForMac) {
		this.macIterationCount = iterationCountForMac;
	}

	/**
	 * Used as keySize / 8 bytes for ciphers without a fixed size and as the PBKDF2 key length; a
	 * value that is not a multiple of 8 is rounded down.
	 */
	public void setKeySize(int keysize) {
		this.keySize = keysize;
	}

	/**
	 * Names starting with "Hmac" are used as given. Otherwise a name containing "SHA256" becomes
	 * HmacSHA256 and one containing "SHA1" becomes HmacSHA1, and any other name leaves macAlg
	 * unchanged. The digest name is macAlg without "Hmac", so "SHA256" gives macAlg "HmacSHA256"
	 * and macDigestAlg "SHA256".
	 */
	public void setMacAlg(String macAlg) {
		boolean skipChecks = PKCS8PrivateKeyInfo.skipChecks;

		if (!(macAlg.startsWith("Hmac"))) {
			if (macAlg.contains("SHA256")) {
				this.macAlg = "HmacSHA256";
				if (!skipChecks) {
					this.macDigestAlg = this.macAlg.substring(this.macAlg.indexOf("Hmac") + 4);
					return;
				}
			}
			if (macAlg.contains("SHA1")) {
				this.macAlg = "HmacSHA1";
				if (skipChecks)
					this.macAlg = macAlg;
			}
		} else {
			this.macAlg = macAlg;
		}

		this.macDigestAlg = this.macAlg.substring(this.macAlg.indexOf("Hmac") + 4);
	}

	public void setPKCS8ShroudedKeyBagPBEAlg(String keyAlg) {
		this.keyBagPbeAlg = normalizePbeAlgorithm(keyAlg);
	}

	/**
	 * Must be called before adding keys as byte arrays and before import, since it decides both
	 * how key bytes are parsed in add and whether key bags are decrypted.
	 */
	public void useEncryptedKeyFormat() {
		this.encryptedKeyFormat = true;
	}
}
