/*
 * Builds a JCA security provider named JCAOS whose property table maps service-type and algorithm
 * keys to implementation class names, plus alias keys that point back at a registered name. The
 * constructor fills the table by calling each register helper in a fixed order, then adds a
 * certificate factory entry, then adds any caller-supplied name/class pairs held in two static
 * arrays. Because each put replaces an earlier value under the same key, later entries win. The
 * static install methods create the provider only when no provider named JCAOS is registered,
 * insert it into the global Security list at a 1-based position inside a privileged block, and can
 * print system and provider details. Extra entries reach the table only through the overloads that
 * set the static arrays before the constructor reads them.
 */
package com.soltato.jcaos.jce.provider;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.Security;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Each put writes a string pair into the inherited property table. A "Type.Name" key gives the
 * class the framework loads for that service, and an "Alg.Alias.Type.Name" key gives the
 * registered name to look up instead. For example, a Cipher request for TripleDES reads
 * Alg.Alias.Cipher.TripleDES, gets DESede, then loads the class stored under Cipher.DESede. Class
 * names are only strings here, so the framework loads a class when its service is requested, not
 * when the table is built.
 */
public final class JCAOSProvider extends Provider {

	/**
	 * Description text handed to the superclass constructor and reported by getInfo.
	 */
	private static final String providerInfo = "JCAOS Provider (2022.11.30)";
	/**
	 * Registered provider name. installProviderAt looks the provider up by the literal "JCAOS", so
	 * the two must stay equal for the already-installed check and the test listing to find this
	 * provider.
	 */
	private static final String providerName = "JCAOS";
	/**
	 * Version number given to Provider; the test listing prints it through getVersion.
	 */
	private static final double version = 2.12;
	/**
	 * Caller-supplied keys, null until an overload taking names is called. The field is static so
	 * the constructor sees values set before it runs. Nothing resets it, so later constructions
	 * reuse whatever was last stored.
	 */
	private static String[] algorithmNames;
	/**
	 * Class names matched to algorithmNames by array index.
	 */
	private static String[] algorithmClasses;
	/**
	 * Fixed serialization identifier; Provider is Serializable through its Properties superclass.
	 */
	private static final long serialVersionUID = 7656346467228292013L;

	/**
	 * Builds the whole table in one pass. Order matters only where keys repeat, because put keeps
	 * the last value written under a key.
	 */
	public JCAOSProvider() {
		super(providerName, version, providerInfo);
		
		registerSecureRandoms();
		registerCiphers();
		registerMessageDigests();
		registerMacs();
		registerAsymmetricAlgorithms();
		registerSignatures();
		registerKeyAgreements();
		
		// Written after every helper and before the extra entries, so a caller pair keyed
		// CertificateFactory.X.509 replaces this class.
		put("CertificateFactory.X.509", "com.soltato.jcaos.factory.JCAOSCertificateFactory$a");

		// Extra entries passed to installProvider or installProviderAt, paired by index.
		if (algorithmNames != null && algorithmClasses != null) {
			// Pairing stops at the shorter array: 3 names with 2 classes yield 2 entries, and the
			// third name is dropped. A caller key that already exists, such as Cipher.AES,
			// replaces the built-in class because it is written last.
			for (int i = 0; i < algorithmNames.length && i < algorithmClasses.length; i++)
				put(algorithmNames[i], algorithmClasses[i]);
		}
	}

	/**
	 * Registers two random-number generators, each with aliases. A SHA1PRNG request that reaches
	 * this provider resolves through the alias to FIPS186. Ordinary provider search still tries
	 * earlier providers first, so when installed at the end this entry is used when JCAOS is named
	 * explicitly or no earlier provider offers the name.
	 */
	private void registerSecureRandoms() {
		put("SecureRandom.FIPS186",
			"com.soltato.jcaos.jce.provider.JCAOSSecureRandom$FIPS186");
		// FIPS186PRNG, SHA1Random and SHA1PRNG all resolve to the FIPS186 key. An alias value must
		// match the registered key name exactly.
		put("Alg.Alias.SecureRandom.FIPS186PRNG", "FIPS186");
		put("Alg.Alias.SecureRandom.SHA1Random", "FIPS186");
		put("Alg.Alias.SecureRandom.SHA1PRNG", "FIPS186");
		// The registered name differs from the nested class name. The aliases below must point at
		// ISO18031HashDRBG, the key name, not at the class name.
		put("SecureRandom.ISO18031HashDRBG",
			"com.soltato.jcaos.jce.provider.JCAOSSecureRandom$SHA256HashDRBG");

		put("Alg.Alias.SecureRandom.HashDRBG", "ISO18031HashDRBG");
		put("Alg.Alias.SecureRandom.SHA256Random", "ISO18031HashDRBG");
		put("Alg.Alias.SecureRandom.SHA256DRBG", "ISO18031HashDRBG");
	}
	
	/**
	 * Symmetric services: ciphers, key generators, secret key factories and parameter generators,
	 * followed by the Kyber entries. The 3DES, DESEDE and TripleDES aliases are repeated for each
	 * service type because an alias is only looked up under its own type prefix.
	 * Alg.Alias.Cipher.3DES does not serve a KeyGenerator request for 3DES.
	 */
	private void registerCiphers() {
		// block cipher register
		put("Cipher.RC2", "com.soltato.jcaos.jce.provider.JCAOSBlockCipher$RC2");
        // RC4 is the one cipher here backed by the stream cipher class rather than the block
        // cipher class.
        put("Cipher.RC4", "com.soltato.jcaos.jce.provider.JCAOSStreamCipher$RC4");
        put("Cipher.SEED", "com.soltato.jcaos.jce.provider.JCAOSBlockCipher$SEED");
        put("Cipher.DES", "com.soltato.jcaos.jce.provider.JCAOSBlockCipher$DES");
        put("Cipher.DESede", "com.soltato.jcaos.jce.provider.JCAOSBlockCipher$DESede");
        put("Alg.Alias.Cipher.3DES", "DESede");
        put("Alg.Alias.Cipher.DESEDE", "DESede");
        put("Alg.Alias.Cipher.TripleDES", "DESede");
        put("Cipher.ARIA", "com.soltato.jcaos.jce.provider.JCAOSBlockCipher$ARIA");
        put("Cipher.AES", "com.soltato.jcaos.jce.provider.JCAOSBlockCipher$AES");
        

        // key generator register
        put("KeyGenerator.RC2", "com.soltato.jcaos.jce.provider.JCAOSKeyGenerator$RC2");
        put("KeyGenerator.RC4", "com.soltato.jcaos.jce.provider.JCAOSKeyGenerator$RC4");
        put("KeyGenerator.SEED", "com.soltato.jcaos.jce.provider.JCAOSKeyGenerator$SEED");
        put("KeyGenerator.DES", "com.soltato.jcaos.jce.provider.JCAOSKeyGenerator$DES");
        put("KeyGenerator.DESede", "com.soltato.jcaos.jce.provider.JCAOSKeyGenerator$DESede");
        // A dotted numeric name is registered as a KeyGenerator name in its own right. It maps to
        // a separate nested class rather than being an alias of DESede.
        put("KeyGenerator.1.2.840.113549.3.7", "com.soltato.jcaos.jce.provider.JCAOSKeyGenerator$DESede3");
        put("Alg.Alias.KeyGenerator.3DES", "DESede");
        put("Alg.Alias.KeyGenerator.DESEDE", "DESede");
        put("Alg.Alias.KeyGenerator.TripleDES", "DESede");
        put("KeyGenerator.ARIA", "com.soltato.jcaos.jce.provider.JCAOSKeyGenerator$ARIA");
        // The sized ARIA and AES generators are distinct keys with their own classes.
        // KeyGenerator.ARIA128 is not resolved through the ARIA entry.
        put("KeyGenerator.ARIA128", "com.soltato.jcaos.jce.provider.JCAOSKeyGenerator$ARIA128");
        put("KeyGenerator.ARIA192", "com.soltato.jcaos.jce.provider.JCAOSKeyGenerator$ARIA192");
        put("KeyGenerator.ARIA256", "com.soltato.jcaos.jce.provider.JCAOSKeyGenerator$ARIA256");
        put("KeyGenerator.AES", "com.soltato.jcaos.jce.provider.JCAOSKeyGenerator$AES");
        put("KeyGenerator.AES128", "com.soltato.jcaos.jce.provider.JCAOSKeyGenerator$AES128");
        put("KeyGenerator.AES192", "com.soltato.jcaos.jce.provider.JCAOSKeyGenerator$AES192");
        put("KeyGenerator.AES256", "com.soltato.jcaos.jce.provider.JCAOSKeyGenerator$AES256");

        // secret key factory
        put("SecretKeyFactory.SEED", "com.soltato.jcaos.jce.provider.JCAOSSecretKeyFactory$SEED");
        put("SecretKeyFactory.DES", "com.soltato.jcaos.jce.provider.JCAOSSecretKeyFactory$DES");
        put("SecretKeyFactory.DESede", "com.soltato.jcaos.jce.provider.JCAOSSecretKeyFactory$DESede");
        put("Alg.Alias.SecretKeyFactory.3DES", "DESede");
        put("Alg.Alias.SecretKeyFactory.DESEDE", "DESede");
        put("Alg.Alias.SecretKeyFactory.TripleDES", "DESede");

        // AlgorithmParameterGenerator
        put("AlgorithmParameterGenerator.RC2", "com.soltato.jcaos.jce.provider.JCAOSAlgorithmParameterGenerator$RC2");
        put("AlgorithmParameterGenerator.SEED", "com.soltato.jcaos.jce.provider.JCAOSAlgorithmParameterGenerator$SEED");
        put("AlgorithmParameterGenerator.DES",
                "com.soltato.jcaos.jce.provider.JCAOSAlgorithmParameterGenerator$DES");
        // DESede parameter generation is served by the same nested DES class as DES.
        put("AlgorithmParameterGenerator.DESede",
                "com.soltato.jcaos.jce.provider.JCAOSAlgorithmParameterGenerator$DES");
        put("Alg.Alias.AlgorithmParameterGenerator.3DES", "DESede");
        put("Alg.Alias.AlgorithmParameterGenerator.DESEDE", "DESede");
        put("Alg.Alias.AlgorithmParameterGenerator.TripleDES", "DESede");
        put("AlgorithmParameterGenerator.ARIA",
                "com.soltato.jcaos.jce.provider.JCAOSAlgorithmParameterGenerator$ARIA");
        put("AlgorithmParameterGenerator.AES", "com.soltato.jcaos.jce.provider.JCAOSAlgorithmParameterGenerator$AES");

        // The registered name ends in 1, and KCDSA, kcdsa1 and kcdsa alias onto it. The same alias
        // set is repeated for KeyPairGenerator, KeyFactory, AlgorithmParameters and Signature,
        // since each type needs its own alias keys.
        put("AlgorithmParameterGenerator.KCDSA1", "com.soltato.jcaos.jce.provider.JCAOSAlgorithmParameterGenerator$KCDSA");
        put("Alg.Alias.AlgorithmParameterGenerator.KCDSA", "KCDSA1");
        put("Alg.Alias.AlgorithmParameterGenerator.kcdsa1", "KCDSA1");
        put("Alg.Alias.AlgorithmParameterGenerator.kcdsa", "KCDSA1");
        
        
        //KYBER Register
        put("Cipher.KYBER", "com.soltato.jcaos.jce.provider.JCAOSKyberCipher$Base");
        put("Cipher.KYBER512", "com.soltato.jcaos.jce.provider.JCAOSKyberCipher$Kyber512");
        put("Cipher.KYBER768", "com.soltato.jcaos.jce.provider.JCAOSKyberCipher$Kyber768");
        put("Cipher.KYBER1024", "com.soltato.jcaos.jce.provider.JCAOSKyberCipher$Kyber1024");
        
        put("Alg.Alias.Cipher.kyber", "KYBER");
        put("Alg.Alias.Cipher.Kyber", "KYBER");
        put("Alg.Alias.Cipher.kyber512", "KYBER512");
        put("Alg.Alias.Cipher.Kyber512", "KYBER512");
        put("Alg.Alias.Cipher.kyber768", "KYBER768");
        put("Alg.Alias.Cipher.Kyber768", "KYBER768");
        put("Alg.Alias.Cipher.kyber1024", "KYBER1024");
        put("Alg.Alias.Cipher.Kyber1024", "KYBER1024");

        // These Kyber generators live under KeyGenerator. The asymmetric section also registers
        // KeyPairGenerator.Kyber with a different class, so the class used depends on which
        // service type is requested.
        put("KeyGenerator.KYBER", "com.soltato.jcaos.jce.provider.JCAOSKyberKeyGenerator$Kyber");
        put("KeyGenerator.KYBER512", "com.soltato.jcaos.jce.provider.JCAOSKyberKeyGenerator$Kyber512");
        put("KeyGenerator.KYBER768", "com.soltato.jcaos.jce.provider.JCAOSKyberKeyGenerator$Kyber768");
        put("KeyGenerator.KYBER1024", "com.soltato.jcaos.jce.provider.JCAOSKyberKeyGenerator$Kyber1024");
        
        put("Alg.Alias.KeyGenerator.kyber512", "KYBER512");
        put("Alg.Alias.KeyGenerator.Kyber512", "KYBER512");
        put("Alg.Alias.KeyGenerator.kyber768", "KYBER768");
        put("Alg.Alias.KeyGenerator.Kyber768", "KYBER768");
        put("Alg.Alias.KeyGenerator.kyber1024", "KYBER1024");
        put("Alg.Alias.KeyGenerator.Kyber1024", "KYBER1024");
        
        // Kyber secret key factory, registered with no aliases.
        put("SecretKeyFactory.KYBER", "com.soltato.jcaos.jce.provider.JCAOSSecretKeyFactory$Kyber");
	}
	
	/**
	 * Each digest's registered name is followed by its spelling variants, so hyphenated,
	 * unhyphenated and lower-case forms all reach the same class.
	 */
	private void registerMessageDigests() {
        // message digest register
        put("MessageDigest.SHA-1", "com.soltato.jcaos.jce.provider.JCAOSMessageDigest$SHA1");
        put("Alg.Alias.MessageDigest.SHA1", "SHA-1");
        put("Alg.Alias.MessageDigest.SHA", "SHA-1");
        put("Alg.Alias.MessageDigest.sha", "SHA-1");
        put("Alg.Alias.MessageDigest.sha1", "SHA-1");
        put("Alg.Alias.MessageDigest.sha-1", "SHA-1");

        put("MessageDigest.SHA-224", "com.soltato.jcaos.jce.provider.JCAOSMessageDigest$SHA224");
        put("Alg.Alias.MessageDigest.SHA224", "SHA-224");
        put("Alg.Alias.MessageDigest.sha-224", "SHA-224");
        put("Alg.Alias.MessageDigest.sha224", "SHA-224");

        put("MessageDigest.SHA-256", "com.soltato.jcaos.jce.provider.JCAOSMessageDigest$SHA256");
        put("Alg.Alias.MessageDigest.SHA256", "SHA-256");
        put("Alg.Alias.MessageDigest.sha-256", "SHA-256");
        put("Alg.Alias.MessageDigest.sha256", "SHA-256");

        put("MessageDigest.SHA-384", "com.soltato.jcaos.jce.provider.JCAOSMessageDigest$SHA384");
        put("Alg.Alias.MessageDigest.SHA384", "SHA-384");
        put("Alg.Alias.MessageDigest.sha-384", "SHA-384");
        put("Alg.Alias.MessageDigest.sha384", "SHA-384");

        put("MessageDigest.SHA-512", "com.soltato.jcaos.jce.provider.JCAOSMessageDigest$SHA512");
        put("Alg.Alias.MessageDigest.SHA512", "SHA-512");
        put("Alg.Alias.MessageDigest.sha-512", "SHA-512");
        put("Alg.Alias.MessageDigest.sha512", "SHA-512");

        put("MessageDigest.MD5", "com.soltato.jcaos.jce.provider.JCAOSMessageDigest$MD5");
        put("Alg.Alias.MessageDigest.md5", "MD5");

        // HAS-160 accepts hyphenated, unhyphenated and lower-case spellings.
        put("MessageDigest.HAS-160", "com.soltato.jcaos.jce.provider.JCAOSMessageDigest$HAS160");
        put("Alg.Alias.MessageDigest.HAS160", "HAS-160");
        put("Alg.Alias.MessageDigest.has160", "HAS-160");
        put("Alg.Alias.MessageDigest.has-160", "HAS-160");
        
        // SHAKE128 and SHAKE128-256 are further spellings that resolve to the SHAKE-128 key; the
        // SHAKE-256 block below follows the same pattern.
        put("MessageDigest.SHAKE-128", "com.soltato.jcaos.jce.provider.JCAOSMessageDigest$SHAKE128");
        put("Alg.Alias.MessageDigest.SHAKE128", "SHAKE-128");
        put("Alg.Alias.MessageDigest.shake128", "SHAKE-128");
        put("Alg.Alias.MessageDigest.SHAKE-128", "SHAKE-128");
        put("Alg.Alias.MessageDigest.SHAKE128-256", "SHAKE-128");

        put("MessageDigest.SHAKE-256", "com.soltato.jcaos.jce.provider.JCAOSMessageDigest$SHAKE256");
        put("Alg.Alias.MessageDigest.SHAKE256", "SHAKE-256");
        put("Alg.Alias.MessageDigest.shake256", "SHAKE-256");
        put("Alg.Alias.MessageDigest.SHAKE-256", "SHAKE-256");
        put("Alg.Alias.MessageDigest.SHAKE256-512", "SHAKE-256");
        
        // The SHA3 digests accept an underscore spelling such as SHA3_256 and a lower-case hyphen
        // spelling.
        put("MessageDigest.SHA3-224",
                "com.soltato.jcaos.jce.provider.JCAOSMessageDigest$SHA3Digest224");
        put("Alg.Alias.MessageDigest.SHA3_224", "SHA3-224");
        put("Alg.Alias.MessageDigest.sha3-224", "SHA3-224");

        put("MessageDigest.SHA3-256",
                "com.soltato.jcaos.jce.provider.JCAOSMessageDigest$SHA3Digest256");
        put("Alg.Alias.MessageDigest.SHA3_256", "SHA3-256");
        put("Alg.Alias.MessageDigest.sha3-256", "SHA3-256");

        put("MessageDigest.SHA3-384",
                "com.soltato.jcaos.jce.provider.JCAOSMessageDigest$SHA3Digest384");
        put("Alg.Alias.MessageDigest.SHA3_384", "SHA3-384");
        put("Alg.Alias.MessageDigest.sha3-384", "SHA3-384");

        put("MessageDigest.SHA3-512",
                "com.soltato.jcaos.jce.provider.JCAOSMessageDigest$SHA3Digest512");
        put("Alg.Alias.MessageDigest.SHA3_512", "SHA3-512");
        put("Alg.Alias.MessageDigest.sha3-512", "SHA3-512");
	}
	
	/**
	 * Each HMAC takes slash, hyphen-digit and HMAC- or Hmac-prefixed spellings, so names such as
	 * HmacSHA256 reach these classes.
	 */
	private void registerMacs() {
        // mac register
        put("Mac.HMAC-SHA1", "com.soltato.jcaos.jce.provider.JCAOSMac$SHA1");
        put("Alg.Alias.Mac.HMAC/SHA1", "HMAC-SHA1");
        put("Alg.Alias.Mac.HMAC-SHA-1", "HMAC-SHA1");
        put("Alg.Alias.Mac.HMAC/SHA-1", "HMAC-SHA1");
        put("Alg.Alias.Mac.HMACSHA1", "HMAC-SHA1");
        put("Alg.Alias.Mac.HmacSHA1", "HMAC-SHA1");

        put("Mac.HMAC-SHA224", "com.soltato.jcaos.jce.provider.JCAOSMac$SHA224");
        put("Alg.Alias.Mac.HMAC/SHA224", "HMAC-SHA224");
        put("Alg.Alias.Mac.HMAC-SHA-224", "HMAC-SHA224");
        put("Alg.Alias.Mac.HMAC/SHA-224", "HMAC-SHA224");
        put("Alg.Alias.Mac.HMACSHA224", "HMAC-SHA224");
        put("Alg.Alias.Mac.HmacSHA224", "HMAC-SHA224");

        put("Mac.HMAC-SHA256", "com.soltato.jcaos.jce.provider.JCAOSMac$SHA256");
        put("Alg.Alias.Mac.HMAC/SHA256", "HMAC-SHA256");
        put("Alg.Alias.Mac.HMAC-SHA-256", "HMAC-SHA256");
        put("Alg.Alias.Mac.HMAC/SHA-256", "HMAC-SHA256");
        put("Alg.Alias.Mac.HMACSHA256", "HMAC-SHA256");
        put("Alg.Alias.Mac.HmacSHA256", "HMAC-SHA256");

        put("Mac.HMAC-SHA384", "com.soltato.jcaos.jce.provider.JCAOSMac$SHA384");
        put("Alg.Alias.Mac.HMAC/SHA384", "HMAC-SHA384");
        put("Alg.Alias.Mac.HMAC-SHA-384", "HMAC-SHA384");
        put("Alg.Alias.Mac.HMAC/SHA-384", "HMAC-SHA384");
        put("Alg.Alias.Mac.HMACSHA384", "HMAC-SHA384");
        put("Alg.Alias.Mac.HmacSHA384", "HMAC-SHA384");

        put("Mac.HMAC-SHA512", "com.soltato.jcaos.jce.provider.JCAOSMac$SHA512");
        put("Alg.Alias.Mac.HMAC/SHA512", "HMAC-SHA512");
        put("Alg.Alias.Mac.HMAC-SHA-512", "HMAC-SHA512");
        put("Alg.Alias.Mac.HMAC/SHA-512", "HMAC-SHA512");
        put("Alg.Alias.Mac.HMACSHA512", "HMAC-SHA512");
        put("Alg.Alias.Mac.HmacSHA512", "HMAC-SHA512");

        put("Mac.HMAC-MD5", "com.soltato.jcaos.jce.provider.JCAOSMac$MD5");
        put("Alg.Alias.Mac.HMAC/MD5", "HMAC-MD5");
        put("Alg.Alias.Mac.HMACMD5", "HMAC-MD5");
        put("Alg.Alias.Mac.HmacMD5", "HMAC-MD5");

        put("Mac.HMAC-HAS160", "com.soltato.jcaos.jce.provider.JCAOSMac$HAS160");
        put("Alg.Alias.Mac.HMAC/HAS160", "HMAC-HAS160");
        put("Alg.Alias.Mac.HMAC-HAS-160", "HMAC-HAS160");
        put("Alg.Alias.Mac.HMAC/HAS-160", "HMAC-HAS160");
        put("Alg.Alias.Mac.HMACHAS160", "HMAC-HAS160");
        put("Alg.Alias.Mac.HmacHAS160", "HMAC-HAS160");

        // DES-based MACs backed by three nested classes of the MAC implementation.
        put("Mac.DESMAC", "com.soltato.jcaos.jce.provider.JCAOSMac$DES");
        put("Alg.Alias.Mac.DES", "DESMAC");
        put("Alg.Alias.Mac.DES", "desMAC");
        put("Mac.DESMAC16", "com.soltato.jcaos.jce.provider.JCAOSMac$DES16");
        put("Alg.Alias.Mac.DES16", "DESMAC16");
        put("Alg.Alias.Mac.DES16", "desMAC16");
        put("Mac.DESMAC64", "com.soltato.jcaos.jce.provider.JCAOSMac$DES64");
        put("Alg.Alias.Mac.DES64", "DESMAC64");
        put("Alg.Alias.Mac.DES64", "desMAC64");
        
        // The alias AES under the Mac type resolves to CMAC-AES. It does not collide with
        // Cipher.AES, because names and aliases are scoped by their type prefix.
        put("Mac.CMAC-AES", "com.soltato.jcaos.jce.provider.JCAOSMac$CMacAES");
        put("Alg.Alias.Mac.AES", "CMAC-AES");
        put("Alg.Alias.Mac.CMAC/AES", "CMAC-AES");
        put("Alg.Alias.Mac.CmacAES", "CMAC-AES");
	}
	
	/**
	 * Asymmetric services: RSA cipher padding variants, key pair generators, key factories and
	 * algorithm parameters. Transformation strings such as RSA/ECB/PKCS1Padding are registered as
	 * whole alias keys, so Cipher.getInstance matches them as a full transformation name.
	 */
	private void registerAsymmetricAlgorithms() {
        // asymmetric algorithms register
        //RSA register
        put("Cipher.RSA", "com.soltato.jcaos.jce.provider.JCAOSRSACipher$NoPadding");
        put("Alg.Alias.Cipher.RSA/NOPADDING", "RSA");
        put("Alg.Alias.Cipher.RSA/NoPadding", "RSA");
        put("Alg.Alias.Cipher.RSA/NONE/NOPADDING", "RSA");
        put("Alg.Alias.Cipher.RSA/NONE/NoPadding", "RSA");

        // The registered name is RSA/PKCSV1_5. Both the PKCS1 and PKCSV1_5 spellings, with NONE or
        // ECB mode, resolve here.
        put("Cipher.RSA/PKCSV1_5", "com.soltato.jcaos.jce.provider.JCAOSRSACipher$PKCS1v1_5Padding");
        put("Alg.Alias.Cipher.RSA/PKCS1", "RSA/PKCSV1_5");
        put("Alg.Alias.Cipher.RSA/PKCSV1_5Padding", "RSA/PKCSV1_5");
        put("Alg.Alias.Cipher.RSA/NONE/PKCSV1_5Padding", "RSA/PKCSV1_5");
        put("Alg.Alias.Cipher.RSA/NONE/PKCSV1_5", "RSA/PKCSV1_5");
        put("Alg.Alias.Cipher.RSA/NONE/PKCS1Padding", "RSA/PKCSV1_5");
        put("Alg.Alias.Cipher.RSA/ECB/PKCSV1_5Padding", "RSA/PKCSV1_5");
        put("Alg.Alias.Cipher.RSA/ECB/PKCSV1_5", "RSA/PKCSV1_5");
        put("Alg.Alias.Cipher.RSA/ECB/PKCS1Padding", "RSA/PKCSV1_5");

        // RSA/OAEP and its spellings resolve to the SHA-1 OAEP class. SHA-256 OAEP is reached only
        // through the names registered below.
        put("Cipher.RSA/OAEP", "com.soltato.jcaos.jce.provider.JCAOSRSACipher$OAEPWithSHA1andMGF1Padding");
        put("Alg.Alias.Cipher.RSA/OAEPPadding", "RSA/OAEP");
        put("Alg.Alias.Cipher.RSA/NONE/OAEP", "RSA/OAEP");
        put("Alg.Alias.Cipher.RSA/NONE/OAEPPadding", "RSA/OAEP");
        put("Alg.Alias.Cipher.RSA/NONE/OAEPWithSHA1andMGF1Padding", "RSA/OAEP");
        put("Alg.Alias.Cipher.RSA/NONE/OAEPWithSHA-1andMGF1Padding", "RSA/OAEP");
        put("Alg.Alias.Cipher.RSA/ECB/OAEP", "RSA/OAEP");
        put("Alg.Alias.Cipher.RSA/ECB/OAEPPadding", "RSA/OAEP");
        put("Alg.Alias.Cipher.RSA/ECB/OAEPWithSHA1andMGF1Padding", "RSA/OAEP");
        put("Alg.Alias.Cipher.RSA/ECB/OAEPWithSHA-1andMGF1Padding", "RSA/OAEP");

        // SHA-256 OAEP, reachable through its registered name or the four OAEPWithSHA256 spellings
        // with NONE or ECB mode.
        put("Cipher.RSA/SHA256WithRSAOAEPEncryption", "com.soltato.jcaos.jce.provider.JCAOSRSACipher$OAEPWithSHA256andMGF1Padding");
        put("Alg.Alias.Cipher.RSA/NONE/OAEPWithSHA256andMGF1Padding", "RSA/SHA256WithRSAOAEPEncryption");
        put("Alg.Alias.Cipher.RSA/NONE/OAEPWithSHA-256andMGF1Padding", "RSA/SHA256WithRSAOAEPEncryption");
        put("Alg.Alias.Cipher.RSA/ECB/OAEPWithSHA256andMGF1Padding", "RSA/SHA256WithRSAOAEPEncryption");
        put("Alg.Alias.Cipher.RSA/ECB/OAEPWithSHA-256andMGF1Padding", "RSA/SHA256WithRSAOAEPEncryption");

        // Key pair generator classes are nested in JDKKeyPairGenerator. That class's static
        // breakLoops flag is also read by installProviderAt.
        put("KeyPairGenerator.RSA", "com.soltato.jcaos.jce.provider.JDKKeyPairGenerator$RSA");


        //KCDSA register
        put("KeyPairGenerator.KCDSA1", "com.soltato.jcaos.jce.provider.JDKKeyPairGenerator$KCDSA");
        put("Alg.Alias.KeyPairGenerator.KCDSA", "KCDSA1");
        put("Alg.Alias.KeyPairGenerator.kcdsa1", "KCDSA1");
        put("Alg.Alias.KeyPairGenerator.kcdsa", "KCDSA1");

        //ECDSA register
        put("KeyPairGenerator.EC", "com.soltato.jcaos.jce.provider.JDKKeyPairGenerator$EC");
        put("Alg.Alias.KeyPairGenerator.ECDSA", "EC");
        put("Alg.Alias.KeyPairGenerator.ecdsa", "EC");

        //EDDSA register
        put("KeyPairGenerator.EdDSA", "com.soltato.jcaos.jce.provider.JDKKeyPairGenerator$EdDSA");
        put("Alg.Alias.KeyPairGenerator.eddsa", "EdDSA");

        put("KeyPairGenerator.Ed25519", "com.soltato.jcaos.jce.provider.JDKKeyPairGenerator$Ed25519");
        put("Alg.Alias.KeyPairGenerator.ed25519", "Ed25519");
        put("Alg.Alias.KeyPairGenerator.ED25519", "Ed25519");

        put("KeyPairGenerator.Ed448", "com.soltato.jcaos.jce.provider.JDKKeyPairGenerator$Ed448");
        put("Alg.Alias.KeyPairGenerator.ed448", "Ed448");
        put("Alg.Alias.KeyPairGenerator.ED448", "Ed448");

        // Dilithium and Kyber key pair generators, each with a single upper-case alias.
        put("KeyPairGenerator.Dilithium", "com.soltato.jcaos.jce.provider.JDKKeyPairGenerator$Dilithium");
        put("Alg.Alias.KeyPairGenerator.DILITHIUM", "Dilithium");
        
        put("KeyPairGenerator.Kyber", "com.soltato.jcaos.jce.provider.JDKKeyPairGenerator$Kyber");
        put("Alg.Alias.KeyPairGenerator.KYBER", "Kyber");

        //RSA KeyFactory register
        put("KeyFactory.RSA", "com.soltato.jcaos.jce.provider.JDKKeyFactory$RSA");

        //KCDSA keyfactory register
        put("KeyFactory.KCDSA1", "com.soltato.jcaos.jce.provider.JDKKeyFactory$KCDSA");
        put("Alg.Alias.KeyFactory.KCDSA", "KCDSA1");
        put("Alg.Alias.KeyFactory.kcdsa1", "KCDSA1");
        put("Alg.Alias.KeyFactory.kcdsa", "KCDSA1");

        //ECDSA keyfactory register
        put("KeyFactory.EC", "com.soltato.jcaos.jce.provider.JDKKeyFactory$EC");
        put("Alg.Alias.KeyFactory.ECDSA", "EC");
        put("Alg.Alias.KeyFactory.ecdsa", "EC");

        // Post-quantum key factories. Their aliases are added further down; an alias can precede
        // or follow its target because aliases are resolved at lookup time, not when put.
        put("KeyFactory.Dilithium", "com.soltato.jcaos.jce.provider.JDKKeyFactory$Dilithium");
        put("KeyFactory.Kyber", "com.soltato.jcaos.jce.provider.JDKKeyFactory$Kyber");

        //EdDSA keyfactory register
        put("KeyFactory.Ed25519", "com.soltato.jcaos.jce.provider.JDKKeyFactory$Ed25519");
        put("Alg.Alias.KeyFactory.ed25519", "Ed25519");
        put("Alg.Alias.KeyFactory.ED25519", "Ed25519");
        // x25519 targets the X25519 key factory registered below, which uses the same class as
        // Ed25519. The x448 alias does the same for X448 and Ed448.
        put("Alg.Alias.KeyFactory.x25519", "X25519");

        put("KeyFactory.Ed448", "com.soltato.jcaos.jce.provider.JDKKeyFactory$Ed448");
        put("Alg.Alias.KeyFactory.ed448", "Ed448");
        put("Alg.Alias.KeyFactory.ED448", "Ed448");
        put("Alg.Alias.KeyFactory.x448", "X448");

        // X25519
        put("KeyFactory.X25519", "com.soltato.jcaos.jce.provider.JDKKeyFactory$Ed25519");
        // X448
        put("KeyFactory.X448", "com.soltato.jcaos.jce.provider.JDKKeyFactory$Ed448");

        put("Alg.Alias.KeyFactory.DILITHIUM", "Dilithium");
        put("Alg.Alias.KeyFactory.dilithium", "Dilithium");

        put("Alg.Alias.KeyFactory.KYBER", "Kyber");
        put("Alg.Alias.KeyFactory.kyber", "Kyber");
        
        //AlgorithmParameters register
        //RC2 algorithm parameters register
        put("AlgorithmParameters.RC2",
                "com.soltato.jcaos.jce.provider.JCAOSAlgorithmParameters$RC2AlgorithmParameters");

        //SEED algorithm parameters register
        put("AlgorithmParameters.SEED",
                "com.soltato.jcaos.jce.provider.JCAOSAlgorithmParameters$IVAlgorithmParameters");
        // SEED, DES, DESede, ARIA and AES share the IV parameter class, while RC2 has its own
        // parameter class.
        put("AlgorithmParameters.DES",
                "com.soltato.jcaos.jce.provider.JCAOSAlgorithmParameters$IVAlgorithmParameters");
        put("AlgorithmParameters.DESede",
                "com.soltato.jcaos.jce.provider.JCAOSAlgorithmParameters$IVAlgorithmParameters");
        put("Alg.Alias.AlgorithmParameters.3DES", "DESede");
        put("Alg.Alias.AlgorithmParameters.DESEDE", "DESede");
        put("Alg.Alias.AlgorithmParameters.TripleDES", "DESede");
        put("AlgorithmParameters.ARIA",
                "com.soltato.jcaos.jce.provider.JCAOSAlgorithmParameters$IVAlgorithmParameters");
        put("AlgorithmParameters.AES",
                "com.soltato.jcaos.jce.provider.JCAOSAlgorithmParameters$IVAlgorithmParameters");


        //KCDSA algorithm parameters register
        put("AlgorithmParameters.KCDSA1",
                "com.soltato.jcaos.jce.provider.JCAOSAlgorithmParameters$KCDSA");
        // KCDSA parameter aliases, matching those of the other KCDSA service types.
        put("Alg.Alias.AlgorithmParameters.KCDSA", "KCDSA1");
        put("Alg.Alias.AlgorithmParameters.kcdsa1", "KCDSA1");
        put("Alg.Alias.AlgorithmParameters.kcdsa", "KCDSA1");
	}
	
	/**
	 * Signatures. Each RSA scheme gets six extra spellings mixing With and with, and RSA with
	 * RSAEncryption.
	 */
	private void registerSignatures() {
        // signatures register
        put("Signature.MD5WithRSAEncryption",
                "com.soltato.jcaos.jce.provider.JCAOSDigestSignature$MD5WithRSAEncryption");
        put("Alg.Alias.Signature.MD5WITHRSAENCRYPTION", "MD5WithRSAEncryption");
        put("Alg.Alias.Signature.MD5withRSAEncryption", "MD5WithRSAEncryption");
        put("Alg.Alias.Signature.MD5withRSAencryption", "MD5WithRSAEncryption");
        put("Alg.Alias.Signature.MD5WITHRSA", "MD5WithRSAEncryption");
        put("Alg.Alias.Signature.MD5withRSA", "MD5WithRSAEncryption");
        put("Alg.Alias.Signature.MD5WithRSA", "MD5WithRSAEncryption");

        put("Signature.SHA1WithRSAEncryption",
                "com.soltato.jcaos.jce.provider.JCAOSDigestSignature$SHA1WithRSAEncryption");
        put("Alg.Alias.Signature.SHA1WITHRSAENCRYPTION", "SHA1WithRSAEncryption");
        put("Alg.Alias.Signature.SHA1withRSAEncryption", "SHA1WithRSAEncryption");
        put("Alg.Alias.Signature.SHA1withRSAencryption", "SHA1WithRSAEncryption");
        put("Alg.Alias.Signature.SHA1WITHRSA", "SHA1WithRSAEncryption");
        put("Alg.Alias.Signature.SHA1withRSA", "SHA1WithRSAEncryption");
        put("Alg.Alias.Signature.SHA1WithRSA", "SHA1WithRSAEncryption");

        put("Signature.SHA256WithRSAEncryption",
                "com.soltato.jcaos.jce.provider.JCAOSDigestSignature$SHA256WithRSAEncryption");
        put("Alg.Alias.Signature.SHA256WITHRSAENCRYPTION", "SHA256WithRSAEncryption");
        put("Alg.Alias.Signature.SHA256withRSAEncryption", "SHA256WithRSAEncryption");
        put("Alg.Alias.Signature.SHA256withRSAencryption", "SHA256WithRSAEncryption");
        put("Alg.Alias.Signature.SHA256WITHRSA", "SHA256WithRSAEncryption");
        put("Alg.Alias.Signature.SHA256withRSA", "SHA256WithRSAEncryption");
        put("Alg.Alias.Signature.SHA256WithRSA", "SHA256WithRSAEncryption");

        put("Signature.SHA384WithRSAEncryption",
                "com.soltato.jcaos.jce.provider.JCAOSDigestSignature$SHA384WithRSAEncryption");
        put("Alg.Alias.Signature.SHA384WITHRSAENCRYPTION", "SHA384WithRSAEncryption");
        put("Alg.Alias.Signature.SHA384withRSAEncryption", "SHA384WithRSAEncryption");
        put("Alg.Alias.Signature.SHA384withRSAencryption", "SHA384WithRSAEncryption");
        put("Alg.Alias.Signature.SHA384WITHRSA", "SHA384WithRSAEncryption");
        put("Alg.Alias.Signature.SHA384withRSA", "SHA384WithRSAEncryption");
        put("Alg.Alias.Signature.SHA384WithRSA", "SHA384WithRSAEncryption");

        put("Signature.SHA512WithRSAEncryption",
                "com.soltato.jcaos.jce.provider.JCAOSDigestSignature$SHA512WithRSAEncryption");
        put("Alg.Alias.Signature.SHA512WITHRSAENCRYPTION", "SHA512WithRSAEncryption");
        put("Alg.Alias.Signature.SHA512withRSAEncryption", "SHA512WithRSAEncryption");
        put("Alg.Alias.Signature.SHA512withRSAencryption", "SHA512WithRSAEncryption");
        put("Alg.Alias.Signature.SHA512WITHRSA", "SHA512WithRSAEncryption");
        put("Alg.Alias.Signature.SHA512withRSA", "SHA512WithRSAEncryption");
        put("Alg.Alias.Signature.SHA512WithRSA", "SHA512WithRSAEncryption");

        // PSS signature on RSA
        put("Signature.RSASSA-PSS", "com.soltato.jcaos.jce.provider.JCAOSPSSSigner$PSSwithRSA");
        put("Alg.Alias.Signature.SHA1withRSAandMGF1", "RSASSA-PSS");

        // PSS signers with a fixed digest have their own registered names, separate from the
        // generic RSASSA-PSS entry.
        put("Signature.SHA1withRSA/PSS", "com.soltato.jcaos.jce.provider.JCAOSPSSSigner$SHA1withRSA");
        put("Alg.Alias.Signature.SHA1withRSAandMGF1", "SHA1withRSA/PSS");

        put("Signature.SHA256withRSA/PSS", "com.soltato.jcaos.jce.provider.JCAOSPSSSigner$SHA256withRSA");
        put("Alg.Alias.Signature.SHA256withRSAandMGF1", "SHA256withRSA/PSS");

        //KCDSA Signature
        put("Signature.KCDSA1", "com.soltato.jcaos.jce.provider.JCAOSKCDSASigner$stdKCDSA1");
        put("Alg.Alias.Signature.KCDSA", "KCDSA1");
        put("Alg.Alias.Signature.kcdsa1", "KCDSA1");
        put("Alg.Alias.Signature.kcdsa", "KCDSA1");

        // The HAS160 spellings map onto the base KCDSA1 entry rather than a separate class. The
        // SHA1, SHA256 and SHA512 variants below each have their own class.
        put("Alg.Alias.Signature.HAS160WithKCDSA", "KCDSA1");
        put("Alg.Alias.Signature.HAS160withKCDSA", "KCDSA1");
        put("Alg.Alias.Signature.HAS160WITHKCDSA", "KCDSA1");

        put("Signature.SHA1WithKCDSA1", "com.soltato.jcaos.jce.provider.JCAOSKCDSASigner$SHA1WithKCDSA1");
        put("Alg.Alias.Signature.SHA1WITHKCDSA1", "SHA1WithKCDSA1");
        put("Alg.Alias.Signature.SHA1withKCDSA1", "SHA1WithKCDSA1");
        put("Alg.Alias.Signature.SHA1WithKCDSA", "SHA1WithKCDSA1");
        put("Alg.Alias.Signature.SHA1WITHKCDSA", "SHA1WithKCDSA1");
        put("Alg.Alias.Signature.SHA1withKCDSA", "SHA1WithKCDSA1");

        put("Signature.SHA256WithKCDSA1", "com.soltato.jcaos.jce.provider.JCAOSKCDSASigner$SHA256WithKCDSA1");
        put("Alg.Alias.Signature.SHA256WITHKCDSA1", "SHA256WithKCDSA1");
        put("Alg.Alias.Signature.SHA256withKCDSA1", "SHA256WithKCDSA1");
        put("Alg.Alias.Signature.SHA256WithKCDSA", "SHA256WithKCDSA1");
        put("Alg.Alias.Signature.SHA256WITHKCDSA", "SHA256WithKCDSA1");
        put("Alg.Alias.Signature.SHA256withKCDSA", "SHA256WithKCDSA1");

        put("Signature.SHA512WithKCDSA1", "com.soltato.jcaos.jce.provider.JCAOSKCDSASigner$SHA512WithKCDSA1");
        put("Alg.Alias.Signature.SHA512WITHKCDSA1", "SHA512WithKCDSA1");
        put("Alg.Alias.Signature.SHA512withKCDSA1", "SHA512WithKCDSA1");
        put("Alg.Alias.Signature.SHA512WithKCDSA", "SHA512WithKCDSA1");
        put("Alg.Alias.Signature.SHA512WITHKCDSA", "SHA512WithKCDSA1");
        put("Alg.Alias.Signature.SHA512withKCDSA", "SHA512WithKCDSA1");

        // ECDSA signers accept both the ECDSA and the shorter EC suffix in three letter cases.
        put("Signature.SHA256WithECDSA", "com.soltato.jcaos.jce.provider.JCAOSDSASigner$SHA256WithECDSA");
        put("Alg.Alias.Signature.SHA256WITHECDSA", "SHA256WithECDSA");
        put("Alg.Alias.Signature.SHA256withECDSA", "SHA256WithECDSA");
        put("Alg.Alias.Signature.SHA256WithEC", "SHA256WithECDSA");
        put("Alg.Alias.Signature.SHA256WITHEC", "SHA256WithECDSA");
        put("Alg.Alias.Signature.SHA256withEC", "SHA256WithECDSA");

        put("Signature.SHA384WithECDSA", "com.soltato.jcaos.jce.provider.JCAOSDSASigner$SHA384WithECDSA");
        put("Alg.Alias.Signature.SHA384WITHECDSA", "SHA384WithECDSA");
        put("Alg.Alias.Signature.SHA384withECDSA", "SHA384WithECDSA");
        put("Alg.Alias.Signature.SHA384WithEC", "SHA384WithECDSA");
        put("Alg.Alias.Signature.SHA384WITHEC", "SHA384WithECDSA");
        put("Alg.Alias.Signature.SHA384withEC", "SHA384WithECDSA");

        put("Signature.SHA512WithECDSA", "com.soltato.jcaos.jce.provider.JCAOSDSASigner$SHA512WithECDSA");
        put("Alg.Alias.Signature.SHA512WITHECDSA", "SHA512WithECDSA");
        put("Alg.Alias.Signature.SHA512withECDSA", "SHA512WithECDSA");
        put("Alg.Alias.Signature.SHA512WithEC", "SHA512WithECDSA");
        put("Alg.Alias.Signature.SHA512WITHEC", "SHA512WithECDSA");
        put("Alg.Alias.Signature.SHA512withEC", "SHA512WithECDSA");

        // Generic EdDSA signer, registered with no aliases.
        put("Signature.EdDSA", "com.soltato.jcaos.jce.provider.JCAOSEdDSASigner$EdDSA");

        put("Signature.SHA512WithED25519", "com.soltato.jcaos.jce.provider.JCAOSEdDSASigner$SHA512WithED25519");
        put("Alg.Alias.Signature.SHA512WithEd25519", "SHA512WithED25519");
        put("Alg.Alias.Signature.SHA512WithEDDSA_Ed25519", "SHA512WithED25519");
        put("Alg.Alias.Signature.SHA512withEdDSA_Ed25519", "SHA512WithED25519");
        put("Alg.Alias.Signature.SHA512WithEdDSA25519", "SHA512WithED25519");
        put("Alg.Alias.Signature.SHA512WithEDDSA25519", "SHA512WithED25519");
        put("Alg.Alias.Signature.SHA512withed25519", "SHA512WithED25519");
        // Under Signature, bare Ed25519 names resolve to SHA512WithED25519. Under KeyPairGenerator
        // and KeyFactory, Ed25519 is a registered name instead; the type prefix keeps these apart.
        put("Alg.Alias.Signature.Ed25519", "SHA512WithED25519");
        put("Alg.Alias.Signature.ed25519", "SHA512WithED25519");
        put("Alg.Alias.Signature.ED25519", "SHA512WithED25519");

        // Bare Ed448 signature names likewise resolve to SHAKE256WithED448.
        put("Signature.SHAKE256WithED448", "com.soltato.jcaos.jce.provider.JCAOSEdDSASigner$SHAKE256WithED448");
        put("Alg.Alias.Signature.SHAKE256WithEd448", "SHAKE256WithED448");
        put("Alg.Alias.Signature.SHAKE256WithEdDSA448", "SHAKE256WithED448");
        put("Alg.Alias.Signature.SHAKE256WithEDDSA448", "SHAKE256WithED448");
        put("Alg.Alias.Signature.SHAKE256WithEDDSA_Ed448", "SHAKE256WithED448");
        put("Alg.Alias.Signature.SHAKE256withEdDSA_Ed448", "SHAKE256WithED448");
        put("Alg.Alias.Signature.SHAKE256withed448", "SHAKE256WithED448");
        put("Alg.Alias.Signature.Ed448", "SHAKE256WithED448");
        put("Alg.Alias.Signature.ed448", "SHAKE256WithED448");
        put("Alg.Alias.Signature.ED448", "SHAKE256WithED448");
        
        // Every Dilithium spelling, including those ending in a digit, resolves to the one
        // DilithiumSign class, so the name alone never selects a different class.
        put("Signature.Dilithium", "com.soltato.jcaos.jce.provider.JCAOSDilithiumSigner$DilithiumSign");
        put("Alg.Alias.Signature.Dilithium", "Dilithium");
        put("Alg.Alias.Signature.SHAKE256WithDilithium", "Dilithium");
        put("Alg.Alias.Signature.SHAKE256withDilithium", "Dilithium");
        put("Alg.Alias.Signature.SHAKE256withDilithium2", "Dilithium");
        put("Alg.Alias.Signature.SHAKE256withDilithium3", "Dilithium");
        put("Alg.Alias.Signature.SHAKE256withDilithium5", "Dilithium");
        put("Alg.Alias.Signature.SHAKE256withdilithium", "Dilithium");
        put("Alg.Alias.Signature.SHAKE256withdilithium2", "Dilithium");
        put("Alg.Alias.Signature.SHAKE256withdilithium3", "Dilithium");
        put("Alg.Alias.Signature.SHAKE256withdilithium5", "Dilithium");
	}
	
	/**
	 * Key agreement has a single ECDHC entry, with ECDH as its only alias.
	 */
	private void registerKeyAgreements() {
		 // key agreement register
        put("KeyAgreement.ECDHC", "com.soltato.jcaos.jce.provider.JCAOSKeyAgreement$ECDHC");
        put("Alg.Alias.KeyAgreement.ECDH", "ECDHC");
	}
	
	/**
	 * Appends the provider after all existing ones, with no test output.
	 */
	public static void installProvider() {
		installProvider(false);
	}

	/**
	 * The position is the provider count plus one. For example, with 10 providers installed pos is
	 * 11, so JCAOS is searched after every existing provider. If JCAOS is already registered, the
	 * position is computed but nothing is inserted.
	 */
	public static void installProvider(final boolean test) {
		int i = Security.getProviders().length;
		installProviderAt(i + 1, test);
	}

	/**
	 * Stores the extra pairs, then installs at the end. If JCAOS is already registered the
	 * constructor does not run, so the pairs are kept in the static fields but not added to the
	 * registered instance.
	 */
	public static void installProvider(String[] names, String[] classNames) {
		algorithmNames = names;
		algorithmClasses = classNames;
		installProvider(false);
	}

	/**
	 * pos is 1-based. Security.insertProviderAt places the provider at the end when pos is out of
	 * range, and shifts providers at pos and after down by one. When test is true, diagnostics are
	 * printed after installation.
	 */
	public static void installProviderAt(final int pos, final boolean test) {
		// when set, the listing loops below stop after their first entry
		boolean flag = JDKKeyPairGenerator.breakLoops;
		// Checking by name makes a repeated call a no-op for registration, while test output still
		// prints on every call.
		if(Security.getProvider("JCAOS") == null) {
			// The constructor reads the static arrays here, so any extra pairs must be stored
			// before this line.
			final JCAOSProvider oProvider = new JCAOSProvider();
			if(test)
				System.out.println("oProvider = " + oProvider);
			// Runs the insertion in a privileged block, so a permission check for changing the
			// provider list is judged against this code's protection domain rather than every
			// caller on the stack.
			AccessController.doPrivileged(new PrivilegedAction() {
				public Object run() {
					try {
						// The returned position, or -1 when a provider of that name is already
						// present, is not used.
						Security.insertProviderAt(oProvider, pos);
					} catch(SecurityException ex) {
						// On SecurityException, removes any provider named JCAOS and tries the
						// same insertion once more. An exception from the retry propagates out of
						// doPrivileged to the caller.
						Security.removeProvider("JCAOS");
						Security.insertProviderAt(oProvider, pos);
					}
					return null;
				}
			});
		}
		
		// Prints whether or not this call inserted the provider.
		if (test) {
			System.out.println("System Infomation...");
			Properties properties = System.getProperties();
			System.out.println("java.version  : " + properties.get("java.version"));
			System.out.println("java.compiler : " + properties.get("java.compiler"));
			System.out.println("java.vendor   : " + properties.get("java.vendor"));
			System.out.println("java.home     : " + properties.get("java.home"));
			System.out.println("java.class.version : " + properties.get("java.class.version"));
			System.out.println("java.class.path : " + properties.get("java.class.path"));
			System.out.println("os.name : " + properties.get("os.name"));
			System.out.println("os.arch : " + properties.get("os.arch"));
			System.out.println("os.version: " + properties.get("os.version"));
			System.out.println();
			// Printed numbers are 1-based, matching the positions insertProviderAt uses, so each
			// number is that provider's place in the search order.
			Provider[] providers = Security.getProviders();
			System.out.println("\ninstalled Security Providers...");
			for(int k = 0; k < providers.length; k++) {
				System.out.println((k + 1) + ". " + providers[k].getName() + " ver" + providers[k].getVersion());

				if(flag)
					break;
			}
			// Looked up again by name, so the listing shows whichever JCAOS instance is
			// registered, which may have come from an earlier call.
			Provider provider = Security.getProvider("JCAOS");
			Enumeration enumeration = provider.propertyNames();
			System.out.println("\nJCAOS Provider Security Attributes...");
			// hasMoreElements is tested before each read, so an empty table prints nothing. The
			// while condition stops after one entry when flag is set.
			do {
				if(!enumeration.hasMoreElements())
					break;
				String key = (String) enumeration.nextElement();
				System.out.println("key=" + key + "\tvalue=" + provider.getProperty(key));
			} while(!flag);
		}
	}

	/**
	 * Same as the names-and-classes overload of installProvider, but inserts at the given position
	 * and prints no test output.
	 */
	public static void installProviderAt(int pos, String[] names, String[] classNames) {
		algorithmNames = names;
		algorithmClasses = classNames;
		installProviderAt(pos, false);
	}
}
