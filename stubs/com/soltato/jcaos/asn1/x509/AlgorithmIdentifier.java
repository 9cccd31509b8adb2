// Stand-in for com.soltato.jcaos.asn1.x509.AlgorithmIdentifier (Soltato jCAOS ASN.1 layer, not on any public
// registry). AlgorithmIdentifier ::= SEQUENCE { algorithm OBJECT IDENTIFIER, parameters ANY OPTIONAL }.
// getString() gives the JCA name the callers hand to MessageDigest/Signature/Cipher/KeyFactory.getInstance
// ("SHA256", "SHA256withRSA", "RSA", "SEED/CBC", "RSASSA_PSS" ...), or the dotted OID for one it doesn't know.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;

import java.util.HashMap;
import java.util.Map;

public class AlgorithmIdentifier extends ASN1Encodable {
    private static final Map<String, String> NAMES = new HashMap<>();
    private static final Map<String, String> OIDS = new HashMap<>();

    static {
        String[][] t = {
            {"1.2.840.113549.2.2", "MD2"}, {"1.2.840.113549.2.5", "MD5"}, {"1.3.14.3.2.26", "SHA1"},
            {"2.16.840.1.101.3.4.2.1", "SHA256"}, {"2.16.840.1.101.3.4.2.2", "SHA384"},
            {"2.16.840.1.101.3.4.2.3", "SHA512"}, {"2.16.840.1.101.3.4.2.4", "SHA224"},
            {"2.16.840.1.101.3.4.2.8", "SHA3-256"}, {"2.16.840.1.101.3.4.2.9", "SHA3-384"},
            {"2.16.840.1.101.3.4.2.10", "SHA3-512"}, {"1.2.410.200004.1.2", "HAS160"},
            {"1.2.840.113549.1.1.1", "RSA"}, {"1.2.840.10045.2.1", "ECDSA"}, {"1.2.840.10040.4.1", "DSA"},
            {"1.2.410.200004.1.21", "KCDSA"}, {"1.3.101.112", "Ed25519"}, {"1.3.101.113", "Ed448"},
            {"1.3.101.110", "X25519"}, {"1.3.101.111", "X448"},
            {"1.2.840.113549.1.1.2", "MD2withRSA"}, {"1.2.840.113549.1.1.4", "MD5withRSA"},
            {"1.2.840.113549.1.1.5", "SHA1withRSA"}, {"1.2.840.113549.1.1.11", "SHA256withRSA"},
            {"1.2.840.113549.1.1.12", "SHA384withRSA"}, {"1.2.840.113549.1.1.13", "SHA512withRSA"},
            {"1.2.840.113549.1.1.14", "SHA224withRSA"}, {"1.2.840.113549.1.1.10", "RSASSA_PSS"},
            {"1.2.840.113549.1.1.7", "RSAES_OAEP"},
            {"1.2.840.10045.4.1", "SHA1withECDSA"}, {"1.2.840.10045.4.3.2", "SHA256withECDSA"},
            {"1.2.840.10045.4.3.3", "SHA384withECDSA"}, {"1.2.840.10045.4.3.4", "SHA512withECDSA"},
            {"1.2.840.10040.4.3", "SHA1withDSA"}, {"1.2.410.200004.1.22", "HAS160withKCDSA"},
            {"1.2.410.200004.1.23", "SHA1withKCDSA"}, {"1.2.410.200004.1.38", "SHA256withKCDSA"},
            {"1.2.410.200004.1.4", "SEED/CBC"}, {"1.3.14.3.2.7", "DES/CBC"}, {"1.2.840.113549.3.7", "DESede/CBC"},
            {"1.2.840.113549.3.2", "RC2/CBC"}, {"2.16.840.1.101.3.4.1.2", "AES/CBC"},
            {"2.16.840.1.101.3.4.1.22", "AES/CBC"}, {"2.16.840.1.101.3.4.1.42", "AES/CBC"},
            {"1.2.410.200046.1.1.2", "ARIA/CBC"}, {"1.2.410.200046.1.1.7", "ARIA/CBC"},
            {"1.2.410.200046.1.1.12", "ARIA/CBC"},
            {"1.2.840.113549.2.7", "HmacSHA1"}, {"1.2.840.113549.2.9", "HmacSHA256"},
            {"1.2.840.113549.2.10", "HmacSHA384"}, {"1.2.840.113549.2.11", "HmacSHA512"},
            {"1.3.6.1.5.5.8.1.2", "HmacSHA1"},
        };
        for (String[] e : t) {
            NAMES.put(e[0], e[1]);
            OIDS.putIfAbsent(e[1].toUpperCase(java.util.Locale.ROOT), e[0]);
        }
        String[][] alias = {{"SHA-1", "SHA1"}, {"SHA", "SHA1"}, {"SHA-224", "SHA224"}, {"SHA-256", "SHA256"},
            {"SHA-384", "SHA384"}, {"SHA-512", "SHA512"}, {"HAS-160", "HAS160"}, {"EC", "ECDSA"}, {"SEED", "SEED/CBC"},
            {"ARIA", "ARIA/CBC"}, {"DESEDE", "DESede/CBC"}, {"AES", "AES/CBC"}, {"EDDSA", "Ed25519"}};
        for (String[] a : alias) {
            OIDS.putIfAbsent(a[0], OIDS.get(a[1].toUpperCase(java.util.Locale.ROOT)));
        }
    }

    private final DERObjectIdentifier algorithm;
    private final DEREncodable parameters;
    private final boolean parametersDefined;

    public AlgorithmIdentifier(DERObjectIdentifier algorithm) {
        this.algorithm = algorithm;
        this.parameters = null;
        this.parametersDefined = false;
    }

    public AlgorithmIdentifier(String algorithm) {
        this(new DERObjectIdentifier(algorithm));
    }

    public AlgorithmIdentifier(DERObjectIdentifier algorithm, DEREncodable parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
        this.parametersDefined = true;
    }

    public AlgorithmIdentifier(ASN1Sequence seq) {
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        this.algorithm = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        if (seq.size() == 2) {
            this.parameters = seq.getObjectAt(1);
            this.parametersDefined = true;
        } else {
            this.parameters = null;
            this.parametersDefined = false;
        }
    }

    public static AlgorithmIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof AlgorithmIdentifier) return (AlgorithmIdentifier) obj;
        if (obj instanceof DERObjectIdentifier) return new AlgorithmIdentifier((DERObjectIdentifier) obj);
        if (obj instanceof String) return new AlgorithmIdentifier(toOid((String) obj));
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new AlgorithmIdentifier((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    /** An identifier for a JCA algorithm name (or dotted OID) with parameters. */
    public static AlgorithmIdentifier getInstance(String algorithm, DEREncodable parameters) {
        return new AlgorithmIdentifier(new DERObjectIdentifier(toOid(algorithm)), parameters);
    }

    /** The OID for a JCA algorithm name ("SHA256", "SHA-256", "RSA" ...), or the text itself when it is a dotted OID. */
    static String toOid(String name) {
        if (name.matches("[0-2](\\.[0-9]+)+")) return name;
        String oid = OIDS.get(name.toUpperCase(java.util.Locale.ROOT));
        if (oid == null) throw new IllegalArgumentException("unknown algorithm name: " + name);
        return oid;
    }

    /** A content-encryption identifier ("SEED/CBC", "AES/CBC", "ARIA/CBC" ...) with its IV as parameters; keySize (bits, 0 =
     *  the default) picks the AES/ARIA OID of that key length. Added by jcB21 for SignedAndEnvelopedDataGenerator. */
    public static AlgorithmIdentifier getInstance(String algorithm, int keySize, DEREncodable parameters) {
        String name = algorithm.toUpperCase(java.util.Locale.ROOT);
        String oid = null;
        if (name.startsWith("AES") && keySize > 0) {
            oid = keySize == 256 ? "2.16.840.1.101.3.4.1.42" : keySize == 192 ? "2.16.840.1.101.3.4.1.22" : "2.16.840.1.101.3.4.1.2";
        } else if (name.startsWith("ARIA") && keySize > 0) {
            oid = keySize == 256 ? "1.2.410.200046.1.1.12" : keySize == 192 ? "1.2.410.200046.1.1.7" : "1.2.410.200046.1.1.2";
        }
        return new AlgorithmIdentifier(new DERObjectIdentifier(oid != null ? oid : toOid(algorithm)), parameters);
    }

    public static AlgorithmIdentifier getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERObjectIdentifier getAlgorithm() {
        return algorithm;
    }

    public DERObjectIdentifier getObjectId() {
        return algorithm;
    }

    public String getId() {
        return algorithm.getId();
    }

    public DEREncodable getParameters() {
        return parameters;
    }

    /** The JCA name of the algorithm (an EC key is "ECDSA", the name the jCAOS callers compare), or its dotted OID
     *  when it has no known name. */
    public String getString() {
        String name = NAMES.get(algorithm.getId());
        return name != null ? name : algorithm.getId();
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(algorithm);
        if (parametersDefined && parameters != null) v.add(parameters);
        return new DERSequence(v);
    }
}
