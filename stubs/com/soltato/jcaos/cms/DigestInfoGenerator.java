// Stand-in for com.soltato.jcaos.cms.DigestInfoGenerator (Soltato jCAOS library, not on any public registry): builds the
// PKCS #1 v1.5 DigestInfo ::= SEQUENCE { digestAlgorithm AlgorithmIdentifier (NULL parameters), digest OCTET STRING }
// (RFC 8017 9.2) that an RSA signature encrypts.
package com.soltato.jcaos.cms;

import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.cms.DigestInfoStructure;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

import java.io.IOException;

public class DigestInfoGenerator {
    private final String hashAlgorithm;

    /** hashAlgorithm: a JCA digest name ("SHA1", "SHA256" ...) or a dotted OID. */
    public DigestInfoGenerator(String hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
    }

    /** The DER DigestInfo for a digest already computed with the generator's hash algorithm. */
    public byte[] generateForRSASign(byte[] digest) throws IOException {
        return new DigestInfoStructure(AlgorithmIdentifier.getInstance(hashAlgorithm, DERNull.INSTANCE), digest).getEncoded();
    }
}
