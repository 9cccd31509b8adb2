// Stand-in for com.soltato.dstoolkit.pkcs.Pkcs10 (Soltato DSToolkit V3.0 crypto SDK, not on any public
// registry): a PKCS#10 certificate request signed with the key pair (BouncyCastle PKIX, RSA/EC keys). The DN is
// given leaf first ("cn=..,ou=..,o=..,c=kr"). The VID info (Korean NPKI encrypted VID) is not available.
package com.soltato.dstoolkit.pkcs;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.crypto.PublicKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;

import java.util.Locale;

public class Pkcs10 {
    private final String hashAlg;
    private PublicKey publicKey;
    private PrivateKey privateKey;

    public Pkcs10(String hashAlg) throws DSToolkitException {
        if (hashAlg == null || hashAlg.length() == 0) throw new DSToolkitException("The hashAlg is empty. You must input a value for it.");
        this.hashAlg = hashAlg.toUpperCase(Locale.ROOT).replace("-", "");
    }

    public void setKeyPair(PublicKey publicKey, PrivateKey privateKey) throws DSToolkitException {
        if (publicKey == null || privateKey == null) throw new DSToolkitException("The key pair is empty. You must input a value for it.");
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public void setVIDInfo(X509Certificate kmCert, String idn, byte[] random) throws DSToolkitException {
        throw new DSToolkitException("VID info in a certificate request is not available.");
    }

    public byte[] generate(String dn) throws DSToolkitException {
        if (dn == null || dn.length() == 0) throw new DSToolkitException("The dn is empty. You must input a value for it.");
        if (publicKey == null || privateKey == null) throw new DSToolkitException("The key pair is not set.");
        try {
            RDN[] leafFirst = new X500Name(BCStyle.INSTANCE, dn).getRDNs();
            RDN[] rootFirst = new RDN[leafFirst.length];
            for (int i = 0; i < leafFirst.length; i++) rootFirst[i] = leafFirst[leafFirst.length - 1 - i];
            X500Name subject = new X500Name(BCStyle.INSTANCE, rootFirst);
            String keyAlg = privateKey.toJca().getAlgorithm();
            String sigAlg = hashAlg + "with" + (keyAlg.equals("EC") ? "ECDSA" : keyAlg);
            ContentSigner signer = new JcaContentSignerBuilder(sigAlg).build(privateKey.toJca());
            return new PKCS10CertificationRequestBuilder(subject, SubjectPublicKeyInfo.getInstance(publicKey.getKey()))
                    .build(signer).getEncoded();
        } catch (DSToolkitException e) {
            throw e;
        } catch (Exception e) {
            throw new DSToolkitException("Making the certificate request failed: " + e.getMessage(), e);
        }
    }
}
