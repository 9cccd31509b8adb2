package unnamed

// Formats the fields of an installed certificate (subject / issuer names, policy OID) for display.
object CertFieldFormatter {

    class NameFormatter {
        // The common name (cn=) of a distinguished name; the whole name when it has none
        fun formatter(dn: String): String = field(dn, "cn") ?: dn
    }

    @JvmField
    val formatter = NameFormatter()

    // Policy OIDs of the certificates that unique lists leave out (none known)
    @JvmField
    var filter: Regex = Regex("(?!)")

    @JvmStatic
    fun getIssueCompany(subjectDN: String): String = formatter.formatter(subjectDN)

    // The issuing organisation (o=) of the CA's name
    @JvmStatic
    fun getIssuer(ca: String): String = field(ca, "o") ?: ca

    @JvmStatic
    fun getOid(oid: String): String = oid

    @JvmStatic
    fun format(template: String, value: String): String = String.format(template, value)

    private fun field(dn: String, key: String): String? =
        dn.split(',').map { it.trim() }.firstOrNull { it.startsWith("$key=", ignoreCase = true) }?.substringAfter('=')
}
