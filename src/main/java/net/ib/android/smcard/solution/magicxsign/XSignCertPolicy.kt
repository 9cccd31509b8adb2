package net.ib.android.smcard.solution.magicxsign

import unnamed.CertFieldFormatter

/** Display names of a certificate's fields, as the built unnamed.CertFieldFormatter gives them. */
object XSignCertPolicy {
    /** The user's name: the common name (cn=) of the subject DN. */
    @JvmStatic
    fun parserUserName(subjectDN: String): String = CertFieldFormatter.getIssueCompany(subjectDN)

    /** The certificate type shown for its policy OID. */
    @JvmStatic
    fun parseOID(oid: String): String = CertFieldFormatter.getOid(oid)

    /** The issuer's name: the organisation (o=) of the CA's DN. */
    @JvmStatic
    fun parseISSUER(ca: String): String = CertFieldFormatter.getIssuer(ca)
}
