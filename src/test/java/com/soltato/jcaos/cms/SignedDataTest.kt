/*
 * Builds a CMS SignedData with Bouncy Castle whose signer info carries signed attributes holding
 * only contentType, encodes it as DER, and passes it to the jcaos SignedData. Verification against
 * a different content must throw ParsingException whose message names messageDigest. The signer
 * certificate is generated, self-signed and embedded in the structure; the content is embedded
 * too.
 */
package com.soltato.jcaos.cms

import com.soltato.jcaos.exception.ParsingException
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.cms.AttributeTable
import org.bouncycastle.asn1.cms.CMSAttributes
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.cert.X509v3CertificateBuilder
import org.bouncycastle.cms.CMSProcessableByteArray
import org.bouncycastle.cms.CMSSignedDataGenerator
import org.bouncycastle.cms.SimpleAttributeTableGenerator
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.util.Date
import org.bouncycastle.asn1.cms.Attribute as BcAttribute

class SignedDataTest {

    // Signed attributes without a messageDigest do not cover the content, so the signature must not be accepted.
    @Test
    fun signedAttributesWithoutMessageDigestAreRejected() {
        val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val now = System.currentTimeMillis()
        val name = X500Name("CN=signer")
        // The validity runs from one minute ago to one hour ahead, so the certificate is current
        // when the test runs.
        val cert = X509v3CertificateBuilder(
            name, BigInteger.ONE, Date(now - 60_000), Date(now + 3_600_000), name,
            SubjectPublicKeyInfo.getInstance(keyPair.public.encoded)
        ).build(JcaContentSignerBuilder("SHA256withRSA").build(keyPair.private))
        // The signed attributes come from this fixed table alone, which holds contentType and no
        // messageDigest.
        val onlyContentType = AttributeTable(BcAttribute(CMSAttributes.contentType, DERSet(CMSObjectIdentifiers.data)))
        val generator = CMSSignedDataGenerator()
        generator.addSignerInfoGenerator(
            JcaSignerInfoGeneratorBuilder(JcaDigestCalculatorProviderBuilder().build())
                .setSignedAttributeGenerator(SimpleAttributeTableGenerator(onlyContentType))
                .build(JcaContentSignerBuilder("SHA256withRSA").build(keyPair.private), cert)
        )
        generator.addCertificate(cert)
        // The second argument true embeds the "hello" content in the encoded structure.
        val encoded = generator.generate(CMSProcessableByteArray("hello".toByteArray()), true).getEncoded("DER")

        try {
            // The bytes passed differ from the signed "hello"; without a messageDigest attribute
            // nothing binds the signature to either content.
            SignedData.getInstance(encoded).verify("other".toByteArray())
            fail("a signature whose signed attributes lack the messageDigest must not verify")
        } catch (expected: ParsingException) {
            // The message must name messageDigest, so a rejection for some other reason still
            // fails the test.
            assertTrue(expected.message!!.contains("messageDigest"))
        }
    }
}
