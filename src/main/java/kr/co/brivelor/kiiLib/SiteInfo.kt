/*
 * Two package identifiers, either accepted by checkLicense, with a site name and its Values.
 */
package kr.co.brivelor.kiiLib

data class SiteInfo (
    val identifier: String,
    val identifierDev: String,
    val siteName: String,
    var values: Values
)
