/*
 * Collects the object identifiers the ASN.1 layer uses to name digest, MAC, cipher, signature,
 * key-agreement, post-quantum, curve and key-protection algorithms. Two kinds of member sit side
 * by side: String constants holding dotted arc prefixes, and DERObjectIdentifier constants holding
 * complete identifiers, many of which extend one of those prefixes. Interface fields are
 * implicitly public static final, so each DERObjectIdentifier here is built once when the
 * interface is initialised, and every caller gets that same instance. Identifiers inherited from
 * BaseObjectIdentifiers are also reachable through this type.
 */
package com.soltato.jcaos.asn1.oid;

import com.soltato.jcaos.asn1.DERObjectIdentifier;

public interface AlgorithmObjectIdentifiers extends BaseObjectIdentifiers {

    /**
     * The String members are compile-time constants, so javac copies their values into each class
     * that reads them, and changing one means recompiling those classes. They are not encoded
     * objects: a caller must wrap one in DERObjectIdentifier or append further arcs to it first.
     */
    String aes = "2.16.840.1.101.3.4.1";
    /**
     * id_fieldType, id_publicKeyType and id_ecSigType hang directly under this arc, and prime256v1
     * below sits under its .3.1 branch.
     */
    String ansi_X9_62 = "1.2.840.10045";
    /**
     * Both field-type arcs extend id_fieldType: prime_field adds .1 and characteristic_two_field
     * adds .2, whose .3 child is id_characteristic_two_basis.
     */
    String characteristic_two_field = "1.2.840.10045.1.2";
    /**
     * The six sec curves declared further down (secp224r1 through secp521r1) extend this prefix;
     * prime256v1 does not.
     */
    String curve = "1.3.132.0";
    /**
     * md2, md5 and the four id_hmacWithSHA constants extend this arc. A bare startsWith check
     * would also accept "1.2.840.113549.20", so compare against the arc plus a trailing dot.
     */
    String digestAlgorithm = "1.2.840.113549.2";
    /**
     * rc2CBC (.2), des_EDE3_CBC (.7) and rc5_CBC_PAD (.9) extend this arc; desCBC lives on a
     * separate arc.
     */
    String encryptionAlgorithm = "1.2.840.113549.3";
    String id_characteristic_two_basis = "1.2.840.10045.1.2.3";
    /**
     * ecdsa_with_SHA1 adds .1 directly, while the SHA-2 variants go one level deeper under .3.
     */
    String id_ecSigType = "1.2.840.10045.4";
    /**
     * Extends id_kisa_npki_alg with .101; the eight biometric and NFC encryption identifiers at
     * the end of the interface are numbered .1 through .8 under it.
     */
    String id_encPriKeyInfos = "1.2.410.200004.1.101";
    String id_fieldType = "1.2.840.10045.1";
    /**
     * id_has160, seedCBC, seedCBCWithSHA1, the id_kcdsa1 group and id_encPriKeyInfos all continue
     * this arc; the dream_ ARIA identifiers, under 1.2.410.200004.5, do not.
     */
    String id_kisa_npki_alg = "1.2.410.200004.1";
    /**
     * id_ecPublicKey is the .1 child of this arc.
     */
    String id_publicKeyType = "1.2.840.10045.2";
    String prime_field = "1.2.840.10045.1.1";
    /**
     * id_dsa and id_dsa_with_sha1 below extend this arc with .4.1 and .4.3.
     */
    String x9cm = "1.2.840.10040";

    DERObjectIdentifier md2 = new DERObjectIdentifier("1.2.840.113549.2.2");
    DERObjectIdentifier md5 = new DERObjectIdentifier("1.2.840.113549.2.5");
    DERObjectIdentifier id_HMAC_SHA1 = new DERObjectIdentifier("1.3.6.1.5.5.8.1.2");
    DERObjectIdentifier id_desMAC = new DERObjectIdentifier("1.3.14.3.2.10");
    DERObjectIdentifier  id_hmacWithSHA1   = new DERObjectIdentifier("1.2.840.113549.2.7");
    DERObjectIdentifier  id_hmacWithSHA256   = new DERObjectIdentifier("1.2.840.113549.2.9");
    DERObjectIdentifier  id_hmacWithSHA384   = new DERObjectIdentifier("1.2.840.113549.2.10");
    DERObjectIdentifier  id_hmacWithSHA512   = new DERObjectIdentifier("1.2.840.113549.2.11");

    /**
     * The SHA-2, SHA-3 and SHAKE identifiers below share the 2.16.840.1.101.3.4.2 arc, for which
     * no String constant is declared; id_sha1 is not part of it.
     */
    DERObjectIdentifier id_sha1 = new DERObjectIdentifier("1.3.14.3.2.26");
    DERObjectIdentifier id_sha256 = new DERObjectIdentifier("2.16.840.1.101.3.4.2.1");
    DERObjectIdentifier id_sha384 = new DERObjectIdentifier("2.16.840.1.101.3.4.2.2");
    DERObjectIdentifier id_sha512 = new DERObjectIdentifier("2.16.840.1.101.3.4.2.3");
    DERObjectIdentifier id_sha224 = new DERObjectIdentifier("2.16.840.1.101.3.4.2.4");

    DERObjectIdentifier id_sha3_224 = new DERObjectIdentifier("2.16.840.1.101.3.4.2.7");
    DERObjectIdentifier id_sha3_256 = new DERObjectIdentifier("2.16.840.1.101.3.4.2.8");
    DERObjectIdentifier id_sha3_384 = new DERObjectIdentifier("2.16.840.1.101.3.4.2.9");
    DERObjectIdentifier id_sha3_512 = new DERObjectIdentifier("2.16.840.1.101.3.4.2.10");
    DERObjectIdentifier id_shake128 = new DERObjectIdentifier("2.16.840.1.101.3.4.2.11");
    DERObjectIdentifier id_shake256 = new DERObjectIdentifier("2.16.840.1.101.3.4.2.12");
    DERObjectIdentifier id_has160 = new DERObjectIdentifier("1.2.410.200004.1.2");

    DERObjectIdentifier desCBC = new DERObjectIdentifier("1.3.14.3.2.7");
    DERObjectIdentifier rc2CBC    = new DERObjectIdentifier("1.2.840.113549.3.2");
    DERObjectIdentifier des_EDE3_CBC     = new DERObjectIdentifier("1.2.840.113549.3.7");
    DERObjectIdentifier rc5_CBC_PAD = new DERObjectIdentifier("1.2.840.113549.3.9");

    DERObjectIdentifier  id_ea_rsa    = new DERObjectIdentifier("2.5.8.1.1");
    /**
     * Every identifier from here through id_RSASSA_PSS extends 1.2.840.113549.1.1, while id_ea_rsa
     * above uses an unrelated arc.
     */
    DERObjectIdentifier  rsaEncryption   = new DERObjectIdentifier("1.2.840.113549.1.1.1");
    DERObjectIdentifier  md2WithRSAEncryption  = new DERObjectIdentifier("1.2.840.113549.1.1.2");
    DERObjectIdentifier  md5WithRSAEncryption = new DERObjectIdentifier("1.2.840.113549.1.1.4");
    DERObjectIdentifier  sha1WithRSAEncryption = new DERObjectIdentifier("1.2.840.113549.1.1.5");
    DERObjectIdentifier  sha256WithRSAEncryption = new DERObjectIdentifier("1.2.840.113549.1.1.11");
    DERObjectIdentifier  sha384WithRSAEncryption = new DERObjectIdentifier("1.2.840.113549.1.1.12");
    DERObjectIdentifier  sha512WithRSAEncryption = new DERObjectIdentifier("1.2.840.113549.1.1.13");

    DERObjectIdentifier  id_RSAES_OAEP = new DERObjectIdentifier("1.2.840.113549.1.1.7");
    DERObjectIdentifier  id_mgf  = new DERObjectIdentifier("1.2.840.113549.1.1.8");
    DERObjectIdentifier  id_pSpecified   = new DERObjectIdentifier("1.2.840.113549.1.1.9");
    DERObjectIdentifier  id_RSASSA_PSS = new DERObjectIdentifier("1.2.840.113549.1.1.10");

    DERObjectIdentifier id_kcdsa1 = new DERObjectIdentifier("1.2.410.200004.1.21");
    DERObjectIdentifier id_kcdsa1WithHAS160 = new DERObjectIdentifier("1.2.410.200004.1.22");
    DERObjectIdentifier id_kcdsa1WithSHA1 = new DERObjectIdentifier("1.2.410.200004.1.23");
    DERObjectIdentifier id_kcdsa1WithSHA256 = new DERObjectIdentifier("1.2.410.200004.1.38");
    DERObjectIdentifier id_dsa = new DERObjectIdentifier("1.2.840.10040.4.1");
    DERObjectIdentifier id_dsa_with_sha1 = new DERObjectIdentifier("1.2.840.10040.4.3");
    DERObjectIdentifier ecdsa_with_SHA1 = new DERObjectIdentifier("1.2.840.10045.4.1");
    DERObjectIdentifier ecdsa_with_SHA256 = new DERObjectIdentifier("1.2.840.10045.4.3.2");
    DERObjectIdentifier ecdsa_with_SHA384 = new DERObjectIdentifier("1.2.840.10045.4.3.3");
    DERObjectIdentifier ecdsa_with_SHA512 = new DERObjectIdentifier("1.2.840.10045.4.3.4");


    DERObjectIdentifier id_X25519 = new DERObjectIdentifier("1.3.101.110");
    DERObjectIdentifier id_X448 = new DERObjectIdentifier("1.3.101.111");
    DERObjectIdentifier id_Ed448 = new DERObjectIdentifier("1.3.101.113");
    DERObjectIdentifier id_Ed25519 = new DERObjectIdentifier("1.3.101.112");

    /**
     * The dilithium and kyber groups each number six variants .1 to .6 under their parent,
     * alternating plain and _aes or _90s forms. id_dilithium_shake is the exception: it sits on
     * the 2.16.840 arc instead.
     */
    DERObjectIdentifier id_dilithium = new DERObjectIdentifier("1.2.410.200057.20.2");
    DERObjectIdentifier id_dilithium_2 = new DERObjectIdentifier("1.2.410.200057.20.2.1");
    DERObjectIdentifier id_dilithium_2_aes  = new DERObjectIdentifier("1.2.410.200057.20.2.2");
    DERObjectIdentifier id_dilithium_3  = new DERObjectIdentifier("1.2.410.200057.20.2.3");
    DERObjectIdentifier id_dilithium_3_aes = new DERObjectIdentifier("1.2.410.200057.20.2.4");
    DERObjectIdentifier id_dilithium_5 = new DERObjectIdentifier("1.2.410.200057.20.2.5");
    DERObjectIdentifier id_dilithium_5_aes  = new DERObjectIdentifier("1.2.410.200057.20.2.6");
    DERObjectIdentifier id_dilithium_shake = new DERObjectIdentifier("2.16.840.1.101.3.4.3.20");

    DERObjectIdentifier id_kyber = new DERObjectIdentifier("1.2.410.200057.20.4");

    DERObjectIdentifier id_kyber_512 = new DERObjectIdentifier("1.2.410.200057.20.4.1");
    DERObjectIdentifier id_kyber_512_90s = new DERObjectIdentifier("1.2.410.200057.20.4.2");
    DERObjectIdentifier id_kyber_768 = new DERObjectIdentifier("1.2.410.200057.20.4.3");
    DERObjectIdentifier id_kyber_768_90s = new DERObjectIdentifier("1.2.410.200057.20.4.4");
    DERObjectIdentifier id_kyber_1024 = new DERObjectIdentifier("1.2.410.200057.20.4.5");
    DERObjectIdentifier id_kyber_1024_90s = new DERObjectIdentifier("1.2.410.200057.20.4.6");

    DERObjectIdentifier id_ecPublicKey = new DERObjectIdentifier("1.2.840.10045.2.1");
    DERObjectIdentifier gnBasis = new DERObjectIdentifier("1.2.840.10045.1.2.3.1");
    DERObjectIdentifier tpBasis = new DERObjectIdentifier("1.2.840.10045.1.2.3.2");
    DERObjectIdentifier ppBasis = new DERObjectIdentifier("1.2.840.10045.1.2.3.3");

    DERObjectIdentifier seedCBC = new DERObjectIdentifier("1.2.410.200004.1.4");
    DERObjectIdentifier neatCBC = new DERObjectIdentifier("1.2.410.100001.1.3");
    /**
     * Extends seedCBC itself with .2, so a prefix match on seedCBC's identifier string also covers
     * this one.
     */
    DERObjectIdentifier pbeWithseed_CBC = new DERObjectIdentifier("1.2.410.200004.1.4.2");
    DERObjectIdentifier seedCBCWithSHA1 = new DERObjectIdentifier("1.2.410.200004.1.15");

    DERObjectIdentifier pbeWithSHA1AndNEAT_CBC = new DERObjectIdentifier("1.2.410.100001.1.7");

    DERObjectIdentifier ariaCBC = new DERObjectIdentifier("1.2.410.100001.1.20");

    DERObjectIdentifier pbeWithSHA1AndARIA_CBC = new DERObjectIdentifier("1.2.410.100001.1.24");

    DERObjectIdentifier nsri_aria128_cbc = new DERObjectIdentifier("1.2.410.200046.1.1.2");
    DERObjectIdentifier nsri_aria192_cbc = new DERObjectIdentifier("1.2.410.200046.1.1.7");
    DERObjectIdentifier nsri_aria256_cbc = new DERObjectIdentifier("1.2.410.200046.1.1.12");
    DERObjectIdentifier dream_aria128_cbc = new DERObjectIdentifier("1.2.410.200004.5.100.2.1");
    DERObjectIdentifier dream_pbeWithSHA1AndARIA_CBC = new DERObjectIdentifier("1.2.410.200004.5.100.2.2");
    /**
     * The three AES-CBC identifiers extend the aes String with .2, .22 and .42.
     */
    DERObjectIdentifier aes128_CBC = new DERObjectIdentifier("2.16.840.1.101.3.4.1.2");
    DERObjectIdentifier aes192_CBC = new DERObjectIdentifier("2.16.840.1.101.3.4.1.22");
    DERObjectIdentifier aes256_CBC = new DERObjectIdentifier("2.16.840.1.101.3.4.1.42");

    /**
     * Its arc is 1.2.840.113533, distinct from the 1.2.840.113549 arc the digest and encryption
     * Strings use, so a prefix test against those Strings won't match it.
     */
    DERObjectIdentifier id_PasswordBasedMac = new DERObjectIdentifier("1.2.840.113533.7.66.13");

    DERObjectIdentifier prime256v1 = new DERObjectIdentifier("1.2.840.10045.3.1.7");
    DERObjectIdentifier secp224r1 = new DERObjectIdentifier("1.3.132.0.33");
    DERObjectIdentifier secp256k1 = new DERObjectIdentifier("1.3.132.0.10");
    DERObjectIdentifier sect283k1 = new DERObjectIdentifier("1.3.132.0.16");
    DERObjectIdentifier sect283r1 = new DERObjectIdentifier("1.3.132.0.17");
    DERObjectIdentifier secp384r1 = new DERObjectIdentifier("1.3.132.0.34");
    DERObjectIdentifier secp521r1 = new DERObjectIdentifier("1.3.132.0.35");


    DERObjectIdentifier nfcObjectBasedEncryption = new DERObjectIdentifier("1.2.410.200004.1.101.1");
    DERObjectIdentifier fingerprintBasedEncryption = new DERObjectIdentifier("1.2.410.200004.1.101.2");
    DERObjectIdentifier faceprintBasedEncryption = new DERObjectIdentifier("1.2.410.200004.1.101.3");
    DERObjectIdentifier voiceprintBasedEncryption = new DERObjectIdentifier("1.2.410.200004.1.101.4");
    DERObjectIdentifier eyeprintBasedEncryption = new DERObjectIdentifier("1.2.410.200004.1.101.5");
    DERObjectIdentifier irisprintBasedEncryption = new DERObjectIdentifier("1.2.410.200004.1.101.6");
    DERObjectIdentifier handprintBasedEncryption = new DERObjectIdentifier("1.2.410.200004.1.101.7");
    DERObjectIdentifier actofsigningBasedEncryption = new DERObjectIdentifier("1.2.410.200004.1.101.8");
}
